package app.location.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.location.Location;
import android.util.Log;

import com.prisazo.truecallerid.LocationInfo.CompassActivity_five;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/**
 * Location callback for the compass screen. It writes a fix into the activity's fields and
 * coordinate text views.
 */
public class CompassLocationCallback extends LocationCallback {
    public final CompassActivity_five activity;

    public CompassLocationCallback(CompassActivity_five activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        Location location = null;

        if (locationResult.getLocations().size() == 0) {
            // No fix in this result: keep waiting for the next one.
            return;
        } else {
            // Only the last entry of getLocations() is used; any earlier entries are ignored.
            location = locationResult.getLocations().get(locationResult.getLocations().size() - 1);
        }

        activity.lastLocation = location;
        Log.i("CompassActivity", "Location " + location.toString());
        activity.latitudeText.setText("" + location.getLatitude());
        activity.longitudeText.setText("" + location.getLongitude());
        Log.i("CompActivity", location.toString());
        // After the texts are set, loadingDialog closes. removeLocationUpdates(locationCallback) is
        // called only when locationClient is set.
        activity.loadingDialog.dismiss();
        if (activity.locationClient != null) {
            activity.locationClient.removeLocationUpdates(activity.locationCallback);
        }
    }

    @Override
    public void onLocationAvailability(final LocationAvailability locationAvailability) {
        boolean isLocationAvailable = false;

        // When the location is not available, the enable-GPS alert is shown.
        if (locationAvailability.isLocationAvailable()) {
            isLocationAvailable = true;
        }

        // location is unavailable for some reason
        if (!isLocationAvailable) {
            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            // The alert is not cancelable, so only Ok or Cancel closes it, and both buttons just
            // dismiss it.
            alert.setTitle("Please Enable Gps").setMessage(" Enable GPS and Internet Compulsory").setCancelable(false);
            alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alert.show();
        }

    }
}
