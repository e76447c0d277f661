/* Stand-in for App Inventor's runtime (see README.md): a check box, an Android CheckBox; a change of its state fires Changed. */
package com.google.appinventor.components.runtime;

public class CheckBox extends android.widget.CheckBox implements Component {

    public CheckBox(ComponentContainer container) {
        super(container.getForm());
        container.addView(this);
        setOnCheckedChangeListener((box, checked) -> EventDispatcher.dispatchEvent(this, "Changed"));
    }

    public void FontBold(boolean bold) {
        Label.fontBold(this, bold);
    }

    public void FontSize(float size) {
        setTextSize(size);
    }

    public void FontTypeface(int typeface) {
        Label.fontTypeface(this, typeface);
    }

    public void Text(String text) {
        setText(text);
    }

    public void TextColor(int argb) {
        setTextColor(argb);
    }
}
