/*
 * Robolectric tests for the clock screen: three hand views carrying their current time values and
 * angles, hour and minute texts, tickers that keep them moving, touch dragging of the hour and
 * minute hands, and a drawer with home, rate, share and policy entries. Tests drive the main
 * looper by hand, idling it or advancing it by a set time, so ticker runs and animations happen
 * only when a test asks. Touches are placed relative to a hand's pivot, so an offset always means
 * a fixed angle from that hand's center.
 */
package com.prisazo.truecallerid.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.prisazo.truecallerid.Activity_start_five;
import com.prisazo.truecallerid.LocationInfo.Activity_LocationInfo_five;
import com.prisazo.truecallerid.LocationInfo.clock.MainActivity;
import com.prisazo.truecallerid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.clock.ui.ClockWebViewClient;
import app.clock.ui.HourTicker;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ClockScreenTest {

    /**
     * Captured when the test instance is made, because hourTextIsTwoDigitTwelveHour changes the
     * default zone and restoreZone must put it back after each test.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    // A touch at (dx, dy) from the hand's pivot.
    private static void touch(View hand, int action, float dx, float dy) {
        // The position is the pivot plus the offset: (40, 0) is due right of the pivot, and (0,
        // -40) is straight up because screen y grows downward.
        MotionEvent event = MotionEvent.obtain(0, 0, action, hand.getPivotX() + dx, hand.getPivotY() + dy, 0);
        hand.dispatchTouchEvent(event);
        event.recycle();
    }

    // Turns the hand to the given rotation, then moves straight up (angle 0), so the rotation stays.
    private static void moveAt(View hand, float rotation) {
        hand.setRotation(rotation);
        touch(hand, MotionEvent.ACTION_MOVE, 0, -40);
    }

    private static int hour12(Calendar time) {
        int hour = time.get(Calendar.HOUR_OF_DAY);
        // 24-hour to 12-hour with midnight shown as 12: 0 gives 12, 12 stays 12, 15 gives 3.
        return hour > 12 ? hour - 12 : hour == 0 ? 12 : hour;
    }

    private static String twoDigits(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    @Test
    public void opensOnTheDeviceTimeAndKeepsTicking() {
        Activity_LocationInfo_five info = Robolectric.buildActivity(Activity_LocationInfo_five.class).setup().get();
        info.findViewById(R.id.gpstime_ic).performClick();
        Intent tile = shadowOf(info).getNextStartedActivity();
        // The screen reads the clock between these two snapshots, so the checks accept either one
        // and still pass when a minute or hour boundary falls in between.
        Calendar before = Calendar.getInstance();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, tile).setup().get();
        idle();
        Calendar after = Calendar.getInstance();

        int hour = activity.hourHand.currentHour;
        int minute = (int) activity.minuteHand.currentMinute;
        assertTrue(hour == hour12(before) || hour == hour12(after));
        assertTrue(minute == before.get(Calendar.MINUTE) || minute == after.get(Calendar.MINUTE));
        assertEquals(twoDigits(hour), text(activity.hourText));
        assertEquals(twoDigits(minute), text(activity.minuteText));
        // Thirty degrees per hour plus half a degree per minute: 3:20 gives 3 * 30 + 20 / 2 = 100
        // degrees.
        assertEquals(hour % 12 * 30 + activity.hourHand.currentMinute / 2, activity.hourHand.hourAngle, 0.001);
        assertEquals(minute * 6f, activity.minuteHand.minuteAngle, 0.001);
        assertEquals(activity.secondHand.currentSecond * 6f, activity.secondHand.secondAngle, 0.001);

        // Blanks the hour text and puts impossible values in minute and second, so their refilled
        // values after one second of looper time prove each ticker ran again.
        activity.hourText.setText("");
        activity.minuteHand.currentMinute = -1;
        activity.secondHand.currentSecond = -1;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, text(activity.hourText).length());
        assertTrue(activity.minuteHand.currentMinute >= 0);
        assertTrue(activity.secondHand.currentSecond >= 0);
    }

    @Test
    public void hourTextIsTwoDigitTwelveHour() {
        MainActivity activity = open();
        TextView view = new TextView(activity);
        int[][] hourAndText = {{0, 12}, {9, 9}, {12, 12}, {15, 3}, {23, 11}};
        for (int[] pair : hourAndText) {
            // Picks a GMT offset that makes the local hour the wanted one: with a UTC hour of 20
            // and a wanted 9, (9 - 20 + 24) % 24 = 13, and GMT+13 gives 9.
            int utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+" + (pair[0] - utc + 24) % 24));
            // One tick run directly into a throwaway TextView, so only the ticker's formatting is
            // checked, not the screen's own views.
            new HourTicker(activity.hourHand, 1000, view, null).run();
            assertEquals(twoDigits(pair[1]), text(view));
        }
    }

    @Test
    public void setTimeTurnsHandsToTwelveThenDragsThem() {
        MainActivity activity = open();
        // Before Set Time is pressed, touches do not turn the hour hand: a drag to the right
        // leaves rotation 0.
        touch(activity.hourHand, MotionEvent.ACTION_MOVE, 40, 0);
        assertEquals(0f, activity.hourHand.getRotation(), 0);

        activity.findViewById(R.id.clock_set).performClick();
        // The set animation ends inside two seconds of looper time with both hands at 360, one
        // full turn back to twelve, and leaves no animation attached.
        assertTrue(activity.isAnimating);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(360f, activity.hourHand.getRotation(), 0);
        assertEquals(360f, activity.minuteHand.getRotation(), 0);
        assertNull(activity.hourHand.getAnimation());

        touch(activity.hourHand, MotionEvent.ACTION_DOWN, 40, 0);
        // Offset (40, 0) is 90 degrees clockwise from straight up, which the hour text reads as 3.
        touch(activity.hourHand, MotionEvent.ACTION_MOVE, 40, 0);
        assertEquals(90f, activity.hourHand.getRotation(), 0);
        assertEquals("03", text(activity.hourText));
        touch(activity.hourHand, MotionEvent.ACTION_MOVE, -40, -40);
        assertEquals(45f, activity.hourHand.getRotation(), 0);
        // Releasing at 45 snaps down to 30: an exact midpoint goes to the lower mark, just as 15
        // snaps to 0 in hourHandBandsAndSnaps.
        touch(activity.hourHand, MotionEvent.ACTION_UP, -40, -40);
        assertEquals(30f, activity.hourHand.getRotation(), 0);

        // Straight down from the pivot is 180 degrees, which is minute 30.
        touch(activity.minuteHand, MotionEvent.ACTION_MOVE, 0, 40);
        assertEquals("30", text(activity.minuteText));

        // The tickers are stopped: what was set stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The hour reads 01 from the 30-degree snap on release, not the 03 seen during the drag.
        assertEquals("01", text(activity.hourText));
        assertEquals("30", text(activity.minuteText));
    }

    @Test
    public void hourHandBandsAndSnaps() {
        MainActivity activity = open();
        // Setting isAnimating directly lets touches turn the hands without running the set
        // animation first.
        activity.isAnimating = true;
        View hand = activity.hourHand;
        // Each hour owns a 30-degree band centered on its mark with 15 as the edge: 10 reads 12,
        // 16 reads 01, 100 reads 03, 106 reads 04, 344 reads 11 and 350 wraps to 12.
        Object[][] rotationAndText = {{10f, "12"}, {16f, "01"}, {100f, "03"}, {106f, "04"}, {344f, "11"}, {350f, "12"}};
        for (Object[] pair : rotationAndText) {
            moveAt(hand, (Float) pair[0]);
            assertEquals(pair[1], text(activity.hourText));
        }
        moveAt(hand, 0f);
        assertEquals("12", text(activity.hourText));

        // Release snaps to the nearest multiple of 30, with halves going down, and 350 goes to 360
        // rather than 0.
        float[][] rotationAndMark = {{0, 0}, {15, 0}, {16, 30}, {44, 30}, {46, 60}, {345, 330}, {350, 360}};
        for (float[] pair : rotationAndMark) {
            hand.setRotation(pair[0]);
            touch(hand, MotionEvent.ACTION_UP, 0, -40);
            assertEquals(pair[1], hand.getRotation(), 0);
        }
    }

    @Test
    public void minuteTextFollowsMinuteHandRotation() {
        MainActivity activity = open();
        activity.isAnimating = true;
        // Whole minutes from rotation divided by 6: 30 gives 5, 93 is 15.5 and reads 15, 354 gives
        // 59.
        float[][] rotationAndMinute = {{30, 5}, {93, 15}, {354, 59}};
        for (float[] pair : rotationAndMinute) {
            moveAt(activity.minuteHand, pair[0]);
            assertEquals(twoDigits((int) pair[1]), text(activity.minuteText));
        }
    }

    @Test
    public void drawerItemsOpenHomeRateAndShare() {
        MainActivity activity = open();
        activity.findViewById(R.id.llhomeapp).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_start_five.class.getName(), home.getComponent().getClassName());
        // getBooleanExtra falls back to false, so the home intent must carry my_boolean_key set to
        // true for this to pass.
        assertTrue(home.getBooleanExtra("my_boolean_key", false));

        activity.findViewById(R.id.llrateapp).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.llshareapp).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void policyDialogLoadsAndHomeDismissesIt() {
        MainActivity activity = open();
        activity.findViewById(R.id.llpolicy).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView web = dialog.findViewById(R.id.mWebview);
        assertTrue(shadowOf(web).getWebViewClient() instanceof ClockWebViewClient);
        assertEquals("https://policy.example/app-privacy-policy.html", shadowOf(web).getLastLoadedUrl());

        // The dialog's own home view closes it; the idle lets any posted dismissal run before the
        // check.
        dialog.findViewById(R.id.home).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backClosesTheDrawerElseLeavesAfterTheAd() {
        MainActivity activity = open();
        // Passing false skips the drawer animation, so the drawer is open at once and back only
        // closes it.
        activity.drawerLayout.openDrawer(Gravity.START, false);
        activity.onBackPressed();
        idle();
        assertFalse(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        activity.drawerLayout.closeDrawer(Gravity.START, false);
        activity.onBackPressed();
        // Back with the drawer closed first shows a loading dialog; once the looper is idled that
        // dialog is gone and the activity is finishing.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        idle();
        assertFalse(loading.isShowing());
        assertTrue(activity.isFinishing());
    }
}
