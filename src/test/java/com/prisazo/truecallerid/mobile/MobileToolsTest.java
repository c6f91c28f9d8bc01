/*
 * Robolectric tests of the mobile-tool screens: the hub's icons, the caller-info switches kept in
 * shared preferences, the device-info pager's tabs, and the system-usage memory and storage text.
 * open builds a screen through setup and idles the main looper, so posted work such as fragment
 * loading has run before reading. text reads info_text under a given root. The device-info test
 * reads fields of the activity and its pager adapter directly.
 */
package com.prisazo.truecallerid.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.prisazo.truecallerid.DeviceInfo.Activity_Device_info_five;
import com.prisazo.truecallerid.MobileTool.Activity_Setting_five;
import com.prisazo.truecallerid.MobileTool.Activity_System_usage_five;
import com.prisazo.truecallerid.MobileTool.Audio_manager_activity_five;
import com.prisazo.truecallerid.MobileTool.Caller_infoActivity_five;
import com.prisazo.truecallerid.NumLocatore.Activity_TruecallerMenu_five;
import com.prisazo.truecallerid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class MobileToolsTest {

    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(View root) {
        return ((TextView) root.findViewById(R.id.info_text)).getText().toString();
    }

    @Test
    public void hubIconsOpenTheirToolsAndAudioOnlyWithWritePermission() {
        Activity_Setting_five hub = open(Activity_Setting_five.class);
        // icons and tools are parallel arrays; numberlocation and locationinfo both lead to the
        // same menu screen.
        int[] icons = {R.id.caller_info, R.id.device_info, R.id.system_usage, R.id.numberlocation,
                R.id.locationinfo, R.id.audio_manager};
        Class<?>[] tools = {Caller_infoActivity_five.class, Activity_Device_info_five.class,
                Activity_System_usage_five.class, Activity_TruecallerMenu_five.class,
                Activity_TruecallerMenu_five.class, Audio_manager_activity_five.class};
        // Before any app-op is changed, the audio icon opens the audio screen like the other
        // icons.
        for (int i = 0; i < icons.length; i++) {
            hub.findViewById(icons[i]).performClick();
            assertEquals(tools[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }

        // Once write-settings is set to MODE_ERRORED, the audio icon sends the user to this
        // package's manage-write-settings page instead.
        shadowOf((AppOpsManager) hub.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), hub.getPackageName(), AppOpsManager.MODE_ERRORED);
        hub.findViewById(R.id.audio_manager).performClick();
        Intent asked = shadowOf(hub).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, asked.getAction());
        assertEquals("package:com.prisazo.truecallerid", asked.getDataString());
    }

    @Test
    public void callerInfoRowsSwapAndStoreTheValue() {
        Caller_infoActivity_five screen = open(Caller_infoActivity_five.class);
        // The same preferences file name, "call_setings", that the screen writes to.
        SharedPreferences prefs = screen.getSharedPreferences("call_setings", Context.MODE_PRIVATE);
        // Each on/off pair swaps visibility when clicked and stores the matching boolean under its
        // own key.
        View on = screen.findViewById(R.id.in_on), off = screen.findViewById(R.id.in_off);
        on.performClick();
        assertEquals(View.GONE, on.getVisibility());
        assertEquals(View.VISIBLE, off.getVisibility());
        assertTrue(prefs.getBoolean("in_call_value", false));
        off.performClick();
        assertEquals(View.VISIBLE, on.getVisibility());
        assertFalse(prefs.getBoolean("in_call_value", true));
        screen.findViewById(R.id.out_on).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.out_off).getVisibility());
        assertTrue(prefs.getBoolean("out_call_value", false));
        // Switching the out row leaves in_call_value unchanged, so each pair writes only its own
        // key.
        assertFalse(prefs.getBoolean("in_call_value", true));
        screen.findViewById(R.id.out_off).performClick();
        assertFalse(prefs.getBoolean("out_call_value", true));
    }

    @Test
    public void deviceInfoTabsAndSwipesMoveThePageAndTheTabStyling() {
        Activity_Device_info_five screen = open(Activity_Device_info_five.class);
        Activity_Device_info_five.DevicePagerAdapter pages =
                (Activity_Device_info_five.DevicePagerAdapter) screen.viewPager.getAdapter();
        // The adapter keeps its fragments, and their views exist by the time open returns; the
        // first page's text includes Robolectric's Build.MODEL.
        assertTrue(text(pages.fragments.get(0).getView()).contains("Model: " + Build.MODEL));
        assertTrue(text(pages.fragments.get(1).getView()).startsWith("Resolution: "));
        int white = screen.getResources().getColor(R.color.white);

        // Tapping tab 2's image moves the pager to page 1, turns its title white and sets the
        // green background.
        screen.tabImage2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.viewPager.getCurrentItem());
        assertEquals(white, screen.tabTitle2.getCurrentTextColor());
        assertEquals(R.drawable.frg_bg_green, shadowOf(screen.tabImage2.getDrawable()).getCreatedFromResId());

        // Setting the page from code restyles the tabs too, so the styling follows the current
        // page and not only tab taps.
        screen.viewPager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(white, screen.tabTitle1.getCurrentTextColor());
        assertEquals(screen.getResources().getColor(R.color.tx_color), screen.tabTitle2.getCurrentTextColor());
        assertEquals(R.drawable.ads_back, shadowOf(screen.tabImage2.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void systemUsageShowsMemoryAndStorage() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // Four billion bytes in total and 1.5 billion available; the screen has to show both
        // through Formatter.
        memory.totalMem = 4_000_000_000L;
        memory.availMem = 1_500_000_000L;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // Arguments are block count 1000, free blocks 300 and available blocks 250. The expected
        // text uses 250 blocks for free storage, so the screen reports available blocks, not free
        // ones.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 300, 250);

        Activity_System_usage_five screen = open(Activity_System_usage_five.class);
        // The expected string is built with the same Formatter calls, so the test does not depend
        // on locale-specific unit text.
        assertEquals("Total memory: " + Formatter.formatFileSize(context, memory.totalMem)
                + "\nAvailable memory: " + Formatter.formatFileSize(context, memory.availMem)
                + "\nTotal storage: " + Formatter.formatFileSize(context, 1000L * ShadowStatFs.BLOCK_SIZE)
                + "\nFree storage: " + Formatter.formatFileSize(context, 250L * ShadowStatFs.BLOCK_SIZE),
                text(screen.findViewById(R.id.viewpager)));
    }
}
