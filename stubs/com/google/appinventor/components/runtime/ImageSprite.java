/* Stand-in for App Inventor's runtime (see README.md): a picture that moves on a Canvas, an Android ImageView inside it. */
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

import java.io.IOException;

public class ImageSprite extends ImageView implements Component {

    public ImageSprite(ComponentContainer container) {
        super(container.getForm());
        container.addView(this);
    }

    public void Height(int height) {
        Form.resize(this, height, false);
    }

    public int Height() {
        return getLayoutParams().height;
    }

    public void Width(int width) {
        Form.resize(this, width, true);
    }

    public int Width() {
        return getLayoutParams().width;
    }

    public void Picture(String asset) throws IOException {
        setImageDrawable(Form.picture(this, asset));
    }

    /**
     * The left edge, inside the canvas.
     */
    public void X(double x) {
        setX((float) x);
    }

    /**
     * The top edge, inside the canvas.
     */
    public void Y(double y) {
        setY((float) y);
    }

    boolean contains(float x, float y) {
        return x >= getX() && x < getX() + Width() && y >= getY() && y < getY() + Height();
    }
}
