/* Stand-in for App Inventor's runtime (see README.md): a picture, an Android ImageView. */
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

import java.io.IOException;

public class Image extends ImageView implements Component {

    public Image(ComponentContainer container) {
        super(container.getForm());
        container.addView(this);
    }

    public void Picture(String asset) throws IOException {
        setImageDrawable(Form.picture(this, asset));
    }
}
