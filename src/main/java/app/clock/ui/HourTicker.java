package app.clock.ui;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.TextView;

import com.prisazo.truecallerid.LocationInfo.clock.ClocksHands;

import java.util.Calendar;

/**
 * Shows the 12-hour value and turns the hand by both hour and minute, reposting itself each run.
 */
public class HourTicker implements Runnable {

    private final ClocksHands hands;
    private final long delay; // Delay in milliseconds
    private final TextView hourView;
    private final Drawable handDrawable;

    public HourTicker(ClocksHands hands, long delay, TextView hourView, Drawable handDrawable) {
        this.hands = hands;
        this.delay = delay;
        this.hourView = hourView;
        this.handDrawable = handDrawable;
    }

    @Override
    public void run() {
        long nextDelay;
        if (hands.running) {
            nextDelay = delay; // First run uses the given delay
            hands.running = false; // Reset for next run
        } else {
            nextDelay = 1000; // Then tick every second
        }
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY runs 0 to 23. Values above 12 are shifted, so 13 becomes 1, and midnight's 0
        // shows as 12.
        hands.currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hands.currentHour > 12) {
            hands.currentHour -= 12;
        }
        if (hands.currentHour == 0) {
            hands.currentHour = 12;
        }

        if (hands.currentHour <= 9) {
            hourView.setText("0" + hands.currentHour);
        } else {
            hourView.setText(String.valueOf(hands.currentHour));
        }

        // Update hand rotation
        hands.currentMinute = calendar.get(Calendar.MINUTE);
        // HOUR is 0 to 11, so the first term reduces to HOUR times 30, and each minute adds half a
        // degree. For example 3:30 gives 90 + 15 = 105.
        hands.hourAngle = ((calendar.get(Calendar.HOUR) + 12f) / 12f) * 360f % 360 + (hands.currentMinute / 60f * 360) / 12;
        hands.applyRotation(hands.hourAngle, handDrawable);

        // Post next update
        hands.handler.postDelayed(this, nextDelay);
        Log.d("TAG", "stop: ");
    }

}
