/*
 * Tests Screen3 in Robolectric using the helpers imported from Screen2Test. They cover its layout,
 * the check mark that a timer moves around Canvas1, what a tap on or away from the mark plays and
 * shows, the button that opens Screen4, and the frame's type checks for Screen3's procedures. Taps
 * reach Canvas1 as a down event and an up event at the same point, and tapCheckMark aims at the
 * middle of the 50 by 50 mark. Most tests open Screen3 directly; the layout test opens it with the
 * intent that Screen2's Button1 started.
 */
package valvadex.ai_WhipperSkipper26.ChillinInTraffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_WhipperSkipper26.ChillinInTraffic.Screen2Test.open;
import static valvadex.ai_WhipperSkipper26.ChillinInTraffic.Screen2Test.plays;
import static valvadex.ai_WhipperSkipper26.ChillinInTraffic.Screen2Test.tick;
import static valvadex.ai_WhipperSkipper26.ChillinInTraffic.Screen2Test.vibration;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.WrongType;
import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen3Test {

    /**
     * Opens Screen3 the way Android would from Screen2: Button1's click queues an intent, and that
     * intent starts Screen3.
     */
    private static Screen3 openFromScreen2() {
        Screen2 screen2 = open(Screen2.class, null);
        screen2.Button1.performClick();
        return open(Screen3.class, shadowOf(screen2).getNextStartedActivity());
    }

    /**
     * A down event and then an up event at one point, both stamped with the current uptime, make a
     * single touch on the canvas.
     */
    private static void tap(Screen3 screen, float x, float y) {
        long now = SystemClock.uptimeMillis();
        screen.Canvas1.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.Canvas1.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void tapCheckMark(Screen3 screen) {
        // The mark is 50 by 50 pixels, so adding 25 to its top-left corner aims at its centre. For
        // example, from 145, 98 the tap lands at 170, 123.
        tap(screen, screen.yesCheckmark.getX() + 25, screen.yesCheckmark.getY() + 25);
    }

    @Test
    public void opensFromScreen2WithItsComponents() throws Throwable {
        Screen3 screen = openFromScreen2();
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        ViewGroup column = (ViewGroup) screen.Label2.getParent();
        assertEquals("pressure-cracks-in-lake-ice-alex-sample.jpg", column.getTag());
        assertSame(screen.CITSign, column.getChildAt(0));
        assertEquals("JPEG_20161121_193930_-630954775.jpg", screen.CITSign.getTag());
        assertEquals("Tap the Green Check Mark for more Convo", screen.Label2.getText().toString());
        assertEquals(0xFFFFFFFF, screen.Label2.getCurrentTextColor());
        assertEquals(0xFF000000, ((ColorDrawable) screen.Label2.getBackground()).getColor());
        assertEquals(width, screen.Label2.getWidth());
        assertSame(screen.Canvas1, column.getChildAt(2));
        assertEquals("ConvoBackground.jpg", screen.Canvas1.getTag());
        // Canvas1 is half the display height and the full display width.
        assertEquals(screen.getResources().getDisplayMetrics().heightPixels / 2, screen.Canvas1.Height());
        assertEquals(width, screen.Canvas1.Width());
        assertSame(screen.Canvas1, screen.yesCheckmark.getParent());
        assertEquals("20161120_212222.png", screen.yesCheckmark.getTag());
        assertEquals(50, screen.yesCheckmark.getWidth());
        assertEquals(50, screen.yesCheckmark.getHeight());
        // The mark's top-left corner starts at 145, 98 inside the canvas.
        assertEquals(145f, screen.yesCheckmark.getX(), 0);
        assertEquals(98f, screen.yesCheckmark.getY(), 0);
        assertEquals(":", screen.DotLabel.getText().toString());
        assertEquals(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD), screen.DotLabel.getTypeface());
        assertEquals(26f, screen.DotLabel.getTextSize(), 0.01);
        assertEquals(0xFFFFFFFF, screen.DotLabel.getCurrentTextColor());
        assertEquals(width, screen.DotLabel.getWidth());
        assertEquals("Click here after you tap the Green Check Mark", screen.clickHereButton.getText().toString());
        assertEquals(0xFFFF0000, screen.clickHereButton.getCurrentTextColor());
        GradientDrawable face = (GradientDrawable) screen.clickHereButton.getBackground();
        assertEquals(0xFF444444, face.getColor().getDefaultColor());
        // A positive corner radius means the button is drawn with rounded corners.
        assertTrue(face.getCornerRadius() > 0);
        assertEquals("Screen3", screen.getTitle().toString());
        assertTrue(!screen.getActionBar().isShowing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        // The global variable environment binds p$MoveyesCheckmark to the thunk that Screen3 holds
        // in a static field.
        assertSame(Screen3.placeYesCheckmarkProcThunk, screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("p$MoveyesCheckmark")));
    }

    @Test
    public void everyHalfSecondTheCheckMarkJumpsToARandomPlaceInsideTheCanvas() {
        Screen3 screen = open(Screen3.class, null);
        float lastX = screen.yesCheckmark.getX();
        float lastY = screen.yesCheckmark.getY();
        // Each 500 ms tick moves the mark to a new spot. Over 20 moves, both coordinates change
        // every time and stay between 0 and the canvas size minus the mark's 50 pixels, so the
        // mark stays wholly inside Canvas1.
        for (int i = 0; i < 20; i++) {
            tick(screen, 500);
            float x = screen.yesCheckmark.getX();
            float y = screen.yesCheckmark.getY();
            assertTrue(x >= 0 && x < screen.Canvas1.Width() - 50 && x != lastX);
            assertTrue(y >= 0 && y < screen.Canvas1.Height() - 50 && y != lastY);
            lastX = x;
            lastY = y;
        }
    }

    @Test
    public void aTapAwayFromTheCheckMarkBuzzes() {
        Screen3 screen = open(Screen3.class, null);
        // The point 5, 5 lies outside the mark at 145, 98. The tap therefore buzzes, plays no corn
        // sound and leaves the label at its colon.
        tap(screen, 5, 5);
        assertEquals(1, plays(screen.Buzzard, screen, "wrongMF.mp3"));
        assertEquals(0, plays(screen.Corny, screen, "CornBall.mp3"));
        assertEquals(":", screen.DotLabel.getText().toString());
    }

    @Test
    public void aTapOnTheCheckMarkPromisesMoreConvoAndMovesIt() {
        Screen3 screen = open(Screen3.class, null);
        tapCheckMark(screen);
        // A hit shows the quoted message, plays CornBall once, vibrates for 2000 ms and moves the
        // mark away from 145. The Buzzard count of 1 shows that a hit also plays the buzz.
        assertEquals("\"More Convo Coming UP LOL\"", screen.DotLabel.getText().toString());
        assertEquals(1, plays(screen.Corny, screen, "CornBall.mp3"));
        assertEquals(2000, vibration(screen));
        assertNotEquals(145f, screen.yesCheckmark.getX());
        assertEquals(1, plays(screen.Buzzard, screen, "wrongMF.mp3"));
        Vibrator vibrator = screen.getSystemService(Vibrator.class);
        // Cancelling first means the later isVibrating check passes only if the second hit starts
        // a new vibration.
        vibrator.cancel();
        // By 1900 ms the timer has moved the mark, so its position is read again before the second
        // tap. That hit does not replay CornBall, but it still vibrates and moves the mark.
        tick(screen, 1900);
        float x = screen.yesCheckmark.getX();
        tapCheckMark(screen);
        assertEquals(1, plays(screen.Corny, screen, "CornBall.mp3"));
        assertTrue(shadowOf(vibrator).isVibrating());
        assertNotEquals(x, screen.yesCheckmark.getX());
    }

    @Test
    public void clickHereButtonDrumsAndOpensABlankScreen4() {
        Screen3 screen = open(Screen3.class, null);
        // One click plays the drum and starts Screen4.
        screen.clickHereButton.performClick();
        assertEquals(1, plays(screen.Rollindrum2, screen, "SuperTaiko.mp3"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Screen4.class.getName(), next.getComponent().getClassName());
        Screen4 screen4 = open(Screen4.class, next);
        // The first child of the content view is Screen4's root view, and it holds no views.
        assertEquals(0, ((ViewGroup) ((ViewGroup) screen4.findViewById(android.R.id.content)).getChildAt(0)).getChildCount());
    }

    @Test
    public void theFrameChecksTheTypesOfScreen3sProcedures() throws Throwable {
        Screen3 screen = open(Screen3.class, null);
        WrongType error = assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Canvas1"));
        assertTrue(error.getMessage().startsWith("Argument 1 "));
        // Canvas1$Touched refuses a call with two arguments and throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> screen.Canvas1$Touched.apply2(1, 2));
        error = assertThrows(WrongType.class, () -> screen.dispatchEvent.apply4(screen.clickHereButton, "clickHereButton", "Click", "no array"));
        assertTrue(error.getMessage().startsWith("Argument 4 "));
        // A well-typed dispatch runs the Click handler, as the drum count of 1 shows.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.clickHereButton, "clickHereButton", "Click", new Object[0]));
        assertEquals(1, plays(screen.Rollindrum2, screen, "SuperTaiko.mp3"));
        // process-exception shows a YailRuntimeError as a dialog, with its second constructor
        // argument as the title and its first as the message.
        screen.process$Mnexception.apply1(new YailRuntimeError("no such list item", "Bad list index"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad list index", shadowOf(alert).getTitle().toString());
        assertEquals("no such list item", shadowOf(alert).getMessage().toString());
    }
}
