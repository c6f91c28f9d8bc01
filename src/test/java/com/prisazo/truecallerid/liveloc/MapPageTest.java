/*
 * Checks the URL each map screen loads into its WebView. With a last known fix, the map is centred
 * on it at zoom 15 and the traffic screen adds a traffic layer parameter. With no fix, the traffic
 * screen loads an unpositioned map at zoom 2 and shows a toast.
 */
package com.prisazo.truecallerid.liveloc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.webkit.WebView;

import com.prisazo.truecallerid.NumLocatore.MapDetails_five;
import com.prisazo.truecallerid.R;
import com.prisazo.truecallerid.Traffic.Traffic_Finder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapPageTest {

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static String loadedUrl(android.app.Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.map_webview)).getLastLoadedUrl();
    }

    @Test
    public void lastKnownFix_centresMap_andTrafficAddsLayer() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.5);
        fix.setLongitude(-0.12);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The shadow records the simulated fix as the provider's last known location, so one fix
        // serves both screens built after it.
        shadowOf(lm).simulateLocation(fix);

        assertEquals("https://maps.google.com/maps?q=51.5,-0.12&z=15",
                loadedUrl(Robolectric.setupActivity(MapDetails_five.class)));
        assertEquals("https://maps.google.com/maps?q=51.5,-0.12&z=15&layer=t",
                loadedUrl(Robolectric.setupActivity(Traffic_Finder.class)));
    }

    @Test
    public void noFix_opensUnpositionedMap_andSaysSo() {
        // No fix is simulated in this test, so the screen has nothing to centre on.
        assertEquals("https://maps.google.com/maps?z=2&layer=t", loadedUrl(Robolectric.setupActivity(Traffic_Finder.class)));
        assertEquals("No location fix yet", ShadowToast.getTextOfLatestToast());
    }
}
