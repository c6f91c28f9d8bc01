/*
 * Shows the start screen, whose button opens Main_Activity_five. On Back, it either finishes every
 * screen beneath it or only itself. The flag that decides this comes from the launching intent and
 * is read once in onCreate.
 */
package com.prisazo.truecallerid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.helpers.AppActions;

import com.prisazo.truecallerid.Activity.Main_Activity_five;

/**
 * The launcher screen. A drawer's home item opens it with "my_boolean_key" true; Back then leaves
 * the app instead of returning into the screens beneath.
 */
public class Activity_start_five extends AppCompatActivity {

    public boolean openedFromHome;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_five);
        // The default false covers a normal launch, where the extra is absent.
        openedFromHome = getIntent().getBooleanExtra("my_boolean_key", false);

        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is an Activity, so openScreen adds no new-task flag and the main screen
                // stacks on top of this one.
                AppActions.openScreen(Activity_start_five.this, new Intent(Activity_start_five.this, Main_Activity_five.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (openedFromHome) {
            // finishAffinity closes this screen and the screens below it in the task that share
            // its affinity, so Back exits instead of returning to the screen that opened home.
            finishAffinity();
        } else {
            super.onBackPressed();
        }
    }
}
