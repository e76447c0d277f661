/* Stand-in for App Inventor's runtime (see README.md): a screen, an Activity whose components are laid out in one column. */
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {

    private static Form activeForm;

    private LinearLayout column;

    /**
     * The screen in front, which the blocks' component names refer to.
     */
    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        setContentView(column);
        $define();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activeForm = this;
    }

    /**
     * Creates the screen's components, sets their properties and registers their events.
     */
    public abstract void $define();

    /**
     * The components here take effect as their properties are set; none needs more afterwards.
     */
    public void callInitialize(Object component) {
    }

    @Override
    public void addView(View child) {
        addAutomatic(column, child);
    }

    @Override
    public Form getForm() {
        return this;
    }

    /**
     * The app's name is the manifest's label; there is nothing to change while it runs.
     */
    public void AppName(String name) {
    }

    public void BackgroundImage(String asset) throws IOException {
        column.setBackground(picture(column, asset));
    }

    public void ScreenOrientation(String orientation) {
        setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * Sizes given in percent already follow the screen, so every sizing works as responsive.
     */
    public void Sizing(String sizing) {
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void TitleVisible(boolean visible) {
        ActionBar bar = getActionBar();
        if (bar != null && visible) {
            bar.show();
        } else if (bar != null) {
            bar.hide();
        }
    }

    /**
     * Adds a view to a column at its own size, not stretched across it.
     */
    static void addAutomatic(LinearLayout column, View child) {
        column.addView(child, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The picture of an asset, for the view that shows it; the view's tag names the asset.
     */
    static Drawable picture(View view, String asset) throws IOException {
        view.setTag(asset);
        try (InputStream in = view.getContext().getAssets().open(asset)) {
            return Drawable.createFromStream(in, asset);
        }
    }

    /**
     * Sets a view's width or height: -1 automatic, -2 fill parent, -1000 - p is p percent of the
     * screen, else pixels.
     */
    static void resize(View view, int size, boolean width) {
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        int pixels = size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
                : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
                : size <= -1000 ? (-1000 - size) * (width ? screen.widthPixels : screen.heightPixels) / 100
                : size;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (width) {
            params.width = pixels;
        } else {
            params.height = pixels;
        }
        view.setLayoutParams(params);
    }
}
