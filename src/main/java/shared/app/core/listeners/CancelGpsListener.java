/*
 * A dialog click listener that holds one activity and, whatever button index it gets, cancels the
 * dialog and then finishes that activity.
 */
package shared.app.core.listeners;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The GPS dialog's Cancel button: cancels the dialog and closes the screen, which shows nothing
 * while GPS is off.
 */
public class CancelGpsListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public CancelGpsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.finish();
    }
}
