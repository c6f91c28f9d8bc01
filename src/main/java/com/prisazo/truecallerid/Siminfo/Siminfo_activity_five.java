/*
 * Shows one list row per operator in items and, on a tap, starts Sim_Activity_five with that row's
 * index. Rows are filled from items in order, so the index passed equals the item's index in
 * items. Each Item builds its display lines once, in its constructor, from its two codes.
 */
package com.prisazo.truecallerid.Siminfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.prisazo.truecallerid.R;

import java.util.Arrays;
import java.util.List;

/**
 * The SIM info list: one row per operator; a tap opens Sim_Activity_five with the row's index as
 * the "position" extra.
 */
public class Siminfo_activity_five extends AppCompatActivity {

    /** The operators with their USSD codes: name, balance code, own-number code. */
    public static final List<Item> items = Arrays.asList(
            new Item("Airtel", "*123#", "*282#"),
            new Item("Vodafone", "*111#", "*111*2#"),
            new Item("Idea", "*130#", "*1#"),
            new Item("Jio", "*333#", "*1#"),
            new Item("BSNL", "*123#", "*222#"),
            new Item("Aircel", "*125#", "*131#"),
            new Item("Reliance", "*367#", "*1#"),
            new Item("Tata Docomo", "*111#", "*580#"),
            new Item("Telenor", "*222*2#", "*1#"));

    public static class Item {
        public final String title;
        /** The code the detail screen's button puts in the dialer. */
        public final String balance;
        public final Content content;

        /**
         * Only the balance code is kept as a field; the own-number code survives only inside the
         * content text. For Airtel the lines are "Main balance: *123#" and "Own number: *282#".
         */
        Item(String title, String balance, String number) {
            this.title = title;
            this.balance = balance;
            // Arrays.asList gives a fixed-size list, so its lines can be replaced but not added or
            // removed.
            this.content = new Content(Arrays.asList("Main balance: " + balance, "Own number: " + number));
        }
    }

    public static class Content {
        public final List<String> lines;

        Content(List<String> lines) {
            this.lines = lines;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.siminfo_activity_five);
        // titles gets exactly items.size() entries in the same order, which keeps each row's index
        // equal to its item's index.
        String[] titles = new String[items.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = items.get(i).title;
        }
        ListView simList = findViewById(R.id.simList);
        simList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        simList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                Intent intent = new Intent(Siminfo_activity_five.this, Sim_Activity_five.class);
                // The row position matches an index into items, because the list holds nothing
                // else.
                intent.putExtra("position", i);
                startActivity(intent);
            }
        });
    }
}
