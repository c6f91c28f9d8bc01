/*
 * Robolectric tests for the number locator menu and the two code lists. Each menu tile must start
 * its own screen, and the STD and ISD lists must show fixed data.
 */
package com.prisazo.truecallerid.numloc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.prisazo.truecallerid.Activity.NumberlocakerActivity_five;
import com.prisazo.truecallerid.LocationInfo.Activity_LocationInfo_five;
import com.prisazo.truecallerid.MobileTool.Activity_Setting_five;
import com.prisazo.truecallerid.NumLocatore.Activity_TruecallerMenu_five;
import com.prisazo.truecallerid.NumLocatore.ISDCodesList_Activity_five;
import com.prisazo.truecallerid.NumLocatore.Live_Location_Activity_five;
import com.prisazo.truecallerid.NumLocatore.STDCodesList_Acvtivity_five;
import com.prisazo.truecallerid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumLocatorMenuTest {

    @Test
    public void eachTileOpensItsScreen() {
        Activity_TruecallerMenu_five menu = Robolectric.setupActivity(Activity_TruecallerMenu_five.class);
        // tiles and screens are parallel arrays: the tile at index i must start screens[i], so a
        // new tile needs its class at the same index.
        int[] tiles = {R.id.mobiletool, R.id.locationinfo, R.id.locator, R.id.stdcodes, R.id.isdcodes, R.id.location};
        Class<?>[] screens = {Activity_Setting_five.class, Activity_LocationInfo_five.class, NumberlocakerActivity_five.class,
                STDCodesList_Acvtivity_five.class, ISDCodesList_Activity_five.class, Live_Location_Activity_five.class};
        for (int i = 0; i < tiles.length; i++) {
            menu.findViewById(tiles[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each pass checks only the
            // click it has just made.
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void codeListsShowTheirData() {
        ListView std = Robolectric.setupActivity(STDCodesList_Acvtivity_five.class).findViewById(R.id.codes_list);
        ListView isd = Robolectric.setupActivity(ISDCodesList_Activity_five.class).findViewById(R.id.codes_list);
        // Both lists use the codes_list id, each inside its own activity. The counts and the items
        // at index 4 and 6 pin length and order, so inserting an entry shifts these asserts.
        assertEquals(14, std.getAdapter().getCount());
        assertEquals("Delhi - 011", std.getAdapter().getItem(4));
        assertEquals(27, isd.getAdapter().getCount());
        assertEquals("India - +91", isd.getAdapter().getItem(6));
    }
}
