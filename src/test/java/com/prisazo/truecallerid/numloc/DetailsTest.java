/*
 * Robolectric tests for the details screen, which takes its country code and four-digit prefix
 * from the static fields of NumberlocakerActivity_five rather than from an intent. Each test sets
 * those fields through open, builds the activity and drains the main looper. It then checks the
 * provider icon, name and region text, the invalid-number alert, the map button's geo intent or
 * toast, or leaving on back. Because the fields are static, every open overwrites what the
 * previous one set.
 */
package com.prisazo.truecallerid.numloc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.ImageView;

import com.app.common.database.DbHelper;
import com.prisazo.truecallerid.Activity.DetailsActitity_five;
import com.prisazo.truecallerid.Activity.NumberlocakerActivity_five;
import com.prisazo.truecallerid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    /**
     * The static inputs are set before setupActivity because the screen reads them while it is
     * created. The idle then runs whatever the creation posted to the main looper before any
     * assert looks at the views.
     */
    private static DetailsActitity_five open(String code, String prefix) {
        NumberlocakerActivity_five.countryCode = code;
        NumberlocakerActivity_five.phoneNumber = prefix;
        DetailsActitity_five screen = Robolectric.setupActivity(DetailsActitity_five.class);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Reads, through Robolectric's drawable shadow, the resource id that the provider ImageView's
     * drawable was created from.
     */
    private static int icon(DetailsActitity_five screen) {
        return shadowOf(((ImageView) screen.findViewById(R.id.network_provider)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsNetworkIconNameAndRegion() {
        DetailsActitity_five india = open("91", "9845");
        assertEquals(R.drawable.airtel_trans, icon(india));
        assertEquals("Airtel", india.networkNameText.getText().toString());
        assertEquals("Karnataka Telecom Region", india.locationText.getText().toString());
        DetailsActitity_five usa = open("1", "6175");
        assertEquals(R.drawable.att, icon(usa));
        // The trailing space is part of the expected text, so comparing against a trimmed string
        // would fail.
        assertEquals("Boston ", usa.locationText.getText().toString());
        // Iran, Japan and Uganda: each country's own carriers, Uganda under its code 256.
        assertEquals(R.drawable.irn, icon(open("98", "9351")));
        assertEquals(R.drawable.docomo, icon(open("81", "9012")));
        DetailsActitity_five uganda = open("256", "7721");
        assertEquals(R.drawable.mtss, icon(uganda));
        assertEquals("Kampala", uganda.locationText.getText().toString());
    }

    @Test
    public void unmatchedNetworkShowsNotAvailable() {
        // 7021 has a region row for code 91 but no provider match, so the icon and name fall back
        // while the region still shows.
        DetailsActitity_five india = open("91", "7021");
        assertEquals(R.drawable.notavailable, icon(india));
        assertEquals("Not Available", india.networkNameText.getText().toString());
        assertEquals("Maharashtra Telecom Region", india.locationText.getText().toString());
        // Code 54 takes its own branch and falls back to the same not-available icon.
        assertEquals(R.drawable.notavailable, icon(open("54", "1123")));
    }

    @Test
    public void indianPrefixWithoutRowAlertsAndOkCloses() {
        // Prefix 1234 has no row under code 91, so the screen raises an alert instead of filling
        // the views.
        DetailsActitity_five screen = open("91", "1234");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please enter a Valid mobile number", shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog button's click is handled from the main looper, so idle runs before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void codeWithNoBranchLeavesTheLayoutViews() {
        // No branch exists for 999, so the views keep what the layout gave them: empty text and no
        // drawable.
        DetailsActitity_five screen = open("999", "9845");
        assertEquals("", screen.locationText.getText().toString());
        assertEquals(null, ((ImageView) screen.findViewById(R.id.network_provider)).getDrawable());
    }

    @Test
    public void mapOpensTheRegionOrToastsWithoutMapsApp() throws Exception {
        // No activity handles geo: intents yet, so the map click shows the toast instead of
        // starting anything.
        DetailsActitity_five screen = open("91", "9810");
        screen.findViewById(R.id.show_map).performClick();
        assertEquals("Google maps not installed", ShadowToast.getTextOfLatestToast());

        // Registers an activity that answers VIEW intents with a geo: scheme. The default category
        // is needed because startActivity only resolves implicit intents to filters that carry
        // CATEGORY_DEFAULT.
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "Maps");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("geo");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(maps, filter);
        // Each row holds a code, a prefix and the expected geo URI. The two Indian rows show that
        // the point follows the prefix and not only the country: 9810 gives 28.6139,77.209, while
        // 9814 gives 30.79,76.78.
        String[][] cases = {{"91", "9810", "geo:28.6139,77.209"}, {"1", "6175", "geo:42.3601,-71.0589"},
                {"44", "7624", "geo:51.5,-0.1167"}, {"27", "8111", "geo:-30.0,25.0"},
                {"34", "6001", "geo:40.4,-3.7167"}, {"54", "1123", "geo:-34.6033,-58.3817"},
                {"91", "9814", "geo:30.79,76.78"}};
        for (String[] c : cases) {
            DetailsActitity_five details = open(c[0], c[1]);
            details.findViewById(R.id.show_map).performClick();
            assertEquals(c[2], shadowOf(details).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void mapOnACodeWithNoBranchReadsTheFirstRow() {
        // Writes a row under code 999 straight into the app's database, so the map lookup has data
        // for a code with no branch of its own.
        DbHelper db = new DbHelper(RuntimeEnvironment.getApplication());
        db.getWritableDatabase().execSQL("INSERT INTO numbers (country_code, prefix, network, region) VALUES (?, ?, ?, ?)",
                new Object[]{"999", "5555", "Zain", "Delhi Telecom Region"});
        db.close();
        DetailsActitity_five screen = open("999", "5555");
        screen.findViewById(R.id.show_map).performClick();
        // The latitude read is 28.6139, the same value the Delhi case expects in the map test
        // above.
        assertEquals(28.6139, screen.latitude, 0);
        // No maps activity is registered in this test, so the click falls back to the toast.
        assertEquals("Google maps not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backLeavesAfterTheFailedAd() {
        // Every ad load fails on the main looper, and open's idle has already run that failure, so
        // back must finish the screen at once.
        DetailsActitity_five screen = open("91", "9845");
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
