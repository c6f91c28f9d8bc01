package com.prisazo.truecallerid.LocationInfo;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import app.location.core.ads.AdConfig;
import app.location.core.ads.BannerAdLoader;
import app.location.ui.WeatherDialogDismissListener;
import app.location.ui.WeatherInterstitialAdHandler;
import app.location.ui.WeatherWebViewClient;

import com.prisazo.truecallerid.Activity_start_five;
import com.prisazo.truecallerid.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Weather screen for one fixed city. Data is requested once in onCreate, and ads are shown on
 * every resume.
 */
public class WeatherActivity_five extends AppCompatActivity {

    public static final int ZERO_CODE = 0;

    public TextView humidityView, windView, sunsetView, sunriseView, feelsLikeView, cloudCoverView, cityCountryView,
            smokeView, pressureView, visibilityView, dateView, timeView,temperatureView;
    public ImageView iconView;

    public DrawerLayout drawerLayout;
    public ImageView toggleButton;

    public ProgressDialog progressDialog;

    @Override
    public void onBackPressed() {

        // Back first closes an open drawer and stops there. Otherwise a non-cancelable dialog and
        // the ad go to the handler, and super.onBackPressed is never called.
        if (this.drawerLayout.m(8388611)) {
            this.drawerLayout.b(3);
            return;
        }

        //showing interstitial ad
        ProgressDialog progressDialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);
        InterstitialAd adLoader = new InterstitialAd(this);
        adLoader.setAdUnitId(AdConfig.config);
        AdRequest iAdRequest = new AdRequest.Builder().build();
        adLoader.loadAd(iAdRequest);
        adLoader.setAdListener(new WeatherInterstitialAdHandler(this,progressDialog,adLoader));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_weather_five);

        TextView tv_header_name = findViewById(R.id.mHeaderName);
        tv_header_name.setSelected(true);

        humidityView = findViewById(R.id.tv_humidity);
        windView = findViewById(R.id.tv_wind);
        pressureView = findViewById(R.id.tv_pressure);
        cloudCoverView = findViewById(R.id.tv_cloudcover);
        visibilityView = findViewById(R.id.tv_visibility);
        feelsLikeView = findViewById(R.id.tv_feelslike);
        temperatureView = findViewById(R.id.tv_tempreture);
        smokeView = findViewById(R.id.tv_smoke);
        cityCountryView = findViewById(R.id.tv_citycountry);
        sunriseView = findViewById(R.id.tv_sunrise);
        sunsetView = findViewById(R.id.tv_sunset);
        dateView = findViewById(R.id.tv_date);
        timeView = findViewById(R.id.tv_time);
        iconView = findViewById(R.id.icon);
        drawerLayout = (DrawerLayout) findViewById(R.id.mDrawerlayout);
        toggleButton = (ImageView) findViewById(R.id.mToggle);

        //Rate app
        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            public void onClick(View param1View) {
                drawerLayout.d(false);
                b.v.a_2.v(WeatherActivity_five.this);
            }
        });

        //share app
        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                drawerLayout.d(false);
                b.v.a_2.w(WeatherActivity_five.this);
            }
        });

        //show policy
        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            public void onClick(View param1View) {
                drawerLayout.d(false);

                Dialog dialog = new Dialog(WeatherActivity_five.this);
                dialog.setContentView(R.layout.privacy_policy);
                dialog.setCancelable(true);

                Window window = dialog.getWindow();
                // Color 0 is fully transparent, so only the dialog layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                WebView webView = (WebView) dialog.findViewById(R.id.mWebview);

                webView.loadUrl("https://policy.example/2021/05/app-privacy-policy.html");
                webView.setWebViewClient(new WeatherWebViewClient(WeatherActivity_five.this));
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);

                RelativeLayout home = dialog.findViewById(R.id.home);
                home.setOnClickListener(new WeatherDialogDismissListener(WeatherActivity_five.this,dialog));

                dialog.show();
            }
        });

        //start again
        findViewById(R.id.llhomeapp).setOnClickListener(new View.OnClickListener() {
            public void onClick(View param1View) {
                drawerLayout.d(false);
                Intent intent = new Intent(WeatherActivity_five.this, Activity_start_five.class);
                intent.putExtra("my_boolean_key", true);
                b.v.a_2.b(WeatherActivity_five.this,intent);
            }
        });

        // toggle the navigation drawer
        toggleButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (drawerLayout.m(3)) {
                    drawerLayout.b(5);
                } else {
                    drawerLayout.q(3);
                }
            }
        });

        //loading
        progressDialog = new ProgressDialog(this);
        // Not cancelable and shown before the request starts; this class never dismisses it.
        progressDialog.setCancelable(false); // set cancelable to false
        progressDialog.setMessage("Loading"); // set message
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // set style spinner
        progressDialog.setProgress(0); // set progress to 0
        progressDialog.show();

        // The API key is read from a string resource.
        c.f.a.a.b_2 weatherInfo = new c.f.a.a.b_2(
                getString(R.string.OPEN_WEATHER_MAP_API_KEY)
        );

        // Values come back in imperial units with English text.
        weatherInfo.b.put("units", "imperial");
        weatherInfo.b.put("lang", "en");

        c.f.a.a.c.a_2 weather = new c.f.a.a.c.a_2() {
            @Override
            public void a(Throwable throwable) {
                // Failures are only logged here.
                Log.v("WeatherActivity_five", throwable.getMessage());
            }
        };

        // request the weather for the city
        weatherInfo.b.put("q", "Surat");
        // Sent once per onCreate, so a recreated activity, for example after rotation, sends the
        // request again.
        weatherInfo.a.a(weatherInfo.b).t(new c.f.a.a.a_2(weatherInfo, weather));
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

        //showing ads
        FrameLayout nativeAdFrameLayout = findViewById(R.id.native_banner);
        // New loaders are made on every resume, so ads are requested again whenever the screen
        // returns.
        new BannerAdLoader(this).showNativeBanner(nativeAdFrameLayout);

        FrameLayout bannerAdFrameLayout = findViewById(R.id.small_banner);
        new BannerAdLoader(this).showSmallBanner(bannerAdFrameLayout);

    }

}
