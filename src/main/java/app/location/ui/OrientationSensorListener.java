/*
 * Turns the default accelerometer and magnetometer into a compass heading in degrees. Each event
 * updates a low-pass filtered copy of its own sensor's values. The rotation matrix and azimuth are
 * then recomputed from both copies, and a CompassHeadingUpdater is posted to the activity's UI
 * thread whenever that succeeds. Every PROPAGATION_DELAY-th magnetometer event also posts a
 * CompassValuesUpdater with the raw values. callback is set from outside; while it is null,
 * headings are computed but not posted.
 */
package app.location.ui;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class OrientationSensorListener implements SensorEventListener {

    /**
     * Describes callback notifications
     */
    public interface SensorCallback {
    }

    // Smoothing factor for values returned from the magnetometer (Low-pass filter)
    private static final float LPF_MAGNETIC_VALUES_FACTOR = 0.97f;
    // Smoothing factor for values returned from the gravity sensor (Low-pass filter)
    private static final float LPF_GRAVITY_VALUES_FACTOR = 0.97f;
    // Number of magnetometer updates between two value notifications
    private static final int PROPAGATION_DELAY = 50;
    /**
     * Null when the device has no default accelerometer; startListening checks for this.
     */
    public Sensor accelerometer;
    // Inclination matrix filled by getRotationMatrix
    public float[] inclinationMatrix = new float[9];
    // Rotation matrix filled by getRotationMatrix
    public float[] rotationMatrix = new float[9];
    public float[] geomagneticValues = new float[3]; // Values returned by the magnetometer
    public float[] gravityValues = new float[3]; // Low-pass filtered accelerometer values
    // Counter for magnetometer updates
    public int updateCounter = 0;
    public SensorCallback callback;
    public SensorManager sensorManager;

    public Sensor magnetometer;

    /**
     * Initializes this listener
     *
     * @param context Context used to get the sensor service
     */
    public OrientationSensorListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public void startListening() {
        // A missing sensor posts the compass-unsupported alert, but the method goes on and still
        // makes both registerListener calls.
        if ((magnetometer == null) || (accelerometer == null)) {
            ((CompassSensorListenerAdapter) callback).activity.runOnUiThread(new CompassNoSensorDialog((CompassSensorListenerAdapter) callback));
        }

        // Setup the listeners
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_FASTEST);
        // Both sensors report at the fastest rate. Headings are posted on every event, value
        // notifications only on every PROPAGATION_DELAY-th magnetometer event.
        sensorManager.registerListener(this,  magnetometer, SensorManager.SENSOR_DELAY_FASTEST);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(final SensorEvent event) {
        // The filtered arrays, matrices and counter are shared across events, so each event's
        // update and recomputation runs under this object's lock.
        synchronized (this) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Each step keeps 97% of the old value and adds 3% of the new reading; starting
                // from 0 with a steady 9.8, one event gives 0.294.
                gravityValues[0] = LPF_GRAVITY_VALUES_FACTOR * gravityValues[0] + (1 - LPF_GRAVITY_VALUES_FACTOR) * event.values[0];
                gravityValues[1] = LPF_GRAVITY_VALUES_FACTOR * gravityValues[1] + (1 - LPF_GRAVITY_VALUES_FACTOR) * event.values[1];
                gravityValues[2] = LPF_GRAVITY_VALUES_FACTOR * gravityValues[2] + (1 - LPF_GRAVITY_VALUES_FACTOR) * event.values[2];
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagneticValues[0] = LPF_MAGNETIC_VALUES_FACTOR * geomagneticValues[0] + (1 - LPF_MAGNETIC_VALUES_FACTOR) * event.values[0];
                geomagneticValues[1] = LPF_MAGNETIC_VALUES_FACTOR * geomagneticValues[1] + (1 - LPF_MAGNETIC_VALUES_FACTOR) * event.values[1];
                geomagneticValues[2] = LPF_MAGNETIC_VALUES_FACTOR * geomagneticValues[2] + (1 - LPF_MAGNETIC_VALUES_FACTOR) * event.values[2];
                updateCounter++;
                // The counter resets after each post, so the modulo test fires at 50. While
                // callback is null the counter keeps growing and the test passes at each multiple
                // of 50.
                if ((callback != null) && (updateCounter % PROPAGATION_DELAY == 0)) {
                    ((CompassSensorListenerAdapter) callback).activity.runOnUiThread(new CompassValuesUpdater((CompassSensorListenerAdapter) callback, event.values));
                    updateCounter = 0;
                }
            }

            float magneticHeading;
            // This runs after events from either sensor. getRotationMatrix can return false, for
            // instance while filtered gravity is still near zero just after start, and then
            // nothing is posted.
            if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix,
                    this.gravityValues, this.geomagneticValues)) {
                // Orientation contains azimuth, pitch and roll
                float[] orientation = new float[3];
                SensorManager.getOrientation(rotationMatrix, orientation);

                float azimuth = (float) Math
                        .toDegrees(orientation[0]);
                // Azimuth from toDegrees lies between -180 and 180. Adding 360 and taking the
                // remainder maps it into 0 up to 360, so -90 becomes 270 and 45 stays 45.
                magneticHeading = (azimuth + 360) % 360;

                if (callback != null) {
                    ((CompassSensorListenerAdapter) callback).activity.runOnUiThread(new CompassHeadingUpdater((CompassSensorListenerAdapter) callback, magneticHeading));
                }
            }
        }

    }
}
