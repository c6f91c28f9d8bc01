/*
 * Receives fixes only, never availability changes.
 */
package com.google.android.gms.location;

import android.location.Location;

/**
 * Stand-in for Play services' LocationListener (no Play services here): receives the fixes that
 * LocationServices.FusedLocationApi hands on from the platform LocationManager.
 */
public interface LocationListener {
    void onLocationChanged(Location location);
}
