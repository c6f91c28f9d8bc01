/*
 * Lets the user drag the hour hand around its pivot and shows the matching hour. Each touch event
 * stores its point and the view's pivot in the activity's lastX/lastY and downX/downY fields.
 * While the activity's isAnimating flag is set, a move adds the angle from angleBetween to the
 * current rotation and writes a two-digit hour to hourText, and lifting the finger snaps
 * activity.hourHand to the nearest 30-degree step. Every event is consumed.
 */
package app.clock.ui;

import android.view.MotionEvent;
import android.view.View;

import com.prisazo.truecallerid.LocationInfo.clock.MainActivity;

public class HourHandTouchListener implements View.OnTouchListener {

/**
 * The activity owns all the state this listener reads and writes: touch coordinates, the
 * isAnimating gate, hourText and hourHand.
 */
private final MainActivity activity;

    public HourHandTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
    // These four fields are overwritten on every action, down included, before the switch;
    // downX/downY hold the pivot, the rotation center in the view's own coordinates, not the point
    // where the finger went down.
    activity.lastX = event.getX();
        activity.lastY = event.getY();
        activity.downX = v.getPivotX();
        activity.downY = v.getPivotY();

        switch (event.getAction()) {
            case MotionEvent. ACTION_MOVE:
                // With isAnimating false, moves are ignored, though the coordinates above are
                // still stored.
                if (activity.isAnimating) {
                    // rotate the hand
                    int angle = activity.angleBetween(activity.downX,
                            activity.downY, activity.lastX, activity.lastY);

                    // A negative angle is shifted into the positive range, e.g. -90 becomes 270,
                    // so the step added below is never negative.
                    if (angle < 0) {
                        angle += 360;
                    }
                    // The angle is added to the current rotation, not assigned, so each move event
                    // turns the hand further; with rotation 100 and angle 300 the result is 400 %
                    // 360 = 40.
                    v.setRotation((v.getRotation() + angle) % 360);

                    float n = v.getRotation();
                    // Each hour owns a 30-degree band centered on its mark: (15, 45] is 01, (45,
                    // 75] is 02, up to (315, 345] for 11, while (345, 360] and (0, 15] both read
                    // 12. The rotation 40 from the example lands in (30, 45], giving 01. A
                    // rotation of exactly 0 matches no band and leaves the text unchanged.
                    if (n > 0 && n <= 15) {
                        activity.hourText.setText("12");
                    }
                    if (n > 15 && n <= 30) {
                        activity.hourText.setText("01");
                    }
                    if (n > 30 && n <= 45) {
                        activity.hourText.setText("01");
                    }
                    if (n > 45 && n <= 60) {
                        activity.hourText.setText("02");
                    }
                    if (n > 60 && n <= 75) {
                        activity.hourText.setText("02");
                    }
                    if (n > 75 && n <= 90) {
                        activity.hourText.setText("03");
                    }
                    if (n > 90 && n <= 105) {
                        activity.hourText.setText("03");
                    }
                    if (n > 105 && n <= 120) {
                        activity.hourText.setText("04");
                    }
                    if (n > 120 && n <= 135) {
                        activity.hourText.setText("04");
                    }
                    if (n > 135 && n <= 150) {
                        activity.hourText.setText("05");
                    }
                    if (n > 150 && n <= 165) {
                        activity.hourText.setText("05");
                    }
                    if (n > 165 && n <= 180) {
                        activity.hourText.setText("06");
                    }
                    if (n > 180 && n <= 195) {
                        activity.hourText.setText("06");
                    }
                    if (n > 195 && n <= 210) {
                        activity.hourText.setText("07");
                    }
                    if (n > 210 && n <= 225) {
                        activity.hourText.setText("07");
                    }
                    if (n > 225 && n <= 240) {
                        activity.hourText.setText("08");
                    }
                    if (n > 240 && n <= 255) {
                        activity.hourText.setText("08");
                    }
                    if (n > 255 && n <= 270) {
                        activity.hourText.setText("09");
                    }
                    if (n > 270 && n <= 285) {
                        activity.hourText.setText("09");
                    }
                    if (n > 285 && n <= 300) {
                        activity.hourText.setText("10");
                    }
                    if (n > 300 && n <= 315) {
                        activity.hourText.setText("10");
                    }
                    if (n > 315 && n <= 330) {
                        activity.hourText.setText("11");
                    }
                    if (n > 330 && n <= 345) {
                        activity.hourText.setText("11");
                    }
                    // Only a rotation in (345, 360] reaches the else branch and shows 12.
                    if (n <= 345 || n > 360) {
                    } else {
                        activity.hourText.setText("12");
                    }

                }
                break;

            // On release the same bands pick the snap target, so the hour shown during the last
            // move matches where the hand settles.
            case MotionEvent. ACTION_UP:
                if (activity.isAnimating) {

                    // The rotation is read from the touched view v but applied to
                    // activity.hourHand.
                    float n = v.getRotation();
                    // Rotations just past 0 snap back to 0; likewise 40 snaps to 30 and 200 snaps
                    // to 210.
                    if (n > 0 && n <= 15) {
                        activity.hourHand.setRotation(0);
                    }

                    if (n > 15 && n <= 30) {
                        activity.hourHand.setRotation(30);
                    }
                    if (n > 30 && n <= 45) {
                        activity.hourHand.setRotation(30);
                    }
                    if (n > 45 && n <= 60) {
                        activity.hourHand.setRotation(60);
                    }
                    if (n > 60 && n <= 75) {
                        activity.hourHand.setRotation(60);
                    }
                    if (n > 75 && n <= 90) {
                        activity.hourHand.setRotation(90);
                    }
                    if (n > 90 && n <= 105) {
                        activity.hourHand.setRotation(90);
                    }
                    if (n > 105 && n <= 120) {
                        activity.hourHand.setRotation(120);
                    }
                    if (n > 120 && n <= 135) {
                        activity.hourHand.setRotation(120);
                    }
                    if (n > 135 && n <= 150) {
                        activity.hourHand.setRotation(150);
                    }
                    if (n > 150 && n <= 165) {
                        activity.hourHand.setRotation(150);
                    }
                    if (n > 165 && n <= 180) {
                        activity.hourHand.setRotation(180);
                    }
                    if (n > 180 && n <= 195) {
                        activity.hourHand.setRotation(180);
                    }
                    if (n > 195 && n <= 210) {
                        activity.hourHand.setRotation(210);
                    }
                    if (n > 210 && n <= 225) {
                        activity.hourHand.setRotation(210);
                    }
                    if (n > 225 && n <= 240) {
                        activity.hourHand.setRotation(240);
                    }
                    if (n > 240 && n <= 255) {
                        activity.hourHand.setRotation(240);
                    }
                    if (n > 255 && n <= 270) {
                        activity.hourHand.setRotation(270);
                    }
                    if (n > 270 && n <= 285) {
                        activity.hourHand.setRotation(270);
                    }
                    if (n > 285 && n <= 300) {
                        activity.hourHand.setRotation(300);
                    }
                    if (n > 300 && n <= 315) {
                        activity.hourHand.setRotation(300);
                    }
                    if (n > 315 && n <= 330) {
                        activity.hourHand.setRotation(330);
                    }
                    if (n > 330 && n <= 345) {
                        activity.hourHand.setRotation(330);
                    }
                    // The top band snaps to 360 rather than 0, which draws the same as 0.
                    if (n <= 345 || n > 360) {
                    } else {
                        activity.hourHand.setRotation(360);
                    }

                }
                break;
        }
        // Returning true for every action, including ones not handled here, consumes the event so
        // the rest of the gesture keeps coming to this listener.
        return true;
    }
}
