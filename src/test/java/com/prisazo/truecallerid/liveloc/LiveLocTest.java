/*
 * Robolectric tests of the two live-location screens. A GPS fix fed through the shadow
 * LocationManager reaches the screen, which looks up the address through the DeviceGeocoder shadow
 * on another thread and then fills its text fields. setUp grants fine location and loads one
 * address, feedFix delivers a fix, and awaitAddress polls until the address line fills and then
 * checks which thread asked. The GPS-off test runs the dialog's buttons on both screens.
 */
package com.prisazo.truecallerid.liveloc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.prisazo.truecallerid.LocationInfo.LiveLocAddressActivity_five;
import com.prisazo.truecallerid.NumLocatore.Live_Location_Activity_five;
import com.prisazo.truecallerid.NumLocatore.MapDetails_five;
import com.prisazo.truecallerid.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LiveLocTest.DeviceGeocoder.class)
public class LiveLocTest {

    /** The device's geocoder: answers every lookup with the addresses the test set, and notes the
     *  thread that asked. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Static, so the test sets them and the shadow instance that Robolectric creates reads
         * them; setUp replaces addresses before each test.
         */
        static List<Address> addresses = Collections.emptyList();
        static Thread askedOn;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            askedOn = Thread.currentThread();
            return addresses;
        }
    }

    private LocationManager locationManager;

    @Before
    public void setUp() {
        // Granted before any screen is built, since the screens register for location updates
        // during setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Activity.LOCATION_SERVICE);
        Address address = new Address(Locale.ENGLISH);
        address.setAddressLine(0, "5 Quay Street, Lyon");
        address.setAddressLine(1, "Quay Street");
        address.setLocality("Lyon");
        address.setAdminArea("Rhone");
        address.setCountryName("France");
        DeviceGeocoder.addresses = Collections.singletonList(address);
    }

    private void feedFix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // simulateLocation notifies the listeners registered on the shadow manager; idle then runs
        // the main-looper work that follows.
        shadowOf(locationManager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The lookup runs on its own thread: idle the main looper until the address line is shown. */
    private static void awaitAddress(Activity activity) throws InterruptedException {
        // The lookup runs on a real thread that looper idling cannot drive, so the loop sleeps for
        // real: up to 500 rounds of 10 ms, about five seconds. It stops as soon as the field has
        // text, and each idle runs whatever the worker posted back.
        for (int i = 0; i < 500 && text(activity, R.id.fieldAddressLine).isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotSame(Looper.getMainLooper().getThread(), DeviceGeocoder.askedOn);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void liveLocAddress_fixFillsCoordinatesAndFirstAddressLine() throws Exception {
        Activity screen = Robolectric.setupActivity(LiveLocAddressActivity_five.class);
        shadowOf(Looper.getMainLooper()).idle();
        feedFix(45.76, 4.83);
        awaitAddress(screen);
        // The coordinates appear exactly as given, with no rounding or padding for these values.
        assertEquals("45.76", text(screen, R.id.latitude));
        assertEquals("4.83", text(screen, R.id.longitude));
        assertEquals("5 Quay Street, Lyon", text(screen, R.id.fieldAddressLine));
    }

    @Test
    public void liveLocation_fixFillsPlaceFields_andShowMapOpensMap() throws Exception {
        Activity screen = Robolectric.setupActivity(Live_Location_Activity_five.class);
        shadowOf(Looper.getMainLooper()).idle();
        feedFix(45.76, 4.83);
        awaitAddress(screen);
        assertEquals("45.76", text(screen, R.id.latitude));
        assertEquals("4.83", text(screen, R.id.longitude));
        assertEquals("Lyon", text(screen, R.id.fieldCity));
        assertEquals("Rhone", text(screen, R.id.fieldState));
        assertEquals("France", text(screen, R.id.fieldCountry));
        assertEquals("5 Quay Street, Lyon\nQuay Street", text(screen, R.id.fieldAddressLine));

        screen.findViewById(R.id.showMap).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(MapDetails_five.class.getName(), map.getComponent().getClassName());
        // Opened from the application context: a new task.
        assertTrue((map.getFlags() & android.content.Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void gpsOff_dialogEnableOpensSettings_andCancelClosesScreen() {
        // The provider is disabled once, before the loop, so both screens show the dialog during
        // setup.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        for (Class<? extends Activity> type : List.of(LiveLocAddressActivity_five.class, Live_Location_Activity_five.class)) {
            Activity screen = Robolectric.setupActivity(type);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("GPS is disabled. Would you like to enable it?",
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // Positive opens location settings. Negative on the same dialog then finishes the
            // screen.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());

            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.isFinishing());
            // After cancel, a new fix leaves latitude blank, so the finishing screen applies no
            // updates.
            feedFix(45.76, 4.83);
            assertEquals("", text(screen, R.id.latitude));
        }
    }
}
