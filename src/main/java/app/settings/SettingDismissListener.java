/*
 * On each click of its view, dismisses the dialog passed in; the activity parameter goes unused.
 */
package app.settings;

import android.app.Dialog;
import android.view.View;

import com.prisazo.truecallerid.MobileTool.Activity_Setting_five;

public class SettingDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public SettingDismissListener(Activity_Setting_five activity, Dialog dialog) {

        this.dialog = dialog;


    }

    @Override
    public void onClick(View v) {

        dialog.dismiss();
    }
}
