/*
 * Shows a hub screen of six tool icons beside a left navigation drawer with rate, share, privacy
 * policy and home rows. onCreate binds the views and wires every listener. The toggle, the drawer
 * rows and onBackPressed all act through the drawerLayout field that onCreate assigns. Icon taps
 * reach onClick, which picks a target screen by view id, and the audio icon first checks whether
 * the app may write system settings. A back press with the drawer shut builds a request through
 * ViewHelper and hands a wait dialog to SettingAdLoader. onResume fills both banner frames again
 * each time the screen returns.
 */
package com.prisazo.truecallerid.MobileTool;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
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
import app.helpers.AppActions;

import com.prisazo.truecallerid.util.ViewHelper;
import app.ads.AdConfig;
import app.ads.BannerAdLoader;
import c.e.b.a.a.e_2;
import c.e.b.a.a.m;

import app.settings.SettingAdLoader;
import app.settings.SettingDismissListener;
import app.settings.SettingWebClient;

import com.prisazo.truecallerid.Activity_start_five;
import com.prisazo.truecallerid.DeviceInfo.Activity_Device_info_five;
import com.prisazo.truecallerid.NumLocatore.Activity_TruecallerMenu_five;
import com.prisazo.truecallerid.R;

public class Activity_Setting_five extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate and read by onBackPressed, the menu toggle and each drawer row, so all
     * of them open or close this one drawer.
     */
    public DrawerLayout drawerLayout;
    public ImageView menuToggle;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onBackPressed(){

        // An open drawer takes the whole back press: it is closed and nothing else runs until the
        // next press.
        if (drawerLayout.isDrawerOpen(Gravity.START)){
            drawerLayout.closeDrawer(Gravity.LEFT);
        }
        else {

            // The four-argument ProgressDialog.show builds an indeterminate dialog the user cannot
            // cancel, so it stays up until code holding this reference dismisses it; the reference
            // is handed to SettingAdLoader below.
            final ProgressDialog waitDialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);

            // super.onBackPressed is not called, so this press does not finish the activity; what
            // happens next is left to SettingAdLoader, which gets this activity, the wait dialog
            // and the same m instance that was given the request.
            m adLoader = new m(this);
            e_2.a_2 builder = ViewHelper.newAdRequestBuilder(adLoader, AdConfig.AD_ID);
            e_2 request = new e_2(builder);
            adLoader.a(request);
            adLoader.b(new SettingAdLoader(this, waitDialog, adLoader));
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity_five);
        // Set after setContentView; the status bar stays hidden while this window is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);



        drawerLayout = findViewById(R.id.mDrawerlayout);
        menuToggle = findViewById(R.id.mToggle);
        TextView mHeaderName = findViewById(R.id.mHeaderName);
        // A TextView must be selected for marquee ellipsizing to scroll, so this keeps a long
        // header title moving when the layout uses marquee.
        mHeaderName.setSelected(true);

        menuToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)){
                    drawerLayout.closeDrawer(Gravity.LEFT);
                }
                else
                {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        // Each drawer row closes the drawer before acting, so the drawer is not left open over
        // whatever the action shows.
        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                AppActions.rateApp(Activity_Setting_five.this);
            }
        });

        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                AppActions.shareApp(Activity_Setting_five.this);
            }
        });

        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                Activity_Setting_five activity = Activity_Setting_five.this;
                Dialog dialog = new Dialog(activity);
                // The layout must be set before the lookup below, because the WebView exists only
                // once R.layout.privacy_policy is inflated into the dialog.
                dialog.setContentView(R.layout.privacy_policy);
                dialog.setCancelable(true);
                // The looked-up view is cast, so R.id.mWebview in the policy layout must be a
                // WebView or this throws ClassCastException.
                WebView webView = (WebView) ViewHelper.findDialogView(0, dialog.getWindow(), dialog, R.id.mWebview);
                webView.loadUrl("https://policy.example/app-privacy-policy.html");
                webView.setWebViewClient(new SettingWebClient(activity));
                webView.getSettings().setJavaScriptEnabled(true);
                ((RelativeLayout) dialog.findViewById(R.id.home))
                        .setOnClickListener(new SettingDismissListener(activity, dialog));
                // setCancelable(true) lets back or an outside tap close the dialog, and the
                // R.id.home row closes it through SettingDismissListener, which gets both activity
                // and dialog.
                dialog.show();
            }
        });

        findViewById(R.id.llhomeapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                Intent intent = new Intent(Activity_Setting_five.this, Activity_start_five.class);
                // The start screen is launched with true under "my_boolean_key", and the launch
                // goes through AppActions.openScreen.
                intent.putExtra("my_boolean_key", true);
                AppActions.openScreen(Activity_Setting_five.this, intent);
            }
        });



        ((ImageView) findViewById(R.id.caller_info)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.device_info)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.system_usage)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.audio_manager)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.numberlocation)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.locationinfo)).setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {


        // Dispatch is by view id across the six icons registered in onCreate; any other id falls
        // through every branch and nothing happens.
        int id = view.getId();
        if (id == R.id.audio_manager) {
            // Settings.System.canWrite is an API level 23 call that reports whether this app may
            // change system settings; it is checked again on every tap.
            if (!Settings.System.canWrite(getApplicationContext())) {
                // Targets this app's entry on the system page, for example
                // "package:com.prisazo.truecallerid" when the package name equals the source
                // package.
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                        Uri.parse("package:" + getPackageName()));
                // This branch opens only the system page; the audio screen opens on a later tap,
                // once canWrite returns true.
                startActivityForResult(intent, 200);
            } else {
                // permission already granted
                AppActions.openScreen(this, new Intent(this, Audio_manager_activity_five.class));
            }
        }


        else if (id == R.id.numberlocation) {
            // The numberlocation and locationinfo icons both lead to Activity_TruecallerMenu_five.
            AppActions.openScreen(this, new Intent(this, Activity_TruecallerMenu_five.class));
        }
        else if (id == R.id.caller_info) {
            AppActions.openScreen(this, new Intent(this, Caller_infoActivity_five.class));
        }
        else if (id == R.id.device_info) {
            AppActions.openScreen(this, new Intent(this, Activity_Device_info_five.class));
        }
        else if (id == R.id.system_usage) {
            AppActions.openScreen(this, new Intent(this, Activity_System_usage_five.class));
        }
        else if (id == R.id.locationinfo) {
            AppActions.openScreen(this, new Intent(this, Activity_TruecallerMenu_five.class));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public void onResume() {
        super.onResume();

        // onResume runs on first display and on every return, so each time a new BannerAdLoader is
        // built and both frames are loaded again.
        FrameLayout banner = findViewById(R.id.native_banner);
        BannerAdLoader adLoader = new BannerAdLoader(this);
        adLoader.loadNativeBanner(banner);

        FrameLayout smallBannerFrame = findViewById(R.id.small_banner);
        BannerAdLoader smallBannerAdLoader = new BannerAdLoader(this);
        smallBannerAdLoader.loadSmallBanner(smallBannerFrame);

    }
}
