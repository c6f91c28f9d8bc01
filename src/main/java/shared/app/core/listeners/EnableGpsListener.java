/*
 * A dialog click listener that holds one activity, ignores the dialog and the button index, and
 * starts the system location settings screen from that activity.
 */
package shared.app.core.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * The GPS dialog's Enable button: opens the location settings. Coming back runs the screen's
 * onResume, which checks GPS again.
 */
public class EnableGpsListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public EnableGpsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The activity is not finished here, so returning from settings lands back on it.
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
