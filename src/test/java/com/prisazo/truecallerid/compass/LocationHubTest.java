/*
 * Checks that each tile on the location hub starts its own screen, pairing every view id with the
 * activity class the started intent must name.
 */
package com.prisazo.truecallerid.compass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.prisazo.truecallerid.Activity.NumberlocakerActivity_five;
import com.prisazo.truecallerid.LocationInfo.Activity_LocationInfo_five;
import com.prisazo.truecallerid.LocationInfo.CompassActivity_five;
import com.prisazo.truecallerid.LocationInfo.FindAddressActivity_five;
import com.prisazo.truecallerid.LocationInfo.LiveLocAddressActivity_five;
import com.prisazo.truecallerid.LocationInfo.WeatherActivity_five;
import com.prisazo.truecallerid.LocationInfo.clock.MainActivity;
import com.prisazo.truecallerid.MobileTool.Activity_Setting_five;
import com.prisazo.truecallerid.NumLocatore.Activity_TruecallerMenu_five;
import com.prisazo.truecallerid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationHubTest {

    @Test
    public void eachTileOpensItsScreen() {
        Activity_LocationInfo_five hub = Robolectric.setupActivity(Activity_LocationInfo_five.class);
        // Each row holds a view id and the class its click must open; a new tile needs a new row
        // here.
        Object[][] tiles = {
                {R.id.livelocation_ic, LiveLocAddressActivity_five.class},
                {R.id.compassmap_ic, CompassActivity_five.class},
                {R.id.gpstime_ic, MainActivity.class},
                {R.id.numberlocator_ic, NumberlocakerActivity_five.class},
                {R.id.findaddress_ic, FindAddressActivity_five.class},
                {R.id.liveweather_ic, WeatherActivity_five.class},
                {R.id.numberlocation, Activity_TruecallerMenu_five.class},
                {R.id.mobiletool, Activity_Setting_five.class}};
        for (Object[] tile : tiles) {
            hub.findViewById((Integer) tile[0]).performClick();
            // Idles after each click so a start posted to the main looper is recorded before it is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(((Class<?>) tile[1]).getName(),
                    shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
