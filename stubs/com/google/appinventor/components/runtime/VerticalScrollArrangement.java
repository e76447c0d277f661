/* Stand-in for App Inventor's runtime (see README.md): a column of components that scrolls, an Android ScrollView. */
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.IOException;

public class VerticalScrollArrangement extends ScrollView implements Component, ComponentContainer {

    private final LinearLayout column;

    public VerticalScrollArrangement(ComponentContainer container) {
        super(container.getForm());
        column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        super.addView(column);
        container.addView(this);
    }

    @Override
    public void addView(View child) {
        Form.addAutomatic(column, child);
    }

    public void BackgroundColor(int argb) {
        setBackgroundColor(argb);
    }

    public void Height(int height) {
        Form.resize(this, height, false);
    }

    public void Width(int width) {
        Form.resize(this, width, true);
    }

    /**
     * The picture behind the column.
     */
    public void Image(String asset) throws IOException {
        setBackground(Form.picture(this, asset));
    }
}
