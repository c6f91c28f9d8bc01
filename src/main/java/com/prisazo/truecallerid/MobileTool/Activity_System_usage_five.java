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
import androidx.viewpager.widget.ViewPager;

import b.b.c.j;
import b.m.b.c0;
import b.m.b.h0;

import common.AppActions;

import common.util.ViewHelper;
import app.ads.AdConfig;
import app.ads.BannerAdLoader;
import c.e.b.a.a.e_2;
import c.e.b.a.a.m;

import app.settings.SystemInfoFragment;
import app.settings.SystemUsageAdLoader;
import app.settings.SystemUsageDismissListener;
import app.settings.SystemUsageWebClient;

import com.prisazo.truecallerid.Activity_start_five;
import com.prisazo.truecallerid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tool screen that shows system info in a ViewPager. Drawer, back and policy handling follow the
 * other tool screens.
 */
public class Activity_System_usage_five extends j {

    public DrawerLayout drawerLayout;
    public ImageView menuToggle;
    public ViewPager viewPager;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onBackPressed(){
        // With the drawer open, back only acts on the drawer. Otherwise super is never called and
        // the next step rests with SystemUsageAdLoader.
        if (drawerLayout.m(Gravity.START)){
            drawerLayout.b(Gravity.LEFT);
        }
        else {

            // Nothing in this class dismisses this dialog; it is handed to SystemUsageAdLoader
            // with the loader.
            final ProgressDialog ringer = ProgressDialog.show(this, "", "Loading. Please wait...", true);

            m adLoader = new m(this);
            e_2.a_2 builder = ViewHelper.createAdBuilder(adLoader, AdConfig.AD_ID);
            e_2 request = new e_2(builder);
            adLoader.a(request);
            adLoader.b(new SystemUsageAdLoader(this, ringer, adLoader));
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.systemusage_activity_five);
        // Unlike the sibling screens, the status bar stays visible; only the soft keyboard is kept
        // hidden on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        drawerLayout = findViewById(R.id.mDrawerlayout);
        menuToggle = findViewById(R.id.mToggle);
        TextView mHeaderName = findViewById(R.id.mHeaderName);
        // Marquee text scrolls only while selected.
        mHeaderName.setSelected(true);

        menuToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawerLayout.m(Gravity.LEFT)){
                    drawerLayout.b(Gravity.RIGHT);
                }
                else
                {
                    drawerLayout.q(Gravity.LEFT);
                }
            }
        });

        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.d(false);
                AppActions.v(Activity_System_usage_five.this);
            }
        });

        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.d(false);
                AppActions.w(Activity_System_usage_five.this);
            }
        });

        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.d(false);
                Activity_System_usage_five activity = Activity_System_usage_five.this;
                // Built afresh on each tap, WebView included.
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.privacy_policy);
                dialog.setCancelable(true);
                WebView webView = (WebView) ViewHelper.findDialogView(0, dialog.getWindow(), dialog, R.id.mWebview);
                webView.loadUrl("https://policy.example/app-privacy-policy.html");
                webView.setWebViewClient(new SystemUsageWebClient(activity));
                webView.getSettings().setJavaScriptEnabled(true);
                ((RelativeLayout) dialog.findViewById(R.id.home))
                        .setOnClickListener(new SystemUsageDismissListener(activity, dialog));
                dialog.show();
            }
        });

        findViewById(R.id.llhomeapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.d(false);
                Intent intent = new Intent(Activity_System_usage_five.this, Activity_start_five.class);
                // The start screen reads this extra by this exact key, so a rename must match
                // there.
                intent.putExtra("my_boolean_key", true);
                AppActions.b(Activity_System_usage_five.this, intent);
            }
        });


        viewPager = findViewById(R.id.viewpager);
        // Pages are added before setAdapter so the pager sees the full count when the adapter
        // attaches.
        SystemUsagePagerAdapter adpter = new SystemUsagePagerAdapter(p());
        adpter.fragments.add(new SystemInfoFragment());
        // fragments and pageTitles are parallel lists, so each fragment needs its title at the
        // same index.
        adpter.pageTitles.add("System Info 1");
        viewPager.setAdapter(adpter);

        // All three callbacks are empty, so registering this listener changes no behaviour.
        ViewPager.h listener = new ViewPager.h() {
            @Override
            public void a(int i, float v, int i2) {

            }

            @Override
            public void b(int i) {

            }

            @Override
            public void c(int i) {

            }
        };

        // register the page listener on the pager's listener list
        if (viewPager.W == null) {
            viewPager.W = new ArrayList<>();
        }
        viewPager.W.add(listener);
    }
    /**
     * A non-static inner class, so each adapter keeps a reference to this activity. Its page count
     * comes from fragments alone.
     */
    public class SystemUsagePagerAdapter extends h0 {

        public final List<b.m.b.m> fragments = new ArrayList<>();
        public final List<String> pageTitles = new ArrayList<>();

        public SystemUsagePagerAdapter(c0 fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public b.m.b.m e(int position) {
            // position must be below fragments.size(), otherwise the list throws
            // IndexOutOfBoundsException.
            return fragments.get(position);
        }

        @Override
        public int c() {
            return fragments.size();
        }

    }

    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public void onResume() {
        super.onResume();


        // Only the small banner is refreshed here, with a new loader on each resume.
        FrameLayout smallsmall = findViewById(R.id.small_banner);
        BannerAdLoader smalllAdLoader = new BannerAdLoader(this);
        smalllAdLoader.loadSmallBanner(smallsmall);

    }
}
