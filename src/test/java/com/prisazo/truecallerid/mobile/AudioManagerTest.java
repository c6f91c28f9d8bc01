/*
 * Tests of the audio manager screen. Each picker row starts the system ringtone picker for one
 * tone type, passing the current default as the existing URI, and an OK result makes the picked
 * tone that type's default. openWithOldDefaults registers the Tones provider and sets all three
 * defaults to OLD before building the screen, so the picker intents carry OLD. pick drives one row
 * through click, intent checks and result, and current reads the default back.
 */
package com.prisazo.truecallerid.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.prisazo.truecallerid.MobileTool.Audio_manager_activity_five;
import com.prisazo.truecallerid.R;

import java.io.ByteArrayInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudioManagerTest {

    /** The device's tone store: it names every tone audio, as the platform needs to take it as a default. */
    public static class Tones extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every URI gets the same type, including ones the test never registered.
         */
        @Override public String getType(Uri uri) { return "audio/ogg"; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * ROWS, TYPES and SETTINGS are parallel by index: row i opens a picker of type i, whose
     * default is stored under setting i.
     */
    private static final int[] ROWS = {R.id.ringtone_select, R.id.notification_select, R.id.alarm_select};
    private static final int[] TYPES = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION,
            RingtoneManager.TYPE_ALARM};
    private static final String[] SETTINGS = {Settings.System.RINGTONE, Settings.System.NOTIFICATION_SOUND,
            Settings.System.ALARM_ALERT};
    /**
     * OLD is under the media authority the Tones provider serves, so its type resolves too.
     */
    private static final String OLD = "content://media/internal/audio/media/9";

    private Audio_manager_activity_five screen;
    private ContentResolver resolver;

    @Before
    public void openWithOldDefaults() {
        // Registered before the settings are written and before the screen is built.
        Robolectric.setupContentProvider(Tones.class, "media");
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
        for (String setting : SETTINGS) {
            Settings.System.putString(resolver, setting, OLD);
        }
        screen = Robolectric.buildActivity(Audio_manager_activity_five.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent pick(int i, int result, String tone) {
        screen.findViewById(ROWS[i]).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        assertEquals(TYPES[i], picker.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, -1));
        assertEquals(OLD, String.valueOf(picker.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI)));
        // The picked URI gets a one-byte stream, so reading the tone succeeds; it is registered
        // before the result is delivered.
        shadowOf(resolver).registerInputStream(Uri.parse(tone), new ByteArrayInputStream(new byte[1]));
        // receiveResult finds the request code the screen used for this picker intent and calls
        // onActivityResult with it.
        shadowOf(screen).receiveResult(picker, result,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.parse(tone)));
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    private String current(int i) {
        return String.valueOf(RingtoneManager.getActualDefaultRingtoneUri(screen, TYPES[i]));
    }

    @Test
    public void eachPickerMakesThePickedToneTheDefaultOfItsOwnType() {
        for (int i = 0; i < 3; i++) {
            pick(i, Activity.RESULT_OK, "content://media/internal/audio/media/" + i);
            for (int j = 0; j < 3; j++) {
                // After round i, types up to i hold their picked URIs and later types still hold
                // OLD. For example, at i = 1 the defaults are media/0, media/1 and OLD, which
                // shows each pick writes only its own type.
                assertEquals(j <= i ? "content://media/internal/audio/media/" + j : OLD, current(j));
            }
        }
    }

    @Test
    public void aPickerResultOtherThanOkChangesNothing() {
        // The canceled result still carries a URI in its data, and the default stays OLD.
        pick(0, Activity.RESULT_CANCELED, "content://media/internal/audio/media/1");
        assertEquals(OLD, current(0));
    }

    @Test
    public void vibrateRowsWriteTheSettingAndOpenPolicyAndAMissingPatternScreenDoesNothing() throws Exception {
        // Starts with vibrate on, so the off row is the visible one to click first.
        Settings.System.putInt(resolver, Settings.System.VIBRATE_WHEN_RINGING, 1);
        View off = screen.findViewById(R.id.off_virb_ringing), on = screen.findViewById(R.id.on_virb_ringing);
        off.performClick();
        assertEquals(View.GONE, off.getVisibility());
        assertEquals(View.VISIBLE, on.getVisibility());
        assertEquals(0, Settings.System.getInt(resolver, Settings.System.VIBRATE_WHEN_RINGING));
        // Each vibrate toggle also opens the notification policy access settings.
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS,
                shadowOf(screen).getNextStartedActivity().getAction());
        on.performClick();
        assertEquals(View.VISIBLE, off.getVisibility());
        assertEquals(1, Settings.System.getInt(resolver, Settings.System.VIBRATE_WHEN_RINGING));
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS,
                shadowOf(screen).getNextStartedActivity().getAction());

        // With activity checks on, an intent nothing resolves would throw. A null next intent
        // shows the pattern row started nothing and did not fail.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        screen.findViewById(R.id.vibration_select).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
