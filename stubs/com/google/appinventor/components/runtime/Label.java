/* Stand-in for App Inventor's runtime (see README.md): a label, an Android TextView. */
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

public class Label extends TextView implements Component {

    public Label(ComponentContainer container) {
        super(container.getForm());
        container.addView(this);
    }

    public void BackgroundColor(int argb) {
        setBackgroundColor(argb);
    }

    public void Width(int width) {
        Form.resize(this, width, true);
    }

    public void Text(String text) {
        setText(text);
    }

    public void TextAlignment(int alignment) {
        setGravity(gravity(alignment));
    }

    public void TextColor(int argb) {
        setTextColor(argb);
    }

    public void FontSize(float size) {
        setTextSize(size);
    }

    public void FontBold(boolean bold) {
        fontBold(this, bold);
    }

    public void FontTypeface(int typeface) {
        fontTypeface(this, typeface);
    }

    /**
     * 0 left, 1 centre, 2 right.
     */
    static int gravity(int alignment) {
        return new int[] { Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT }[alignment];
    }

    static void fontBold(TextView view, boolean bold) {
        view.setTypeface(view.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * 0 default, 1 sans serif, 2 serif, 3 monospace; the text stays bold if it was.
     */
    static void fontTypeface(TextView view, int typeface) {
        Typeface family = new Typeface[] { Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE }[typeface];
        Typeface current = view.getTypeface();
        view.setTypeface(family, current == null ? Typeface.NORMAL : current.getStyle());
    }
}
