/*
 * Holds the CompassActivity_five that the sensor listener's runnables reach through this object
 * for views and runOnUiThread; SensorCallback itself declares no methods.
 */
package app.location.ui;

import com.prisazo.truecallerid.LocationInfo.CompassActivity_five;

public class CompassSensorListenerAdapter implements OrientationSensorListener.SensorCallback {

        public final CompassActivity_five activity;

        public CompassSensorListenerAdapter(CompassActivity_five compassActivity) {
            this.activity = compassActivity;
        }
    }
