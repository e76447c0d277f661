/* Stand-in for App Inventor's runtime (see README.md): a button, an Android Button; a click fires Click. */
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import java.io.IOException;

public class Button extends android.widget.Button implements Component {

    private int backgroundColor = Color.LTGRAY;
    private int shape;

    public Button(ComponentContainer container) {
        super(container.getForm());
        container.addView(this);
        setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    /**
     * The picture that the button shows in place of its face.
     */
    public void Image(String asset) throws IOException {
        setBackground(Form.picture(this, asset));
    }

    public void TextAlignment(int alignment) {
        setGravity(Label.gravity(alignment));
    }

    public void BackgroundColor(int argb) {
        backgroundColor = argb;
        paintFace();
    }

    /**
     * 0 default, 1 rounded, 2 rectangular, 3 oval.
     */
    public void Shape(int shape) {
        this.shape = shape;
        paintFace();
    }

    public void Text(String text) {
        setText(text);
    }

    public void TextColor(int argb) {
        setTextColor(argb);
    }

    private void paintFace() {
        GradientDrawable face = new GradientDrawable();
        face.setColor(backgroundColor);
        face.setShape(shape == 3 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        face.setCornerRadius(shape == 1 ? 20 : 0);
        setBackground(face);
    }
}
