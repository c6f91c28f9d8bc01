/*
 * Serves as the app's home screen: onCreate binds six image buttons that each open a feature
 * screen through AppActions.openScreen, plus a left drawer whose share, rate, policy and home
 * entries close the drawer before acting. Location is checked in two ways, the GPS provider at
 * startup and the system location setting when the traffic button is tapped, and both paths fall
 * back to showGpsDisabledDialog. Back presses close an open drawer or else hand a progress dialog
 * and the object in interstitialAd to SettingAdLoader. onResume refills two banner containers each
 * time the screen returns.
 */
package com.prisazo.truecallerid.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import app.helpers.AppActions;

import com.prisazo.truecallerid.util.ViewHelper;
import app.settings.SettingAdLoader;
import app.clock.ui.DismissClickListener;
import app.settings.SettingWebClient;
import app.ads.AdConfig;
import app.ads.BannerAdLoader;
import c.e.b.a.a.e_2;
import c.e.b.a.a.m;

import com.prisazo.truecallerid.Activity_start_five;
import com.prisazo.truecallerid.BankInfo.Activity_BankService_five;
import com.prisazo.truecallerid.LocationInfo.Activity_LocationInfo_five;
import com.prisazo.truecallerid.MobileTool.Activity_Setting_five;
import com.prisazo.truecallerid.NumLocatore.Activity_TruecallerMenu_five;
import com.prisazo.truecallerid.R;
import com.prisazo.truecallerid.Siminfo.Siminfo_activity_five;
import com.prisazo.truecallerid.Traffic.Traffic_Finder;

public class Main_Activity_five extends AppCompatActivity {

    /**
     * These view fields are assigned only in onCreate, so they are null before it runs; the
     * listeners and onBackPressed rely on onCreate having completed.
     */
    public ImageView numberLocationButton;
    public ImageView locationInfoButton;
    public ImageView mobileToolButton;
    public ImageView bankInfoButton;
    public ImageView simInfoButton;
    public ImageView trafficAlertsButton;
    public DrawerLayout drawerLayout;
    public ImageView menuToggleButton;


    public static final int DEFAULT_CODE = 0;


    @Override
    public void onBackPressed() {
        // An open drawer is closed first, so the
        // exit flow only runs when no drawer is showing.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            // The loading dialog stays up while the interstitial loads. Both the dialog and the ad
            // go to SettingAdLoader, which gets the activity, the dialog and the ad it needs to
            // finish the exit.
            final ProgressDialog ringProgressDialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);
            // A new instance is built on every back press that finds no drawer open, each tied to
            // this activity.
            final m interstitialAd = new m(this);
            // The request wraps a builder made from interstitialAd itself and AdConfig.AD_ID.
            interstitialAd.a(new e_2(ViewHelper.newAdRequestBuilder(interstitialAd, AdConfig.AD_ID)));
            interstitialAd.b(new SettingAdLoader(this,ringProgressDialog,interstitialAd));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_five);
        numberLocationButton = (ImageView) findViewById(R.id.numberlocation);
        locationInfoButton = (ImageView) findViewById(R.id.locationinfo);
        mobileToolButton = (ImageView) findViewById(R.id.mobiletool);
        bankInfoButton = (ImageView) findViewById(R.id.bankinfo);
        simInfoButton = (ImageView) findViewById(R.id.siminfo);
        trafficAlertsButton = (ImageView) findViewById(R.id.btn_traffic_alerts);
        drawerLayout = (DrawerLayout) findViewById(R.id.mDrawerlayout);
        menuToggleButton = (ImageView) findViewById(R.id.mToggle);
        TextView headerNameTxt = (TextView) findViewById(R.id.mHeaderName);
        // Selecting the header text is what lets a marquee-ellipsized TextView scroll; without it
        // such text stays still.
        headerNameTxt.setSelected(true);
        // Ask to enable GPS if it is off...
        LocationManager locationManager = (LocationManager)
                getSystemService(Context.LOCATION_SERVICE);

        // Only the GPS provider is tested here, so a device set to network-only location still
        // gets the dialog at startup, while the traffic button's check below would treat the same
        // device as enabled.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            showGpsDisabledDialog();

        }


        // Side menu...
        menuToggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The toggle reads the drawer's current state on each tap, so it stays correct
                // even after the drawer was opened or closed by a swipe.
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                } else {

                    drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        // share app...
        View mShareApp = findViewById(R.id.llshareapp);
        mShareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the drawers first means the drawer is already shut when the user comes
                // back from the shared or rated screen.
                drawerLayout.closeDrawers();
                AppActions.shareApp(Main_Activity_five.this);
            }
        });

        // rate app...
        View mRateApp = findViewById(R.id.llrateapp);
        mRateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                AppActions.rateApp(Main_Activity_five.this);
            }
        });

        // policy...
        View mPrivacyPolicy = findViewById(R.id.llpolicy);
        mPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                // A fresh dialog is built on each tap; setCancelable(true) lets back or an outside
                // touch close it, and the home area in its layout gets a DismissClickListener as a
                // second way out.
                Dialog dialog = new Dialog(Main_Activity_five.this);
                dialog.setContentView(R.layout.privacy_policy);
                dialog.setCancelable(true);
                WebView policyView = (WebView) ViewHelper.findDialogView(0, dialog.getWindow(), dialog, R.id.mWebview);
                policyView.loadUrl("https://legal.example/notice.html");
                policyView.setWebViewClient(new SettingWebClient(Main_Activity_five.this));
                policyView.getSettings().setJavaScriptEnabled(true);
                ((RelativeLayout) dialog.findViewById(R.id.home)).setOnClickListener(new DismissClickListener(Main_Activity_five.this, dialog));
                dialog.show();
            }
        });

        // home...
        View mHomeApp = findViewById(R.id.llhomeapp);
        mHomeApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                Intent mLaunch = new Intent(Main_Activity_five.this, Activity_start_five.class);
                // The boolean extra is the only difference from a plain launch; how
                // Activity_start_five reads it is decided there.
                mLaunch.putExtra("my_boolean_key", true);
                AppActions.openScreen(Main_Activity_five.this, mLaunch);

            }
        });


        // number location...
        numberLocationButton.setOnClickListener(new View.OnClickListener() {
            // Each feature button builds an explicit intent for its screen and routes it through
            // AppActions.openScreen rather than calling startActivity directly.
            public void onClick(View v) {
                Intent mLaunch = new Intent(Main_Activity_five.this, Activity_TruecallerMenu_five.class);
                AppActions.openScreen(Main_Activity_five.this, mLaunch);
            }
        });

        // location info...
        locationInfoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent mLaunch = new Intent(Main_Activity_five.this, Activity_LocationInfo_five.class);
                AppActions.openScreen(Main_Activity_five.this, mLaunch);
            }
        });

        // mobile tool...
        mobileToolButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent mLaunch = new Intent(Main_Activity_five.this, Activity_Setting_five.class);
                AppActions.openScreen(Main_Activity_five.this, mLaunch);
            }
        });

        // bank info...
        bankInfoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent mLaunch = new Intent(Main_Activity_five.this, Activity_BankService_five.class);
                AppActions.openScreen(Main_Activity_five.this, mLaunch);
            }
        });

        // Sim info...
        simInfoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent mLaunch = new Intent(Main_Activity_five.this, Siminfo_activity_five.class);
                AppActions.openScreen(Main_Activity_five.this, mLaunch);
            }
        });

        // traffic alerts...
        trafficAlertsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Context context = Main_Activity_five.this;
                // Starting from LOCATION_MODE_OFF means that if the setting cannot be read, the
                // exception is only printed and the device counts as having location off.
                int locationMode = Settings.Secure.LOCATION_MODE_OFF;
                String locationProviders;
                boolean isLocationEnabled;

                // From KitKat on, the single LOCATION_MODE value decides; for example
                // LOCATION_MODE_BATTERY_SAVING is not OFF, so the traffic screen opens even with
                // GPS itself off.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    try {
                        locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);

                    } catch (Settings.SettingNotFoundException e) {
                        e.printStackTrace();
                    }

                    isLocationEnabled = locationMode != Settings.Secure.LOCATION_MODE_OFF;


                } else {
                    // Before KitKat the allowed providers come as one comma-separated string; a
                    // null or empty string means no provider is on, and any non-empty value counts
                    // as enabled.
                    locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
                    isLocationEnabled = !TextUtils.isEmpty(locationProviders);

                }


                if (isLocationEnabled) {
                    Intent mLaunch = new Intent(Main_Activity_five.this, Traffic_Finder.class);
                    AppActions.openScreen(Main_Activity_five.this, mLaunch);
                } else {
                    // A dialog shown on a finishing activity cannot attach to its window, so the
                    // prompt is skipped in that case and the tap does nothing.
                    if (!Main_Activity_five.this.isFinishing())
                        showGpsDisabledDialog();
                }


            }
        });


    }
    /**
     * Called both from onCreate and from the traffic button; each call builds and shows a new
     * dialog, so two prompts can stack if both paths fire.
     */
    public void showGpsDisabledDialog() {

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // setCancelable(false) forces a choice between the two buttons; back and outside touches
        // do not dismiss the prompt.
        alertDialogBuilder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        // Yes opens the system location settings screen; the state is not checked
                        // again on return, so the traffic button reads it afresh on its next tap.
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        // No only closes the prompt; nothing records the refusal, so the next
                        // startup or traffic tap will ask again.
                        dialog.cancel();
                    }
                });

        final AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both banner containers are reloaded on every resume, including the first one right after
        // onCreate, using new BannerAdLoader instances each time.
        FrameLayout mBannerlayout = (FrameLayout) findViewById(R.id.native_banner);
        BannerAdLoader bannerAdLoader = new BannerAdLoader(this);
        bannerAdLoader.loadNativeBanner(mBannerlayout);

        // The small banner uses its own loader instance rather than reusing the first, so the two
        // loads are set up independently.
        FrameLayout sBannerlayout = (FrameLayout) findViewById(R.id.small_banner);
        BannerAdLoader bannerAdLoader2 = new BannerAdLoader(this);
        bannerAdLoader2.loadSmallBanner(sBannerlayout);

    }

}
