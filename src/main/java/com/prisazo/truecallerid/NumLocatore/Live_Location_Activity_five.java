/*
 * Shows the device's latitude, longitude and reverse-geocoded address on a full-screen page that
 * also has a side drawer and two banner frames. The Play services client connects in onStart and
 * disconnects in onStop. Once it is connected, onResume or onConnected calls startLocationUpdates,
 * and onPause removes the updates again. Each delivered fix is stored in the location field and
 * geocoded on a background thread by geocodeLocation. formatAddress then builds the address text
 * from the shared addresses field, and the text views are filled on the screen's thread. The text
 * views are looked up only in onResume while the GPS provider is enabled, so until then results
 * are not shown.
 */
package com.prisazo.truecallerid.NumLocatore;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.helpers.AppActions;

import com.prisazo.truecallerid.util.ViewHelper;
import app.settings.SettingAdLoader;
import shared.app.core.listeners.CancelGpsListener;
import shared.app.core.listeners.EnableGpsListener;
import app.clock.ui.DismissClickListener;
import app.settings.SettingWebClient;
import app.ads.AdConfig;
import app.ads.BannerAdLoader;
import c.e.b.a.a.e_2;
import c.e.b.a.a.m;

import com.prisazo.truecallerid.Activity_start_five;
import com.prisazo.truecallerid.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Screen that shows the device's coordinates and a reverse-geocoded address, with a side drawer
 * and ads. Location updates are requested only while googleApiClient reports isConnected() and a
 * location permission is held.
 */
public class Live_Location_Activity_five extends AppCompatActivity implements LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Only used in onResume, to ask whether the GPS provider is enabled.
     */
    public LocationManager locationManager;
    /**
     * Built in onCreate and connected only between onStart and onStop. Update requests are made
     * when isConnected() is true in onResume, or from onConnected.
     */
    public GoogleApiClient googleApiClient;
    public static final int NO_FLAGS = 0;
    /**
     * These six views stay null until onResume finds them with GPS enabled. onLocationChanged
     * checks all six for null before writing any of them.
     */
    public TextView latitudeText;
    public TextView longitudeText;
    public TextView cityText;
    public TextView countryText;
    public TextView stateText;
    public TextView addressLineText;
    /**
     * Latest fix from onLocationChanged. geocodeLocation reads this field, not a parameter, on the
     * background thread.
     */
    public Location location;
    /**
     * Built once in onCreate and passed unchanged to every requestLocationUpdates call.
     */
    public LocationRequest locationRequest;
    /**
     * Shared by geocodeLocation, which fills it on the background thread, and by the UI-thread
     * runnable and formatAddress, which read it.
     */
    public List<Address> addresses;
    /**
     * With a limit of 1, the geocoder returns at most one address, and only index 0 is ever read.
     */
    public int maxResults = 1;
    public RecyclerView recyclerView;
    public LinearLayout topLayout;
    public List<String> items = new ArrayList<>();
    public DrawerLayout drawerLayout;
    public ImageView toggleImage;

    /**
     * If the drawer is open, a back press only closes it. Otherwise an indeterminate progress
     * dialog is shown with an empty title.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START))
            drawerLayout.closeDrawer(Gravity.LEFT);
        else {
            ProgressDialog ringProgressDialog = ProgressDialog.show(Live_Location_Activity_five.this, "", "Loading. Please wait...", true);

            m adLoader = new m(this);
            e_2.a_2 builder = ViewHelper.newAdRequestBuilder(adLoader, AdConfig.AD_ID);
            e_2 adRequest = new e_2(builder);
            adLoader.a(adRequest);
            // The activity is not finished here. The dialog and the loader are handed to
            // SettingAdLoader.
            adLoader.b(new SettingAdLoader(this, ringProgressDialog, adLoader));
        }

    }

    /**
     * Sets up the layout, drawer, menu actions, Play services client and location request. No
     * location is requested until the client connects after onStart.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.livelocation_activity_five);
        // FLAG_FULLSCREEN hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // A result of 0 means Play services is usable. Any other code shows the library's error
        // dialog with request code 0, and setup still continues.
        int checkGooglePlayServices = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        Log.d("LocationDetails", "onStart fired .google play .............");
        if (checkGooglePlayServices != 0) {
            // google play services is missing!!!!
            GooglePlayServicesUtil.getErrorDialog(checkGooglePlayServices, this, 0).show();
        }

        drawerLayout = findViewById(R.id.mDrawerlayout);
        toggleImage = findViewById(R.id.mToggle);
        TextView mHeaderName = findViewById(R.id.mHeaderName);
        // Selecting the header lets it scroll if its layout uses marquee ellipsizing.
        mHeaderName.setSelected(true);

        topLayout = findViewById(R.id.txt_top);
        recyclerView = findViewById(R.id.recycler_view);
        // The grid has three columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // On every creation the item list is emptied and both the grid and the top bar start
        // hidden.
        items.clear();
        recyclerView.setVisibility(View.GONE);
        topLayout.setVisibility(View.GONE);

        toggleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle image flips the left drawer between open and closed.
                if (drawerLayout.isDrawerOpen(Gravity.LEFT))
                    drawerLayout.closeDrawer(Gravity.LEFT);
                else
                    drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        // Each drawer entry first closes all drawers, so the drawer is not left open after the
        // action.
        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                AppActions.rateApp(Live_Location_Activity_five.this);
            }
        });

        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                AppActions.shareApp(Live_Location_Activity_five.this);
            }
        });

        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                Dialog mDialog = new Dialog(Live_Location_Activity_five.this);
                mDialog.setContentView(R.layout.privacy_policy);
                mDialog.setCancelable(true);
                WebView webView = (WebView) ViewHelper.findDialogView(0, mDialog.getWindow(), mDialog, R.id.mWebview);
                webView.loadUrl("https://docs.example/legal.html");
                webView.setWebViewClient(new SettingWebClient(Live_Location_Activity_five.this));
                webView.getSettings().setJavaScriptEnabled(true);

                // The home view in the dialog is given a listener that holds both this activity
                // and the dialog.
                RelativeLayout back = mDialog.findViewById(R.id.home);
                back.setOnClickListener(new DismissClickListener(Live_Location_Activity_five.this, mDialog));
                mDialog.show();
            }
        });

        findViewById(R.id.llhomeapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                Intent intent = new Intent(Live_Location_Activity_five.this, Activity_start_five.class);
                intent.putExtra("my_boolean_key", true);
                AppActions.openScreen(Live_Location_Activity_five.this, intent);
            }
        });

        // Construct a GoogleApiClient for the  LocationServices API.
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Registering this activity for both callback types sends client events to onConnected,
        // onConnectionSuspended and onConnectionFailed below.
        GoogleApiClient.Builder clientBuilder = new GoogleApiClient.Builder(this);

        clientBuilder.addApi(LocationServices.API);
        clientBuilder.addConnectionCallbacks(this);
        clientBuilder.addOnConnectionFailedListener(this);

        // build() does not connect the client; the connect() call in onStart does.
        googleApiClient = clientBuilder.build();

        // Create the LocationRequest object
        locationRequest = new LocationRequest();
        // Update intervals of 60 seconds
        locationRequest.setInterval(60 * 1000);
        // With both intervals at 60 000 ms, fixes arrive about once a minute, even when other
        // requests on the device produce fixes more often.
        locationRequest.setFastestInterval(60 * 1000);
        // Balanced power accuracy
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    }

    /*
     * Called when a new location is delivered.
     */

    @Override

    public void onLocationChanged(Location locations) {
        Log.d("LocationDetails", "Firing onLocationChanged..............................................");
        // The fix is kept in the field because geocodeLocation reads it from there.
        location = locations;
        Log.d("LocationDetails", "UI update initiated .............");
        if (null != location) {
            // The coordinates are turned into strings before the thread starts. A latitude of 12.5
            // is shown as "12.5".
            String lat = String.valueOf(location.getLatitude());
            String lng = String.valueOf(location.getLongitude());

            // getFromLocation is a blocking network call, and it runs on every delivered location
            // (about once per 60 s at the configured intervals), so it runs on its own thread and
            // the views are updated back on the screen's thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The result is also written to addresses, because formatAddress reads that
                    // field rather than a parameter.
                    addresses = geocodeLocation();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // addresses is null when there is no fix or the geocoder threw
                            // IOException. It is empty when nothing matched. In both cases the
                            // views keep their previous text.
                            if (addresses != null && addresses.size() > 0) {
                                Address address = addresses.get(0);
                                String city = address.getLocality();
                                String country = address.getCountryName();
                                String state = address.getAdminArea();
                                // The city, country and state come from the same first result that
                                // formatAddress joins into lines.
                                String addressLine = formatAddress();

                                // The views are only bound while GPS is enabled
                                if (latitudeText != null && longitudeText != null && cityText != null
                                        && countryText != null && stateText != null && addressLineText != null) {
                                    latitudeText.setText(lat);
                                    longitudeText.setText(lng);
                                    countryText.setText(country);
                                    cityText.setText(city);
                                    stateText.setText(state);
                                    addressLineText.setText(addressLine);
                                }

                            }
                        }
                    });
                }
            }).start();
        }
    }

    /*
     * Called when the Activity is no longer visible.
     */
    @Override
    public void onPause() {
        // Runs before onStop, so updates are already removed when the client disconnects there.
        super.onPause();
        // Stop location updates to save battery, but don't disconnect the client.
        if (googleApiClient.isConnected()) {
            // This activity is passed as the listener, which matches the one registered in
            // startLocationUpdates.
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            Log.d("LocationDetails", "Location update stopped .......................");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each onResume creates new loaders for both the native banner frame and the small banner
        // frame.
        FrameLayout frameLayout = findViewById(R.id.native_banner);
        BannerAdLoader loadAd = new BannerAdLoader(this);
        loadAd.loadNativeBanner(frameLayout);

        FrameLayout smallBannerFrame = findViewById(R.id.small_banner);
        new BannerAdLoader(this).loadSmallBanner(smallBannerFrame);

        // Starting here covers a client that is already connected. If it connects later, onConnected starts
        // the updates instead.
        if (googleApiClient.isConnected()) {
            startLocationUpdates();
            Log.d("LocationDetails", "Location update resumed .....................");
        }

        // This check runs after updates may already have been started, so location requests do not
        // depend on GPS being on. The dialog cannot be dismissed without choosing a button.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            new AlertDialog.Builder(this).setMessage("GPS is disabled. Would you like to enable it?")
                    .setCancelable(false)
                    .setPositiveButton("Enable", new EnableGpsListener(this))
                    .setNegativeButton("Cancel", new CancelGpsListener(this))
                    .create().show();
        } else {
            // These views are bound only on this branch, so any onResume with GPS enabled makes
            // geocoded results visible.
            latitudeText = (TextView) findViewById(R.id.latitude);
            longitudeText = (TextView) findViewById(R.id.longitude);
            cityText = (TextView) findViewById(R.id.fieldCity);
            stateText = (TextView) findViewById(R.id.fieldState);
            addressLineText = (TextView) findViewById(R.id.fieldAddressLine);
            countryText = (TextView) findViewById(R.id.fieldCountry);


            ConstraintLayout showMapButton = findViewById(R.id.showMap);
            showMapButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The map screen is opened through the application context instead of this
                    // activity.
                    Intent i = new Intent(getApplicationContext(), MapDetails_five.class);
                    AppActions.openScreen(getApplicationContext(), i);
                }
            });
        }
    }

    /**
     * Returns null when no fix has arrived or the geocoder throws IOException. Otherwise it
     * returns up to maxResults addresses, which may be an empty list. It blocks, which is why
     * onLocationChanged calls it from a separate thread.
     */
    public List geocodeLocation() {

        if (location == null) {
            return null;
        }
        try {
            // Locale.ENGLISH makes the place names come back in English whatever the device locale
            // is.
            Geocoder englishGeocoder = new Geocoder(getApplicationContext(), Locale.ENGLISH);
            // Get an Address object from the location
            addresses = englishGeocoder.getFromLocation(location.getLatitude(), location.getLongitude(), maxResults);
            Log.d("LocationDetails", "Address in Geocoder" + addresses);
            return addresses;

        } catch (IOException e) {
            // The failure is only logged, the user is not notified
            Log.e("LocationDetails", "Impossible to connect to Geocoder", e);
            return null;
        }
    }

    /**
     * Either fine or coarse permission is enough. With neither granted, nothing is requested and
     * no permission prompt is shown here. Callers are onResume, only while connected, and
     * onConnected.
     */
    public void startLocationUpdates() {
        // Only request updates when a location permission is granted.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)) {

            // Each call registers this activity with the shared locationRequest, so updates come
            // to onLocationChanged.
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
            Log.d("LocationDetails", "Location update started ..............: ");
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // A connection that succeeds after onResume starts the updates from here.
        Log.d("LocationDetails", "onConnected - isConnected ...............: " + googleApiClient.isConnected());
        startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * A failed connection is only logged. No resolution or retry is attempted, so no updates will
     * arrive.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d("LocationDetails", "Connection failed: " + connectionResult.toString());
    }

    public String formatAddress() {
        if (addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);

            // LinkedHashMap keeps insertion order, so lines come out in order 0 to 3. The keys are
            // only labels and never appear in the text.
            Map<String, String> addressFields = new LinkedHashMap();
            addressFields.put("Address Line 0", address.getAddressLine(0));
            addressFields.put("Address Line 1", address.getAddressLine(1));
            addressFields.put("Address Line 2", address.getAddressLine(2));
            addressFields.put("Address Line 3", address.getAddressLine(3));
            // Line 0 holds the whole address in the usual case. Lines past the last index come
            // back null and are left out, so two lines give "X\nY".
            StringBuilder text = new StringBuilder();
            for (String line : addressFields.values()) {
                if (line != null) {
                    // A newline is added only when text is already present, so there is no leading
                    // or trailing separator.
                    text.append(text.length() > 0 ? "\n" : "").append(line);
                }
            }
            return text.toString();
        }

        return null;
    }

    @Override
    public void onDestroy() {
        // Only calls the superclass. Updates and the client connection are already handled in
        // onPause and onStop.
        super.onDestroy();
    }

    @Override
    public void onStart() {
        // Connecting here leads to onConnected, which starts updates if a location permission is
        // held.
        super.onStart();
        Log.d("LocationDetails", "onStart fired ..............");
        // This call is paired with disconnect() in onStop. Updates themselves are removed in onPause and
        // requested again in onResume or onConnected.
        googleApiClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("LocationDetails", "onStop fired ..............");
        // Disconnecting here pairs with connect() in onStart, so a later onStart can connect the
        // client again.
        googleApiClient.disconnect();
        // Logs the connection state right after disconnect().
        Log.d("LocationDetails", "isConnected ...............: " + googleApiClient.isConnected());
    }

}
