/*
 * Runnable posted after every PROPAGATION_DELAY-th magnetometer event. run() rounds the three axis
 * values and discards the results, so it changes no state.
 */
package app.location.ui;

public class CompassValuesUpdater implements Runnable {

        public final CompassSensorListenerAdapter adapter;
        public final float[] values;

        public CompassValuesUpdater(CompassSensorListenerAdapter compassSensorListenerAdapter, float[] values) {
            this.adapter = compassSensorListenerAdapter;
            // Holds that event's raw values array itself, not the filtered copy.
            this.values = values;
        }

        @Override
        public void run() {
            // The rounded readings are computed but not shown
            Math.round(values[0]);
            Math.round(values[1]);
            Math.round(values[2]);
        }
    }
