/*
 * Robolectric tests that drive the start screen and main menu by clicking real views, then read
 * what the shadows recorded: the next started intent, the latest dialog, drawer state and whether
 * the screen is finishing. startMain sets the shadow GPS state before the main screen is built,
 * because setup is when that screen checks GPS. clickAndGetStarted, idle and settle are the shared
 * helpers, and each runs queued main-looper work before anything is asserted. screenText flattens
 * a view tree into plain text, which startFromLauncher prints and counts.
 */
package com.prisazo.truecallerid.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import org.robolectric.RuntimeEnvironment;

import com.prisazo.truecallerid.Activity.DetailsActitity_five;
import com.prisazo.truecallerid.Activity.Main_Activity_five;
import com.prisazo.truecallerid.Activity.NumberlocakerActivity_five;
import com.prisazo.truecallerid.Activity_start_five;
import com.prisazo.truecallerid.BankInfo.Activity_BankService_five;
import com.prisazo.truecallerid.BankInfo.CheckBank_Balance_Activity_five;
import com.prisazo.truecallerid.DeviceInfo.Activity_Device_info_five;
import com.prisazo.truecallerid.LocationInfo.Activity_LocationInfo_five;
import com.prisazo.truecallerid.LocationInfo.CompassActivity_five;
import com.prisazo.truecallerid.LocationInfo.FindAddressActivity_five;
import com.prisazo.truecallerid.LocationInfo.LiveLocAddressActivity_five;
import com.prisazo.truecallerid.MobileTool.Activity_Setting_five;
import com.prisazo.truecallerid.MobileTool.Activity_System_usage_five;
import com.prisazo.truecallerid.MobileTool.Audio_manager_activity_five;
import com.prisazo.truecallerid.MobileTool.Caller_infoActivity_five;
import com.prisazo.truecallerid.NumLocatore.Activity_TruecallerMenu_five;
import com.prisazo.truecallerid.NumLocatore.Live_Location_Activity_five;
import com.prisazo.truecallerid.R;
import com.prisazo.truecallerid.Siminfo.Sim_Activity_five;
import com.prisazo.truecallerid.Siminfo.Siminfo_activity_five;
import com.prisazo.truecallerid.Traffic.Traffic_Finder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FrameTest {

    /**
     * Shadow settings made through this application, such as location, package manager entries and
     * activity checks, are seen by every activity built afterwards in the same test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The provider flag and the overall location switch are both set, so the screen gets the same
     * answer whichever one it reads. Both must be set before buildActivity, because setup() is
     * where the GPS dialog is decided.
     */
    private Main_Activity_five startMain(boolean gpsOn) {
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn);
        shadowOf(locationManager).setLocationEnabled(gpsOn);
        return Robolectric.buildActivity(Main_Activity_five.class).setup().get();
    }

    /**
     * Runs every task already queued on the main looper without moving the clock on. Click
     * handlers that post their work need this before results can be checked.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Robolectric runs no draw pass: the drawer's animation is driven by hand. */
    private static boolean settle(DrawerLayout drawer) {
        // Fifty rounds of 20 ms give one second of simulated time. computeScroll must run each
        // round, because with no draw pass nothing else steps the drawer's scroller.
        for (int i = 0; i < 50; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        // Read only after the loop, so the result is the settled state and not a half-slid one.
        return drawer.isDrawerOpen(Gravity.START);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so repeated calls see later starts. It
     * returns null when the click started nothing, which the GPS test relies on.
     */
    private Intent clickAndGetStarted(Main_Activity_five main, int id) {
        main.findViewById(id).performClick();
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void startScreenOpensMainMenuAndBackLeavesOnlyWhenOpenedFromHome() {
        Activity_start_five start = Robolectric.buildActivity(Activity_start_five.class).setup().get();
        // The first part checks only that Start launches the main screen; the loop then covers
        // both values of the extra.
        start.findViewById(R.id.btn_start).performClick();
        assertEquals(Main_Activity_five.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        for (boolean fromHome : new boolean[]{false, true}) {
            Intent intent = new Intent(app, Activity_start_five.class).putExtra("my_boolean_key", fromHome);
            Activity_start_five screen = Robolectric.buildActivity(Activity_start_five.class, intent).setup().get();
            // A one-element array lets the anonymous callback set a flag that the test reads
            // afterwards.
            boolean[] handedBack = {false};
            // This callback is registered last, so the dispatcher reaches it first. It records
            // whether the screen handed Back to the dispatcher at all, and because it consumes
            // that Back, the screen does not finish in that case.
            screen.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    handedBack[0] = true;
                }
            });
            screen.onBackPressed();
            // Launched: Back goes the usual way; from a drawer's home item: the app is left.
            assertEquals(!fromHome, handedBack[0]);
            assertEquals(fromHome, screen.isFinishing());
        }
    }

    @Test
    public void tilesOpenTheirScreens() {
        Main_Activity_five main = startMain(true);
        // Each row pairs a tile's view id with the activity its click must start; the casts in the
        // loop depend on this order.
        Object[][] tiles = {
                {R.id.numberlocation, Activity_TruecallerMenu_five.class},
                {R.id.locationinfo, Activity_LocationInfo_five.class},
                {R.id.mobiletool, Activity_Setting_five.class},
                {R.id.bankinfo, Activity_BankService_five.class},
                {R.id.siminfo, Siminfo_activity_five.class},
                {R.id.btn_traffic_alerts, Traffic_Finder.class},
        };
        for (Object[] tile : tiles) {
            assertEquals(((Class<?>) tile[1]).getName(),
                    clickAndGetStarted(main, (Integer) tile[0]).getComponent().getClassName());
        }
    }

    @Test
    public void gpsOffShowsTheGpsDialogAtStartAndForTraffic() {
        // With GPS off, setup shows the dialog at once, so the latest dialog right after building
        // is that one.
        Main_Activity_five main = startMain(false);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());

        // A null start shows that the traffic tile opens nothing while GPS is off. The identity
        // check shows a new dialog was made, not the dismissed one shown again.
        assertEquals(null, clickAndGetStarted(main, R.id.btn_traffic_alerts));
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void drawerItemsCloseTheDrawerAndAct() {
        Main_Activity_five main = startMain(true);
        DrawerLayout drawer = main.findViewById(R.id.mDrawerlayout);
        // The toggle opens the drawer with animation, so settle is needed before its state is
        // read.
        main.findViewById(R.id.mToggle).performClick();
        assertTrue(settle(drawer));

        Intent rate = clickAndGetStarted(main, R.id.llrateapp);
        assertFalse(settle(drawer));
        assertEquals("market://details?id=com.prisazo.truecallerid", rate.getDataString());
        // Where no store app answers the market link, the store's web page opens.
        shadowOf(app).checkActivities(true);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main.getComponentName());
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main.getComponentName(),
                new android.content.IntentFilter(Intent.ACTION_VIEW) {{ addDataScheme("https"); addCategory(Intent.CATEGORY_DEFAULT); }});
        Intent web = clickAndGetStarted(main, R.id.llrateapp);
        assertEquals("https://play.google.com/store/apps/details?id=com.prisazo.truecallerid", web.getDataString());
        // Turned back off so the share chooser and the later dialogs are not subject to resolution
        // checks.
        shadowOf(app).checkActivities(false);

        Intent share = clickAndGetStarted(main, R.id.llshareapp);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT; only the app id inside its text
        // is checked.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.prisazo.truecallerid"));

        // The policy item opens a dialog holding a WebView instead of starting an activity, so it
        // is found through ShadowDialog.
        main.findViewById(R.id.llpolicy).performClick();
        idle();
        Dialog policy = ShadowDialog.getLatestDialog();
        WebView webView = policy.findViewById(R.id.mWebview);
        assertEquals("https://legal.example/notice.html", shadowOf(webView).getLastLoadedUrl());
        policy.findViewById(R.id.home).performClick();
        assertFalse(policy.isShowing());

        // The home item reopens the start screen with the flag true, which the first test shows
        // makes Back leave the app.
        Intent home = clickAndGetStarted(main, R.id.llhomeapp);
        assertEquals(Activity_start_five.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("my_boolean_key", false));
    }

    /** Every screen's menu toggle closes its open drawer (weather's is in WeatherActivityTest). */
    @Test
    public void theToggleClosesAnOpenDrawerOnEveryScreen() {
        // These statics are given values before any screen in the loop is built, so every screen's
        // setup sees them.
        NumberlocakerActivity_five.countryCode = "91";
        NumberlocakerActivity_five.phoneNumber = "9845";
        Class<?>[] screens = {Main_Activity_five.class, DetailsActitity_five.class, Activity_TruecallerMenu_five.class,
                Live_Location_Activity_five.class, Activity_LocationInfo_five.class, CompassActivity_five.class,
                FindAddressActivity_five.class, LiveLocAddressActivity_five.class, Activity_Setting_five.class,
                Audio_manager_activity_five.class, Activity_System_usage_five.class, Caller_infoActivity_five.class,
                Activity_Device_info_five.class, Activity_BankService_five.class, CheckBank_Balance_Activity_five.class,
                Sim_Activity_five.class};
        for (Class<?> screen : screens) {
            // The cast is unchecked; every class listed is an Activity. Each one is given a
            // "position" extra of 0.
            @SuppressWarnings("unchecked")
            android.app.Activity activity = Robolectric.buildActivity((Class<android.app.Activity>) screen,
                    new Intent().putExtra("position", 0)).setup().get();
            DrawerLayout drawer = activity.findViewById(R.id.mDrawerlayout);
            // With animate false the drawer opens at once, so only the toggle's closing has to be
            // settled.
            drawer.openDrawer(Gravity.START, false);
            activity.findViewById(R.id.mToggle).performClick();
            // The simple class name is the failure message, so a failure names the screen that
            // failed.
            assertFalse(screen.getSimpleName(), settle(drawer));
        }
    }

    @Test
    public void backClosesAnOpenDrawerElseLeavesThroughTheExitAd() {
        Main_Activity_five main = startMain(true);
        DrawerLayout drawer = main.findViewById(R.id.mDrawerlayout);
        drawer.openDrawer(Gravity.START, false);
        // The first Back only closes the open drawer.
        main.onBackPressed();
        assertFalse(settle(drawer));
        assertFalse(main.isFinishing());

        // The second Back shows a loading dialog before the exit ad, and idle runs the queued ad
        // callbacks.
        main.onBackPressed();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        idle();
        // No fill from either ad: the dialog goes and the screen leaves.
        assertFalse(loading.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void bannersStayEmptyWithNoFill() {
        Main_Activity_five main = startMain(true);
        idle();
        // Neither banner frame gets a child view after idle.
        assertEquals(0, ((FrameLayout) main.findViewById(R.id.native_banner)).getChildCount());
        assertEquals(0, ((FrameLayout) main.findViewById(R.id.small_banner)).getChildCount());
    }

    /** The start command of the README: the launcher, its Start control, then the main menu. */
    @Test
    public void startFromLauncher() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity_start_five start = (Activity_start_five) Robolectric.buildActivity(
                Activity_start_five.class, launch).setup().get();
        System.out.println("== Start screen\n" + screenText(start.getWindow().getDecorView()));
        start.findViewById(R.id.btn_start).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        // The main menu is built from the exact intent the Start button produced.
        Main_Activity_five main = Robolectric.buildActivity(Main_Activity_five.class, next).setup().get();
        String text = screenText(main.findViewById(R.id.mDrawerlayout));
        System.out.println("== Main menu\n" + text);
        // Splitting on the marker gives one more piece than there are markers, so six tiles give
        // seven pieces and the count is 6.
        assertEquals(6, text.split("\\[tile ").length - 1);
    }

    /**
     * Walks the tree depth first. TextViews, buttons included, add their text. Image views other
     * than the menu toggle add a tile marker holding their content description.
     */
    private static String screenText(View view) {
        StringBuilder out = new StringBuilder();
        // A view that is not VISIBLE returns empty text, and so does its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        } else if (view instanceof android.widget.ImageView && view.getId() != R.id.mToggle) {
            out.append("[tile ").append(view.getContentDescription()).append("]\n");
        }
        // A DrawerLayout is neither a TextView nor an ImageView, so it adds nothing itself; only
        // its first child, the content, is walked.
        if (view instanceof DrawerLayout) {
            // Only the content shows; the drawer panel is closed.
            return screenText(((ViewGroup) view).getChildAt(0));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(screenText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
