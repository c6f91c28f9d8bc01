/*
 * Dismisses its dialog whenever the view it listens to is clicked; the Caller_infoActivity_five
 * argument is not kept.
 */
package app.settings;

import android.app.Dialog;
import android.view.View;

import com.prisazo.truecallerid.MobileTool.Caller_infoActivity_five;

public class CallerInfoDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public CallerInfoDismissListener(Caller_infoActivity_five activity, Dialog dialog) {

        this.dialog = dialog;


    }

    @Override
    public void onClick(View v) {

        dialog.dismiss();
    }
}
