/*
 * Shows a portrait compass screen that also tracks the device's location and lets the user share
 * it. onCreate does the setup in order: it wires the side drawer, reads an int setting that
 * decides whether the latitude and longitude labels show, and puts up a loading spinner. It then
 * builds the orientation sensor listener and a high-accuracy location request, and starts location
 * updates once both location permissions are held. If a permission is missing, updates start from
 * onRequestPermissionsResult after request code 1 is granted. The sensor listener is stopped in
 * onPause and onStop and started in onStart and onResume, while location updates are removed in
 * onDestroy; lastLocation feeds the long-press share of a map link.
 */
package com.prisazo.truecallerid.LocationInfo;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.helpers.AppActions;

import com.prisazo.truecallerid.util.ViewHelper;
import app.ads.AdConfig;
import app.ads.BannerAdLoader;

import app.location.ui.CompassDialogDismissListener;
import app.location.ui.CompassInterstitialAdHandler;
import app.location.ui.CompassLocationCallback;
import app.location.ui.CompassSensorListenerAdapter;
import app.location.ui.CompassWebViewClient;
import app.location.ui.OrientationSensorListener;
import app.location.ui.PreferenceIntReader;
import app.location.ui.SettingsHelper;

import com.prisazo.truecallerid.Activity_start_five;
import com.prisazo.truecallerid.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

@SuppressWarnings({"MissingPermission", "ResultOfMethodCallIgnored"})
public class CompassActivity_five extends AppCompatActivity implements View.OnLongClickListener{
    // Set in onCreate and again in onRequestPermissionsResult, each time together with
    // locationRequest and locationCallback, which requestLocationUpdates reads from these fields.
    public FusedLocationProviderClient locationClient;
    public LocationRequest locationRequest;
    public LocationCallback locationCallback;
    public OrientationSensorListener compassSensor;
    public DrawerLayout drawerLayout;
    public ImageView toggleButton;
    public SettingsHelper settingsHelper;
    // Holds 0 until onCreate reads the "switch_Value" preference into it; that value then decides
    // whether the coordinate labels are shown.
    public int switchValue = DEFAULT_VALUE;
    public static final int DEFAULT_VALUE = 0;
    public PreferenceIntReader prefs;
    public ImageView compassImage;
    public TextView northText, latitudeText, longitudeText;
    public boolean locationStarted = false;
    public ProgressDialog loadingDialog;

    // Builds the request for the fused provider: highest accuracy, a desired interval of 2 ms with
    // 1 ms as the fastest accepted, and no minimum movement, so a fix is delivered whenever the
    // provider has one. It must run before requestLocationUpdates, which reads locationRequest.
    public void initLocationRequest() {
        (this.locationRequest = new LocationRequest()).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        this.locationRequest.setInterval(2L);
        this.locationRequest.setFastestInterval(1L);
        this.locationRequest.setSmallestDisplacement(0.0F);
    }

    @Override
    public void finish() {
        // super.finish runs first, and the "img_value" key is then removed from the default shared
        // preferences with a synchronous commit. prefs is null only when finish runs before
        // onCreate has created it, and the removal is then skipped.
        super.finish();
        if (prefs != null) {
            PreferenceManager.getDefaultSharedPreferences(prefs.context).edit().remove("img_value").commit();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.setContentView(R.layout.activity_compass_five);
        drawerLayout = (DrawerLayout) findViewById(R.id.mDrawerlayout);
        toggleButton = (ImageView) findViewById(R.id.mToggle);
        final TextView header_text = findViewById(R.id.mHeaderName);
        header_text.setSelected(true);

        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                AppActions.rateApp(CompassActivity_five.this);
            }
        });

        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                AppActions.shareApp(CompassActivity_five.this);
            }
        });

        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                // Opens a cancelable dialog whose WebView loads the policy page with JavaScript
                // enabled; tapping the dialog's home area dismisses it through
                // CompassDialogDismissListener.
                final Dialog dialog = new Dialog(CompassActivity_five.this);
                dialog.setContentView(R.layout.privacy_policy);
                dialog.setCancelable(true);
                WebView wv = (WebView) ViewHelper.findDialogView(0, dialog.getWindow(), dialog, R.id.mWebview);
                wv.loadUrl("https://docs.example/legal.html");
                wv.setWebViewClient(new CompassWebViewClient(CompassActivity_five.this));
                wv.getSettings().setJavaScriptEnabled(true);
                ((RelativeLayout) dialog.findViewById(R.id.home)).setOnClickListener(new CompassDialogDismissListener(CompassActivity_five.this, dialog));
                dialog.show();
            }
        });

        findViewById(R.id.llhomeapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                // Returns to the start screen with the extra "my_boolean_key" set to true, opened
                // through AppActions.openScreen.
                Intent homeIntent = new Intent(CompassActivity_five.this, Activity_start_five.class);
                homeIntent.putExtra("my_boolean_key", true);
                AppActions.openScreen(CompassActivity_five.this, homeIntent);
            }
        });

        final SharedPreferences mSharedPref = getSharedPreferences("SharedPref", MODE_PRIVATE);

        settingsHelper = new SettingsHelper(this);
        compassImage = findViewById(R.id.img_compass);
        northText = findViewById(R.id.txt_north);
        ((RelativeLayout) findViewById(R.id.comp_activity_location_linearLayout)).setOnLongClickListener(this);

        compassImage = findViewById(R.id.img_compass);
        northText = findViewById(R.id.txt_north);
        latitudeText = findViewById(R.id.txt_lat);
        longitudeText = findViewById(R.id.txt_long);

        prefs = new PreferenceIntReader(this);
        switchValue = prefs.getPreferenceInt("switch_Value");
        prefs.getPreferenceInt("Switch_location");
        prefs.getPreferenceInt("Switch_angle");
        prefs.getPreferenceInt("setting_value");

        // 0 or 1 shows the latitude and longitude labels and 2 hides them while keeping their
        // space; any other value leaves them as the layout declares.
        if (switchValue == 0 || switchValue == 1) {

            latitudeText.setVisibility(View.VISIBLE);
            longitudeText.setVisibility(View.VISIBLE);
        } else if (switchValue == 2) {
            latitudeText.setVisibility(View.INVISIBLE);
            longitudeText.setVisibility(View.INVISIBLE);
        }


        mSharedPref.getBoolean("value_switch", false);


        // On Android 6.0 and later, the system prompt for both location permissions is raised here
        // when either one is missing; older versions grant them at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestLocationPermissions();
        }


        //-------------------- loading --------------------//
        loadingDialog = new ProgressDialog(this);
        // The dialog can't be cancelled with back or an outside touch, so the spinner stays on
        // screen until it is dismissed in code.
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Loading");
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setProgress(0);
        loadingDialog.show();

        // The listener reports through an adapter built on this activity. It only starts listening
        // in onStart and onResume, which run after onCreate.
        compassSensor = new OrientationSensorListener(this);
        compassSensor.callback = new CompassSensorListenerAdapter(this);
        locationClient = LocationServices.getFusedLocationProviderClient(this);

        // The request and the callback must both exist before requestLocationUpdates below. The
        // null Looper argument makes the client deliver on the calling thread's looper, which here
        // is the main thread.
        initLocationRequest();
        initLocationCallback();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If either permission is still missing, onCreate returns without starting updates.
            // They start instead from onRequestPermissionsResult once the prompt is answered with
            // a grant.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestLocationPermissions();
                return;
            }
        }

        locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
    }

    protected void onPause() {
        super.onPause();
        if (compassSensor != null) {
            // Stops orientation events while the screen is not in front; onResume and onStart
            // register the listener again.
            compassSensor.sensorManager.unregisterListener(compassSensor);
        }

    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 1 is the request code used by requestLocationPermissions; any other code is only passed
        // to super.
        if (requestCode == 1) {
            // An empty result is a request cancelled by another one still showing its prompt.
            if (grantResults.length == 0) {
                return;
            }
            // Checks the current permission state rather than grantResults, so both permissions
            // must be held; granting only one still shows the toast and starts no updates.
            if (!hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)) {
                Toast.makeText(this, "Permission not granted", Toast.LENGTH_SHORT).show();
                return;
            }

            // A fresh client, request and callback replace the ones from onCreate before updates
            // start, so onDestroy removes updates for this callback.
            locationClient = LocationServices.getFusedLocationProviderClient(this);
            initLocationRequest();
            initLocationCallback();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestLocationPermissions();
                    return;
                }

            locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }


    protected void onStop() {

        super.onStop();

        if (compassSensor != null)
            compassSensor.sensorManager.unregisterListener(compassSensor);


    }

    // Returns false at the first permission that is not granted and true when all are granted;
    // when no permissions are passed, it returns true.
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // Asks for fine and coarse location together under request code 1, which
    // onRequestPermissionsResult matches. Nothing is asked when both are already held.
    public void requestLocationPermissions() {
        String[] requiredPermissions = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};
        if (!hasPermissions(this, requiredPermissions)) {
            if (!hasPermissions(this, requiredPermissions))
                ActivityCompat.requestPermissions(this, requiredPermissions, 1);
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        // Updates not yet ended by a fix end with the screen.
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public void onBackPressed() {
        if (this.drawerLayout.isDrawerOpen(Gravity.START)) {
            this.drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            // When the drawer is open, back only closes it. Otherwise an indeterminate progress
            // dialog is shown and handed, with the loader, to CompassInterstitialAdHandler. This
            // method never calls super.onBackPressed, so it does not close the screen itself.
            final ProgressDialog dialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);
            final c.e.b.a.a.m adLoader = new c.e.b.a.a.m(this);
            c.e.b.a.a.e_2.a_2 adRequestBuilder = ViewHelper.newAdRequestBuilder(adLoader, AdConfig.AD_ID);
            c.e.b.a.a.e_2 adRequest = new c.e.b.a.a.e_2(adRequestBuilder);
            adLoader.a(adRequest);
            adLoader.b(new CompassInterstitialAdHandler(CompassActivity_five.this, dialog, adLoader));
        }
    }

    public boolean onLongClick(View v) {
        Intent shareIntent;
        if (v.getId()== R.id.comp_activity_location_linearLayout){
            if (this.lastLocation != null){
                String location = ("http://maps.google.com/maps?daddr="+lastLocation.getLatitude())+","+lastLocation.getLongitude();
                try {
                    shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra("android.intent.extra.SUBJECT", "Location");
                    shareIntent.putExtra("android.intent.extra.TEXT", location);
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception ignored) {
                }
            }
        }
        return true;
    }

    protected void onResume() {
        super.onResume();

        // Creates a new BannerAdLoader on each resume to fill the small banner frame.
        FrameLayout smallBannerFrame = (FrameLayout)findViewById(R.id.small_banner);
        BannerAdLoader bannerAdLoader = new BannerAdLoader(this);
        bannerAdLoader.loadSmallBanner(smallBannerFrame);

        // Restarts the sensor updates stopped in onPause; the null check covers a resume before
        // onCreate reached the listener's creation.
        if (this.compassSensor != null)
            this.compassSensor.startListening();

    }

    protected void onStart() {
        super.onStart();
        Log.d("CompassActivity", "start compass");

        if (this.compassSensor != null)
            this.compassSensor.startListening();


    }

    // Most recent fix used for the share link. It stays null until assigned, and onLongClick
    // checks for null before reading it.
    public Location lastLocation = null;

    // Built anew in onCreate and after a permission grant. The object in this field is the one
    // onDestroy passes to removeLocationUpdates.
    public final void initLocationCallback() {
        this.locationCallback = new CompassLocationCallback(this);
    }




}
