/*
 * Refreshes the minute display from the system clock and reschedules itself on the handler held by
 * hands, storing currentMinute and minuteAngle back into hands and passing the angle and drawable
 * to applyRotation.
 */
package app.clock.ui;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.prisazo.truecallerid.LocationInfo.clock.ClocksHands;

import java.util.Calendar;

public class MinuteTicker implements Runnable {

    private final ClocksHands hands;
    private final long delay; // Delay in milliseconds
    private final TextView minuteView;
    private final Drawable handDrawable;

    public MinuteTicker(ClocksHands hands, long delay, TextView minuteView, Drawable handDrawable) {
        this.hands = hands;
        this.delay = delay;
        this.minuteView = minuteView;
        this.handDrawable = handDrawable;
    }

    @Override
    public void run() {
        long nextDelay;
        // The running flag lives on hands and is cleared here, so only a run that finds it set
        // waits delay; every later run waits 1000 ms.
        if (hands.running) {
            nextDelay = delay; // First run uses the given delay
            hands.running = false; // Reset for next run
        } else {
            nextDelay = 1000; // Then tick every second
        }

        // Update time data
        hands.currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
        String minuteText = String.valueOf((int) hands.currentMinute);
        // Minutes 0 to 9 get a leading zero, so 7 shows as 07.
        if (hands.currentMinute <= 9) {
            minuteText = "0" + minuteText;
        }
        minuteView.setText(minuteText);

        // Update hand rotation
        hands.minuteAngle = (hands.currentMinute / 60) * 360f;
        hands.applyRotation(hands.minuteAngle, handDrawable);

        // Post next update
        hands.handler.postDelayed(this, nextDelay);
    }
}
