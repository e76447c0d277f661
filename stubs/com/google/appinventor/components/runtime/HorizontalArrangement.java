/* Stand-in for App Inventor's runtime (see README.md): a row of components, an Android LinearLayout. */
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class HorizontalArrangement extends LinearLayout implements Component, ComponentContainer {

    public HorizontalArrangement(ComponentContainer container) {
        super(container.getForm());
        container.addView(this);
    }
}
