/*
 * Closes the given dialog on any click of the view it is attached to; the activity argument is
 * only accepted, never stored.
 */
package app.settings;

import android.app.Dialog;
import android.view.View;

import com.prisazo.truecallerid.MobileTool.Audio_manager_activity_five;

public class AudioManagerDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public AudioManagerDismissListener(Audio_manager_activity_five activity, Dialog dialog) {

        this.dialog = dialog;


    }

    @Override
    public void onClick(View v) {

        dialog.dismiss();
    }
}
