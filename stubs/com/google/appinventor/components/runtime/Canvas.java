/* Stand-in for App Inventor's runtime (see README.md): a drawing area, an Android FrameLayout that holds and draws its ImageSprites. */
package com.google.appinventor.components.runtime;

import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.io.IOException;

public class Canvas extends FrameLayout implements Component, ComponentContainer {

    /**
     * With automatic width, the canvas spans its container.
     */
    public Canvas(ComponentContainer container) {
        super(container.getForm());
        container.addView(this);
        Form.resize(this, -2, true);
    }

    public void BackgroundImage(String asset) throws IOException {
        setBackground(Form.picture(this, asset));
    }

    public void Height(int height) {
        Form.resize(this, height, false);
    }

    /**
     * The height on screen.
     */
    public int Height() {
        return getHeight();
    }

    /**
     * The width on screen.
     */
    public int Width() {
        return getWidth();
    }

    /**
     * A tap at (x, y) fires Touched(x, y) on each sprite under that point, then the canvas's own
     * Touched(x, y, touchedAnySprite).
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();
            boolean touchedAnySprite = false;
            for (int i = 0; i < getChildCount(); i++) {
                ImageSprite sprite = (ImageSprite) getChildAt(i);
                if (sprite.contains(x, y)) {
                    touchedAnySprite = true;
                    EventDispatcher.dispatchEvent(sprite, "Touched", x, y);
                }
            }
            EventDispatcher.dispatchEvent(this, "Touched", x, y, touchedAnySprite);
        }
        return true;
    }
}
