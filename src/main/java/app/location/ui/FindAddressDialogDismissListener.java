/*
 * Click listener that dismisses the dialog passed to its constructor. Every click targets that
 * same dialog, so each dialog needs its own instance.
 */
package app.location.ui;

import android.app.Dialog;
import android.view.View;

import com.prisazo.truecallerid.LocationInfo.FindAddressActivity_five;

public class FindAddressDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public FindAddressDialogDismissListener(FindAddressActivity_five activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
