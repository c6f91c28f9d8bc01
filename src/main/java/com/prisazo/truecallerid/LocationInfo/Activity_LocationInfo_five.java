/*
 * Serves as a hub screen with a DrawerLayout menu holding rate, share, privacy-policy and home
 * entries, plus a set of icon views that each launch another screen through AppActions.openScreen
 * with an intent carrying no extras. The only state the activity keeps is the drawer and its
 * toggle view. Both are assigned in onCreate and later read by onBackPressed and the click
 * listeners. Back closes an open drawer; otherwise it shows a progress dialog and starts an ad
 * request handled by LocationInfoInterstitialAdHandler. onResume loads a native banner and a small
 * banner, each into its own container.
 */
package com.prisazo.truecallerid.LocationInfo;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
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

import app.location.ui.LocationInfoDialogDismissListener;
import app.location.ui.LocationInfoInterstitialAdHandler;
import app.location.ui.LocationInfoWebViewClient;

import com.prisazo.truecallerid.Activity.NumberlocakerActivity_five;
import com.prisazo.truecallerid.Activity_start_five;
import com.prisazo.truecallerid.LocationInfo.clock.MainActivity;
import com.prisazo.truecallerid.MobileTool.Activity_Setting_five;
import com.prisazo.truecallerid.NumLocatore.Activity_TruecallerMenu_five;
import com.prisazo.truecallerid.R;

public class Activity_LocationInfo_five extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * These are assigned in onCreate. onBackPressed and the drawer listeners use them without null
     * checks, so they depend on onCreate having run first.
     */
    public DrawerLayout drawerLayout;
    public ImageView toggleImage;
    @Override
    public void onBackPressed() {
        // When isDrawerOpen(Gravity.START) is true, only closeDrawer(Gravity.LEFT) runs and no ad
        // is requested. Neither branch calls super.onBackPressed().
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        }
        else {
            // This dialog is not dismissed within this class. It is passed, together with the
            // loader, into LocationInfoInterstitialAdHandler below.
            final ProgressDialog dialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);

            // The same adLoader receives the request through a and is then passed into the handler
            // given to b. The builder comes from ViewHelper, using the loader and AdConfig.AD_ID.
            final m adLoader = new m(this);
            e_2.a_2 builder = ViewHelper.newAdRequestBuilder(adLoader, AdConfig.AD_ID);
            e_2 adRequest = new e_2(builder);
            adLoader.a(adRequest);
            adLoader.b(new LocationInfoInterstitialAdHandler(this, dialog, adLoader));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below; otherwise they return
        // null and setting the listeners throws.
        setContentView(R.layout.activity__location_info_five);

        drawerLayout = findViewById(R.id.mDrawerlayout);
        toggleImage = findViewById(R.id.mToggle);

        // A TextView scrolls marquee text only while selected, so this enables scrolling if the
        // header uses marquee ellipsizing.
        TextView textView = findViewById(R.id.mHeaderName);
        textView.setSelected(true);

        // Toggles the left drawer, closing it when it is open and opening it otherwise.
        toggleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(drawerLayout.isDrawerOpen(Gravity.LEFT)){
                    drawerLayout.closeDrawer(Gravity.LEFT);
                }else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        // Every drawer entry calls closeDrawers first, so the menu is already closed when the user
        // returns from the action it starts.
        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                AppActions.rateApp(Activity_LocationInfo_five.this);
            }
        });

        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                AppActions.shareApp(Activity_LocationInfo_five.this);
            }
        });
        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();

                // A new dialog is created on each tap. It can be cancelled with the back key, and
                // its back view dismisses it through LocationInfoDialogDismissListener.
                final Dialog dialog = new Dialog(Activity_LocationInfo_five.this);
                dialog.setContentView(R.layout.privacy_policy);
                dialog.setCancelable(true);

                RelativeLayout back = dialog.findViewById(R.id.home);
                WebView webView = (WebView) ViewHelper.findDialogView(0, dialog.getWindow(), dialog, R.id.mWebview);
                webView.loadUrl("https://site.example/legal/notice.html");
                webView.setWebViewClient(new LocationInfoWebViewClient(Activity_LocationInfo_five.this));
                webView.getSettings().setJavaScriptEnabled(true);
                back.setOnClickListener(new LocationInfoDialogDismissListener(Activity_LocationInfo_five.this, dialog));

                dialog.show();
            }
        });
        findViewById(R.id.llhomeapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                Intent intent = new Intent(Activity_LocationInfo_five.this, Activity_start_five.class);
                // Unlike the icon shortcuts below, this intent carries a boolean extra set to true
                // for the start screen.
                intent.putExtra("my_boolean_key", true);
                AppActions.openScreen(Activity_LocationInfo_five.this, intent);
            }
        });

        // The icon handlers below close no drawer and add no extras. Each one builds an intent for
        // its target class and passes it to AppActions.openScreen.
        findViewById(R.id.livelocation_ic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(Activity_LocationInfo_five.this, LiveLocAddressActivity_five.class);
                AppActions.openScreen(Activity_LocationInfo_five.this, intent);
            }
        });

        findViewById(R.id.compassmap_ic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(Activity_LocationInfo_five.this, CompassActivity_five.class);
                AppActions.openScreen(Activity_LocationInfo_five.this, intent);
            }
        });

        // gpstime_ic opens the MainActivity from the LocationInfo.clock package, not a screen
        // named after GPS time.
        findViewById(R.id.gpstime_ic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(Activity_LocationInfo_five.this, MainActivity.class);
                AppActions.openScreen(Activity_LocationInfo_five.this, intent);
            }
        });

        // numberlocator_ic opens NumberlocakerActivity_five, while numberlocation opens
        // Activity_TruecallerMenu_five. The two ids lead to different screens.
        findViewById(R.id.numberlocator_ic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(Activity_LocationInfo_five.this, NumberlocakerActivity_five.class);
                AppActions.openScreen(Activity_LocationInfo_five.this, intent);
            }
        });

        findViewById(R.id.findaddress_ic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(Activity_LocationInfo_five.this, FindAddressActivity_five.class);
                AppActions.openScreen(Activity_LocationInfo_five.this, intent);
            }
        });

        findViewById(R.id.liveweather_ic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(Activity_LocationInfo_five.this, WeatherActivity_five.class);
                AppActions.openScreen(Activity_LocationInfo_five.this, intent);
            }
        });

        findViewById(R.id.numberlocation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(Activity_LocationInfo_five.this, Activity_TruecallerMenu_five.class);
                AppActions.openScreen(Activity_LocationInfo_five.this, intent);
            }
        });

        // mobiletool opens Activity_Setting_five from the MobileTool package.
        findViewById(R.id.mobiletool).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(Activity_LocationInfo_five.this, Activity_Setting_five.class);
                AppActions.openScreen(Activity_LocationInfo_five.this, intent);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new loader is created for each container on every resume, so both banners are
        // requested again whenever this screen returns to the foreground.
        FrameLayout native_banner_container = findViewById(R.id.native_banner);
        BannerAdLoader native_banner_ad = new BannerAdLoader(this);
        native_banner_ad.loadNativeBanner(native_banner_container);


        // The small banner gets its own BannerAdLoader instead of reusing the one created for the
        // native banner.
        FrameLayout small_banner_container = findViewById(R.id.small_banner);
        BannerAdLoader small_banner_ad = new BannerAdLoader(this);
        small_banner_ad.loadSmallBanner(small_banner_container);
    }
}
