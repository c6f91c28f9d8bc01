/*
 * Robolectric tests for the SIM code screens: a list whose tap passes the row position as the
 * "position" extra, and a detail screen that uses that position to index the static
 * Siminfo_activity_five.items list for its title, code lines and balance code. Expected values are
 * read from that same list, so the tests check the wiring rather than the data.
 */
package com.prisazo.truecallerid.bank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.truecallerid.R;
import com.prisazo.truecallerid.Siminfo.Sim_Activity_five;
import com.prisazo.truecallerid.Siminfo.Siminfo_activity_five;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SimInfoTest {

    @Test
    public void tappingAnOperatorShowsItsTitleAndCodes() {
        Siminfo_activity_five list = Robolectric.buildActivity(Siminfo_activity_five.class).setup().get();
        // Index 4 is arbitrary; the assertions below read item 4 from the list rather than fixed
        // strings.
        shadowOf((ListView) list.findViewById(R.id.simList)).performItemClick(4);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(Sim_Activity_five.class.getName(), opened.getComponent().getClassName());
        assertEquals(4, opened.getIntExtra("position", -1));

        Sim_Activity_five sim = Robolectric.buildActivity(Sim_Activity_five.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Siminfo_activity_five.Item item = Siminfo_activity_five.items.get(4);
        assertEquals(item.title, ((TextView) sim.findViewById(R.id.tv_free)).getText().toString());
        RecyclerView rows = sim.findViewById(R.id.rcDetailList);
        List<String> lines = item.content.lines;
        // One child row per content line, in order; this holds only while every line fits on
        // screen, since RecyclerView creates children only for visible rows.
        assertEquals(lines.size(), rows.getChildCount());
        for (int i = 0; i < lines.size(); i++) {
            assertEquals(lines.get(i), ((TextView) rows.getChildAt(i)).getText().toString());
        }
    }

    @Test
    public void eachEntrysButtonPutsItsOwnBalanceCodeInTheDialer() {
        for (int position = 0; position < Siminfo_activity_five.items.size(); position++) {
            // A bare intent holding only the extra, so every position is checked without going
            // through the list.
            Intent intent = new Intent().putExtra("position", position);
            Sim_Activity_five sim = Robolectric.buildActivity(Sim_Activity_five.class, intent).setup().get();
            sim.findViewById(R.id.txt1).performClick();
            Intent dial = shadowOf(sim).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals(Siminfo_activity_five.items.get(position).balance, dial.getData().getSchemeSpecificPart());
        }
    }
}
