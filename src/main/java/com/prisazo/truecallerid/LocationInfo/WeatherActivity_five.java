/*
 * Shows the current weather for one fixed city, with the same side drawer, back-button ad handling
 * and ad slots as the location screen. onCreate binds every view and shows a blocking progress
 * dialog. It then constructs a c.f.a.a.b_2 from the API key string resource, puts the unit,
 * language and city entries into its b map, and passes that map along with a callback object. In
 * the callback, a logs a Throwable and b fills the views from the JSON reply; each of them
 * dismisses the progress dialog. The request is made once per onCreate, while onResume only
 * reloads the ad slots.
 */
package com.prisazo.truecallerid.LocationInfo;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.json.JSONObject;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.AdConfig;
import app.ads.BannerAdLoader;
import app.helpers.AppActions;
import app.location.ui.WeatherDialogDismissListener;
import app.location.ui.WeatherInterstitialAdHandler;
import app.location.ui.WeatherWebViewClient;

import com.prisazo.truecallerid.Activity_start_five;
import com.prisazo.truecallerid.R;
import c.e.b.a.a.e_2;
import c.e.b.a.a.m;

public class WeatherActivity_five extends AppCompatActivity {

    public static final int ZERO_CODE = 0;

    /**
     * Bound once in onCreate before the request is made, because the callback writes to them
     * directly.
     */
    public TextView humidityView, windView, sunsetView, sunriseView, feelsLikeView, cloudCoverView, cityCountryView,
            smokeView, pressureView, visibilityView, dateView, timeView,temperatureView;
    public ImageView iconView;

    public DrawerLayout drawerLayout;
    public ImageView toggleButton;

    /**
     * Kept as a field so that both callback methods can dismiss it.
     */
    public ProgressDialog progressDialog;

    /**
     * An open drawer is closed first and nothing else happens. Otherwise a progress dialog is
     * shown and passed with the loader to WeatherInterstitialAdHandler. This method never calls
     * super.onBackPressed or finish itself.
     */
    @Override
    public void onBackPressed() {

        if (this.drawerLayout.isDrawerOpen(Gravity.START)) {
            this.drawerLayout.closeDrawer(Gravity.LEFT);
            return;
        }

        //showing interstitial ad
        ProgressDialog progressDialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);
        m adLoader = new m(this);
        adLoader.setAdUnitId(AdConfig.AD_ID);
        e_2 iAdRequest = new e_2(new e_2.a_2());
        adLoader.a(iAdRequest);
        adLoader.b(new WeatherInterstitialAdHandler(this,progressDialog,adLoader));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_weather_five);

        TextView tv_header_name = findViewById(R.id.mHeaderName);
        tv_header_name.setSelected(true);

        // All views are found here, before the request starts, since the reply callback sets their
        // text without looking them up again.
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
            public void onClick(View clickedView) {
                drawerLayout.closeDrawers();
                AppActions.rateApp(WeatherActivity_five.this);
            }
        });

        //share app
        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                AppActions.shareApp(WeatherActivity_five.this);
            }
        });

        //show policy
        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
                drawerLayout.closeDrawers();

                // A new policy dialog is built per tap. Color 0 is transparent ARGB, the page
                // loads with JavaScript enabled, and the home view gets
                // WeatherDialogDismissListener with this dialog.
                Dialog dialog = new Dialog(WeatherActivity_five.this);
                dialog.setContentView(R.layout.privacy_policy);
                dialog.setCancelable(true);

                Window window = dialog.getWindow();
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
            public void onClick(View clickedView) {
                drawerLayout.closeDrawers();
                // Same return path as the location screen: the start screen opened with the
                // boolean extra set to true.
                Intent intent = new Intent(WeatherActivity_five.this, Activity_start_five.class);
                intent.putExtra("my_boolean_key", true);
                AppActions.openScreen(WeatherActivity_five.this,intent);
            }
        });

        // toggle the navigation drawer
        toggleButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A single button opens or closes the left drawer, depending on its current state.
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        //loading
        progressDialog = new ProgressDialog(this);
        // Not cancelable and shown before the request starts; a reply or a failure dismisses it.
        progressDialog.setCancelable(false); // set cancelable to false
        progressDialog.setMessage("Loading"); // set message
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // set style spinner
        progressDialog.setProgress(0); // set progress to 0
        progressDialog.show();

        c.f.a.a.b_2 weatherInfo = new c.f.a.a.b_2(
                getString(R.string.OPEN_WEATHER_MAP_API_KEY)
        );

        // Imperial units are why the reply values below are labeled °F for temperatures and mph
        // for wind speed.
        weatherInfo.b.put("units", "imperial");
        weatherInfo.b.put("lang", "en");

        c.f.a.a.c.a_2 weather = new c.f.a.a.c.a_2() {
            @Override
            public void a(Throwable throwable) {
                // Failures are logged (a failure may carry no message) and end the loading.
                Log.v("WeatherActivity_five", String.valueOf(throwable.getMessage()));
                progressDialog.dismiss();
            }

            @Override
            public void b(JSONObject reply) {
                // The org.json opt getters return defaults instead of throwing when a field is
                // missing: NaN for optDouble, 0 for optInt and optLong, and an empty string for
                // optString.
                JSONObject main = reply.optJSONObject("main");
                JSONObject sys = reply.optJSONObject("sys");
                temperatureView.setText(main.optDouble("temp") + " °F");
                feelsLikeView.setText(main.optDouble("feels_like") + " °F");
                humidityView.setText(main.optInt("humidity") + " %");
                pressureView.setText(main.optInt("pressure") + " hPa");
                // Wind speed is labeled mph under imperial units, while visibility is labeled in
                // metres.
                windView.setText(reply.optJSONObject("wind").optDouble("speed") + " mph");
                cloudCoverView.setText(reply.optJSONObject("clouds").optInt("all") + " %");
                visibilityView.setText(reply.optInt("visibility") + " m");
                // Only the first entry of the weather array supplies the description text shown in
                // this view.
                smokeView.setText(reply.optJSONArray("weather").optJSONObject(0).optString("description"));
                cityCountryView.setText(reply.optString("name") + ", " + sys.optString("country"));

                // Times are shown in the city's own time zone (the reply's offset in seconds).
                TimeZone zone = new SimpleTimeZone(reply.optInt("timezone") * 1000, "city");
                // Example: a timezone of 3600 gives a 3,600,000 ms offset, so 12:00 UTC is shown
                // as 01:00 PM.
                SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                timeFormat.setTimeZone(zone);
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                dateFormat.setTimeZone(zone);
                // Reply times are epoch seconds and Date takes milliseconds, hence the
                // multiplication by 1000. Sunrise and sunset use the zone-aware time format.
                sunriseView.setText(timeFormat.format(new Date(sys.optLong("sunrise") * 1000)));
                sunsetView.setText(timeFormat.format(new Date(sys.optLong("sunset") * 1000)));
                dateView.setText(dateFormat.format(new Date(reply.optLong("dt") * 1000)));
                // dt is formatted twice: once as the date above and once here as the clock time.
                timeView.setText(timeFormat.format(new Date(reply.optLong("dt") * 1000)));
                progressDialog.dismiss();
            }
        };

        // request the weather for the city
        weatherInfo.b.put("q", "Surat");
        // The map with q already set is passed here along with weatherInfo and the callback. q has
        // to be put before this line, and recreating the activity repeats the whole request.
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
        // Both ad slots are requested again on every resume through new loader instances.
        new BannerAdLoader(this).loadNativeBanner(nativeAdFrameLayout);

        FrameLayout bannerAdFrameLayout = findViewById(R.id.small_banner);
        new BannerAdLoader(this).loadSmallBanner(bannerAdFrameLayout);

    }

}
