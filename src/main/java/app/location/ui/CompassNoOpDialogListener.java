/*
 * Button listener with an empty onClick. CompassNoSensorDialog uses it for its Close button, and
 * AlertDialog dismisses itself after the click.
 */
package app.location.ui;

import android.content.DialogInterface;

import com.prisazo.truecallerid.LocationInfo.CompassActivity_five;

public class CompassNoOpDialogListener implements DialogInterface.OnClickListener {
    public CompassNoOpDialogListener(CompassActivity_five activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
