/*
 * Each platform fix reaches the callback alone in its own LocationResult.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play services' fused location client (no Play services here): it hands a request
 * on to the platform LocationManager's GPS and network providers, delivers their fixes as
 * LocationResults, and reports availability (any of them enabled) once when updates start and,
 * after that, only when a provider switched on or off changes it.
 */
public class FusedLocationProviderClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager locationManager;
    private final Map<LocationCallback, android.location.LocationListener> listeners = new HashMap<>();
    private final Map<LocationCallback, Boolean> lastAvailable = new HashMap<>();

    public FusedLocationProviderClient(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The method returns nothing, unlike the real one's Task. Priority and interval are ignored,
     * and the platform is asked for fixes at the fastest interval and smallest displacement.
     */
    @SuppressWarnings("MissingPermission")
    public void requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        android.location.LocationListener listener = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }

            @Override
            public void onProviderEnabled(String provider) {
                report(callback, true);
            }

            @Override
            public void onProviderDisabled(String provider) {
                report(callback, true);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };
        listeners.put(callback, listener);
        for (String provider : PROVIDERS) {
            if (locationManager.getAllProviders().contains(provider)) {
                locationManager.requestLocationUpdates(provider, request.getFastestInterval(),
                        request.getSmallestDisplacement(), listener, looper);
            }
        }
        new Handler(looper != null ? looper : Looper.myLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listeners.containsKey(callback)) {
                    report(callback, false);
                }
            }
        });
    }

    @SuppressWarnings("MissingPermission")
    public void removeLocationUpdates(LocationCallback callback) {
        android.location.LocationListener listener = listeners.remove(callback);
        lastAvailable.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }

    // The start report always goes out; a provider change goes out only after it, and only when
    // it turns availability around.
    private void report(LocationCallback callback, boolean onlyChange) {
        LocationAvailability availability = availability();
        Boolean last = lastAvailable.get(callback);
        if (onlyChange && (last == null || last == availability.isLocationAvailable())) {
            return;
        }
        lastAvailable.put(callback, availability.isLocationAvailable());
        callback.onLocationAvailability(availability);
    }

    /**
     * Here availability only means that GPS or network is switched on, not that a fix can be had,
     * as it does in Play services.
     */
    private LocationAvailability availability() {
        for (String provider : PROVIDERS) {
            if (locationManager.isProviderEnabled(provider)) {
                return new LocationAvailability(true);
            }
        }
        return new LocationAvailability(false);
    }
}
