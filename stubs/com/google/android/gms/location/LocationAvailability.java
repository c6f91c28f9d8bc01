/*
 * Holds only the enabled-provider flag.
 */
package com.google.android.gms.location;

/**
 * Stand-in for Play services' LocationAvailability (no Play services here): whether an enabled
 * platform location provider can deliver fixes.
 */
public final class LocationAvailability {
    private final boolean available;

    LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }
}
