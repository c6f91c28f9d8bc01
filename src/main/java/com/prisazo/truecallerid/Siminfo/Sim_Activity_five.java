/*
 * Shows one entry from the static item list of Siminfo_activity_five, chosen by the integer
 * "position" extra of the launching intent. The entry's title goes in a text view, its content
 * lines fill a single-column list, and the action button opens the dialer with the entry's balance
 * code. A side drawer offers rate, share, privacy-policy and home actions, and each of them closes
 * the drawer first. A small banner ad is loaded every time the screen resumes.
 */
package com.prisazo.truecallerid.Siminfo;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.clock.ui.DismissClickListener;
import app.core.common.ui.DetailAdapter;
import app.settings.SettingWebClient;
import app.ads.BannerAdLoader;
import app.helpers.AppActions;

import com.prisazo.truecallerid.Activity_start_five;
import com.prisazo.truecallerid.R;
import com.prisazo.truecallerid.util.ViewHelper;

public class Sim_Activity_five extends AppCompatActivity {

    public DrawerLayout drawerLayout;
    public RecyclerView detailList;
    /**
     * Index into Siminfo_activity_five.items, read once in onCreate and used again later by the
     * action button's handler.
     */
    public int position;
    public Button actionButton;
    public TextView freeText;
    public ImageView toggleView;

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is shut does it leave the screen
        // as usual.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.sim_activity_five);
        Window window = getWindow();
        // The full-screen flag hides the status bar for this window only.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        actionButton = (Button) findViewById(R.id.txt1);
        freeText = (TextView) findViewById(R.id.tv_free);
        // The intent must carry extras; getInt returns 0 when the key is absent, so a missing
        // position shows the first entry.
        position = getIntent().getExtras().getInt("position");

        drawerLayout = (DrawerLayout) findViewById(R.id.mDrawerlayout);
        this.toggleView = (ImageView) findViewById(R.id.mToggle);
        toggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });
        // The rate and share actions close the drawer before handing off, so the drawer is already
        // shut when the user comes back.
        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                AppActions.rateApp(Sim_Activity_five.this);
            }
        });
        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                AppActions.shareApp(Sim_Activity_five.this);
            }
        });
        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                Sim_Activity_five activity_fiveSim = Sim_Activity_five.this;
                // Each tap builds a fresh cancelable dialog that shows the policy page in a
                // WebView with JavaScript turned on.
                Dialog dialog = new Dialog(activity_fiveSim);
                dialog.setContentView(R.layout.privacy_policy);
                dialog.setCancelable(true);
                WebView webView = (WebView) ViewHelper.findDialogView(0, dialog.getWindow(), dialog, R.id.mWebview);
                webView.loadUrl("https://privacy-policy.example/app-privacy-policy.html");
                webView.setWebViewClient(new SettingWebClient(activity_fiveSim));
                webView.getSettings().setJavaScriptEnabled(true);
                ((RelativeLayout) dialog.findViewById(R.id.home)).setOnClickListener(new DismissClickListener(activity_fiveSim, dialog));
                dialog.show();
            }
        });
        findViewById(R.id.llhomeapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                // Returning home opens Activity_start_five through AppActions, with a true boolean
                // extra under "my_boolean_key".
                Intent i = new Intent(Sim_Activity_five.this, Activity_start_five.class);
                i.putExtra("my_boolean_key", true);
                AppActions.openScreen(Sim_Activity_five.this, i);
            }
        });
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                // Each branch dials the balance code of the entry at the same index, so positions
                // 0 to 8 act like items.get(position). Any other position leaves the button doing
                // nothing. For example, position 3 dials items.get(3).balance.
                if (position == 0) {
                    dial(Siminfo_activity_five.items.get(0).balance);
                } else if (position == 1) {
                    dial(Siminfo_activity_five.items.get(1).balance);
                } else if (position == 2) {
                    dial(Siminfo_activity_five.items.get(2).balance);
                } else if (position == 3) {
                    dial(Siminfo_activity_five.items.get(3).balance);
                } else if (position == 4) {
                    dial(Siminfo_activity_five.items.get(4).balance);
                } else if (position == 5) {
                    dial(Siminfo_activity_five.items.get(5).balance);
                } else if (position == 6) {
                    dial(Siminfo_activity_five.items.get(6).balance);
                } else if (position == 7) {
                    dial(Siminfo_activity_five.items.get(7).balance);
                } else if (position == 8) {
                    dial(Siminfo_activity_five.items.get(8).balance);
                }
            }
        });
        // The title and the detail lines below come from the same entry as the dialed code.
        freeText.setText(Siminfo_activity_five.items.get(position).title);


        detailList = (RecyclerView) findViewById(R.id.rcDetailList);
        // A grid with a span count of 1 lays the lines out as one vertical column.
        detailList.setLayoutManager(new GridLayoutManager(this, 1));
        detailList.setAdapter(new DetailAdapter(this,
                Siminfo_activity_five.items.get(position).content.lines));
    }

    /** Opens the dialer with the code filled in; nothing is called until the user presses call. */
    private void dial(String code) {
        // Uri.encode escapes '#' but leaves '*', so a code like "*123#" becomes "tel:*123%23" and
        // keeps its '#' instead of losing it as a URI fragment. ACTION_DIAL needs no call
        // permission.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(code))));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new loader is created on every resume, so the banner is requested again each time the
        // screen returns to the foreground.
        new BannerAdLoader(Sim_Activity_five.this).loadSmallBanner((FrameLayout)
                findViewById(R.id.small_banner));
    }
}
