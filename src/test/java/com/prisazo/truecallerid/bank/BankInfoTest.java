/*
 * Robolectric tests for the bank screens: a list that starts a detail screen through an intent,
 * and the detail screen that fills its labels, banner and two call buttons from that intent's
 * extras. The first test carries the real intent from the list tap into the detail screen, so the
 * extras checked are the ones the list actually sends. The second test starts the detail screen
 * with no extras and checks its fallbacks.
 */
package com.prisazo.truecallerid.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.prisazo.truecallerid.BankInfo.Activity_BankService_five;
import com.prisazo.truecallerid.BankInfo.CheckBank_Balance_Activity_five;
import com.prisazo.truecallerid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BankInfoTest {

    /**
     * Reads a TextView's current text by id; a ClassCastException here means the id points at some
     * other kind of view.
     */
    private static String text(CheckBank_Balance_Activity_five a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void tappingABankShowsItsNumbersAndTheDialControlsCallThem() {
        Activity_BankService_five list = Robolectric.buildActivity(Activity_BankService_five.class).setup().get();
        // Runs pending main-thread work first, so anything the list posts during setup has
        // happened before the item click.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is the entry whose name, numbers and banner are asserted below.
        shadowOf((ListView) list.findViewById(R.id.bankList)).performItemClick(1);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(CheckBank_Balance_Activity_five.class.getName(), opened.getComponent().getClassName());

        CheckBank_Balance_Activity_five bank =
                Robolectric.buildActivity(CheckBank_Balance_Activity_five.class, opened).setup().get();
        assertEquals("HDFC Bank", text(bank, R.id.bankname));
        assertEquals("HDFC Bank", text(bank, R.id.text));
        assertEquals("18002703333", text(bank, R.id.balanceNumber));
        assertEquals("18002026161", text(bank, R.id.customerNumber));
        assertEquals(R.drawable.bank_hdfc,
                shadowOf(((ImageView) bank.findViewById(R.id.banner)).getBackground()).getCreatedFromResId());

        bank.findViewById(R.id.checkBalance).performClick();
        Intent call = shadowOf(bank).getNextStartedActivity();
        // ACTION_CALL rather than a dial intent, and the tel: data carries the balance number
        // unchanged.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:18002703333", call.getDataString());
        bank.findViewById(R.id.checkCustomer).performClick();
        assertEquals("tel:18002026161", shadowOf(bank).getNextStartedActivity().getDataString());
    }

    @Test
    public void missingExtrasLeaveTheLayoutsViewsAndTapsCallNothing() {
        CheckBank_Balance_Activity_five bank =
                Robolectric.buildActivity(CheckBank_Balance_Activity_five.class).setup().get();
        String none = bank.getString(R.string.bank_no_number);
        assertEquals(none, text(bank, R.id.balanceNumber));
        assertEquals(none, text(bank, R.id.customerNumber));
        assertEquals("", text(bank, R.id.bankname));
        assertNull(((ImageView) bank.findViewById(R.id.banner)).getBackground());

        bank.findViewById(R.id.checkBalance).performClick();
        bank.findViewById(R.id.checkCustomer).performClick();
        // Neither click may start anything: getNextStartedActivity returns null only when no
        // intent was started.
        assertNull(shadowOf(bank).getNextStartedActivity());
    }
}
