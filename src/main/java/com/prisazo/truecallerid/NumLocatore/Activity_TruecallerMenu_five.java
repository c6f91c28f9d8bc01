/*
 * Main menu screen: a full-screen layout with a side drawer, drawer entries for rating, sharing, a
 * privacy policy dialog and going home, and image tiles that each open another screen through
 * AppActions.openScreen. drawerLayout, set in onCreate, is shared by the toggle button, the drawer
 * entries and onBackPressed. Back closes the drawer if it is open; otherwise it shows a loading
 * dialog and starts an ad request whose listener receives that dialog. Each time the screen
 * resumes, two banner containers are filled by fresh BannerAdLoader instances.
 */
package com.prisazo.truecallerid.NumLocatore;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.SettingAdLoader;
import app.clock.ui.DismissClickListener;
import app.settings.SettingWebClient;

import app.ads.AdConfig;
import app.ads.BannerAdLoader;
import app.helpers.AppActions;
import com.prisazo.truecallerid.util.ViewHelper;

import c.e.b.a.a.e_2;
import c.e.b.a.a.m;

import com.prisazo.truecallerid.Activity.NumberlocakerActivity_five;
import com.prisazo.truecallerid.Activity_start_five;
import com.prisazo.truecallerid.LocationInfo.Activity_LocationInfo_five;
import com.prisazo.truecallerid.MobileTool.Activity_Setting_five;
import com.prisazo.truecallerid.R;

/**
 * Both view fields are assigned in onCreate, and the click listeners and onBackPressed read
 * drawerLayout, so they rely on onCreate having run first.
 */
public class Activity_TruecallerMenu_five extends AppCompatActivity {

    public ImageView toggleButton;
    public DrawerLayout drawerLayout;
    /**
     * Passed as the first argument to ViewHelper.findDialogView when the privacy dialog looks up
     * its WebView.
     */
    public static final int DEFAULT_ZERO = 0;

    @Override
    public void onBackPressed() {
        // Closes the open drawer; otherwise loads an ad behind a loading dialog
        if (drawerLayout.isDrawerOpen(Gravity.START))
            drawerLayout.closeDrawer(Gravity.LEFT);
        else {
            // Back never calls super here, so this screen only closes through whatever
            // SettingAdLoader does. Nothing in this class dismisses the loading dialog; it is
            // handed to SettingAdLoader along with the loader.
            ProgressDialog dialog = ProgressDialog.show(Activity_TruecallerMenu_five.this, "", "Loading. Please wait...", true);
            // A new loader, request and dialog are made on every back press that finds the drawer
            // closed, so pressing back again starts another request and shows another dialog.
            m adLoader = new m(Activity_TruecallerMenu_five.this);
            // The request builder is made from the same loader instance that is later handed to
            // SettingAdLoader, so both refer to one loader.
            e_2.a_2 builder = ViewHelper.newAdRequestBuilder(adLoader, AdConfig.AD_ID);
            e_2 mAdRequest = new e_2(builder);
            adLoader.a(mAdRequest);
            adLoader.b(new SettingAdLoader(Activity_TruecallerMenu_five.this, dialog, adLoader));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.truecallermenu_activity_five);
        // FLAG_FULLSCREEN is passed as both value and mask, so only that flag is set and the other
        // window flags keep their values.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        drawerLayout = findViewById(R.id.mDrawerlayout);
        toggleButton = findViewById(R.id.mToggle);
        ((TextView) findViewById(R.id.mHeaderName)).setSelected(true);
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle checks and acts on the left edge, so one tap opens a closed drawer
                // and the next tap closes it.
                if (drawerLayout.isDrawerOpen(Gravity.LEFT))
                    drawerLayout.closeDrawer(Gravity.LEFT);
                else
                    drawerLayout.openDrawer(Gravity.LEFT);
            }
        });
        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each drawer entry closes all drawers first, so the drawer is already shut when
                // its action returns to this screen.
                drawerLayout.closeDrawers();
                AppActions.rateApp(Activity_TruecallerMenu_five.this
                );
            }
        });
        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                AppActions.shareApp(
                        Activity_TruecallerMenu_five.this);
            }
        });
        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                Activity_TruecallerMenu_five.this.privacyPolicy();
            }
        });
        findViewById(R.id.llhomeapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                Intent i = new Intent(Activity_TruecallerMenu_five.this, Activity_start_five.class);
                // Only the home entry puts an extra on its intent, the boolean my_boolean_key set
                // to true; the tile intents below carry no extras.
                i.putExtra("my_boolean_key", true);
                AppActions.openScreen(Activity_TruecallerMenu_five.this, i);
            }
        });
        ((ImageView) findViewById(R.id.mobiletool)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile taps do not close the drawer; they open their screen directly.
                Intent intent = new Intent(Activity_TruecallerMenu_five.this, Activity_Setting_five.class);
                AppActions.openScreen(Activity_TruecallerMenu_five.this, intent);
            }
        });
        ((ImageView) findViewById(R.id.locationinfo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Activity_TruecallerMenu_five.this, Activity_LocationInfo_five.class);
                AppActions.openScreen(Activity_TruecallerMenu_five.this, intent);
            }
        });
        ((ImageView) findViewById(R.id.locator)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_TruecallerMenu_five.this, NumberlocakerActivity_five.class);
                AppActions.openScreen(Activity_TruecallerMenu_five.this, intent);
            }
        });
        ((ImageView) findViewById(R.id.stdcodes)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_TruecallerMenu_five.this, STDCodesList_Acvtivity_five.class);
                AppActions.openScreen(Activity_TruecallerMenu_five.this, intent);
            }
        });
        ((ImageView) findViewById(R.id.isdcodes)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_TruecallerMenu_five.this, ISDCodesList_Activity_five.class);
                AppActions.openScreen(Activity_TruecallerMenu_five.this, intent);
            }
        });
        ((ImageView) findViewById(R.id.location)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Activity_TruecallerMenu_five.this, Live_Location_Activity_five.class);
                AppActions.openScreen(Activity_TruecallerMenu_five.this, intent);
            }
        });
    }

    private void privacyPolicy() {
        // A new dialog and WebView are built on every call, so the page is fetched again each time
        // the entry is tapped.
        Dialog policyDialog = new Dialog(this);
        policyDialog.setContentView(R.layout.privacy_policy);
        policyDialog.setCancelable(true);
        // The returned view is cast to WebView, so R.id.mWebview in the privacy_policy layout must
        // be a WebView or this line throws ClassCastException.
        WebView webView = (WebView) ViewHelper.findDialogView(DEFAULT_ZERO, policyDialog.getWindow(), policyDialog, R.id.mWebview);
        webView.loadUrl("https://legal.example/statement.html");
        webView.setWebViewClient(new SettingWebClient(this));
        // JavaScript is turned on for the page shown in this dialog, and SettingWebClient handles
        // its navigation.
        webView.getSettings().setJavaScriptEnabled(true);
        RelativeLayout closeView = policyDialog.findViewById(R.id.home);
        // The dialog can be dismissed either by the close view's listener or by a cancel (back or
        // outside tap), since setCancelable(true) was set above.
        closeView.setOnClickListener(new DismissClickListener(this, policyDialog));
        policyDialog.show();
    }

    @Override
    public void onPause() {
        // Only delegates to the superclass; nothing is paused or released here.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from any tile screen creates new loaders and reloads
        // both banners.
        FrameLayout nativeLayout = findViewById(R.id.native_banner);
        BannerAdLoader adLoader = new BannerAdLoader(this);
        adLoader.loadNativeBanner(nativeLayout);
        FrameLayout smallLayout = findViewById(R.id.small_banner);
        // A separate loader is used for the small banner, so the native and small banners are
        // loaded independently.
        BannerAdLoader adSmallLoader = new BannerAdLoader(this);
        adSmallLoader.loadSmallBanner(smallLayout);
    }
}
