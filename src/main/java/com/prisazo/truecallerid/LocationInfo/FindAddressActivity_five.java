/*
 * Turns a latitude and longitude typed by the user into a street address, with the same side
 * drawer, back-press loading dialog and banner ads as the compass screen. The Get Address button
 * checks that both fields have text, parses them as doubles and hands them to
 * getAddressFromCoordinates on a new thread, because the geocoder blocks. That method joins the
 * address lines into one string and passes it to showAddress, which posts the text to the main
 * thread; an empty string there means no address was found and raises a toast. Clear empties both
 * inputs but leaves the last address shown.
 */
package com.prisazo.truecallerid.LocationInfo;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.helpers.AppActions;

import com.prisazo.truecallerid.util.ViewHelper;
import app.ads.AdConfig;
import app.ads.BannerAdLoader;

import app.location.ui.FindAddressDialogDismissListener;
import app.location.ui.FindAddressInterstitialAdHandler;
import app.location.ui.FindAddressWebViewClient;

import com.prisazo.truecallerid.Activity_start_five;
import com.prisazo.truecallerid.R;

import java.util.List;
import java.util.Locale;

public class FindAddressActivity_five extends AppCompatActivity {
    public DrawerLayout drawerLayout;
    public ImageView toggleButton;

    public EditText latitudeInput,longitudeInput;
    public TextView getAddressButton;
    public TextView clearButton;
    public TextView addressText;

    public final static int DEFAULT_VALUE = 0;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_find_address_five);
        drawerLayout = (DrawerLayout) findViewById(R.id.mDrawerlayout);
        toggleButton = (ImageView) findViewById(R.id.mToggle);
        final TextView header_text = findViewById(R.id.mHeaderName);
        header_text.setSelected(true);

        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                AppActions.rateApp(FindAddressActivity_five.this);
            }
        });

        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                AppActions.shareApp(FindAddressActivity_five.this);
            }
        });

        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                // Opens a cancelable dialog whose WebView loads the policy page with JavaScript
                // enabled; tapping its home area dismisses it through
                // FindAddressDialogDismissListener.
                final Dialog dialog = new Dialog(FindAddressActivity_five.this);
                dialog.setContentView(R.layout.privacy_policy);
                dialog.setCancelable(true);
                WebView wv = (WebView) ViewHelper.findDialogView(0, dialog.getWindow(), dialog, R.id.mWebview);
                wv.loadUrl("https://docs.example/legal.html");
                wv.setWebViewClient(new FindAddressWebViewClient(FindAddressActivity_five.this));
                wv.getSettings().setJavaScriptEnabled(true);
                ((RelativeLayout) dialog.findViewById(R.id.home)).setOnClickListener(new FindAddressDialogDismissListener(FindAddressActivity_five.this, dialog));
                dialog.show();
            }
        });

        findViewById(R.id.llhomeapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                // Returns to the start screen with "my_boolean_key" set to true, through
                // AppActions.openScreen.
                Intent homeIntent = new Intent(FindAddressActivity_five.this, Activity_start_five.class);
                homeIntent.putExtra("my_boolean_key", true);
                AppActions.openScreen(FindAddressActivity_five.this, homeIntent);
            }
        });

        latitudeInput=findViewById(R.id.edt_latitude);
        longitudeInput=findViewById(R.id.edt_logitude);
        latitudeInput.setHint("Enter Latitude");
        longitudeInput.setHint("Enter Longitude");
        addressText=(TextView)findViewById(R.id.tv_address);
        getAddressButton=(TextView)findViewById(R.id.tv_getaddress);
        clearButton=(TextView)findViewById(R.id.tv_clear);

        // Only empty fields are flagged, and latitude is checked first. Longitude is checked only
        // once latitude has text, so with both fields empty only latitude shows an error; a field
        // that has text has its old error cleared.
        getAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean check = true;
                if (latitudeInput.getText().toString().equalsIgnoreCase("")) {
                    latitudeInput.setError("Enter a Valid Value");
                    check = false;
                } else {
                    latitudeInput.setError(null);

                    if (!longitudeInput.getText().toString().equalsIgnoreCase(""))
                        longitudeInput.setError(null);
                    else {
                        longitudeInput.setError("Enter a Valid Value");
                        check = false;
                    }
                }
                if (check){
                    try {
                        // Non-numeric text makes parseDouble throw, and this catch shows the
                        // toast. The lookup is a network call, so it runs on its own thread;
                        // getAddressFromCoordinates catches its own errors and says when no
                        // address was found.
                        final double latitude = Double.parseDouble(latitudeInput.getText().toString());
                        final double longitude = Double.parseDouble(longitudeInput.getText().toString());
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                getAddressFromCoordinates(latitude, longitude);
                            }
                        }).start();
                        // The address view is made visible as soon as the thread starts. Its text
                        // arrives later through showAddress, so until then it still shows the
                        // previous result.
                        addressText.setVisibility(View.VISIBLE);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Toast.makeText(FindAddressActivity_five.this, "Please Enter Valide Latitude or Longitude", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        // Empties only the two inputs; the address view keeps its text and its visibility.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                latitudeInput.setText("");
                longitudeInput.setText("");
            }
        });
    }
    /**
     * When the drawer is open, back closes it. Otherwise a progress dialog is shown and handed,
     * with the loader, to FindAddressInterstitialAdHandler. This method never calls
     * super.onBackPressed, so it does not close the screen itself.
     */
    public void onBackPressed() {
        if (this.drawerLayout.isDrawerOpen(Gravity.START)) {
            this.drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            final ProgressDialog dialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);
            final c.e.b.a.a.m adLoader = new c.e.b.a.a.m(this);
            c.e.b.a.a.e_2.a_2 adRequestBuilder = ViewHelper.newAdRequestBuilder(adLoader, AdConfig.AD_ID);
            c.e.b.a.a.e_2 adRequest = new c.e.b.a.a.e_2(adRequestBuilder);
            adLoader.a(adRequest);
            adLoader.b(new FindAddressInterstitialAdHandler(FindAddressActivity_five.this, dialog, adLoader));
        }
    }

    protected void onPause() {
        super.onPause();
    }

    /**
     * Each resume creates two loaders, one filling the native banner frame and one filling the
     * small banner frame.
     */
    protected void onResume() {
        super.onResume();
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.native_banner);
        BannerAdLoader bannerAdLoader = new BannerAdLoader(FindAddressActivity_five.this);
        bannerAdLoader.loadNativeBanner(frameLayout);

        FrameLayout smallBannerFrame = (FrameLayout)findViewById(R.id.small_banner);
        BannerAdLoader smallBannerLoader = new BannerAdLoader(this);
        smallBannerLoader.loadSmallBanner(smallBannerFrame);
    }

    /**
     * Geocoder.getFromLocation runs synchronously on the caller's thread, here the click handler's
     * lookup thread. It asks for at most one result.
     */
    public String getAddressFromCoordinates(double mLatitude, double mLongitude) {
        try {
            // Latitude outside -90..90 or longitude outside -180..180 makes Geocoder throw. The
            // catch then returns "" and shows that no address was found.
            List<Address>  listAddresses = new Geocoder(this, Locale.getDefault()).getFromLocation(mLatitude, mLongitude, 1);
            // A null list is shown as "no address". An empty list makes get(0) throw
            // IndexOutOfBoundsException, and the catch below turns that into the same empty
            // result.
            if (listAddresses == null) {
                showAddress("");
                return "";
            }
            Address currentAddress = listAddresses.get(0);
            String currentAddressString = "";
            // Joins every line from index 0 through getMaxAddressLineIndex, each followed by a
            // newline; lines "A" and "B" give "A\nB\n". When the index is -1 the loop doesn't run,
            // and the resulting "" is reported as not found.
            for (int i = 0; i <= currentAddress.getMaxAddressLineIndex(); i++) {
                currentAddressString=currentAddressString+(currentAddress.getAddressLine(i))+"\n";
            }
            showAddress(currentAddressString);
            return currentAddressString;
        } catch (Exception ex) {
            ex.printStackTrace();
            showAddress("");
            return "";
        }
    }

    // On the screen's thread: shows the address, or, when there is none, clears the old one and
    // says so.
    public void showAddress(final String address) {
        // runOnUiThread lets the lookup thread call this method, because Android only allows a
        // view's text to be changed on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addressText.setText(address);
                if (address.isEmpty()) {
                    Toast.makeText(FindAddressActivity_five.this, "Address not found", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
