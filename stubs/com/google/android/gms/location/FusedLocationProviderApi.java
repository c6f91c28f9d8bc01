package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Play services' FusedLocationProviderApi (no Play services here): location updates
 * for a LocationListener through a connected GoogleApiClient (see LocationServices.FusedLocationApi).
 */
public interface FusedLocationProviderApi {
    /**
     * Both calls return void here, whereas Play services returns a PendingResult<Status>.
     */
    void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener);

    void removeLocationUpdates(GoogleApiClient client, LocationListener listener);
}
