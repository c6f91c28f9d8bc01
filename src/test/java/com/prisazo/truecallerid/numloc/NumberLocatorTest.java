/*
 * Robolectric tests for the number input screen. The country spinner writes the chosen code into
 * the static countryCode, and the find button either passes a four-digit prefix to the details
 * screen through the static phoneNumber or raises an alert. The screen's locator keeps the latest
 * location fix.
 */
package com.prisazo.truecallerid.numloc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.prisazo.truecallerid.Activity.DetailsActitity_five;
import com.prisazo.truecallerid.Activity.NumberlocakerActivity_five;
import com.prisazo.truecallerid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NumberLocatorTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosingACountrySetsItsCode() {
        NumberlocakerActivity_five screen = Robolectric.setupActivity(NumberlocakerActivity_five.class);
        // Position 9 is Germany and position 23 is Uganda in the spinner's list. The selection
        // listener runs from the main looper, so idle comes before the asserts.
        screen.countrySpinner.setSelection(9);
        idle();
        assertEquals("You have selected: Germany", screen.selectedCountryText.getText().toString());
        assertEquals("49", NumberlocakerActivity_five.countryCode);
        screen.countrySpinner.setSelection(23);
        idle();
        assertEquals("+256(Uganda)", screen.countrySpinner.getSelectedItem().toString());
        // The item reads +256(Uganda), while countryCode holds only 256, the form DetailsTest uses
        // to open Uganda.
        assertEquals("256", NumberlocakerActivity_five.countryCode);
    }

    @Test
    public void fourOrTenDigitsOpenDetailsAsPrefixElseAlert() {
        NumberlocakerActivity_five screen = Robolectric.setupActivity(NumberlocakerActivity_five.class);
        // Four digits pass through unchanged, and ten digits pass only their first four
        // (9845012345 gives 9845). Five or eleven digits start nothing and raise the alert.
        String[][] cases = {{"9845", "9845"}, {"9845012345", "9845"}, {"98450", null}, {"98450123456", null}};
        for (String[] c : cases) {
            screen.numberInput.setText(c[0]);
            screen.findViewById(R.id.find).performClick();
            idle();
            if (c[1] != null) {
                assertEquals(DetailsActitity_five.class.getName(),
                        shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
                assertEquals(c[1], NumberlocakerActivity_five.phoneNumber);
            } else {
                // Null here means nothing was queued, since the intents from earlier passes were
                // already removed by getNextStartedActivity.
                assertNull(shadowOf(screen).getNextStartedActivity());
                assertEquals("Please enter a valid mobile Number",
                        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            }
        }
    }

    @Test
    public void locationHelperTakesTheLastFix() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission and the last known GPS fix are set before the activity starts, because
        // the locator reads the fix while the screen is created.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(17.38);
        fix.setLongitude(78.48);
        fix.setTime(1000);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        NumberlocakerActivity_five screen = Robolectric.setupActivity(NumberlocakerActivity_five.class);
        assertEquals(17.38, screen.locator.location.getLatitude(), 0);
        Location moved = new Location(LocationManager.GPS_PROVIDER);
        moved.setLatitude(12.97);
        // After this simulated fix and an idle the locator holds 12.97, which shows it keeps
        // listening for updates instead of holding only the first fix.
        shadowOf(lm).simulateLocation(moved);
        idle();
        assertEquals(12.97, screen.locator.location.getLatitude(), 0);
    }
}
