/*
 * Drives Screen2 in Robolectric through its real Android views. The tests open the screen and then
 * check the layout that the property setters build, the vibration and sounds from the check boxes
 * and Button1, the dialogs raised by failing handlers, how events are routed by component name,
 * and the type checks the frame applies to Screen2's procedures. The four static helpers open a
 * screen, count a sound's plays, advance the main looper's clock and read the vibration time;
 * Screen3Test imports them. Each test opens its own screen, so sound and vibration counts start
 * fresh.
 */
package valvadex.ai_WhipperSkipper26.ChillinInTraffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.CheckBox;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import kawa.lib.misc;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Screen2Test {

    /**
     * setup() runs the activity through create, start, post-create, resume and visible, so the
     * screen is fully built before a test reads its views. A null intent lets a screen be opened
     * directly rather than from another screen.
     */
    static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Looks up the playbacks Robolectric recorded for the asset's path under the screen's cache
     * directory. For example, one Chime play of oooing.mp3 gives 1.
     */
    static int plays(SoundPool sound, android.app.Activity screen, String asset) {
        return shadowOf(sound).getPathPlaybacks(new File(screen.getCacheDir(), asset).getPath()).size();
    }

    /**
     * Moves the main looper's clock forward and runs every task due by then. This is what drives
     * timers and delayed work in these tests.
     */
    static void tick(android.app.Activity screen, int milliseconds) {
        shadowOf(screen.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }

    /**
     * Reads the length in milliseconds of the vibration that the shadow Vibrator recorded.
     */
    static long vibration(android.app.Activity screen) {
        return shadowOf(screen.getSystemService(Vibrator.class)).getMilliseconds();
    }

    @Test
    public void opensWithItsComponentsInDeclarationOrder() {
        Screen2 screen = open(Screen2.class, null);
        // Label2's parent is the screen's main column. A view's tag holds the name of the picture
        // it shows, here the column's background image.
        ViewGroup column = (ViewGroup) screen.Label2.getParent();
        assertEquals("calm-glow-circles-retro.jpg", column.getTag());
        assertSame(screen.HorizontalArrangement1, column.getChildAt(0));
        assertSame(screen.HorizontalArrangement1, screen.Image1.getParent());
        assertEquals("JPEG_20161121_193930_-630954775.jpg", screen.Image1.getTag());
        assertSame(screen.Label2, column.getChildAt(1));
        assertEquals("Great job on breaking the ice", screen.Label2.getText().toString());
        assertEquals(0xFF00FFFF, screen.Label2.getCurrentTextColor());
        assertEquals(0xFF444444, ((ColorDrawable) screen.Label2.getBackground()).getColor());
        // Label2 fills its parent, whose width is the display width.
        assertEquals(screen.getResources().getDisplayMetrics().widthPixels, screen.Label2.getWidth());
        // getGravity also carries vertical bits, so the mask keeps only the horizontal part before
        // comparing.
        assertEquals(Gravity.CENTER_HORIZONTAL, screen.Label2.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertSame(screen.Label1, column.getChildAt(2));
        assertEquals("What is your Intention for tonight ?", screen.Label1.getText().toString());
        assertEquals(0xFFFFFFFF, screen.Label1.getCurrentTextColor());
        assertEquals(18f, screen.Label1.getTextSize(), 0.01);
        assertEquals(Gravity.CENTER_HORIZONTAL, screen.Label1.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertSame(screen.VerticalScrollArrangement1, column.getChildAt(3));
        assertEquals("20161120_170218.jpg", screen.VerticalScrollArrangement1.getTag());
        // With a background image set, the background is not a plain ColorDrawable.
        assertFalse(screen.VerticalScrollArrangement1.getBackground() instanceof ColorDrawable);
        // The arrangement is half the display height; for example, a 800-pixel display gives 400.
        assertEquals(screen.getResources().getDisplayMetrics().heightPixels / 2, screen.VerticalScrollArrangement1.getHeight());
        ViewGroup boxes = (ViewGroup) screen.CheckBox1.getParent();
        String[] texts = { "To find a relationship", "To see what happens", "To have fun", "To look for casual dating", "To get drunk", "To get high" };
        CheckBox[] checkBoxes = { screen.CheckBox1, screen.CheckBox2, screen.CheckBox3, screen.CheckBox4, screen.CheckBox5, screen.CheckBox6 };
        for (int i = 0; i < 6; i++) {
            assertSame(checkBoxes[i], boxes.getChildAt(i));
            assertEquals(texts[i], checkBoxes[i].getText().toString());
            // Colors alternate by index: CheckBox1, 3 and 5 (i = 0, 2, 4) use 0xFFFFC800, and
            // CheckBox2, 4 and 6 use 0xFFFFFF00.
            assertEquals(i % 2 == 0 ? 0xFFFFC800 : 0xFFFFFF00, checkBoxes[i].getCurrentTextColor());
            assertEquals(Typeface.create(Typeface.SERIF, Typeface.BOLD), checkBoxes[i].getTypeface());
        }
        assertSame(screen.Image2, boxes.getChildAt(6));
        assertSame(screen.Button1, column.getChildAt(4));
        assertEquals("next-page.png", screen.Button1.getTag());
        assertEquals("Screen2", screen.getTitle().toString());
        assertFalse(screen.getActionBar().isShowing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
    }

    @Test
    public void tickingOrClearingACheckBoxVibratesAndChimes() {
        Screen2 screen = open(Screen2.class, null);
        // The first click ticks CheckBox3 and the second clears it. Both clicks fire Changed, so
        // the chime count goes from 1 to 2, and the first click also vibrates for 26 ms.
        screen.CheckBox3.performClick();
        assertEquals(26, vibration(screen));
        assertEquals(1, plays(screen.Chime, screen, "oooing.mp3"));
        screen.CheckBox3.performClick();
        assertFalse(screen.CheckBox3.isChecked());
        assertEquals(2, plays(screen.Chime, screen, "oooing.mp3"));
    }

    @Test
    public void button1DrumsOnceASecondAndOpensScreen3EachTime() {
        Screen2 screen = open(Screen2.class, null);
        // Button1 opens Screen3 on every click, but the drum sounds only when enough time has
        // passed. The click at 999 ms plays no drum, and the one at 1999 ms does.
        screen.Button1.performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so the next check sees
        // only the second click's intent.
        assertEquals(Screen3.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, plays(screen.rollindrum, screen, "SuperTaiko.mp3"));
        tick(screen, 999);
        screen.Button1.performClick();
        assertNotNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(1, plays(screen.rollindrum, screen, "SuperTaiko.mp3"));
        tick(screen, 1000);
        screen.Button1.performClick();
        assertEquals(2, plays(screen.rollindrum, screen, "SuperTaiko.mp3"));
    }

    @Test
    public void aFailingHandlerIsShownAsARuntimeErrorThatEndsTheScreen() throws Throwable {
        Screen2 screen = open(Screen2.class, null);
        // Binding the name Chime to FALSE in the form environment replaces the component that the
        // CheckBox1 handler looks up by name. Its call then fails, and the screen shows a Runtime
        // Error dialog whose message mentions Vibrate.
        screen.addToFormEnvironment(misc.string$To$Symbol("Chime"), Boolean.FALSE);
        screen.CheckBox1.performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains("Vibrate"));
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The screen keeps running until End Application is pressed.
        assertFalse(screen.isFinishing());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the button click left on the main looper before checking that the screen
        // is finishing.
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aYailRuntimeErrorKeepsItsOwnType() {
        Screen2 screen = open(Screen2.class, null);
        // Rebinding CheckBox2$Changed by name shows that the event finds its handler in the form
        // environment when it fires. A YailRuntimeError keeps its own title and message: the
        // second constructor argument becomes the dialog title and the first becomes the message.
        screen.addToFormEnvironment(misc.string$To$Symbol("CheckBox2$Changed"), new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                throw new YailRuntimeError("no such list item", "Bad list index");
            }
        });
        screen.CheckBox2.performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad list index", shadowOf(alert).getTitle().toString());
        assertEquals("no such list item", shadowOf(alert).getMessage().toString());
    }

    /**
     * Counts the events that reach the screen under the name Ghost, which it does not bind.
     */
    public static class GhostCountingScreen2 extends Screen2 {
        /**
         * Counts only events that arrive under the component name Ghost.
         */
        int ghostEvents;

        @Override
        public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
            ghostEvents += componentName.equals("Ghost") ? 1 : 0;
            // Every event still goes on to Screen2's dispatch unchanged, so the real handlers run
            // as usual.
            return super.dispatchEvent(component, componentName, eventName, args);
        }
    }

    @Test
    public void anEventUnderAnUnboundNameIsDroppedAndUnregistered() {
        GhostCountingScreen2 screen = open(GhostCountingScreen2.class, null);
        // Registering Ghost for Changed makes a CheckBox's Changed event also reach the screen
        // under that name, for which Screen2 binds no handler.
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Changed");
        screen.CheckBox1.performClick();
        // One CheckBox1 click brings one Ghost event, while CheckBox1's own handler still vibrates
        // and no error dialog appears.
        assertEquals(1, screen.ghostEvents);
        assertEquals(26, vibration(screen));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        screen.CheckBox2.performClick();
        // A later CheckBox2 click leaves the count at 1, so the Ghost registration is gone after
        // its first unhandled event.
        assertEquals(1, screen.ghostEvents);
    }

    @Test
    public void anEventFromAnotherComponentUnderABoundNameIsNotHandled() {
        Screen2 screen = open(Screen2.class, null);
        // The CheckBox1 handler runs only for the component bound under that name. CheckBox2 sent
        // as CheckBox1 therefore returns false and plays no chime, while the real CheckBox1 click
        // still chimes once.
        assertFalse(screen.dispatchEvent(screen.CheckBox2, "CheckBox1", "Changed", new Object[0]));
        assertEquals(0, plays(screen.Chime, screen, "oooing.mp3"));
        screen.CheckBox1.performClick();
        assertEquals(1, plays(screen.Chime, screen, "oooing.mp3"));
    }

    @Test
    public void symbolAppendJoinsSymbolsAndRefusesAnythingElse() throws Throwable {
        SimpleSymbol a = misc.string$To$Symbol("a");
        // Joining the symbols a and b gives the same object that string->symbol returns for "ab".
        assertSame(misc.string$To$Symbol("ab"), Screen2.symbolAppend(new Object[] { a, misc.string$To$Symbol("b") }));
        // A plain String among the parts fails in the symbol->string step with WrongType.
        WrongType error = assertThrows(WrongType.class, () -> Screen2.symbolAppend(new Object[] { a, "b" }));
        assertTrue(error.getMessage().contains("symbol->string"));
    }

    @Test
    public void theFrameChecksTheTypesOfScreen2sProcedures() throws Throwable {
        Screen2 screen = open(Screen2.class, null);
        SimpleSymbol label1 = misc.string$To$Symbol("Label1");
        // With one Symbol argument, lookup returns the component bound to that name.
        assertSame(screen.Label1, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(label1));
        assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("Label9"), "none"));
        // Calling a procedure object directly still goes through the frame's checks, so a String
        // in place of a Symbol fails as argument 1.
        WrongType error = assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Label1"));
        assertTrue(error.getMessage().startsWith("Argument 1 "));
        error = assertThrows(WrongType.class, () -> screen.dispatchEvent.apply4(screen.CheckBox1, "CheckBox1", "Changed", "no array"));
        assertTrue(error.getMessage().startsWith("Argument 4 "));
        // With a real array as the fourth argument, dispatchEvent runs CheckBox1's Changed handler
        // and returns TRUE.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.CheckBox1, "CheckBox1", "Changed", new Object[0]));
        // Button1$Click takes no arguments, so calling it with one throws IllegalArgumentException
        // instead of running.
        assertThrows(IllegalArgumentException.class, () -> screen.Button1$Click.apply1(label1));
    }
}
