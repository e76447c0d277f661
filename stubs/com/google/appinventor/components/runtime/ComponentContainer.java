/* Stand-in for App Inventor's runtime (see README.md): a component that holds others, a screen or an arrangement. */
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {

    /**
     * Places a component's view after those placed before it.
     */
    void addView(View child);

    /**
     * The screen that the container is on.
     */
    default Form getForm() {
        return (Form) ((View) this).getContext();
    }
}
