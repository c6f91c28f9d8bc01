/*
 * Runnable that applies one heading, in degrees from 0 up to 360, to CompassActivity_five. It
 * turns the compass image and writes the whole degrees together with the label of the nearest
 * entry in CompassDirections.angles.
 */
package app.location.ui;

import android.widget.TextView;

import com.prisazo.truecallerid.LocationInfo.CompassActivity_five;

public class CompassHeadingUpdater implements Runnable {

        public final CompassSensorListenerAdapter adapter;
        public final float heading;

    public CompassHeadingUpdater(CompassSensorListenerAdapter compassSensorListenerAdapter, float heading) {
        this.adapter = compassSensorListenerAdapter;
        this.heading = heading;
    }

    @Override
    public void run() {
        final CompassActivity_five activity = this.adapter.activity;
        int index;
        // Rotating by minus the heading turns the image against the device as the device turns.
        activity.compassImage.setRotation(-this.heading);
        TextView headingText = activity.northText;
        // The cast truncates, so a heading of 359.9 shows as 359.
        int degrees = (int) this.heading;
        // Binary search for the direction whose angle is closest to the heading
        int low = 0;
        // The binary search needs angles in ascending order, and high is exclusive.
        int high = CompassDirections.angles.length;
        index = 0;
        while (low < high) {
            index = (low + high) / 2;
            int[] angles = CompassDirections.angles;
            if (degrees < angles[index]) {
                if (index > 0) {
                    int previous = index - 1;
                    if (degrees > angles[previous]) {
                        // Between two neighbours the nearer one wins and a tie takes the higher
                        // one; with neighbours 0 and 45, heading 22 picks 0 and 23 picks 45.
                        if (degrees - angles[previous] >= angles[index] - degrees) {
                            break;
                        }
                        index = previous;
                        break;
                    }
                }
                high = index;
                continue;
            }
            if (index < angles.length - 1) {
                int next = index + 1;
                if (degrees < angles[next]) {
                    if (degrees - angles[index] >= angles[next] - degrees) {
                        index = next;
                    }
                    break;
                }
            }
            low = index + 1;
        }
        // labels must line up with angles index for index. Below the first angle the index stays
        // 0, and above the last angle it ends at the last index.
        headingText.setText(degrees + "\u00b0 " + CompassDirections.labels[index]);
    }
}
