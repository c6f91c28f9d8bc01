/*
 * Runnable, posted to the UI thread by OrientationSensorListener when a sensor is missing, that
 * shows a non-cancelable compass-unsupported alert with a Close button.
 */
package app.location.ui;

import android.app.AlertDialog;

import com.prisazo.truecallerid.LocationInfo.CompassActivity_five;

public class CompassNoSensorDialog implements Runnable {

        public final CompassSensorListenerAdapter adapter;

        public CompassNoSensorDialog(CompassSensorListenerAdapter compassSensorListenerAdapter) {
            this.adapter = compassSensorListenerAdapter;
        }

        @Override
        public void run() {
            CompassActivity_five activity = this.adapter.activity;
            // locationStarted doubles as the shown flag. Once it is true, whether set here or
            // elsewhere, no alert appears, so repeated posts show the alert only once.
            if (activity.locationStarted) {
                return;
            }
            new AlertDialog.Builder(activity).setMessage("Your Device Dosen't Support the compass").setCancelable(false).setNegativeButton("Close", new CompassNoOpDialogListener(activity)).show();
            activity.locationStarted = true;
        }
    }
