/*
 * Click handler that closes a dialog: it keeps only the Dialog passed to the constructor and
 * dismisses it on each click.
 */
package app.clock.ui;

import android.app.Dialog;
import android.view.View;

import android.app.Activity;

  public class DismissClickListener implements View.OnClickListener {
      private final Dialog dialog;

      public DismissClickListener(Activity mainActivity, Dialog dialog) {
          this.dialog = dialog; // No need for mainActivity reference here
      }

      @Override
      public void onClick(View v) {
          dialog.dismiss();
      }
  }
