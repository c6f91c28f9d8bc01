/*
 * Shows a system-usage screen whose ViewPager holds one SystemInfoFragment, beside a left drawer
 * with rate, share, privacy policy and home rows. onCreate binds the drawer, wires the toggle and
 * each row, then fills a SystemUsagePagerAdapter's lists and hands it to the pager. With the
 * drawer shut, onBackPressed starts a request through ViewHelper and passes a non-cancelable wait
 * dialog to SystemUsageAdLoader, and with the drawer open it only closes it. onResume loads the
 * small banner each time the screen comes forward.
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
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.helpers.AppActions;

import com.prisazo.truecallerid.util.ViewHelper;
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

public class Activity_System_usage_five extends AppCompatActivity {

    /**
     * Set in onCreate; the back handler, the toggle and all four drawer rows work on this same
     * instance.
     */
    public DrawerLayout drawerLayout;
    public ImageView menuToggle;
    public ViewPager viewPager;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onBackPressed(){
        // While the drawer is open, back only closes it; the request further down is made only
        // when the drawer is already shut.
        if (drawerLayout.isDrawerOpen(Gravity.START)){
            drawerLayout.closeDrawer(Gravity.LEFT);
        }
        else {

            // The user cannot dismiss this dialog, so it stays until something holding the
            // reference dismisses it; SystemUsageAdLoader receives it below.
            final ProgressDialog waitDialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);

            m adLoader = new m(this);
            e_2.a_2 builder = ViewHelper.newAdRequestBuilder(adLoader, AdConfig.AD_ID);
            e_2 request = new e_2(builder);
            adLoader.a(request);
            // Without super.onBackPressed the activity stays open here; SystemUsageAdLoader gets
            // the activity, the dialog and the m instance that received the request.
            adLoader.b(new SystemUsageAdLoader(this, waitDialog, adLoader));
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.systemusage_activity_five);
        // No fullscreen flag is set on this screen; this only keeps the soft keyboard hidden
        // whenever the window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        drawerLayout = findViewById(R.id.mDrawerlayout);
        menuToggle = findViewById(R.id.mToggle);
        TextView mHeaderName = findViewById(R.id.mHeaderName);
        // Selecting the header lets it scroll if the layout gives it marquee ellipsizing.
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

        // Every row closes the drawer first so it does not stay open over the next screen or
        // dialog.
        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                AppActions.rateApp(Activity_System_usage_five.this);
            }
        });

        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                AppActions.shareApp(Activity_System_usage_five.this);
            }
        });

        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                Activity_System_usage_five activity = Activity_System_usage_five.this;
                Dialog dialog = new Dialog(activity);
                // The policy layout has to be set before the WebView lookup, or R.id.mWebview
                // would not be in the dialog yet.
                dialog.setContentView(R.layout.privacy_policy);
                dialog.setCancelable(true);
                WebView webView = (WebView) ViewHelper.findDialogView(0, dialog.getWindow(), dialog, R.id.mWebview);
                webView.loadUrl("https://policy.example/app-privacy-policy.html");
                webView.setWebViewClient(new SystemUsageWebClient(activity));
                webView.getSettings().setJavaScriptEnabled(true);
                ((RelativeLayout) dialog.findViewById(R.id.home))
                        .setOnClickListener(new SystemUsageDismissListener(activity, dialog));
                // Back, an outside tap or the R.id.home row, through SystemUsageDismissListener,
                // can close the dialog.
                dialog.show();
            }
        });

        findViewById(R.id.llhomeapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                Intent intent = new Intent(Activity_System_usage_five.this, Activity_start_five.class);
                // Carries true under "my_boolean_key" to the start screen.
                intent.putExtra("my_boolean_key", true);
                AppActions.openScreen(Activity_System_usage_five.this, intent);
            }
        });


        // Both lists are filled before setAdapter so the pager sees one page from the start.
        viewPager = findViewById(R.id.viewpager);
        SystemUsagePagerAdapter pagerAdapter = new SystemUsagePagerAdapter(getSupportFragmentManager());
        pagerAdapter.fragments.add(new SystemInfoFragment());
        // The title is stored at the same index as its fragment in fragments.
        pagerAdapter.pageTitles.add("System Info 1");
        viewPager.setAdapter(pagerAdapter);

        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {

            }
        };

        // register the page listener on the pager's listener list
        viewPager.addOnPageChangeListener(listener);
    }
    /**
     * Pages come straight from the public fragments list, which the activity fills; as an inner
     * class each adapter also holds a reference to its activity.
     */
    public class SystemUsagePagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> pageTitles = new ArrayList<>();

        public SystemUsagePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // position must lie from 0 to getCount() - 1; ArrayList.get throws
            // IndexOutOfBoundsException outside that range.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The count follows the list size, so an empty list gives a pager with no pages and
            // one fragment gives exactly one.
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


        // Only the small banner is used here, with a new BannerAdLoader made on every resume.
        FrameLayout smallBannerFrame = findViewById(R.id.small_banner);
        BannerAdLoader smallBannerAdLoader = new BannerAdLoader(this);
        smallBannerAdLoader.loadSmallBanner(smallBannerFrame);

    }
}
