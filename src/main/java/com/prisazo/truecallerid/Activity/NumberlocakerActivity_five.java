/*
 * Lets the user pick a country from a fixed list and type a mobile number, then opens
 * DetailsActitity_five. The spinner listener turns the chosen label into a digits-only code in the
 * static countryCode and shows the country name. The find button checks the input length, cuts a
 * 10-character entry down to its first four characters, and stores the result in the static
 * phoneNumber before the next screen opens. Both values are static, so they outlive this instance.
 * A LocationHelper is started during creation, and back presses go through the ad loading flow
 * instead of closing the screen directly.
 */
package com.prisazo.truecallerid.Activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.e.b.a.a.e_2;
import c.e.b.a.a.m;

import com.prisazo.truecallerid.R;
import app.ads.AdConfig;
import app.helpers.AppActions;
import com.prisazo.truecallerid.location.LocationHelper;
import app.settings.SettingAdLoader;
import com.prisazo.truecallerid.util.ViewHelper;

public class NumberlocakerActivity_five extends AppCompatActivity {

    /**
     * Labels shown in the spinner, in this order. Each one must match a case label in
     * onItemSelected character for character, or the default branch shows an error toast. The USA
     * entry has a space before the parenthesis, and its case label copies that space.
     */
    public final String[] countries = {"+91(India)", "+98(Iran)", "+39(Italy)", "+92(Pakistan)", "+44(UK)", "+57(Columbia)", "+60(Malaysia)",
            "+64(New Zealand)", "+1 (USA)", "+49(Germany)", "+81(Japan)", "+966(Saudi Arabia)", "+61(Australia)", "+234(Nigeria)",
            "+86(China)", "+27(South Africa)", "+94(Sri Lanka)", "+41(Switzerland)", "+66(Thailand)", "+852(Hong Kong)", "+62(Indonesia)",
            "+48(Poland)", "+34(Spain)", "+256(Uganda)", "+249(Sudan)", "+263(Zimbabwe)", "+54(Argentina)"};
    public Spinner countrySpinner;
    public TextView selectedCountryText;
    public EditText numberInput;
    /**
     * Digits of the chosen dial code without the plus sign, e.g. "966" for the Saudi Arabia entry.
     * It stays empty until the spinner reports a selection.
     */
    public static String countryCode = "";
    /**
     * Holds the accepted input, shortened to four characters when ten were typed. It is null until
     * the find button is first pressed.
     */
    public static String phoneNumber;
    public LocationHelper locator;

    /**
     * super.onBackPressed() is never called, so leaving the screen is left to SettingAdLoader,
     * which receives the progress dialog and the loader. Each back press starts a new dialog and a
     * new load.
     */
    @Override
    public void onBackPressed() {
        ProgressDialog progressDialog;
        // The indeterminate dialog (last argument true) is shown before the request is built, so
        // it is up while the load runs. Nothing in this method dismisses it.
        progressDialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);
        m adLoader = new m(this);
        e_2.a_2 newAdRequestBuilder = ViewHelper.newAdRequestBuilder(adLoader, AdConfig.AD_ID);
        e_2 build = new e_2(newAdRequestBuilder);
        // The built request goes to adLoader through a(...) before SettingAdLoader is attached
        // through b(...).
        adLoader.a(build);
        adLoader.b(new SettingAdLoader(this, progressDialog, adLoader));

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchh_five);

        countrySpinner = findViewById(R.id.country_code);

        selectedCountryText = findViewById(R.id.sel_country_text_id);
        // The adapter is built on the application context with the custom row layout and reads the
        // countries array directly, so the spinner order follows that array.
        ArrayAdapter<String> countryAdapter = new ArrayAdapter<String>
                (getApplicationContext(), R.layout.spinner_layout_five, countries);

        //setting adapter to spinner
        countrySpinner.setAdapter(countryAdapter);
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // The label is read back from the spinner instead of using position i, so the
                    // switch below depends only on the text. Example: choosing "+1 (USA)" sets
                    // countryCode to "1" and shows "You have selected: USA".
                    String obj = countrySpinner.getSelectedItem().toString();
                    Log.e("obj", "onItemSelected: " + obj);
                    switch (obj) {
                        case "+91(India)":
                            countryCode = "91";
                            selectedCountryText.setText("You have selected: India");
                            break;
                        case "+98(Iran)":
                            countryCode = "98";
                            selectedCountryText.setText("You have selected: Iran");
                            break;
                        case "+39(Italy)":
                            countryCode = "39";
                            selectedCountryText.setText("You have selected: Italy");
                            break;
                        case "+92(Pakistan)":
                            countryCode = "92";
                            selectedCountryText.setText("You have selected: Pakistan");
                            break;
                        case "+44(UK)":
                            countryCode = "44";
                            selectedCountryText.setText("You have selected: UK");
                            break;
                        case "+57(Columbia)":
                            countryCode = "57";
                            selectedCountryText.setText("You have selected: Columbia");
                            break;
                        case "+60(Malaysia)":
                            countryCode = "60";
                            selectedCountryText.setText("You have selected: Malaysia");
                            break;
                        case "+64(New Zealand)":
                            countryCode = "64";
                            selectedCountryText.setText("You have selected: New Zealand");
                            break;
                        case "+1 (USA)":
                            countryCode = "1";
                            selectedCountryText.setText("You have selected: USA");
                            break;
                        case "+49(Germany)":
                            countryCode = "49";
                            selectedCountryText.setText("You have selected: Germany");
                            break;
                        case "+81(Japan)":
                            countryCode = "81";
                            selectedCountryText.setText("You have selected: Japan");
                            break;
                        case "+966(Saudi Arabia)":
                            countryCode = "966";
                            selectedCountryText.setText("You have selected: Saudi Arabia");
                            break;
                        case "+61(Australia)":
                            countryCode = "61";
                            selectedCountryText.setText("You have selected: Australia");
                            break;
                        case "+234(Nigeria)":
                            countryCode = "234";
                            selectedCountryText.setText("You have selected: Nigeria");
                            break;
                        case "+86(China)":
                            countryCode = "86";
                            selectedCountryText.setText("You have selected: China");
                            break;
                        case "+27(South Africa)":
                            countryCode = "27";
                            selectedCountryText.setText("You have selected: South Africa");
                            break;
                        case "+94(Sri Lanka)":
                            countryCode = "94";
                            selectedCountryText.setText("You have selected: Sri Lanka");
                            break;
                        case "+41(Switzerland)":
                            countryCode = "41";
                            selectedCountryText.setText("You have selected: Switzerland");
                            break;
                        case "+66(Thailand)":
                            countryCode = "66";
                            selectedCountryText.setText("You have selected: Thailand");
                            break;
                        case "+852(Hong Kong)":
                            countryCode = "852";
                            selectedCountryText.setText("You have selected: Hong Kong");
                            break;
                        case "+62(Indonesia)":
                            countryCode = "62";
                            selectedCountryText.setText("You have selected: Indonesia");
                            break;
                        case "+48(Poland)":
                            countryCode = "48";
                            selectedCountryText.setText("You have selected: Poland");
                            break;
                        case "+34(Spain)":
                            countryCode = "34";
                            selectedCountryText.setText("You have selected: Spain");
                            break;
                        case "+256(Uganda)":
                            countryCode = "256";
                            selectedCountryText.setText("You have selected: Uganda");
                            break;
                        case "+249(Sudan)":
                            countryCode = "249";
                            selectedCountryText.setText("You have selected: Sudan");
                            break;
                        case "+263(Zimbabwe)":
                            countryCode = "263";
                            selectedCountryText.setText("You have selected: Zimbabwe");
                            break;
                        case "+54(Argentina)":
                            countryCode = "54";
                            selectedCountryText.setText("You have selected: Argentina");
                            break;
                        // All 27 labels in countries have a case above, so this branch is reached
                        // only if the array and these cases stop matching.
                        default:
                            Toast.makeText(getApplicationContext(), "Error fetching details please try again", Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (Exception e) {
                    // Any exception is logged and swallowed, leaving countryCode and the shown
                    // text as they were.
                    Log.e("clik", "onItemClick: " + e.getMessage());

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        numberInput = findViewById(R.id.mobile_number);

        // Built on the application context rather than this activity, and start() is called before
        // refresh().
        locator = new LocationHelper(getApplicationContext());
        locator.start();
        locator.refresh();

        TextView fetchNumber = findViewById(R.id.find);
        fetchNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
                try {
                    // The intent is created before validation but used only when the length check
                    // passes.
                    Intent intent = new Intent(getApplicationContext(), DetailsActitity_five.class);
                    // Stored in the static field before openScreen runs, so the value is already
                    // in place when the next screen is opened.
                    phoneNumber = numberInput.getText().toString();
                    // accept a 4-digit prefix or a full 10-digit number
                    if (phoneNumber.length() == 4 || phoneNumber.length() == 10) {

                        // Only the length is checked, not whether the characters are digits.
                        // Example: "9876543210" becomes "9876", "9876" passes unchanged, and
                        // "98765" falls through to the dialog below.
                        if (phoneNumber.length() == 10) {
                            phoneNumber = phoneNumber.substring(0, 4);

                            Log.d("mobile", phoneNumber);
                        }
                        AppActions.openScreen(NumberlocakerActivity_five.this, intent);
                    } else {
                        // Any other length, including empty input, shows a one-button dialog and
                        // stays on this screen. phoneNumber keeps the rejected text.
                        AlertDialog.Builder builder = new AlertDialog.Builder(NumberlocakerActivity_five.this);
                        builder.setTitle("Confirm");
                        builder.setMessage("Please enter a valid mobile Number");
                        builder.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                } catch (Exception e) {
                    // A failure while reading the input or opening the screen is reported with a
                    // toast, and the activity stays open.
                    e.printStackTrace();
                    Toast.makeText(NumberlocakerActivity_five.this, "Error fetching Details try again after some time", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
