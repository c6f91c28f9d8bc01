/*
 * Shows the audio screen, with a RingtoneSettingsFragment placed in R.id.fragment_container beside
 * a left drawer of rate, share, privacy policy and home rows. onCreate assigns the drawer field
 * used by the toggle, the rows and onBackPressed, then puts the fragment in with one transaction.
 * A back press with the drawer shut raises a non-cancelable wait dialog and passes it, together
 * with the m instance that got the request, to AudioManagerAdLoader. Each onResume loads the
 * native banner.
 */
package com.prisazo.truecallerid.MobileTool;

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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.helpers.AppActions;

import com.prisazo.truecallerid.util.ViewHelper;
import app.ads.AdConfig;
import app.ads.BannerAdLoader;
import c.e.b.a.a.e_2;
import c.e.b.a.a.m;

import app.settings.AudioManagerAdLoader;
import app.settings.AudioManagerDismissListener;
import app.settings.AudioManagerWebClient;
import app.settings.RingtoneSettingsFragment;

import com.prisazo.truecallerid.Activity_start_five;
import com.prisazo.truecallerid.R;

public class Audio_manager_activity_five extends AppCompatActivity implements RingtoneSettingsFragment.RingtoneFragmentListener {

    public DrawerLayout drawerLayout;
    public ImageView menuToggle;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onBackPressed(){

        // An open drawer is closed and the press ends there.
        if (drawerLayout.isDrawerOpen(Gravity.START)){
            drawerLayout.closeDrawer(Gravity.LEFT);
        }

        else {

            // This dialog cannot be cancelled by the user; AudioManagerAdLoader is given the
            // reference.
            final ProgressDialog waitDialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);

            m adLoader = new m(this);
            e_2.a_2 builder = ViewHelper.newAdRequestBuilder(adLoader, AdConfig.AD_ID);
            e_2 request = new e_2(builder);
            adLoader.a(request);
            // super.onBackPressed is not called, so finishing the screen is not done here.
            adLoader.b(new AudioManagerAdLoader(this, waitDialog, adLoader));
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audiomanager_activity_five);
        // Hides the status bar for as long as this window is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        drawerLayout = findViewById(R.id.mDrawerlayout);
        menuToggle = findViewById(R.id.mToggle);
        TextView mHeaderName = findViewById(R.id.mHeaderName);
        // Selection lets a marquee-ellipsized header title scroll.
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

        // The drawer is closed before rating so it is not left open when the user comes back.
        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                AppActions.rateApp(Audio_manager_activity_five.this);
            }
        });

        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                AppActions.shareApp(Audio_manager_activity_five.this);
            }
        });

        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                Audio_manager_activity_five activity = Audio_manager_activity_five.this;
                Dialog dialog = new Dialog(activity);
                // Inflating the policy layout first is what puts R.id.mWebview in the dialog for
                // the lookup and WebView cast below.
                dialog.setContentView(R.layout.privacy_policy);
                dialog.setCancelable(true);
                WebView webView = (WebView) ViewHelper.findDialogView(0, dialog.getWindow(), dialog, R.id.mWebview);
                webView.loadUrl("https://policy.example/app-privacy-policy.html");
                webView.setWebViewClient(new AudioManagerWebClient(activity));
                webView.getSettings().setJavaScriptEnabled(true);
                ((RelativeLayout) dialog.findViewById(R.id.home))
                        .setOnClickListener(new AudioManagerDismissListener(activity, dialog));
                // Back, an outside tap or the R.id.home row, through AudioManagerDismissListener,
                // closes the dialog.
                dialog.show();
            }
        });

        findViewById(R.id.llhomeapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                Intent intent = new Intent(Audio_manager_activity_five.this, Activity_start_five.class);
                // The start screen gets true under "my_boolean_key" and opens through
                // AppActions.openScreen.
                intent.putExtra("my_boolean_key", true);
                AppActions.openScreen(Audio_manager_activity_five.this, intent);
            }
        });


        // replace removes any fragment already in the container, so on recreation the restored
        // fragment is swapped for a new RingtoneSettingsFragment, not doubled; commit is
        // asynchronous, so the fragment is not attached yet when onCreate returns.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, new RingtoneSettingsFragment());
        transaction.commit();


    }



    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public void onResume() {
        super.onResume();

        // onResume runs on every return to the screen, so the native banner is requested again
        // with a fresh loader each time.
        FrameLayout banner = findViewById(R.id.native_banner);
        BannerAdLoader adLoader = new BannerAdLoader(this);
        adLoader.loadNativeBanner(banner);

    }
}
