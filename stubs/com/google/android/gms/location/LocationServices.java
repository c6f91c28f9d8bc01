/*
 * Each getFusedLocationProviderClient call makes a new client, and FusedLocationApi keeps one
 * client per listener.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play services' LocationServices (no Play services here). FusedLocationApi hands
 * each LocationListener on to a FusedLocationProviderClient, which runs on the platform
 * LocationManager; fixes come on the calling thread's looper.
 */
public class LocationServices {
    public static final Api API = new Api("LocationServices.API");

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi() {
        private final Map<LocationListener, ListenerCallback> callbacks = new HashMap<>();

        @Override
        public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            removeLocationUpdates(client, listener);
            ListenerCallback callback = new ListenerCallback(getFusedLocationProviderClient(client.getContext()), listener);
            callbacks.put(listener, callback);
            callback.client.requestLocationUpdates(request, callback, Looper.myLooper());
        }

        @Override
        public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            ListenerCallback callback = callbacks.remove(listener);
            if (callback != null) {
                callback.client.removeLocationUpdates(callback);
            }
        }
    };

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    private static final class ListenerCallback extends LocationCallback {
        final FusedLocationProviderClient client;
        final LocationListener listener;

        ListenerCallback(FusedLocationProviderClient client, LocationListener listener) {
            this.client = client;
            this.listener = listener;
        }

        @Override
        public void onLocationResult(LocationResult result) {
            for (Location location : result.getLocations()) {
                listener.onLocationChanged(location);
            }
        }
    }
}
