/*
 * Shows a fixed ISD code list set entirely by its layout; the screen has no state or behaviour of
 * its own.
 */
package com.prisazo.truecallerid.NumLocatore;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prisazo.truecallerid.R;

/** Lists the ISD codes of the countries the number locator offers; the list is the layout's string array. */
public class ISDCodesList_Activity_five extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.isd_codes_list_five);
    }
}
