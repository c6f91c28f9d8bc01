/*
 * Runs the clock screen: it builds the drawer, starts one ticker per hand on that hand's own
 * handler, and on "Set time" stops the hour and minute tickers so those hands can be dragged. Back
 * closes an open drawer first; otherwise it starts an interstitial request behind a progress
 * dialog instead of finishing at once. Touch listeners, tickers and animation listeners all work
 * through the public fields here and in ClocksHands, which form the screen's shared state.
 */
package com.prisazo.truecallerid.LocationInfo.clock;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.AdConfig;
import app.clock.ui.ClockWebViewClient;
import app.clock.ui.DismissClickListener;
import app.clock.ui.HandAnimationListener;
import app.clock.ui.HandResetListener;
import app.clock.ui.HourHandTouchListener;
import app.clock.ui.HourTicker;
import app.clock.ui.MinuteHandTouchListener;
import app.clock.ui.MinuteTicker;
import app.clock.ui.SecondTicker;
import app.helpers.AppActions;
import app.settings.SettingAdLoader;
import c.e.b.a.a.e_2;
import c.e.b.a.a.m;

import com.prisazo.truecallerid.Activity_start_five;
import com.prisazo.truecallerid.R;
import com.prisazo.truecallerid.util.ViewHelper;

/**
 * The clock behind the GPS-time tile: texts and hands follow the device time through the tickers
 * until "Set time" stops the hour and minute tickers, turns those hands to 12 and lets them be
 * dragged.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Back, the toggle button and every drawer item check or close the drawer through this field.
     */
    public DrawerLayout drawerLayout;
    public TextView hourText;
    public TextView minuteText;
    public ClocksHands hourHand;
    public ClocksHands minuteHand;
    public ClocksHands secondHand;
    // Set by "Set time"; the touch listeners move nothing until then.
    public boolean isAnimating;
    // Written by HourHandTouchListener on every event.
    public float lastX;
    public float lastY;
    public float downX;
    public float downY;

    @Override
    public void onBackPressed() {
        // An open drawer takes Back first, so the ad request only starts from the bare screen.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            // The indeterminate dialog is shown before the request starts and is handed to
            // SettingAdLoader together with the loader.
            final ProgressDialog dialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);

            final m adLoader = new m(this);
            // The builder from ViewHelper carries the AD_ID unit. The request built from it is
            // passed to the loader through a before SettingAdLoader is registered through b.
            e_2.a_2 builder = ViewHelper.newAdRequestBuilder(adLoader, AdConfig.AD_ID);
            adLoader.a(new e_2(builder));
            adLoader.b(new SettingAdLoader(this, dialog, adLoader));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clock_activity_main);

        drawerLayout = findViewById(R.id.mDrawerlayout);
        TextView header = findViewById(R.id.mHeaderName);
        // Selecting the header is what lets a marquee-ellipsized TextView start scrolling.
        header.setSelected(true);

        ((ImageView) findViewById(R.id.mToggle)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same button opens and closes the drawer, depending on its current state.
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                }
            }
        });

        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each drawer item closes the drawer before it acts, so the drawer is not left
                // open behind the started screen or dialog.
                drawerLayout.closeDrawers();
                AppActions.rateApp(MainActivity.this);
            }
        });

        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                AppActions.shareApp(MainActivity.this);
            }
        });

        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                Dialog dialog = new Dialog(MainActivity.this);
                dialog.setContentView(R.layout.privacy_policy);
                // A cancelable dialog also closes on Back or an outside tap, not only through the
                // home area below.
                dialog.setCancelable(true);
                WebView webView = (WebView) ViewHelper.findDialogView(0, dialog.getWindow(), dialog, R.id.mWebview);
                webView.loadUrl("https://policy.example/app-privacy-policy.html");
                webView.setWebViewClient(new ClockWebViewClient(MainActivity.this));
                webView.getSettings().setJavaScriptEnabled(true);
                ((RelativeLayout) dialog.findViewById(R.id.home))
                        .setOnClickListener(new DismissClickListener(MainActivity.this, dialog));
                dialog.show();
            }
        });

        findViewById(R.id.llhomeapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                Intent intent = new Intent(MainActivity.this, Activity_start_five.class);
                // With this extra set, Back on Activity_start_five finishes the task instead of
                // returning here.
                intent.putExtra("my_boolean_key", true);
                AppActions.openScreen(MainActivity.this, intent);
            }
        });

        hourText = findViewById(R.id.clock_hour);
        minuteText = findViewById(R.id.clock_minute);
        hourHand = findViewById(R.id.clock_hour_hand);
        minuteHand = findViewById(R.id.clock_minute_hand);
        secondHand = findViewById(R.id.clock_second_hand);
        // The drawables are final so the "Set time" listener can reuse them to redraw the hands at
        // 12.
        final Drawable hourDrawable = ContextCompat.getDrawable(this, R.drawable.clock_hour_hand);
        final Drawable minuteDrawable = ContextCompat.getDrawable(this, R.drawable.clock_minute_hand);

        // Each ticker is posted on its own hand's handler, so removing one hand's callbacks stops
        // only that ticker. The second hand keeps running after "Set time".
        hourHand.handler.post(new HourTicker(hourHand, 1000, hourText, hourDrawable));
        minuteHand.handler.post(new MinuteTicker(minuteHand, 1000, minuteText, minuteDrawable));
        secondHand.handler.post(new SecondTicker(secondHand,
                ContextCompat.getDrawable(this, R.drawable.clock_second_hand)));

        // Both listeners receive the activity itself, because the state they use lives in its
        // public fields.
        hourHand.setOnTouchListener(new HourHandTouchListener(this));
        minuteHand.setOnTouchListener(new MinuteHandTouchListener(this));

        findViewById(R.id.clock_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without their tickers the texts and hands keep what the user drags them to.
                hourHand.handler.removeCallbacksAndMessages(null);
                minuteHand.handler.removeCallbacksAndMessages(null);
                // Angle 0 points a hand straight up, so both hands show 12 before the turn starts.
                hourHand.applyRotation(0, hourDrawable);
                minuteHand.applyRotation(0, minuteDrawable);
                isAnimating = true;

                // One turn round to 12; the listeners then hold the hands at 360 degrees.
                Animation hourTurn = new RotateAnimation(0, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                // A pivot at half the view's own size is the same centre that onDraw rotates
                // about, so each hand spins in place for one second.
                hourTurn.setDuration(1000);
                hourTurn.setAnimationListener(new HandAnimationListener(hourHand));
                hourHand.startAnimation(hourTurn);

                Animation minuteTurn = new RotateAnimation(0, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                minuteTurn.setDuration(1000);
                minuteTurn.setAnimationListener(new HandResetListener(minuteHand));
                minuteHand.startAnimation(minuteTurn);
            }
        });
    }

    /** Clockwise angle in whole degrees from straight up at (cx, cy) to (x, y), -180 to 180. */
    public int angleBetween(float cx, float cy, float x, float y) {
        // Screen y grows downward, so cy - y points up. With the centre at (100, 100): (100, 50)
        // gives 0, (150, 100) gives 90, (50, 100) gives -90, and (100, 150) gives 180. The cast
        // truncates toward zero, so 45.7 becomes 45 and -45.7 becomes -45.
        return (int) Math.toDegrees(Math.atan2(x - cx, cy - y));
    }

    @Override
    public void onDestroy() {
        // Clearing all three handlers stops the tickers from reposting after the screen is
        // destroyed, which would otherwise keep running and keep the views referenced.
        hourHand.handler.removeCallbacksAndMessages(null);
        minuteHand.handler.removeCallbacksAndMessages(null);
        secondHand.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
