/*
 * Moves the second hand to the current second each tick, storing the second and its angle in hands
 * and rescheduling itself on hands.handler.
 */
package app.clock.ui;

import android.graphics.drawable.Drawable;

import com.prisazo.truecallerid.LocationInfo.clock.ClocksHands;

import java.util.Calendar;

public class SecondTicker implements Runnable {
    private final ClocksHands hands;
    private final Drawable handDrawable;

    public SecondTicker(ClocksHands hands, Drawable handDrawable) {
        this.hands = hands;
        this.handDrawable = handDrawable;
    }

    @Override
    public void run() {
        long nextDelay;
        if (hands.running) {
            nextDelay = 0; // First run fires immediately
            hands.running = false; // Reset for next run
        } else {
            nextDelay = 1000; // Then tick every second
        }

        // Update time data
        hands.currentSecond = Calendar.getInstance().get(Calendar.SECOND);
        // Each second is 6 degrees: second 15 gives 15 / 60 * 360 = 90, and second 0 gives 0.
        hands.secondAngle = (hands.currentSecond / 60f) * 360f;
        hands.applyRotation(hands.secondAngle, handDrawable);

        // Post next update
        hands.handler.postDelayed(this, nextDelay);
    }
}
