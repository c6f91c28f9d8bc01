/*
 * Keeps the device's location in a public field fed from two sides. start registers this object
 * for updates from every enabled provider, and refresh pulls each provider's cached fix and keeps
 * the newest. Both paths write the field, so it holds whichever value came last, not always the
 * newest by time. Without a location permission, both methods return at once and the field keeps
 * its old value.
 */
package com.prisazo.truecallerid.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * Keeps the device's location from the platform LocationManager: start() asks the enabled
 * providers for updates, refresh() takes the newest last-known fix. Without a location
 * permission both do nothing.
 */
public class LocationHelper implements LocationListener {

    private final Context context;
    private final LocationManager locationManager;
    public Location location;

    public LocationHelper(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void start() {
        if (!permitted()) {
            return;
        }
        // getProviders(true) returns only enabled providers, so a provider turned on later is not
        // registered until start runs again.
        for (String provider : locationManager.getProviders(true)) {
            // The request asks for a one-minute minimum interval and a 100 m minimum distance,
            // with callbacks delivered on the main looper.
            locationManager.requestLocationUpdates(provider, 60000, 100, this, Looper.getMainLooper());
        }
    }

    public void refresh() {
        if (!permitted()) {
            return;
        }
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            // An empty field takes the first fix found; after that only a strictly newer fix
            // replaces it. GPS at time 1000 and network at 2000 leave the network fix, and an
            // equal time keeps the one already held.
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // An update replaces the field without any time check, unlike refresh.
        this.location = location;
    }

    private boolean permitted() {
        // Either fine or coarse permission passes, so coarse-only access still enables both start
        // and refresh.
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
