/*
 * Robolectric tests for the find-address screen, which reads latitude and longitude from two
 * inputs, validates them, asks a Geocoder off the main thread and writes the address lines into a
 * text view. A shadow Geocoder gives fixed answers, and a polling helper waits for the background
 * result to reach the screen through the main looper.
 */
package com.prisazo.truecallerid.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;

import com.prisazo.truecallerid.LocationInfo.FindAddressActivity_five;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FindAddressTest.StreetGeocoder.class)
public class FindAddressTest {

    /** ShadowGeocoder keeps its addresses per instance and the screen builds a new Geocoder per
     *  click, so this one answers every instance: a street line and the coordinates asked for,
     *  or nothing at 0, 0 (open sea). It notes the thread that asked. */
    @Implements(Geocoder.class)
    public static class StreetGeocoder {
        /**
         * Thread of the latest lookup; static because the test has no handle on the shadow
         * instance the screen's Geocoder uses.
         */
        static Thread askedOn;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            askedOn = Thread.currentThread();
            // An exact 0, 0 gives an empty list, which drives the screen's not-found path.
            if (latitude == 0 && longitude == 0) {
                return Collections.emptyList();
            }
            Address address = new Address(Locale.UK);
            address.setAddressLine(0, "1 Quay Street");
            // The second line echoes the inputs, so the expected text proves which values reached
            // the geocoder: 53.35 and -6.26 give "53.35 -6.26".
            address.setAddressLine(1, latitude + " " + longitude);
            return Collections.singletonList(address);
        }
    }

    private static void find(FindAddressActivity_five screen, String latitude, String longitude) {
        screen.latitudeInput.setText(latitude);
        screen.longitudeInput.setText(longitude);
        screen.getAddressButton.performClick();
    }

    /** The lookup runs on its own thread: idle the main looper until the screen has its answer. */
    private static void await(FindAddressActivity_five screen, String expected) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds of sleeping; on timeout it returns
        // quietly and leaves the failure to the assertion that follows.
        for (int i = 0; i < 500 && !expected.equals(screen.addressText.getText().toString()); i++) {
            Thread.sleep(10);
            // Idling runs whatever the lookup thread posted to the main looper, which is how its
            // answer reaches the text view.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void coordinatesGiveTheAddressAndClearEmptiesTheFields() throws Exception {
        FindAddressActivity_five screen = Robolectric.setupActivity(FindAddressActivity_five.class);
        find(screen, "53.35", "-6.26");
        // Each address line ends with a newline, so two lines give "line0\nline1\n".
        await(screen, "1 Quay Street\n53.35 -6.26\n");
        // The geocoder must not have been called on the main thread.
        assertNotSame(Looper.getMainLooper().getThread(), StreetGeocoder.askedOn);
        assertEquals("1 Quay Street\n53.35 -6.26\n", screen.addressText.getText().toString());
        assertEquals(View.VISIBLE, screen.addressText.getVisibility());
        screen.clearButton.performClick();
        assertEquals("", screen.latitudeInput.getText().toString());
        assertEquals("", screen.longitudeInput.getText().toString());
    }

    @Test
    public void noAddressFoundClearsTheOldOneAndSaysSo() throws Exception {
        FindAddressActivity_five screen = Robolectric.setupActivity(FindAddressActivity_five.class);
        find(screen, "53.35", "-6.26");
        await(screen, "1 Quay Street\n53.35 -6.26\n");
        // 0, 0 returns no addresses; waiting for empty text shows the earlier address was cleared.
        find(screen, "0", "0");
        await(screen, "");
        assertEquals("", screen.addressText.getText().toString());
        assertEquals("Address not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFieldGetsAnErrorAndNonNumberAToast() {
        FindAddressActivity_five screen = Robolectric.setupActivity(FindAddressActivity_five.class);
        // An empty field gets the error on that input only; filling it clears its error, and empty
        // fields never raise a toast.
        find(screen, "", "-6.26");
        assertEquals("Enter a Valid Value", screen.latitudeInput.getError().toString());
        find(screen, "53.35", "");
        assertNull(screen.latitudeInput.getError());
        assertEquals("Enter a Valid Value", screen.longitudeInput.getError().toString());
        assertNull(ShadowToast.getLatestToast());
        // A lone minus passes the empty check but is not a number, which gives a toast and leaves
        // the address empty.
        find(screen, "53.35", "-");
        assertEquals("Please Enter Valide Latitude or Longitude", ShadowToast.getTextOfLatestToast());
        assertEquals("", screen.addressText.getText().toString());
    }
}
