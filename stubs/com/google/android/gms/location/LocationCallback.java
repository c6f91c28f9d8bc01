/*
 * Deliveries a subclass does not handle are dropped by the empty defaults.
 */
package com.google.android.gms.location;

/**
 * Stand-in for Play services' LocationCallback (no Play services here): receives what
 * FusedLocationProviderClient hands on from the platform LocationManager.
 */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
