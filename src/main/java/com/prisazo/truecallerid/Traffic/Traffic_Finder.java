/*
 * Keeps MapDetails_five's screen and location lookup and changes only the page address by adding
 * the traffic layer.
 */
package com.prisazo.truecallerid.Traffic;

import android.location.Location;

import com.prisazo.truecallerid.NumLocatore.MapDetails_five;

/**
 * The map page of MapDetails_five with the traffic layer on.
 */
public class Traffic_Finder extends MapDetails_five {

    @Override
    public String mapUrl(Location fix) {
        // Both base addresses already carry a query, so appending "&layer=t" stays valid; with no
        // fix the result ends in "?z=2&layer=t".
        return super.mapUrl(fix) + "&layer=t";
    }
}
