/*
 * Shows a map web page in a WebView, centred on the device's last known position when one can be
 * read. lastKnownLocation finds the fix, mapUrl turns it into an address, and subclasses change
 * the page by overriding mapUrl. No live updates are requested, so the map uses the most recent
 * cached fix, which may be old.
 */
package com.prisazo.truecallerid.NumLocatore;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.prisazo.truecallerid.R;

/**
 * Shows, in a WebView, the map page around the last known fix (no Maps SDK here). Without a fix
 * the map opens unpositioned and a toast says so.
 */
public class MapDetails_five extends AppCompatActivity {
    public WebView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_details_five);
        mapView = findViewById(R.id.map_webview);
        mapView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps pages the map opens inside this WebView instead of handing
        // them to a browser.
        mapView.setWebViewClient(new WebViewClient());

        Location fix = lastKnownLocation();
        if (fix == null) {
            // A missing fix only adds the toast; the page still loads, zoomed out.
            Toast.makeText(this, R.string.liveloc_no_fix, Toast.LENGTH_SHORT).show();
        }
        mapView.loadUrl(mapUrl(fix));
    }

    // The GPS fix is preferred; the network one is used when GPS has none.
    @SuppressWarnings("MissingPermission")
    public Location lastKnownLocation() {
        // Either permission is enough; the method returns null only when both are missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location fix = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // Both lookups can return null, so the result is null when neither provider has a cached
        // fix.
        return fix != null ? fix : locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }

    public String mapUrl(Location fix) {
        if (fix == null) {
            // Zoom 2 shows most of the world, because there is no point to centre on.
            return "https://maps.google.com/maps?z=2";
        }
        // Latitude 12.5 and longitude 77.25 give "q=12.5,77.25&z=15", and zoom 15 is close enough
        // to show streets.
        return "https://maps.google.com/maps?q=" + fix.getLatitude() + "," + fix.getLongitude() + "&z=15";
    }
}
