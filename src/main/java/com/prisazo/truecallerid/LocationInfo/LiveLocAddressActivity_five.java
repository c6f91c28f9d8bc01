/*
 * Shows the device's current latitude, longitude and a reverse-geocoded address line, alongside a
 * side drawer of app actions and ad slots. A Google API client built in onCreate is connected in
 * onStart and disconnected in onStop. Once it is connected, onConnected or onResume requests fused
 * location updates at most once a minute, and onPause removes them. Each fix reaches
 * onLocationChanged, which stores it in lastLocation, runs fetchAddresses on a worker thread
 * through the shared addresses field, then formats and writes the text on the UI thread. The three
 * text views are found only in onResume while GPS is enabled, so until then each update reaches no
 * view.
 */
package com.prisazo.truecallerid.LocationInfo;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.AdConfig;
import app.ads.BannerAdLoader;
import app.helpers.AppActions;
import app.location.ui.LiveLocAddressDialogDismissListener;
import app.location.ui.LiveLocAddressInterstitialAdHandler;
import app.location.ui.LiveLocAddressWebViewClient;

import com.prisazo.truecallerid.Activity_start_five;
import com.prisazo.truecallerid.R;
import c.e.b.a.a.e_2;
import c.e.b.a.a.m;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LiveLocAddressActivity_five extends AppCompatActivity implements LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /* This code is used to get Latitude and Longitude */
    public static final int ZERO_CODE = 0;
    /**
     * These three views stay null until onResume finds GPS enabled; onLocationChanged skips the
     * screen update while any of them is null.
     */
    public TextView latitudeView;
    public TextView longitudeView;
    public TextView addressLineView;
    /* *This code is used to get Latitude and Longitude */

    public GoogleApiClient googleApiClient;
    /**
     * Latest fix from onLocationChanged; fetchAddresses reads it from the worker thread and
     * returns null while it is still null.
     */
    public Location lastLocation;
    /**
     * Built once in onCreate and reused by every startLocationUpdates call.
     */
    public LocationRequest locationRequest;
    public LocationManager locationManager;
    /**
     * Written on the worker thread by fetchAddresses and read on the UI thread by
     * formatAddressText. With maxResults at 1 it holds at most one address, and it becomes null
     * after a failed lookup.
     */
    public List<Address> addresses;
    public DrawerLayout drawerLayout;
    public ImageView toggleButton;
    //used to get single address
    public int maxResults =1;

    /**
     * Back first closes an open drawer and stops there. Otherwise it shows an indeterminate
     * progress dialog and hands it, with the loader, to LiveLocAddressInterstitialAdHandler. This
     * method never calls super.onBackPressed or finish itself, so leaving the screen depends on
     * that handler.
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
        adLoader.b(new LiveLocAddressInterstitialAdHandler(this,progressDialog,adLoader));

    }

    // A request to connect to Location Services
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_live_loc_address_five);

        // Both views must be found here because every listener below and onBackPressed use
        // drawerLayout directly.
        this.drawerLayout = (DrawerLayout) findViewById(R.id.mDrawerlayout);
        this.toggleButton = (ImageView) findViewById(R.id.mToggle);


        TextView tv_header_name = findViewById(R.id.mHeaderName);
        tv_header_name.setSelected(true);

        //Rate app
        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
                // Each drawer item closes the drawer before acting, so the drawer is not left open
                // when the user comes back to this screen.
                drawerLayout.closeDrawers();
                AppActions.rateApp(LiveLocAddressActivity_five.this);
            }
        });

        //share app
        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                AppActions.shareApp(LiveLocAddressActivity_five.this);
            }
        });

        //show policy
        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
                drawerLayout.closeDrawers();

                // A new policy dialog is built on each tap. Color 0 is fully transparent ARGB, so
                // the window background is clear around the layout.
                Dialog dialog = new Dialog(LiveLocAddressActivity_five.this);
                dialog.setContentView(R.layout.privacy_policy);
                dialog.setCancelable(true);

                Window window = dialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(0));
                WebView webView = (WebView) dialog.findViewById(R.id.mWebview);

                webView.loadUrl("https://policy.example/2021/05/app-privacy-policy.html");
                // JavaScript is enabled on the page, and the home view gets
                // LiveLocAddressDialogDismissListener with this dialog.
                webView.setWebViewClient(new LiveLocAddressWebViewClient(LiveLocAddressActivity_five.this));
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);

                RelativeLayout home = dialog.findViewById(R.id.home);
                home.setOnClickListener(new LiveLocAddressDialogDismissListener(LiveLocAddressActivity_five.this,dialog));

                dialog.show();
            }
        });

        //start again
        findViewById(R.id.llhomeapp).setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
                drawerLayout.closeDrawers();
                // Reopens the start screen with the boolean extra set to true; what the extra
                // changes lies with Activity_start_five.
                Intent intent = new Intent(LiveLocAddressActivity_five.this, Activity_start_five.class);
                intent.putExtra("my_boolean_key", true);
                AppActions.openScreen(LiveLocAddressActivity_five.this,intent);
            }
        });

        // toggle the navigation drawer
        toggleButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // One button both opens and closes the left drawer, depending on its current
                // state.
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });


        //If Google Play Services is available

        int code = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        Log.d("LocationDetails", "onStart fired .google play .............");
        // Any availability code other than ZERO_CODE shows the library's error dialog for that
        // code. Setup continues either way, so the client below is still built.
        if (code != ZERO_CODE) {
            Dialog dialog = GooglePlayServicesUtil.getErrorDialog(code, this, ZERO_CODE);
            dialog.show();
        }
        //Get a reference to the LocationManager object.
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // ********** Create an instance of GoogleAPIClient.********** /
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        // The activity itself is both the connection callback and the failure listener, so
        // connect() in onStart reports to onConnected or onConnectionFailed below.
        builder.addApi(LocationServices.API);
        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);
        googleApiClient = builder.build();

        /*************** Create the LocationRequest object *************/
        locationRequest = new LocationRequest();
        // With 60000 ms as both the interval and the fastest interval, updates arrive at most
        // about once a minute even if other apps ask for location more often. Balanced power
        // priority favors lower power use over top accuracy.
        locationRequest.setInterval(60000L);
        locationRequest.setFastestInterval(60000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

    }

    // this gives current location address1 required to geocoding...
    @Override
    public void onLocationChanged(Location location) {

        Log.d("LocationDetails", "Firing onLocationChanged..............................................");
        // The fix is stored before the thread starts because fetchAddresses reads lastLocation
        // instead of taking a parameter.
        lastLocation = location;

        Log.d("LocationDetails", "UI update initiated .............");
        if (lastLocation != null) {
            // Coordinates become strings here on the calling thread. The UI runnable therefore
            // shows this fix's values even if a newer fix replaces lastLocation before it runs.
            String latitude = String.valueOf(lastLocation.getLatitude());
            String longitude = String.valueOf(lastLocation.getLongitude());
            /*******  Reverse geocode the current location ******/
            // The lookup is a network call, so it runs on its own thread and the views are updated
            // back on the screen's thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // fetchAddresses also assigns the field itself. On IOException or a null
                    // lastLocation it returns null, and this line stores that null, clearing any
                    // earlier result.
                    addresses = fetchAddresses();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null or empty list leaves the previous text on screen unchanged.
                            if(addresses != null && addresses.size() > 0) {
                                String address =  formatAddressText();
                                /* Update the UI*/
                                if (latitudeView != null && longitudeView != null && addressLineView != null)
                                {
                                        latitudeView.setText(latitude);
                                        longitudeView.setText(longitude);
                                        addressLineView.setText(address);
                                }
                            }
                        }
                    });
                }
            }).start();

        }
    }

	/* --------------------------------- onPause ----------------------

    - Stop receiving location updates whenever the Activity becomes
    invisible.
    --*/
    @Override
    public void onPause() {
        super.onPause();
        // The connection check keeps the fused API from being called on a client that onStop has
        // disconnected or that has not connected yet.
        if (googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, LiveLocAddressActivity_five.this);
            Log.d("LocationDetails", "Location update stopped .......................");
        }
    }

    /* --------------------------------- onResume --------------------
     Resume location updates whenever the activity becomes visible.
    -*/
    @Override
    public void onResume() {
        super.onResume();

        //showing ads
        FrameLayout nativeAdFrameLayout = findViewById(R.id.native_banner);
        // New loaders are created on each resume, so both ad slots are requested again every time
        // the screen returns to the foreground.
        new BannerAdLoader(this).loadNativeBanner(nativeAdFrameLayout);

        FrameLayout bannerAdFrameLayout = findViewById(R.id.small_banner);
        new BannerAdLoader(this).loadSmallBanner(bannerAdFrameLayout);

        //Resume location updates ..
        if (googleApiClient.isConnected()) {
            startLocationUpdates();
            Log.d("LocationDetails", "Location update resumed .....................");
        }

        String provider = LocationManager.GPS_PROVIDER;
        boolean gpsStatus = locationManager.isProviderEnabled(provider);
        // The views are bound only when the GPS provider is on. Otherwise a non-cancelable dialog
        // forces a choice between location settings and leaving the screen. The check runs again
        // on the next onResume, for example after returning from settings.
        if (gpsStatus) {
            latitudeView = (TextView) findViewById(R.id.latitude);
            longitudeView = (TextView) findViewById(R.id.longitude);
            addressLineView = (TextView) findViewById(R.id.fieldAddressLine);
        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage("GPS is disabled. Would you like to enable it?")
                    .setCancelable(false)
                    .setPositiveButton("Enable", new OpenLocationSettingsListener())
                    .setNegativeButton("Cancel",new CancelGpsDialogListener());

            AlertDialog alert = alertDialogBuilder.create();
            alert.show();
        }
    }

    /**
     * Returns a raw List that the caller stores as the addresses field.
     */
    public List  fetchAddresses() {
        if(lastLocation == null) {
            return null;
        }
        try {
            // The Geocoder is asked for English results, so the address text does not follow the
            // device locale.
            Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.ENGLISH);
            addresses = geocoder.getFromLocation(lastLocation.getLatitude(), lastLocation.getLongitude(), maxResults);

            Log.d("LocationDetails", "Address in Geocoder" + addresses);
            return addresses;
        } catch (IOException e) {
            // Catch network or other IO problems
            Log.e("LocationDetails", "Impossible to connect to Geocoder", e);
        }
        return null;
    }

    //Starting the location updates
    public void startLocationUpdates() {
        // ************* Permission check *************
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Either fine or coarse permission is enough. With neither, the request is skipped
            // without notice and no permission is asked for here, so no fixes arrive. The activity
            // is the listener, so fixes go to onLocationChanged.
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
            Log.d("LocationDetails", "Location update started ..............: ");
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        Log.d("LocationDetails", "onConnected - isConnected ...............: " + googleApiClient.isConnected());
        // This is the point where a fresh connection first allows updates to be requested,
        // covering the case where onResume ran before the client connected.
        startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("LocationDetails", "onStart fired ..............");
        // The connection is asynchronous; its result arrives later in onConnected or
        // onConnectionFailed.
        googleApiClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("LocationDetails", "onStop fired ..............");
        // Pairs with connect() in onStart. The log line after it records the client state once
        // disconnect has been called.
        googleApiClient.disconnect();
        Log.d("LocationDetails", "isConnected ...............: " + googleApiClient.isConnected());
    }


    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        String logTag = "LocationDetails";
        // A failure is only logged, with no retry or resolution, so the screen gets no location
        // updates until the next onStart connects again.
        Log.d(logTag,"Connection failed: " + connectionResult.toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //this format current address1 into string
    public String formatAddressText() {
        // Formats whatever the last completed lookup stored in the shared field. Only the first
        // address and its first line are used.
        List<Address> addressList = this.addresses;
        if (addressList != null && addressList.size() > 0) {
            Address address = this.addresses.get(0);
            Log.e("AddressDebug", "getAddressLine: " + address.getAddressLine(0));
            Map<String, String> map = new LinkedHashMap<>();
            map.put("Address Line 0", address.getAddressLine(0));
            // Concatenating with an empty string turns a null first line into the text "null"
            // rather than a null reference.
            return "" + address.getAddressLine(0);
        }
        // Returns null for a null or empty list, though onLocationChanged calls this only after
        // checking that the list is non-empty.
        return null;

    }



    /**
     * Opens the system location source settings; onResume checks GPS again when the user comes
     * back.
     */
    public class OpenLocationSettingsListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            Intent callGPSSettingIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(callGPSSettingIntent);
        }
    }

    /**
     * Cancel closes the dialog and finishes the activity, so the screen is never left open with
     * its coordinate views unbound.
     */
    public class CancelGpsDialogListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
            finish();
        }
    }

}
