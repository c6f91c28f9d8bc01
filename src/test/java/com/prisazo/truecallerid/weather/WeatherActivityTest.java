/*
 * Robolectric tests that run the weather screen against a local HTTP server started by
 * WeatherServer, with its address published in the weather.url system property that the weather
 * client reads. The first test opens the screen from the location info hub, checks every formatted
 * field for Surat, and then checks the drawer toggle. The second test gives the server no data and
 * checks that the 404 is only logged. The reply arrives from another thread, so both tests wait
 * through await before asserting.
 */
package com.prisazo.truecallerid.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.prisazo.truecallerid.LocationInfo.Activity_LocationInfo_five;
import com.prisazo.truecallerid.LocationInfo.WeatherActivity_five;
import com.prisazo.truecallerid.R;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import weather.WeatherServer;

/** The weather screen against the stand-in weather server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {
    /**
     * TemporaryFolder supplies the empty data file for the failure test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    private void startServer(Path dataFile) throws Exception {
        // Port 0 lets the system pick a free port. The actual host and port are read back into
        // weather.url, which must be set before the activity sends its request.
        server = WeatherServer.start(0, dataFile);
        System.setProperty("weather.url",
                "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        // Clearing the property keeps a later test from reaching a stopped server, and stop(0)
        // closes the server without a grace period.
        System.clearProperty("weather.url");
        server.stop(0);
    }

    /** The request runs on its own thread: idle the main looper until its reply is handled. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds. Each sleep gives the request thread time,
        // and each idle runs any reply it has posted to the main looper.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no reply handled", done.getAsBoolean());
    }

    private static String text(WeatherActivity_five activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void opensFromLocationInfoAndShowsTheServersWeatherForSurat() throws Exception {
        // The path is relative, so it resolves against the working directory and the test must run
        // from the project root.
        startServer(Paths.get("stubs/weather/weather.properties"));
        Activity_LocationInfo_five hub = Robolectric.buildActivity(Activity_LocationInfo_five.class).setup().get();
        hub.findViewById(R.id.liveweather_ic).performClick();
        // The hub's click only queues the intent. Building the weather activity from that same
        // intent starts it as the hub would have.
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(WeatherActivity_five.class.getName(), intent.getComponent().getClassName());

        WeatherActivity_five activity = Robolectric.buildActivity(WeatherActivity_five.class, intent).setup().get();
        // The progress dialog closes once the reply has been handled, which marks the end of the
        // request.
        await(() -> !activity.progressDialog.isShowing());

        // The expected strings pin each unit and the time formats: hh:mm a gives 06:03 AM, and dd
        // MMM yyyy gives 01 May 2024.
        assertEquals("89.6 °F", text(activity, R.id.tv_tempreture));
        assertEquals("95.2 °F", text(activity, R.id.tv_feelslike));
        assertEquals("55 %", text(activity, R.id.tv_humidity));
        assertEquals("1008 hPa", text(activity, R.id.tv_pressure));
        assertEquals("9.22 mph", text(activity, R.id.tv_wind));
        assertEquals("20 %", text(activity, R.id.tv_cloudcover));
        assertEquals("3000 m", text(activity, R.id.tv_visibility));
        assertEquals("smoke", text(activity, R.id.tv_smoke));
        assertEquals("Surat, IN", text(activity, R.id.tv_citycountry));
        assertEquals("06:03 AM", text(activity, R.id.tv_sunrise));
        assertEquals("07:03 PM", text(activity, R.id.tv_sunset));
        assertEquals("01 May 2024", text(activity, R.id.tv_date));
        assertEquals("01:30 PM", text(activity, R.id.tv_time));

        // The menu toggle closes the open drawer (its animation driven by hand: no draw pass here).
        activity.drawerLayout.openDrawer(Gravity.START, false);
        activity.findViewById(R.id.mToggle).performClick();
        // Fifty rounds of computeScroll, each with 20 ms of looper time, add up to one second for
        // the close animation to finish.
        for (int i = 0; i < 50; i++) {
            activity.drawerLayout.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
    }

    @Test
    public void unknownCityLeavesTheViewsAsTheyWereAndLogsTheFailure() throws Exception {
        startServer(folder.newFile().toPath()); // holds no city: Surat gets 404
        WeatherActivity_five activity = Robolectric.buildActivity(WeatherActivity_five.class).setup().get();
        // On failure no field changes, so the log line is the only sign that the reply was
        // handled.
        await(() -> !ShadowLog.getLogsForTag("WeatherActivity_five").isEmpty());

        // The message starts with the status, which shows that the 404 went to the failure path
        // and not to JSON parsing.
        assertTrue(ShadowLog.getLogsForTag("WeatherActivity_five").get(0).msg.startsWith("HTTP 404"));
        // The views keep the layout's empty text, and the dialog is closed even though the request
        // failed.
        assertEquals("", text(activity, R.id.tv_tempreture));
        assertEquals("", text(activity, R.id.tv_citycountry));
        assertEquals("", text(activity, R.id.tv_time));
        assertFalse(activity.progressDialog.isShowing());
    }
}
