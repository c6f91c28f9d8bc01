/*
 * Shows one bank's balance enquiry and customer care numbers and lets the user call either one.
 * onCreate binds the views and wires the drawer and its four items. onResume loads a native
 * banner, reads the bank name, image name and both numbers from the launching intent, fills the
 * views and attaches the call buttons. Because the extras are read on every resume, the screen
 * reflects the current intent each time it returns. Back closes an open drawer first and otherwise
 * starts the ad loading flow.
 */
package com.prisazo.truecallerid.BankInfo;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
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
import com.prisazo.truecallerid.util.ViewHelper;

public class CheckBank_Balance_Activity_five extends AppCompatActivity {
    public static final int defaultValue = 0;
    public DrawerLayout drawerLayout;
    public ImageView toggleButton;
    public ImageView checkBalanceButton;
    public ImageView checkCustomerButton;
    public TextView balanceText;
    public TextView customerText;
    /**
     * Filled from the intent extras "enquiry", "customer", "bankName" and "image" in onResume.
     * Each one is null when its extra is missing.
     */
    public String enquiryNumber, customerNumber, bankName, imageName;
    public ImageView banner;
    public TextView bankNameText, titleText;

    @Override
    public void onBackPressed() {
        // Same back handling as the other bank screens: only closeDrawer(Gravity.LEFT) runs while
        // this is true; otherwise the exit ad flow starts.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
            return;
        }
        ProgressDialog progressDialog;
        // Same flow as in Activity_BankService_five: the dialog stays up, and nothing in this
        // method dismisses it.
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
        setContentView(R.layout.checkbankbalance_activity_five);
        banner = findViewById(R.id.banner);
        checkBalanceButton = findViewById(R.id.checkBalance);
        checkCustomerButton = findViewById(R.id.checkCustomer);
        balanceText = findViewById(R.id.balanceNumber);
        customerText = findViewById(R.id.customerNumber);
        titleText = findViewById(R.id.text);
        bankNameText = findViewById(R.id.bankname);
        drawerLayout = findViewById(R.id.mDrawerlayout);
        toggleButton = findViewById(R.id.mToggle);
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });
        // Each drawer item closes the drawer before acting, as in Activity_BankService_five.
        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                AppActions.rateApp(CheckBank_Balance_Activity_five.this);
            }
        });
        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                AppActions.shareApp(CheckBank_Balance_Activity_five.this);
            }
        });
        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                CheckBank_Balance_Activity_five activity = CheckBank_Balance_Activity_five.this;
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.privacy_policy);
                dialog.setCancelable(true);
                WebView webView = (WebView) ViewHelper.findDialogView(0, dialog.getWindow(), dialog, R.id.mWebview);
                webView.loadUrl("https://privacy.example/policy.html");
                webView.setWebViewClient(new SettingWebClient(activity));
                webView.getSettings().setJavaScriptEnabled(true);
                ((RelativeLayout) dialog.findViewById(R.id.home))
                        .setOnClickListener(new DismissClickListener(activity, dialog));
                dialog.show();
            }
        });
        findViewById(R.id.llhomeapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                // Carries the same true flag under "my_boolean_key" as the home item of the other
                // bank screen.
                Intent intent = new Intent(CheckBank_Balance_Activity_five.this, Activity_start_five.class);
                intent.putExtra("my_boolean_key", true);
                AppActions.openScreen(CheckBank_Balance_Activity_five.this, intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume builds a new BannerAdLoader and requests a native banner into this frame
        // again.
        FrameLayout frameLayout = findViewById(R.id.native_banner);
        BannerAdLoader bannerAdLoader = new BannerAdLoader(this);
        bannerAdLoader.loadNativeBanner(frameLayout);
        // These views were already bound in onCreate. Finding them again in the same content view
        // returns the same views.
        banner = findViewById(R.id.banner);
        checkBalanceButton = findViewById(R.id.checkBalance);
        checkCustomerButton = findViewById(R.id.checkCustomer);
        balanceText = findViewById(R.id.balanceNumber);
        customerText = findViewById(R.id.customerNumber);
        enquiryNumber = getIntent().getStringExtra("enquiry");
        customerNumber = getIntent().getStringExtra("customer");
        bankName = getIntent().getStringExtra("bankName");
        imageName = getIntent().getStringExtra("image");
        // A missing bankName extra passes null, which a TextView shows as empty text.
        titleText.setText(bankName);
        bankNameText.setText(bankName);
        // setSelected(true) is what a TextView with marquee ellipsizing needs before it starts
        // scrolling long text.
        bankNameText.setSelected(true);

        // Looks up a drawable by name at run time. Example: an imageName of "bank_a" gives the id
        // of drawable/bank_a. An unknown or missing name gives 0; a null name becomes
        // "drawable/null".
        int res = this.getResources().getIdentifier("drawable/" + imageName, null, getPackageName());

        if (banner != null) {
            // When res is 0, setBackgroundResource removes any background instead of failing.
            banner.setBackgroundResource(res);
        }
        // Without the extra, the text keeps whatever the layout set.
        if (enquiryNumber != null) {
            balanceText.setText(enquiryNumber);
        }
        if (customerNumber != null) {
            customerText.setText(customerNumber);
        }
        // The listeners read the fields at click time, so they use the values from the latest
        // onResume. With an enquiryNumber of "12345" the intent carries the URI "tel:12345". With
        // no number, a tap does nothing.
        checkBalanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enquiryNumber != null) {
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + enquiryNumber)));
                }
            }
        });
        checkCustomerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customerNumber != null) {
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + customerNumber)));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
