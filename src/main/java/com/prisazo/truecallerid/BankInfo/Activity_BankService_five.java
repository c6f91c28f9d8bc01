package com.prisazo.truecallerid.BankInfo;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.c.j;
import b.m.b.a_2;
import b.m.b.c0;

import c.e.b.a.a.e_2;
import c.e.b.a.a.m;

import com.prisazo.truecallerid.Activity_start_five;
import com.prisazo.truecallerid.R;
import com.prisazo.truecallerid.ads.AdConfig;
import com.prisazo.truecallerid.ads.BannerAdLoader;
import com.prisazo.truecallerid.bank.BankFragment;
import com.prisazo.truecallerid.bank.BankServiceExitAdListener;
import com.prisazo.truecallerid.bank.PrivacyHomeClickListener;
import com.prisazo.truecallerid.bank.PrivacyWebViewClient;
import com.prisazo.truecallerid.helper.AppActions;
import com.prisazo.truecallerid.util.ViewHelper;

/**
 * Bank service screen with a side drawer menu, a BankFragment placed in fragment_container_bank
 * and a small banner ad.
 */
public class Activity_BankService_five extends j {
    public static final int defaultValue = 0;
    public DrawerLayout drawerLayout;
    public ImageView toggleButton;

    @Override
    public void onBackPressed() {
        // While this is true, only b(3) runs and the exit ad flow is skipped. Otherwise the exit
        // ad flow starts, and super.onBackPressed() is not called.
        if (drawerLayout.m(GravityCompat.START)) {
            drawerLayout.b(3);
            return;
        }
        ProgressDialog progressDialog;
        progressDialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);
        m adLoader = new m(this);
        e_2.a_2 newAdRequestBuilder = ViewHelper.newAdRequestBuilder(adLoader, AdConfig.adUnitId);
        e_2 build = new e_2(newAdRequestBuilder);
        adLoader.a(build);
        adLoader.b(new BankServiceExitAdListener(this, progressDialog, adLoader));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bankservice_activity_five);

        drawerLayout = findViewById(R.id.mDrawerlayout);
        toggleButton = findViewById(R.id.mToggle);

        ((TextView) findViewById(R.id.mHeaderName)).setSelected(true);
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawerLayout.m(3)) {
                    drawerLayout.b(5);
                } else {
                    drawerLayout.q(3);
                }
            }
        });
        // Every drawer item calls d(false) before its own action.
        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.d(false);
                AppActions.rateApp(Activity_BankService_five.this);
            }
        });
        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.d(false);
                AppActions.shareApp(Activity_BankService_five.this);
            }
        });
        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.d(false);
                Activity_BankService_five serviceActivity = Activity_BankService_five.this;
                Dialog dialog = new Dialog(serviceActivity);
                dialog.setContentView(R.layout.privacy_policy);
                // Cancelable, so back dismisses it. The home view is wired to
                // PrivacyHomeClickListener, which receives this dialog.
                dialog.setCancelable(true);
                WebView webView = (WebView) ViewHelper.findDialogView(0, dialog.getWindow(), dialog, R.id.mWebview);
                webView.loadUrl("https://privacy.example/policy.html");
                webView.setWebViewClient(new PrivacyWebViewClient(serviceActivity));
                webView.getSettings().setJavaScriptEnabled(true);
                ((RelativeLayout) dialog.findViewById(R.id.home))
                        .setOnClickListener(new PrivacyHomeClickListener(serviceActivity, dialog));
                dialog.show();
            }
        });
        findViewById(R.id.llhomeapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.d(false);
                Intent intent = new Intent(Activity_BankService_five.this, Activity_start_five.class);
                // The receiving screen must look up this exact key.
                intent.putExtra("my_boolean_key", true);
                AppActions.launch(Activity_BankService_five.this, intent);
            }
        });

        c0 bankFragment = p();
        a_2 fragment = new a_2(bankFragment);
        fragment.d(R.id.fragment_container_bank, new BankFragment());
        fragment.g();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new loader is created on every resume, so the banner is requested again each time the
        // screen returns to the foreground.
        FrameLayout frameLayout = findViewById(R.id.small_banner);
        BannerAdLoader bannerAdLoader = new BannerAdLoader(this);
        bannerAdLoader.showBanner(frameLayout);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
