/*
 * Robolectric tests for the compass screen, which turns a compass image and labels the heading
 * from accelerometer and magnetometer events, fills latitude and longitude from location updates
 * under a loading dialog, and reads two keys from default shared preferences. Permissions and the
 * location service state are set before each screen starts, because the screen reacts to them
 * during setup. Sensor, location and preference inputs go in through Robolectric shadows, and
 * results are read from the screen's public fields.
 */
package com.prisazo.truecallerid.compass;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.android.gms.location.LocationResult;
import com.prisazo.truecallerid.LocationInfo.CompassActivity_five;
import com.prisazo.truecallerid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CompassTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CompassActivity_five startWithLocation(boolean enabled) {
        // Both grants and the enabled flag must be in place before setup, since setup is when the
        // screen reacts to them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(enabled);
        CompassActivity_five screen = Robolectric.setupActivity(CompassActivity_five.class);
        // Runs main-thread work queued during setup before the test looks at the screen.
        idle();
        return screen;
    }

    // The device lies flat (gravity on z); the field's horizontal part points heading degrees
    // west of the device's y axis.
    private static void face(SensorManager sensors, Sensor accelerometer, Sensor magnetometer, double heading) {
        // Heading 90 gives a field of (-30, 0, -40): the 30-unit horizontal part turns from +y
        // toward -x as the heading grows. The same pair is sent 400 times so the reading has
        // settled before the test checks it.
        double r = Math.toRadians(heading);
        for (int i = 0; i < 400; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, 9.8f}).build());
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer,
                    new float[]{(float) (-30 * Math.sin(r)), (float) (30 * Math.cos(r)), -40f}).build());
        }
    }

    @Test
    public void readingsTurnTheCardAndLabelTheNearestDirection() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        CompassActivity_five screen = startWithLocation(true);
        // Ties go to the higher angle; past 270 the nearest is 360, north again.
        Object[][] cases = {{44.5, "44° N"}, {45.5, "45° E"}, {180.5, "180° S"}, {314.5, "314° W"},
                {315.5, "315° N"}, {359.5, "359° N"}};
        // The text shows the whole degrees of the heading, so 44.5 shows 44, plus the nearest of
        // the four directions. The card turns the opposite way, so heading 180.5 sets rotation
        // -180.5, within 0.05.
        for (Object[] c : cases) {
            face(sensors, accelerometer, magnetometer, (Double) c[0]);
            assertEquals(c[1], screen.northText.getText().toString());
            assertEquals(-(Double) c[0], screen.compassImage.getRotation(), 0.05);
        }
    }

    @Test
    public void withoutSensorsTheNotSupportedDialogShowsOnce() {
        // No sensors are added here, so the shadow SensorManager has none; the pause and resume
        // that follow must not show the dialog a second time.
        Robolectric.buildActivity(CompassActivity_five.class).setup().pause().resume();
        int shown = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && "Your Device Dosen't Support the compass"
                    .equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))) {
                shown++;
            }
        }
        assertEquals(1, shown);
    }

    @Test
    public void aFixFillsTheCoordinatesAndALongPressSharesThem() {
        CompassActivity_five screen = startWithLocation(true);
        // A GPS position of 12.5, -3.25; the screen shows each coordinate as that double's string.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.5);
        fix.setLongitude(-3.25);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        idle();
        assertEquals("12.5", screen.latitudeText.getText().toString());
        assertEquals("-3.25", screen.longitudeText.getText().toString());
        assertFalse(screen.loadingDialog.isShowing());
        screen.findViewById(R.id.comp_activity_location_linearLayout).performLongClick();
        // The long press starts a chooser, and the share intent sits inside it as EXTRA_INTENT;
        // its text is a maps link with the two values comma-joined as the destination.
        Intent shared = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://maps.google.com/maps?daddr=12.5,-3.25", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aResultWithoutFixesKeepsWaiting() {
        CompassActivity_five screen = startWithLocation(true);
        // The callback is called directly with an empty result, which the screen must treat as no
        // position yet rather than fail on a missing first entry.
        screen.locationCallback.onLocationResult(LocationResult.create(Collections.emptyList()));
        assertEquals("", screen.latitudeText.getText().toString());
        assertTrue(screen.loadingDialog.isShowing());
    }

    @Test
    public void leavingBeforeAFixStopsTheUpdates() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        ActivityController<CompassActivity_five> compass = Robolectric.buildActivity(CompassActivity_five.class).setup();
        // Setup registers a location listener, and pause, stop and destroy must leave none
        // registered even though no position ever arrived.
        assertFalse(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        compass.pause().stop().destroy();
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void withLocationOffTheEnableGpsAlertShows() {
        CompassActivity_five screen = startWithLocation(false);
        assertEquals("Please Enable Gps", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("", screen.latitudeText.getText().toString());
    }

    @Test
    public void withLocationOffAtStartTheEnableGpsAlertShowsOnce() {
        // Counts every shown alert with this title, so a second alert from a later lifecycle step
        // fails the test.
        startWithLocation(false);
        int shown = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && "Please Enable Gps".equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) {
                shown++;
            }
        }
        assertEquals(1, shown);
    }

    @Test
    public void refusedPermissionToasts() {
        CompassActivity_five screen = Robolectric.setupActivity(CompassActivity_five.class);
        // Request code 1 with both permissions denied, matching the fact that this test grants
        // nothing.
        screen.onRequestPermissionsResult(1, new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Permission not granted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchValueTwoHidesTheCoordinatesAndLeavingDropsImgValue() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // commit writes synchronously, so both keys are stored before setup reads them.
        prefs.edit().putString("switch_Value", "2").putString("img_value", "1").commit();
        CompassActivity_five screen = startWithLocation(true);
        // INVISIBLE rather than GONE: the coordinate texts are hidden but keep their space in the
        // layout.
        assertEquals(View.INVISIBLE, screen.latitudeText.getVisibility());
        assertEquals(View.INVISIBLE, screen.longitudeText.getVisibility());
        screen.finish();
        // Finishing the screen removes img_value from the preferences.
        assertFalse(prefs.contains("img_value"));
    }
}
