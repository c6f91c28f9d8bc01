/*
 * Hosts BankFragment inside a screen with a side drawer and a small banner ad. onCreate wires the
 * toggle button and four drawer items (rate, share, privacy policy dialog and home) and then
 * places the fragment in its container. onResume loads the banner each time the screen comes to
 * the foreground. Back closes an open drawer first and otherwise starts the same ad loading flow
 * used by the other screens.
 */
package com.prisazo.truecallerid.BankInfo;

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

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import c.e.b.a.a.e_2;
import c.e.b.a.a.m;

import com.prisazo.truecallerid.Activity_start_five;
import com.prisazo.truecallerid.R;
import app.ads.AdConfig;
import app.ads.BannerAdLoader;
import app.clock.ui.DismissClickListener;
import app.helpers.AppActions;
import app.settings.SettingAdLoader;
import app.settings.SettingWebClient;
import com.prisazo.truecallerid.bank.BankFragment;
import com.prisazo.truecallerid.util.ViewHelper;

public class Activity_BankService_five extends AppCompatActivity {
    public static final int defaultValue = 0;
    public DrawerLayout drawerLayout;
    public ImageView toggleButton;

    @Override
    public void onBackPressed() {
        // While this is true, only closeDrawer(Gravity.LEFT) runs and the exit ad flow is skipped.
        // Otherwise the exit ad flow starts, and super.onBackPressed() is not called.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
            return;
        }
        ProgressDialog progressDialog;
        // Shown before the load starts and handed on together with adLoader. This method never
        // dismisses it.
        progressDialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);
        m adLoader = new m(this);
        e_2.a_2 newAdRequestBuilder = ViewHelper.newAdRequestBuilder(adLoader, AdConfig.AD_ID);
        e_2 build = new e_2(newAdRequestBuilder);
        adLoader.a(build);
        adLoader.b(new SettingAdLoader(this, progressDialog, adLoader));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bankservice_activity_five);

        drawerLayout = findViewById(R.id.mDrawerlayout);
        toggleButton = findViewById(R.id.mToggle);

        ((TextView) findViewById(R.id.mHeaderName)).setSelected(true);
        // Toggles the left drawer: one tap opens a closed drawer, the next tap closes it.
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gravity.LEFT is used here while onBackPressed tests GravityCompat.START. In a
                // left-to-right layout both name the same edge.
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });
        // Every drawer item calls closeDrawers() before its own action.
        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                AppActions.rateApp(Activity_BankService_five.this);
            }
        });
        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                AppActions.shareApp(Activity_BankService_five.this);
            }
        });
        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                Activity_BankService_five serviceActivity = Activity_BankService_five.this;
                Dialog dialog = new Dialog(serviceActivity);
                dialog.setContentView(R.layout.privacy_policy);
                // Cancelable, so back dismisses it. The home view is wired to
                // DismissClickListener, which receives this dialog.
                dialog.setCancelable(true);
                // This lookup comes after setContentView, which is what puts R.id.mWebview into
                // the dialog.
                WebView webView = (WebView) ViewHelper.findDialogView(0, dialog.getWindow(), dialog, R.id.mWebview);
                webView.loadUrl("https://privacy.example/policy.html");
                webView.setWebViewClient(new SettingWebClient(serviceActivity));
                webView.getSettings().setJavaScriptEnabled(true);
                ((RelativeLayout) dialog.findViewById(R.id.home))
                        .setOnClickListener(new DismissClickListener(serviceActivity, dialog));
                // A new dialog is built on each tap and shown only after its WebView and home
                // listener are set up.
                dialog.show();
            }
        });
        findViewById(R.id.llhomeapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                Intent intent = new Intent(Activity_BankService_five.this, Activity_start_five.class);
                // Passes true under "my_boolean_key" to Activity_start_five. Only the receiving
                // screen gives the flag meaning.
                intent.putExtra("my_boolean_key", true);
                AppActions.openScreen(Activity_BankService_five.this, intent);
            }
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace() runs on every onCreate, so after the activity is recreated a new BankFragment
        // takes the place of any fragment the manager restored.
        transaction.replace(R.id.fragment_container_bank, new BankFragment());
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        FrameLayout frameLayout = findViewById(R.id.small_banner);
        // A new BannerAdLoader is made on each resume, so the small banner is requested again
        // every time the screen returns.
        BannerAdLoader bannerAdLoader = new BannerAdLoader(this);
        bannerAdLoader.loadSmallBanner(frameLayout);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
