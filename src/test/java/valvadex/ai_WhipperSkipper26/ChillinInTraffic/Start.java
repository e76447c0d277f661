package valvadex.ai_WhipperSkipper26.ChillinInTraffic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: it asserts nothing, and the test command leaves it out. It runs the app
 * in Robolectric the way Android does: it takes the launcher activity from the manifest, creates it
 * through its lifecycle and prints each view on the screen, one line each.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println(screen.getSimpleName() + " \"" + activity.getTitle() + "\"");
        print(activity.findViewById(android.R.id.content), "  ");
    }

    /**
     * The view's kind, text, checked state or picture (the asset its tag names), then its children.
     */
    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent + view.getClass().getSimpleName());
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof CompoundButton) {
            line.append(((CompoundButton) view).isChecked() ? " checked" : " unchecked");
        }
        if (view.getTag() != null) {
            line.append(" picture ").append(view.getTag());
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
