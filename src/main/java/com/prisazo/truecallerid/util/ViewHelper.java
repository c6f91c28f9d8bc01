/*
 * Two static helpers that each do a side effect before returning: one paints the window background
 * and then finds a dialog view by id, the other sets a unit id and then returns a new e_2.a_2.
 */
package com.prisazo.truecallerid.util;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import c.e.b.a.a.e_2;
import c.e.b.a.a.m;

public class ViewHelper {

    public static View findDialogView(int color, Window window, Dialog dialog, int id) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        // Dialog.findViewById gives null when no view has this id, so callers must handle a null
        // result.
        return dialog.findViewById(id);
    }

    public static e_2.a_2 newAdRequestBuilder(m ad, String unitId) {
        ad.setAdUnitId(unitId);
        return new e_2.a_2();
    }
}
