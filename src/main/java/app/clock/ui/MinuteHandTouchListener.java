package app.clock.ui;

import android.view.MotionEvent;
import android.view.View;

import com.prisazo.truecallerid.LocationInfo.clock.MainActivity;

/**
 * Drags the minute hand around its pivot and shows the matching minute.
 */
public class MinuteHandTouchListener implements View.OnTouchListener {

    private final MainActivity activity; // Reference to the MainActivity


    public MinuteHandTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // Get the center of the minute hand
        float downX = v.getPivotX();
        float downY = v.getPivotY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keep the current rotation
                v.setRotation(v.getRotation());
                break;

            case MotionEvent.ACTION_MOVE:
                if (activity.isAnimating) { // Animation logic specific to MainActivity
                    // Calculate the angle between the center and the current touch point
                    float angle = activity.angleBetween(downX, downY, x, y);

                    if (angle < 0) {
                        angle += 360;
                    }

                    // The angle adds to the current rotation, and the modulo keeps it below 360.
                    v.setRotation((v.getRotation() + angle) % 360);

                    // The cast applies before the integer division, so 93 degrees gives 5580 / 360
                    // = 15.
                    int mn = (int) (v.getRotation() * 60) / 360;
                    String minuteText = mn < 10 ? "0" + mn : String.valueOf(mn);
                    activity.minuteText.setText(minuteText); // Updating minute text in MainActivity
                }
                break;
        }
        return true;
    }
}
