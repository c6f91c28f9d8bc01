/*
 * Shows two device-information pages in a ViewPager under a custom two-tab header, inside a
 * DrawerLayout whose menu offers rate, share, a privacy-policy web dialog and a way back to the
 * start screen. onCreate wires every view and listener once. The tab images and titles are shared
 * state kept in step by three paths: the initial setup, onPageSelected when the pager settles on a
 * page, and the two tab click handlers. Back either closes an open drawer or starts an ad request
 * handed to SettingAdLoader with a progress dialog. onResume reloads the small banner each time
 * the screen returns to the foreground.
 */
package com.prisazo.truecallerid.DeviceInfo;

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
import app.clock.ui.DismissClickListener;
import app.settings.SettingAdLoader;
import app.callerid.core.deviceinfo.DeviceInfoPage1Fragment;
import app.callerid.core.deviceinfo.DeviceInfoPage2Fragment;
import app.settings.SettingWebClient;
import app.ads.AdConfig;
import app.ads.BannerAdLoader;
import c.e.b.a.a.e_2;
import c.e.b.a.a.m;

import com.prisazo.truecallerid.Activity_start_five;
import com.prisazo.truecallerid.R;

import java.util.ArrayList;
import java.util.List;

public class Activity_Device_info_five extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * These views are assigned in onCreate and stay null until then. The listeners and
     * onBackPressed dereference them without checks, so they rely on onCreate having run.
     */
    public TextView tabTitle1,tabTitle2;
    public ImageView tabImage1,tabImage2;
    public DrawerLayout drawerLayout;
    public ImageView toggleImage;
    public ViewPager viewPager;
    @Override
    public void onBackPressed() {
        // When isDrawerOpen(Gravity.START) is true, only closeDrawer(Gravity.LEFT) runs and no ad
        // is requested. Neither branch calls super.onBackPressed().
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        }
        else {
            // Nothing in this class dismisses this dialog. It is handed, with the loader, to
            // SettingAdLoader.
            final ProgressDialog dialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);

            // The single adLoader receives the request through a and is also passed into the
            // SettingAdLoader given to b, together with the progress dialog shown just above.
            final m adLoader = new m(this);
            // The builder comes from ViewHelper, using the loader and AdConfig.AD_ID, and is then
            // wrapped into the request object passed to the loader.
            e_2.a_2 builder = ViewHelper.newAdRequestBuilder(adLoader, AdConfig.AD_ID);
            e_2 adRequest = new e_2(builder);
            adLoader.a(adRequest);
            adLoader.b(new SettingAdLoader(this, dialog, adLoader));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null
        // and the listener setup throws.
        setContentView(R.layout.deviceinfo_activity_five);

        // Keeps the soft keyboard hidden when this window gains focus, even if a focusable view is
        // present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        drawerLayout = findViewById(R.id.mDrawerlayout);
        toggleImage = findViewById(R.id.mToggle);

        TextView textView = findViewById(R.id.mHeaderName);
        // A TextView scrolls marquee text only while it is selected, so this enables scrolling if
        // the header uses marquee ellipsizing.
        textView.setSelected(true);

        // Each tap toggles the left drawer, using its current open state to choose between closing
        // and opening it.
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

        // Each drawer entry closes the drawers before acting, so the menu is already shut when the
        // user comes back to this screen.
        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                AppActions.rateApp(Activity_Device_info_five.this);
            }
        });

        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                AppActions.shareApp(Activity_Device_info_five.this);
            }
        });
        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();

                // A new dialog is built on every tap. setCancelable(true) lets the back key
                // dismiss it, and the back view dismisses it through DismissClickListener.
                final Dialog dialog = new Dialog(Activity_Device_info_five.this);
                dialog.setContentView(R.layout.privacy_policy);
                dialog.setCancelable(true);

                RelativeLayout back = dialog.findViewById(R.id.home);
                WebView webView = (WebView) ViewHelper.findDialogView(0, dialog.getWindow(), dialog, R.id.mWebview);
                webView.loadUrl("https://site.example/legal/notice.html");
                webView.setWebViewClient(new SettingWebClient(Activity_Device_info_five.this));
                webView.getSettings().setJavaScriptEnabled(true);
                back.setOnClickListener(new DismissClickListener(Activity_Device_info_five.this, dialog));

                dialog.show();
            }
        });
        findViewById(R.id.llhomeapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                Intent intent = new Intent(Activity_Device_info_five.this, Activity_start_five.class);
                // The start screen receives this boolean extra set to true, and
                // AppActions.openScreen then launches it.
                intent.putExtra("my_boolean_key", true);
                AppActions.openScreen(Activity_Device_info_five.this, intent);
            }
        });

        tabImage1 = findViewById(R.id.set11);
        tabImage2 = findViewById(R.id.set22);

        tabTitle1 = findViewById(R.id.text1);
        tabTitle2 = findViewById(R.id.text2);

        // First tab selected by default
        tabImage1.setImageResource(R.drawable.frg_bg_green);
        // These settings must match what onPageSelected applies for position 0. The pager opens on
        // page 0, and no onPageSelected call is made for that first page, since the listener is
        // only added later.
        tabImage2.setImageResource(R.drawable.ads_back);

        tabTitle1.setTextColor(getResources().getColor(R.color.white));
        tabTitle2.setTextColor(getResources().getColor(R.color.tx_color));

        viewPager = findViewById(R.id.viewpager);

        // Both lists are filled before setAdapter because the pager reads getCount when the
        // adapter is attached. A fragment added later would also need notifyDataSetChanged.
        DevicePagerAdapter adapter = new DevicePagerAdapter(getSupportFragmentManager());
        adapter.fragments.add(new DeviceInfoPage1Fragment());
        adapter.titles.add("Device Info 1");
        adapter.fragments.add(new DeviceInfoPage2Fragment());
        adapter.titles.add("Device Info 2");

        viewPager.setAdapter(adapter);

        // Only onPageSelected does anything. Scroll progress and state changes are ignored, so the
        // tab styling switches only once a page is selected, not during a drag.
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                //Nothing
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                //Nothing
            }

            @Override
            public void onPageSelected(int i) {

                // Any position other than 0 or 1 leaves the tabs as they are. The adapter holds
                // exactly two fragments, so these are the only positions that occur.
                if (i == 0) {
                    tabImage1.setImageResource(R.drawable.frg_bg_green);
                    tabImage2.setImageResource(R.drawable.ads_back);

                    tabTitle1.setTextColor(getResources().getColor(R.color.white));
                    tabTitle2.setTextColor(getResources().getColor(R.color.tx_color));

                } else if (i == 1) {

                    tabImage1.setImageResource(R.drawable.ads_back);
                    tabImage2.setImageResource(R.drawable.frg_bg_green);

                    tabTitle1.setTextColor(getResources().getColor(R.color.tx_color));
                    tabTitle2.setTextColor(getResources().getColor(R.color.white));
                }
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);

        tabImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the page changes, setCurrentItem also triggers onPageSelected, which
                // applies the same styling. Setting it here as well covers a tap on the tab that
                // is already showing, where no page change occurs.
                viewPager.setCurrentItem(0);
                tabImage1.setImageResource(R.drawable.frg_bg_green);
                tabImage2.setImageResource(R.drawable.ads_back);

                tabTitle1.setTextColor(getResources().getColor(R.color.white));
                tabTitle2.setTextColor(getResources().getColor(R.color.tx_color));

            }
        });

        tabImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This mirrors the first tab's handler for position 1, with the green background
                // and white text moved to the second tab.
                viewPager.setCurrentItem(1);
                tabImage1.setImageResource(R.drawable.ads_back);
                tabImage2.setImageResource(R.drawable.frg_bg_green);

                tabTitle1.setTextColor(getResources().getColor(R.color.tx_color));
                tabTitle2.setTextColor(getResources().getColor(R.color.white));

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

        // A new BannerAdLoader is created and asked to fill small_banner on every resume, not once
        // in onCreate. Returning from another screen therefore loads the banner again.
        FrameLayout adContainer = findViewById(R.id.small_banner);
        BannerAdLoader bannerAdLoader = new BannerAdLoader(this);
        bannerAdLoader.loadSmallBanner(adContainer);
    }

    /**
     * A non-static inner class, so each instance keeps a reference to the enclosing activity.
     * onCreate fills fragments and titles in parallel. getItem and getCount read only fragments,
     * so any position passed in must be below fragments.size().
     */
    public class DevicePagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public DevicePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
