/*
 * Shows what a lookup knows about a phone number. It reads the number and country code from static
 * fields of NumberlocakerActivity_five and passes them to DbHelper.getNumberDetails. From the
 * first row of the returned cursor it fills an operator icon, a region label and, for code 91, two
 * operator labels. The country code picks a branch. Each branch matches column 3 of the row
 * against fixed operator strings, and most branches show column 4 as the region. A map button
 * turns the same column 4 into a latitude and longitude and starts a geo intent. A side drawer
 * offers rate, share, policy and home actions. Back with the drawer shut goes through LoadListener
 * instead of leaving at once, and onDestroy closes the cursor and database that onCreate opened.
 */
package com.prisazo.truecallerid.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import app.helpers.AppActions;
import c.e.b.a.a.e_2;
import c.e.b.a.a.m;
import app.ads.AdConfig;
import com.app.common.database.DbHelper;
import app.clock.ui.DismissClickListener;
import com.app.common.ui.LoadListener;
import app.settings.SettingWebClient;
import com.prisazo.truecallerid.util.ViewHelper;

import com.prisazo.truecallerid.Activity_start_five;
import com.prisazo.truecallerid.R;

/**
 * Activity whose public fields are shared between onCreate, the anonymous click listeners and
 * onDestroy. The listeners read numberCursor and write latitude and longitude, so these fields
 * hold state across taps instead of being locals.
 */
public class DetailsActitity_five extends Activity {
    /**
     * Drawer that holds the menu items. onBackPressed and the toggle check whether it is open, and
     * each menu item closes it before running its action.
     */
    public DrawerLayout drawerLayout;

    /**
     * Written as a pair by the map click handler on every path before the geo URI is built. The
     * starting pair equals the one that handler picks for the first region label it tests.
     */
    public double latitude = 16.50;
    public double longitude = 80.64;
    /**
     * Image that opens or closes the left drawer when tapped.
     */
    public ImageView menuToggle;

    /**
     * Result of the number lookup, assigned near the end of onCreate and closed in onDestroy. Only
     * its first row is used: every reader calls moveToFirst and then reads getString(3) for the
     * operator or getString(4) for the region.
     */
    public Cursor numberCursor;
    /**
     * Operator icon. Every branch sets it except a few that leave the layout's image when no
     * operator string matches.
     */
    public ImageView networkProviderIcon;
    /**
     * Second operator label. Only the code 91 branch writes it, always with the same text as
     * networkNameText.
     */
    public TextView networkDetailText;
    /**
     * First operator label. Like networkDetailText, only the code 91 branch writes it.
     */
    public TextView networkNameText;


    /**
     * Region label. Depending on the branch it shows column 4 of the row or a fixed country name.
     */
    public TextView locationText;
    /**
     * Opened in onCreate and closed in onDestroy, so it lives as long as the screen and outlasts
     * the cursor it produced.
     */
    public DbHelper dbHelper;

    /**
     * With the drawer open, back only closes the drawer. Otherwise a modal progress dialog goes up
     * and control passes to LoadListener. This method never calls super.onBackPressed itself, so
     * the screen stays until one of the static helpers below runs.
     */
    @Override
    public void onBackPressed() {
        // An open drawer uses up the back press. The method returns right after closing it, so a
        // second press is needed to reach the code below.
        if (this.drawerLayout.isDrawerOpen(Gravity.START)) {
            this.drawerLayout.closeDrawer(Gravity.LEFT);
            return;
        }
        // Indeterminate progress dialog with an empty title. It is handed to LoadListener, and
        // nothing in this class dismisses it.
        final ProgressDialog show = ProgressDialog.show(this, "", "Loading. Please wait...", true);
        // An instance of m is built on this activity. It is passed with AdConfig.AD_ID to
        // ViewHelper.newAdRequestBuilder, and the resulting builder, wrapped in e_2, goes to the
        // instance's a method.
        m ad = new m(this);
        e_2.a_2 requestBuilder = ViewHelper.newAdRequestBuilder(ad, AdConfig.AD_ID);
        ad.a(new e_2(requestBuilder));
        // LoadListener gets the activity, the progress dialog and the m instance, so it has what
        // it needs to close the dialog and to call one of the static back helpers.
        ad.b(new LoadListener(this, show, ad));
    }

    // Let the ad listener fall back to the default back behaviour.
    public static void superBackPressed(DetailsActitity_five activity) {
        // super.onBackPressed cannot be named from a static method or from outside the subclass,
        // so each static helper goes through the private instance method at the bottom of the
        // class.
        activity.callSuperOnBackPressed();
    }

    /**
     * Same body as superBackPressed. The three static helpers differ only in name, and each ends
     * in the platform's default back handling.
     */
    public static void superBackPressedAfterAd(DetailsActitity_five activity) {
        activity.callSuperOnBackPressed();
    }

    /**
     * Third route to the default back handling, again through callSuperOnBackPressed.
     */
    public static void superBackPressedWithoutAd(DetailsActitity_five activity) {
        activity.callSuperOnBackPressed();
    }

    /**
     * Used by the OK button of the invalid-number alert. It cancels the dialog and then finishes
     * the activity, so that path leaves the screen without going through the back-press flow.
     */
    public void dismissDialog(DialogInterface dialog) {
        dialog.cancel();
        finish();
    }


    /**
     * Builds the screen in a fixed order. Listeners are attached first, then the database helper
     * is opened, then the lookup runs, and last the country-code branch fills the views. Some
     * branches end with an early return, and the code 91 branch with no rows ends by showing an
     * alert.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_details_actitity_five);
        ((ImageView) findViewById(R.id.show_map)).setOnClickListener(new View.OnClickListener() {
            // Picks coordinates for column 4 of the first row and asks the maps app to show them.
            // The listener is attached before numberCursor is assigned. This works because taps
            // are delivered on the main thread only after onCreate has returned.
            public void onClick(View view) {
                // With no rows the whole region chain is skipped, and the default pair in the
                // final else is used instead.
                if (DetailsActitity_five.this.numberCursor.getCount() > 0) {
                    // Not every branch of onCreate moves the cursor, so the first row is read here.
                    DetailsActitity_five.this.numberCursor.moveToFirst();
                    // Each test compares column 4 case-insensitively against the whole string,
                    // including spaces. A stored value with an extra or missing space falls
                    // through to later tests.
                    if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Andhra Pradesh Telecom Region")) {
                        DetailsActitity_five.this.latitude = 16.5d;
                        DetailsActitity_five.this.longitude = 80.64d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("WestBengal Telecom Region")) {
                        // The Kolkata label further down resolves to this same pair.
                        DetailsActitity_five.this.latitude = 22.5667d;
                        DetailsActitity_five.this.longitude = 88.3667d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Uttar Pradesh(W) & Uttarakhand Telecom Region")) {
                        // Both Uttar Pradesh labels resolve to one pair, so either one gives
                        // "geo:26.85,80.91".
                        DetailsActitity_five.this.latitude = 26.85d;
                        DetailsActitity_five.this.longitude = 80.91d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Uttar Pradesh(E) Telecom Region")) {
                        DetailsActitity_five.this.latitude = 26.85d;
                        DetailsActitity_five.this.longitude = 80.91d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("TamilNadu Telecom Region")) {
                        DetailsActitity_five.this.latitude = 13.09d;
                        DetailsActitity_five.this.longitude = 80.27d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Rajasthan Telecom Region")) {
                        DetailsActitity_five.this.latitude = 26.5727d;
                        DetailsActitity_five.this.longitude = 73.839d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Punjab Telecom Region")) {
                        DetailsActitity_five.this.latitude = 30.79d;
                        DetailsActitity_five.this.longitude = 76.78d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Orissa Telecom Region")) {
                        DetailsActitity_five.this.latitude = 20.15d;
                        DetailsActitity_five.this.longitude = 85.5d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("NorthEastIndia Telecom Region")) {
                        DetailsActitity_five.this.latitude = 26.0d;
                        DetailsActitity_five.this.longitude = 92.7d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Mumbai  Telecom Region")) {
                        // The label tested here has two spaces before "Telecom", so only a stored
                        // value with exactly two spaces matches. The Maharashtra label resolves to
                        // the same pair.
                        DetailsActitity_five.this.latitude = 18.975d;
                        DetailsActitity_five.this.longitude = 72.8258d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Maharashtra Telecom Region")) {
                        DetailsActitity_five.this.latitude = 18.975d;
                        DetailsActitity_five.this.longitude = 72.8258d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Madhya Pradesh & Chhattisgarh Telecom  Region")) {
                        // The label tested here also contains two spaces before "Region".
                        DetailsActitity_five.this.latitude = 23.25d;
                        DetailsActitity_five.this.longitude = 77.417d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Kolkata Telecom Region")) {
                        // Same pair as the WestBengal label above, giving "geo:22.5667,88.3667".
                        DetailsActitity_five.this.latitude = 22.5667d;
                        DetailsActitity_five.this.longitude = 88.3667d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Kerala Telecom Region")) {
                        DetailsActitity_five.this.latitude = 8.5074d;
                        DetailsActitity_five.this.longitude = 76.973d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Karnataka Telecom Region")) {
                        DetailsActitity_five.this.latitude = 12.9702d;
                        DetailsActitity_five.this.longitude = 77.5603d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Jammu&Kashmir Telecom Region")) {
                        DetailsActitity_five.this.latitude = 33.45d;
                        DetailsActitity_five.this.longitude = 76.24d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Himachal Pradesh Telecom Region")) {
                        DetailsActitity_five.this.latitude = 31.1033d;
                        DetailsActitity_five.this.longitude = 77.1722d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Haryana Telecom Region")) {
                        DetailsActitity_five.this.latitude = 30.73d;
                        DetailsActitity_five.this.longitude = 76.78d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Gujarat Telecom Region")) {
                        DetailsActitity_five.this.latitude = 23.2167d;
                        DetailsActitity_five.this.longitude = 72.6833d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Delhi Telecom Region")) {
                        DetailsActitity_five.this.latitude = 28.6139d;
                        DetailsActitity_five.this.longitude = 77.209d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Chennai Telecom Region")) {
                        DetailsActitity_five.this.latitude = 13.0827d;
                        DetailsActitity_five.this.longitude = 80.2707d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Bihar & Jharkhand Telecom Region")) {
                        DetailsActitity_five.this.latitude = 25.37d;
                        DetailsActitity_five.this.longitude = 85.13d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Assam Telecom Region")) {
                        DetailsActitity_five.this.latitude = 26.14d;
                        DetailsActitity_five.this.longitude = 91.77d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Italy")) {
                        // From here on the chain tests country and city labels instead of Indian
                        // telecom regions, still in order, with the first match winning.
                        DetailsActitity_five.this.latitude = 41.9d;
                        DetailsActitity_five.this.longitude = 12.4833d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Pakistan")) {
                        DetailsActitity_five.this.latitude = 33.6667d;
                        DetailsActitity_five.this.longitude = 73.1667d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("New Zealand")) {
                        // A negative latitude is south of the equator. Java prints the doubles as
                        // "-42.0" and "174.0", so the URI becomes "geo:-42.0,174.0".
                        DetailsActitity_five.this.latitude = -42.0d;
                        DetailsActitity_five.this.longitude = 174.0d;
                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("United Kingdom")) {
                        DetailsActitity_five.this.latitude = 51.5d;
                        // The negative longitude lies west of Greenwich, giving
                        // "geo:51.5,-0.1167".
                        DetailsActitity_five.this.longitude = -0.1167d;

                    } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Colombia")) {
                        DetailsActitity_five.this.latitude = 4.5833d;
                        DetailsActitity_five.this.longitude = -74.0667d;

                    } else if (!DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Malaysia")) {
                        // The test above is negated, so this point is reached only when column 4
                        // is not Malaysia. A Malaysia row skips all of this and takes the else at
                        // the end, with 3.1333 and 101.7.
                        if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Iran")) {
                            // Iran gives "geo:32.0,53.0".
                            DetailsActitity_five.this.latitude = 32.0d;
                            DetailsActitity_five.this.longitude = 53.0d;

                        } else if (!DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Boston ") && !DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("US Region") && !DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Cambridge")) {
                            // Also negated: a row labelled "Boston " (with its trailing space),
                            // "US Region" or "Cambridge" skips this block and gets the shared pair
                            // 42.3601, -71.0589 in the matching else.
                            if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Germany")) {
                                DetailsActitity_five.this.latitude = 52.5167d;
                                // Germany gives "geo:52.5167,13.3833".
                                DetailsActitity_five.this.longitude = 13.3833d;

                            } else if (!DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Takano") && !DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Niijima island") && !DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Kashihara")) {
                                // Negated once more: the three place labels tested just above all
                                // share the pair 35.6833, 139.7667 in the matching else below.
                                // Every other label goes on through this inner chain.
                                if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Saudi ")) {
                                    // The stored value must be "Saudi " with its trailing space to
                                    // match this branch.
                                    DetailsActitity_five.this.latitude = 24.0d;
                                    DetailsActitity_five.this.longitude = 45.0d;

                                } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Nigeria")) {
                                    DetailsActitity_five.this.latitude = 8.0d;
                                    DetailsActitity_five.this.longitude = 10.0d;

                                } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("China")) {
                                    DetailsActitity_five.this.latitude = 35.0d;
                                    DetailsActitity_five.this.longitude = 103.0d;

                                } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("South Africa")) {
                                    // Another negative latitude, giving "geo:-30.0,25.0".
                                    DetailsActitity_five.this.latitude = -30.0d;
                                    DetailsActitity_five.this.longitude = 25.0d;

                                } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Sri Lanka")) {
                                    DetailsActitity_five.this.latitude = 7.0d;
                                    DetailsActitity_five.this.longitude = 81.0d;

                                } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Switzerland")) {
                                    DetailsActitity_five.this.latitude = 46.8333d;
                                    DetailsActitity_five.this.longitude = 8.3333d;

                                } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Thailand")) {
                                    DetailsActitity_five.this.latitude = 13.75d;
                                    DetailsActitity_five.this.longitude = 100.4833d;

                                } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Hong Kong")) {
                                    DetailsActitity_five.this.latitude = 22.2783d;
                                    DetailsActitity_five.this.longitude = 114.1747d;

                                } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Indonesia")) {
                                    // Both values are written out to four decimals, giving
                                    // "geo:-6.175,106.8283".
                                    DetailsActitity_five.this.latitude = -6.175d;
                                    DetailsActitity_five.this.longitude = 106.8283d;

                                } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Poland")) {
                                    DetailsActitity_five.this.latitude = 52.2167d;
                                    DetailsActitity_five.this.longitude = 21.0333d;

                                } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Madrid,Spain")) {
                                    DetailsActitity_five.this.latitude = 40.4d;
                                    // The label must read "Madrid,Spain" exactly, with no space
                                    // after the comma.
                                    DetailsActitity_five.this.longitude = -3.7167d;

                                } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Kampala")) {
                                    // The only branch keyed on a city name in this inner chain,
                                    // giving "geo:0.3136,32.5811".
                                    DetailsActitity_five.this.latitude = 0.3136d;
                                    DetailsActitity_five.this.longitude = 32.5811d;

                                } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Sudan")) {
                                    DetailsActitity_five.this.latitude = 15.0d;
                                    DetailsActitity_five.this.longitude = 32.0d;

                                } else if (DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase("Zimbabwe")) {
                                    DetailsActitity_five.this.latitude = -17.8333d;
                                    DetailsActitity_five.this.longitude = 31.05d;

                                } else if (!DetailsActitity_five.this.numberCursor.getString(4).equalsIgnoreCase(" Buenos Aires")) {
                                    // Any label not matched anywhere above lands here and gets the
                                    // same pair as an empty cursor. On the map, an unknown region
                                    // therefore looks the same as a failed lookup.
                                    DetailsActitity_five.this.latitude = 21.0d;
                                    DetailsActitity_five.this.longitude = 78.0d;
                                } else {
                                    // Reached only for " Buenos Aires" with its leading space. It
                                    // is the one label handled in the else of a negated test at
                                    // the end of the chain.
                                    DetailsActitity_five.this.latitude = -34.6033d;
                                    DetailsActitity_five.this.longitude = -58.3817d;

                                }
                            } else {
                                // Shared by the three place labels excluded by the negated test
                                // above.
                                DetailsActitity_five.this.latitude = 35.6833d;
                                DetailsActitity_five.this.longitude = 139.7667d;

                            }
                        } else {
                            // Shared by "Boston ", "US Region" and "Cambridge".
                            DetailsActitity_five.this.latitude = 42.3601d;
                            DetailsActitity_five.this.longitude = -71.0589d;

                        }
                    } else {
                        // Malaysia gives "geo:3.1333,101.7".
                        DetailsActitity_five.this.latitude = 3.1333d;
                        DetailsActitity_five.this.longitude = 101.7d;

                    }
                } else {
                    // No rows: the same pair as the unmatched-label default, so the map still
                    // opens rather than doing nothing.
                    DetailsActitity_five.this.latitude = 21.0d;
                    DetailsActitity_five.this.longitude = 78.0d;

                }
                // The try covers only building and starting the intent. Any exception there shows
                // "Map loading failed" instead of ending the activity.
                try {
                    // The doubles are joined with Java's default double formatting. For example,
                    // the Delhi row gives "geo:28.6139,77.209" and the New Zealand row gives
                    // "geo:-42.0,174.0".
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("geo:" + DetailsActitity_five.this.latitude + "," + DetailsActitity_five.this.longitude));
                    // Restricting the intent to one package means only that app can handle it.
                    // resolveActivity then returns null when it is absent, and a toast is shown
                    // instead of starting an intent with no handler.
                    intent.setPackage("com.google.android.apps.maps");
                    if (intent.resolveActivity(DetailsActitity_five.this.getPackageManager()) != null) {
                        DetailsActitity_five.this.startActivity(intent);
                    } else {
                        Toast.makeText(DetailsActitity_five.this, "Google maps not installed", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // The stack trace goes to the log before the toast, so the cause can still be
                    // found.
                    e.printStackTrace();
                    Toast.makeText(DetailsActitity_five.this, "Map loading failed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The views are looked up once here and stored in fields, because the branch code at the
        // end of onCreate writes to them.
        this.networkProviderIcon = (ImageView) findViewById(R.id.network_provider);
        this.networkNameText = (TextView) findViewById(R.id.network);
        this.networkDetailText = (TextView) findViewById(R.id.network2);
        this.locationText = (TextView) findViewById(R.id.location);
        // Marking the view as selected lets a TextView whose layout uses marquee ellipsizing
        // scroll its text. Without it, long region labels stay cut off.
        this.locationText.setSelected(true);
        // Built with the application context, so the helper does not hold a reference to this
        // activity.
        this.dbHelper = new DbHelper(getApplicationContext());
        // createDatabase runs before openDatabase, and both run before getNumberDetails is called
        // further down in this method.
        this.dbHelper.createDatabase();
        this.dbHelper.openDatabase();
        this.drawerLayout = (DrawerLayout) findViewById(R.id.mDrawerlayout);
        this.menuToggle = (ImageView) findViewById(R.id.mToggle);
        TextView textView = (TextView) findViewById(R.id.mHeaderName);
        // Selected for the same marquee reason as locationText. The view is not kept in a field
        // because nothing later in onCreate changes it.
        textView.setSelected(true);
        this.menuToggle.setOnClickListener(new View.OnClickListener() {
            // Each tap flips the left drawer between open and closed.
            public void onClick(View view) {
                if (DetailsActitity_five.this.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    DetailsActitity_five.this.drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    DetailsActitity_five.this.drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });
        findViewById(R.id.llrateapp).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Every drawer item closes the drawer first, so it is not still open when the user
                // comes back from the action.
                DetailsActitity_five.this.drawerLayout.closeDrawers();
                // Rating is handed to AppActions with this activity as the context.
                AppActions.rateApp(DetailsActitity_five.this);
            }
        });
        findViewById(R.id.llshareapp).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DetailsActitity_five.this.drawerLayout.closeDrawers();
                // Sharing is handed to AppActions in the same way as rating.
                AppActions.shareApp(DetailsActitity_five.this);
            }
        });
        findViewById(R.id.llpolicy).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The drawer is closed before the policy dialog is built, so the dialog sits over
                // the plain screen.
                DetailsActitity_five.this.drawerLayout.closeDrawers();
                // A new dialog is built on every tap. It is cancelable, so the back key dismisses
                // it, and the home area hands the dialog to DismissClickListener.
                Dialog dialog = new Dialog(DetailsActitity_five.this);
                dialog.setContentView(R.layout.privacy_policy);
                dialog.setCancelable(true);
                // ViewHelper.findDialogView is called with 0, the dialog's window, the dialog and
                // the id of the web view inside the privacy_policy layout.
                WebView webView = (WebView) ViewHelper.findDialogView(0, dialog.getWindow(), dialog, R.id.mWebview);
                webView.loadUrl("https://pages.example/notice.html");
                // SettingWebClient is built with this activity and attached as the web view's
                // client.
                webView.setWebViewClient(new SettingWebClient(DetailsActitity_five.this));
                // JavaScript is turned on for this web view only. The flag is set after loadUrl in
                // this order.
                webView.getSettings().setJavaScriptEnabled(true);
                ((RelativeLayout) dialog.findViewById(R.id.home)).setOnClickListener(new DismissClickListener(DetailsActitity_five.this, dialog));
                // Each tap shows a new dialog. Earlier instances are not kept anywhere.
                dialog.show();
            }
        });
        findViewById(R.id.llhomeapp).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DetailsActitity_five.this.drawerLayout.closeDrawers();
                // The home action targets Activity_start_five with the boolean extra
                // my_boolean_key set to true on every tap.
                Intent intent = new Intent(DetailsActitity_five.this, Activity_start_five.class);
                intent.putExtra("my_boolean_key", true);
                // Launched through AppActions.openScreen rather than a direct startActivity call.
                AppActions.openScreen(DetailsActitity_five.this, intent);
            }
        });
        // The lookup key comes from static fields of another activity, not from this activity's
        // intent. Whatever those fields hold when this screen is created decides the result.
        this.numberCursor = this.dbHelper.getNumberDetails(NumberlocakerActivity_five.phoneNumber, NumberlocakerActivity_five.countryCode);
        // One try wraps the whole branch selection. A null countryCode, a null stored column value
        // compared with equalsIgnoreCase, or any other exception shows "Network not found" and
        // leaves the views as far as they were filled.
        try {
            // Country codes are digit strings, so the case-insensitive comparison acts like plain
            // equals. Codes not matched by any branch leave every view as the layout defined it.
            if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("91")) {
                // Only code 91 shows an alert when the lookup returns nothing. The other codes
                // fall back to the notavailable icon instead.
                if (this.numberCursor.getCount() > 0) {
                    // With rows present but phoneNumber null, the first fixed icon and both labels
                    // are set and the method returns at once. The cursor is not read, and
                    // locationText keeps its layout text.
                    if (NumberlocakerActivity_five.phoneNumber == null) {
                        this.networkProviderIcon.setImageResource(R.drawable.ideaa);
                        this.networkNameText.setText("Idea");
                        this.networkDetailText.setText("Idea");
                        return;
                    } else {
                        // A fresh cursor is positioned before the first row, so getString would
                        // throw without this move.
                        this.numberCursor.moveToFirst();
                        // Column 3 is tested against each operator string in order, and the first
                        // match sets the icon and both labels. The displayed label can differ from
                        // the stored value, for example a shortened name without the technology
                        // suffix.
                        if (this.numberCursor.getString(3).equalsIgnoreCase("idea")) {
                            this.networkProviderIcon.setImageResource(R.drawable.ideaa);
                            this.networkNameText.setText("Idea");
                            this.networkDetailText.setText("Idea");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("airtel")) {
                            this.networkProviderIcon.setImageResource(R.drawable.airtel_trans);
                            this.networkNameText.setText("Airtel");
                            this.networkDetailText.setText("Airtel");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("voda_icon")) {
                            this.networkProviderIcon.setImageResource(R.drawable.voda_icon);
                            // For this stored value the label shows the stored string itself
                            // rather than a display name.
                            this.networkNameText.setText("voda_icon");
                            this.networkDetailText.setText("voda_icon");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("aircel")) {
                            this.networkProviderIcon.setImageResource(R.drawable.aircell);
                            this.networkNameText.setText("Aircel");
                            this.networkDetailText.setText("Aircel");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("RELIANCE CDMA")) {
                            // This stored value and the one tested further down with the GSM
                            // suffix show the same icon and the same shortened label.
                            this.networkProviderIcon.setImageResource(R.drawable.relliance);
                            this.networkNameText.setText("RELIANCE");
                            this.networkDetailText.setText("RELIANCE");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("CELLONE GSM")) {
                            this.networkProviderIcon.setImageResource(R.drawable.cellonee);
                            this.networkNameText.setText("CELLONE");
                            this.networkDetailText.setText("CELLONE");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("LOOP MOBILE")) {
                            this.networkProviderIcon.setImageResource(R.drawable.loopp);
                            this.networkNameText.setText("LOOP");
                            this.networkDetailText.setText("LOOP");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("TATA INDICOM")) {
                            this.networkProviderIcon.setImageResource(R.drawable.tataindicom);
                            this.networkNameText.setText("TATA INDICOM");
                            this.networkDetailText.setText("TATA INDICOM");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("DATACOM")) {
                            this.networkProviderIcon.setImageResource(R.drawable.datacomm);
                            // This stored value shows the same label as a later branch but a
                            // different icon, so two stored values read the same on screen.
                            this.networkNameText.setText("TATA DOCOMO");
                            this.networkDetailText.setText("TATA DOCOMO");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("ETISALAT")) {
                            this.networkProviderIcon.setImageResource(R.drawable.etisalat);
                            this.networkNameText.setText("ETISALAT");
                            this.networkDetailText.setText("ETISALAT");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("DOLPHIN")) {
                            this.networkProviderIcon.setImageResource(R.drawable.dolphin);
                            this.networkNameText.setText("DOLPHIN");
                            this.networkDetailText.setText("DOLPHIN");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("RELIANCE GSM")) {
                            this.networkProviderIcon.setImageResource(R.drawable.relliance);
                            this.networkNameText.setText("RELIANCE");
                            this.networkDetailText.setText("RELIANCE");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("UNINOR")) {
                            this.networkProviderIcon.setImageResource(R.drawable.telenor);
                            this.networkNameText.setText("TELENOR");
                            this.networkDetailText.setText("TELENOR");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("S TEL")) {
                            this.networkProviderIcon.setImageResource(R.drawable.stell);
                            this.networkNameText.setText("S TEL");
                            this.networkDetailText.setText("S TEL");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("MTS CDMA")) {
                            this.networkProviderIcon.setImageResource(R.drawable.mtss);
                            this.networkNameText.setText("MTS");
                            this.networkDetailText.setText("MTS");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("TATA DOCOMO")) {
                            this.networkProviderIcon.setImageResource(R.drawable.docomo);
                            this.networkNameText.setText("TATA DOCOMO");
                            this.networkDetailText.setText("TATA DOCOMO");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("CELLONE GSM")) {
                            this.networkProviderIcon.setImageResource(R.drawable.cellonee);
                            this.networkNameText.setText("CELLONE");
                            this.networkDetailText.setText("CELLONE");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("PING CDMA")) {
                            this.networkProviderIcon.setImageResource(R.drawable.ping);
                            this.networkNameText.setText("PING");
                            this.networkDetailText.setText("PING");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("SPICE")) {
                            this.networkProviderIcon.setImageResource(R.drawable.spice);
                            this.networkNameText.setText("SPICE");
                            this.networkDetailText.setText("SPICE");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("T24 (BIG BAZAAR)")) {
                            // The label keeps the parenthesised part exactly as stored.
                            this.networkProviderIcon.setImageResource(R.drawable.t24);
                            this.networkNameText.setText("T24 (BIG BAZAAR)");
                            this.networkDetailText.setText("T24 (BIG BAZAAR)");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("VIRGIN MOBILE GSM")) {
                            this.networkProviderIcon.setImageResource(R.drawable.virginn);
                            this.networkNameText.setText("VIRGIN MOBILE");
                            this.networkDetailText.setText("VIRGIN MOBILE");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("WIND")) {
                            // Operator strings from other countries are also tested in this chain,
                            // so a code 91 lookup whose row holds one of them still gets a
                            // matching icon and label.
                            this.networkProviderIcon.setImageResource(R.drawable.wind);
                            this.networkNameText.setText("WIND");
                            this.networkDetailText.setText("WIND");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("H3G")) {
                            this.networkProviderIcon.setImageResource(R.drawable.h3g);
                            this.networkNameText.setText("H3G");
                            this.networkDetailText.setText("H3G");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("Mobilink")) {
                            this.networkProviderIcon.setImageResource(R.drawable.mobilink);
                            this.networkNameText.setText("Mobilink");
                            this.networkDetailText.setText("Mobilink");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("Zong")) {
                            this.networkProviderIcon.setImageResource(R.drawable.zong);
                            this.networkNameText.setText("Zong");
                            this.networkDetailText.setText("Zong");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("SCOM")) {
                            this.networkProviderIcon.setImageResource(R.drawable.scom);
                            this.networkNameText.setText("SCOM");
                            this.networkDetailText.setText("SCOM");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("Isle of Man")) {
                            this.networkProviderIcon.setImageResource(R.drawable.ilse);
                            this.networkNameText.setText("Isle of Man");
                            this.networkDetailText.setText("Isle of Man");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("Comcel")) {
                            this.networkProviderIcon.setImageResource(R.drawable.comcel);
                            this.networkNameText.setText("Comcel");
                            this.networkDetailText.setText("Comcel");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("DiGi")) {
                            this.networkProviderIcon.setImageResource(R.drawable.digi);
                            this.networkNameText.setText("DiGi");
                            this.networkDetailText.setText("DiGi");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("RighTel")) {
                            this.networkProviderIcon.setImageResource(R.drawable.rightel);
                            this.networkNameText.setText("RighTel");
                            this.networkDetailText.setText("RighTel");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("MTN Irancell")) {
                            this.networkProviderIcon.setImageResource(R.drawable.irn);
                            this.networkNameText.setText("MTN Irancell");
                            this.networkDetailText.setText("MTN Irancell");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("AT&T")) {
                            this.networkProviderIcon.setImageResource(R.drawable.att);
                            this.networkNameText.setText("AT&T");
                            this.networkDetailText.setText("AT&T");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("Verizon")) {
                            this.networkProviderIcon.setImageResource(R.drawable.verizon);
                            this.networkNameText.setText("Verizon");
                            this.networkDetailText.setText("Verizon");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("Verizon")) {
                            this.networkProviderIcon.setImageResource(R.drawable.verizon);
                            this.networkNameText.setText("Verizon");
                            this.networkDetailText.setText("Verizon");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("T-Mobile")) {
                            this.networkProviderIcon.setImageResource(R.drawable.tmobile);
                            this.networkNameText.setText("T-Mobile");
                            this.networkDetailText.setText("T-Mobile");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("E-Plus")) {
                            this.networkProviderIcon.setImageResource(R.drawable.eplus);
                            this.networkNameText.setText("E-Plus");
                            this.networkDetailText.setText("E-Plus");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("STC")) {
                            this.networkProviderIcon.setImageResource(R.drawable.stc);
                            this.networkNameText.setText("STC");
                            this.networkDetailText.setText("STC");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("Mobily")) {
                            this.networkProviderIcon.setImageResource(R.drawable.mobily);
                            this.networkNameText.setText("Mobily");
                            this.networkDetailText.setText("Mobily");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("Zain")) {
                            this.networkProviderIcon.setImageResource(R.drawable.zain);
                            this.networkNameText.setText("Zain");
                            this.networkDetailText.setText("Zain");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("Visafone")) {
                            this.networkProviderIcon.setImageResource(R.drawable.visafone);
                            this.networkNameText.setText("Visafone");
                            this.networkDetailText.setText("Visafone");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("China Unicom")) {
                            this.networkProviderIcon.setImageResource(R.drawable.chinaunicom);
                            this.networkNameText.setText("China Unicom");
                            this.networkDetailText.setText("China Unicom");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("Telkom Mobile")) {
                            this.networkProviderIcon.setImageResource(R.drawable.telcom);
                            this.networkNameText.setText("Telkom Mobile");
                            this.networkDetailText.setText("Telkom Mobile");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("Natel D")) {
                            // This branch uses the same icon as the branch above, with its own
                            // label.
                            this.networkProviderIcon.setImageResource(R.drawable.telcom);
                            this.networkNameText.setText("Natel D");
                            this.networkDetailText.setText("Natel D");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("Matrix")) {
                            this.networkProviderIcon.setImageResource(R.drawable.matrix);
                            this.networkNameText.setText("Matrix");
                            this.networkDetailText.setText("Matrix");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("MTN")) {
                            // Uses the icon drawable also used for another stored value above,
                            // with its own label.
                            this.networkProviderIcon.setImageResource(R.drawable.irn);
                            this.networkNameText.setText("MTN");
                            this.networkDetailText.setText("MTN");
                        } else if (this.numberCursor.getString(3).equalsIgnoreCase("Net One")) {
                            this.networkProviderIcon.setImageResource(R.drawable.netone);
                            this.networkNameText.setText("Net One");
                            this.networkDetailText.setText("Net One");
                        } else {
                            // Any column 3 value not listed above shows the notavailable icon with
                            // "Not Available" in both labels.
                            this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                            this.networkNameText.setText("Not Available");
                            this.networkDetailText.setText("Not Available");
                        }
                    }
                    // Reached after any match or the default, so code 91 with a valid row always
                    // shows column 4 as the region.
                    this.locationText.setText(this.numberCursor.getString(4));
                    // Returning here skips the invalid-number alert below, which only runs when
                    // the cursor has no rows.
                    return;
                }
                // Code 91 with no rows: the alert's only button finishes the activity through
                // dismissDialog, so the user goes back to the previous screen.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Location");
                builder.setMessage("Please enter a Valid mobile number");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Delegates to dismissDialog so that cancelling and finishing happen in
                        // that order.
                        DetailsActitity_five.this.dismissDialog(dialogInterface);
                    }
                });
                builder.create().show();
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("92")) {
                // For code 92 the fixed country label is final: column 4 is never shown.
                this.locationText.setText("Pakisthan");
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    // Three stored values get their own icons. Anything else, and an empty cursor,
                    // shows notavailable.
                    if (this.numberCursor.getString(3).equalsIgnoreCase("Mobilink")) {
                        this.networkProviderIcon.setImageResource(R.drawable.mobilink);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("Zong")) {
                        this.networkProviderIcon.setImageResource(R.drawable.zong);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("SCOM")) {
                        this.networkProviderIcon.setImageResource(R.drawable.scom);
                    } else {
                        this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                    }
                } else {
                    this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                }
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("64")) {
                // The fixed label is final for this code as well.
                this.locationText.setText("New  Zealand");
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    // Only this one value sets an icon. With rows whose column 3 holds anything
                    // else, the icon keeps the layout's image.
                    if (this.numberCursor.getString(3).equalsIgnoreCase("voda_icon")) {
                        this.networkProviderIcon.setImageResource(R.drawable.voda_icon);
                    }
                } else {
                    this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                }
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("60")) {
                // Fixed label, and as with code 64 a non-matching operator leaves the icon
                // unchanged.
                this.locationText.setText("Malaysia");
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    if (this.numberCursor.getString(3).equalsIgnoreCase("DiGi")) {
                        this.networkProviderIcon.setImageResource(R.drawable.digi);
                    }
                } else {
                    this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                }
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("57")) {
                // Fixed label, and only one operator value sets an icon.
                this.locationText.setText("Columbia");
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    if (this.numberCursor.getString(3).equalsIgnoreCase("Comcel")) {
                        this.networkProviderIcon.setImageResource(R.drawable.comcel);
                    }
                } else {
                    this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                }
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("44")) {
                // Fixed label, and only one operator value sets an icon.
                this.locationText.setText("United Kingdom");
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    if (this.numberCursor.getString(3).equalsIgnoreCase("Isle of Man")) {
                        this.networkProviderIcon.setImageResource(R.drawable.ilse);
                    }
                } else {
                    this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                }
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("39")) {
                // The last branch whose fixed label is never replaced by column 4.
                this.locationText.setText("Italy");
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    if (this.numberCursor.getString(3).equalsIgnoreCase("WIND")) {
                        this.networkProviderIcon.setImageResource(R.drawable.wind);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("TIM")) {
                        // This stored value is matched but still shows the notavailable icon. An
                        // unmatched value leaves the layout's image instead.
                        this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("voda_icon")) {
                        this.networkProviderIcon.setImageResource(R.drawable.voda_icon);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("H3G")) {
                        this.networkProviderIcon.setImageResource(R.drawable.h3g);
                    }
                } else {
                    this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                }
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("98")) {
                // From this code on, the fixed country label is only a fallback. If rows exist it
                // is replaced by column 4, so a row whose column 4 reads Iran ends up showing that
                // text.
                this.locationText.setText("Iran");
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    if (this.numberCursor.getString(3).equalsIgnoreCase("RighTel")) {
                        this.networkProviderIcon.setImageResource(R.drawable.rightel);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("MTN Irancell")) {
                        this.networkProviderIcon.setImageResource(R.drawable.irn);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("SCOM")) {
                        this.networkProviderIcon.setImageResource(R.drawable.scom);
                    } else {
                        this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                    }
                } else {
                    this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                }
                // The cursor already sits on the first row from the move above, so column 4 can be
                // read without moving it again.
                if (this.numberCursor.getCount() > 0) {
                    this.locationText.setText(this.numberCursor.getString(4));
                }
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("1")) {
                // Code 1 follows the same pattern: a fixed label, two recognised operators, then
                // column 4 if rows exist.
                this.locationText.setText("USA");
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    if (this.numberCursor.getString(3).equalsIgnoreCase("AT&T")) {
                        this.networkProviderIcon.setImageResource(R.drawable.att);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("Verizon")) {
                        this.networkProviderIcon.setImageResource(R.drawable.verizon);
                    } else {
                        this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                    }
                } else {
                    this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                }
                if (this.numberCursor.getCount() > 0) {
                    this.locationText.setText(this.numberCursor.getString(4));
                }
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("49")) {
                // Two recognised operator values, with notavailable for anything else.
                this.locationText.setText("Germany");
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    if (this.numberCursor.getString(3).equalsIgnoreCase("T-Mobile")) {
                        this.networkProviderIcon.setImageResource(R.drawable.tmobile);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("E-Plus")) {
                        this.networkProviderIcon.setImageResource(R.drawable.eplus);
                    } else {
                        this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                    }
                } else {
                    this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                }
                if (this.numberCursor.getCount() > 0) {
                    this.locationText.setText(this.numberCursor.getString(4));
                }
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("81")) {
                this.locationText.setText("Japan");
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    // Two recognised values. One of them reuses an icon that the code 91 chain
                    // uses for a different stored value.
                    if (this.numberCursor.getString(3).equalsIgnoreCase("NTT DOCOMO")) {
                        this.networkProviderIcon.setImageResource(R.drawable.docomo);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("voda_icon")) {
                        this.networkProviderIcon.setImageResource(R.drawable.voda_icon);
                    } else {
                        this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                    }
                } else {
                    this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                }
                if (this.numberCursor.getCount() > 0) {
                    this.locationText.setText(this.numberCursor.getString(4));
                }
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("966")) {
                // The fixed label keeps a trailing space. It is replaced by column 4 whenever rows
                // exist.
                this.locationText.setText("Saudi ");
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    if (this.numberCursor.getString(3).equalsIgnoreCase("STC")) {
                        this.networkProviderIcon.setImageResource(R.drawable.stc);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("Mobily")) {
                        this.networkProviderIcon.setImageResource(R.drawable.mobily);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("Zain")) {
                        this.networkProviderIcon.setImageResource(R.drawable.zain);
                    } else {
                        this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                    }
                } else {
                    this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                }
                if (this.numberCursor.getCount() > 0) {
                    this.locationText.setText(this.numberCursor.getString(4));
                }
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("61")) {
                // This branch recognises the same three operator values as the code 966 branch
                // above.
                this.locationText.setText("Australia");
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    if (this.numberCursor.getString(3).equalsIgnoreCase("STC")) {
                        this.networkProviderIcon.setImageResource(R.drawable.stc);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("Mobily")) {
                        this.networkProviderIcon.setImageResource(R.drawable.mobily);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("Zain")) {
                        this.networkProviderIcon.setImageResource(R.drawable.zain);
                    } else {
                        this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                    }
                } else {
                    this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                }
                if (this.numberCursor.getCount() > 0) {
                    this.locationText.setText(this.numberCursor.getString(4));
                }
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("234")) {
                this.locationText.setText("Nigeria");
                // Logs the row count for this code before any row is read.
                Log.d("Nigeria SIZE", "" + this.numberCursor.getCount());
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    // Logs column 3 of the first row before it is compared.
                    Log.d("details", this.numberCursor.getString(3));
                    // Matched case-insensitively, so this value and its lowercase form in the code
                    // 91 chain hit the same icon.
                    if (this.numberCursor.getString(3).equalsIgnoreCase("Airtel")) {
                        this.networkProviderIcon.setImageResource(R.drawable.airtel_trans);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("Visafone")) {
                        this.networkProviderIcon.setImageResource(R.drawable.visafone);
                    } else {
                        this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                    }
                } else {
                    this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                }
                if (this.numberCursor.getCount() > 0) {
                    this.locationText.setText(this.numberCursor.getString(4));
                }
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("86")) {
                // Only one recognised operator value. Everything else shows notavailable.
                this.locationText.setText("China");
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    if (this.numberCursor.getString(3).equalsIgnoreCase("China Unicom")) {
                        this.networkProviderIcon.setImageResource(R.drawable.chinaunicom);
                    } else {
                        this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                    }
                } else {
                    this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                }
                if (this.numberCursor.getCount() > 0) {
                    this.locationText.setText(this.numberCursor.getString(4));
                }
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("27")) {
                // Only one recognised operator value, whose icon is also used by another value in
                // the code 91 chain.
                this.locationText.setText("South Africa");
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    if (this.numberCursor.getString(3).equalsIgnoreCase("Telkom Mobile")) {
                        this.networkProviderIcon.setImageResource(R.drawable.telcom);
                    } else {
                        this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                    }
                } else {
                    this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                }
                if (this.numberCursor.getCount() > 0) {
                    this.locationText.setText(this.numberCursor.getString(4));
                }
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("94")) {
                // Two recognised values, both also used in the code 91 chain.
                this.locationText.setText("Sri Lanka");
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    if (this.numberCursor.getString(3).equalsIgnoreCase("Airtel")) {
                        this.networkProviderIcon.setImageResource(R.drawable.airtel_trans);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("voda_icon")) {
                        this.networkProviderIcon.setImageResource(R.drawable.voda_icon);
                    } else {
                        this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                    }
                } else {
                    this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                }
                if (this.numberCursor.getCount() > 0) {
                    this.locationText.setText(this.numberCursor.getString(4));
                }
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("41")) {
                this.locationText.setText("Switzerland");
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    // This stored value is matched but shows the notavailable icon, the same as
                    // the default.
                    if (this.numberCursor.getString(3).equalsIgnoreCase("Natel D")) {
                        this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("voda_icon")) {
                        this.networkProviderIcon.setImageResource(R.drawable.voda_icon);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("Zain")) {
                        this.networkProviderIcon.setImageResource(R.drawable.zain);
                    } else {
                        this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                    }
                } else {
                    this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                }
                if (this.numberCursor.getCount() > 0) {
                    this.locationText.setText(this.numberCursor.getString(4));
                }
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("66")) {
                // Same operator tests and results as the code 41 branch above.
                this.locationText.setText("Thailand");
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    if (this.numberCursor.getString(3).equalsIgnoreCase("Natel D")) {
                        this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("voda_icon")) {
                        this.networkProviderIcon.setImageResource(R.drawable.voda_icon);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("Zain")) {
                        this.networkProviderIcon.setImageResource(R.drawable.zain);
                    } else {
                        this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                    }
                } else {
                    this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                }
                if (this.numberCursor.getCount() > 0) {
                    this.locationText.setText(this.numberCursor.getString(4));
                }
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("852")) {
                this.locationText.setText("Hong Kong");
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    this.numberCursor.getString(3).equalsIgnoreCase("Natel D");
                }
                // Every code 852 lookup shows the notavailable icon, whether or not rows exist.
                // Only the region text depends on the cursor.
                this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                if (this.numberCursor.getCount() > 0) {
                    this.locationText.setText(this.numberCursor.getString(4));
                }
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("62")) {
                this.locationText.setText("Indonesia");
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    // The compared string ends in a space, so only a stored value with that
                    // trailing space gets this icon.
                    if (this.numberCursor.getString(3).equalsIgnoreCase("Matrix ")) {
                        this.networkProviderIcon.setImageResource(R.drawable.matrix);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("voda_icon")) {
                        this.networkProviderIcon.setImageResource(R.drawable.voda_icon);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("Zain")) {
                        this.networkProviderIcon.setImageResource(R.drawable.zain);
                    } else {
                        this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                    }
                } else {
                    this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                }
                if (this.numberCursor.getCount() > 0) {
                    this.locationText.setText(this.numberCursor.getString(4));
                }
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("48")) {
                // Same operator tests as the code 62 branch, including the trailing-space string.
                this.locationText.setText("Poland");
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    if (this.numberCursor.getString(3).equalsIgnoreCase("Matrix ")) {
                        this.networkProviderIcon.setImageResource(R.drawable.matrix);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("voda_icon")) {
                        this.networkProviderIcon.setImageResource(R.drawable.voda_icon);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("Zain")) {
                        this.networkProviderIcon.setImageResource(R.drawable.zain);
                    } else {
                        this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                    }
                } else {
                    this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                }
                if (this.numberCursor.getCount() > 0) {
                    this.locationText.setText(this.numberCursor.getString(4));
                }
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("34")) {
                // Same operator tests as the code 62 and 48 branches.
                this.locationText.setText("Spain");
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    if (this.numberCursor.getString(3).equalsIgnoreCase("Matrix ")) {
                        this.networkProviderIcon.setImageResource(R.drawable.matrix);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("voda_icon")) {
                        this.networkProviderIcon.setImageResource(R.drawable.voda_icon);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("Zain")) {
                        this.networkProviderIcon.setImageResource(R.drawable.zain);
                    } else {
                        this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                    }
                } else {
                    this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                }
                if (this.numberCursor.getCount() > 0) {
                    this.locationText.setText(this.numberCursor.getString(4));
                }
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("256")) {
                // The fixed label names a city and a country. Like the other later branches, it is
                // replaced by column 4 when rows exist.
                this.locationText.setText("Kampala,Uganda");
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    if (this.numberCursor.getString(3).equalsIgnoreCase("MTN")) {
                        // This stored value gets the icon used for a different stored value in the
                        // code 91 chain.
                        this.networkProviderIcon.setImageResource(R.drawable.mtss);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("voda_icon")) {
                        this.networkProviderIcon.setImageResource(R.drawable.voda_icon);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("Zain")) {
                        this.networkProviderIcon.setImageResource(R.drawable.zain);
                    } else {
                        this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                    }
                } else {
                    this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                }
                if (this.numberCursor.getCount() > 0) {
                    this.locationText.setText(this.numberCursor.getString(4));
                }
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("249")) {
                // Same operator tests and icons as the code 256 branch.
                this.locationText.setText("Sudan");
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    if (this.numberCursor.getString(3).equalsIgnoreCase("MTN")) {
                        this.networkProviderIcon.setImageResource(R.drawable.mtss);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("voda_icon")) {
                        this.networkProviderIcon.setImageResource(R.drawable.voda_icon);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("Zain")) {
                        this.networkProviderIcon.setImageResource(R.drawable.zain);
                    } else {
                        this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                    }
                } else {
                    this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                }
                if (this.numberCursor.getCount() > 0) {
                    this.locationText.setText(this.numberCursor.getString(4));
                }
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("263")) {
                // One operator value of its own, plus the two shared tests used by several nearby
                // branches.
                this.locationText.setText("Zimbabwe");
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    if (this.numberCursor.getString(3).equalsIgnoreCase("Net One")) {
                        this.networkProviderIcon.setImageResource(R.drawable.netone);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("voda_icon")) {
                        this.networkProviderIcon.setImageResource(R.drawable.voda_icon);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("Zain")) {
                        this.networkProviderIcon.setImageResource(R.drawable.zain);
                    } else {
                        this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                    }
                } else {
                    this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                }
                if (this.numberCursor.getCount() > 0) {
                    this.locationText.setText(this.numberCursor.getString(4));
                }
            } else if (NumberlocakerActivity_five.countryCode.equalsIgnoreCase("54")) {
                // The fixed label begins with a space and is shown that way when the cursor has no
                // rows.
                this.locationText.setText(" Buenos Aires,Argentina");
                if (this.numberCursor.getCount() > 0) {
                    this.numberCursor.moveToFirst();
                    if (this.numberCursor.getString(3).equalsIgnoreCase("Net One")) {
                        this.networkProviderIcon.setImageResource(R.drawable.netone);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("voda_icon")) {
                        this.networkProviderIcon.setImageResource(R.drawable.voda_icon);
                    } else if (this.numberCursor.getString(3).equalsIgnoreCase("Zain")) {
                        this.networkProviderIcon.setImageResource(R.drawable.zain);
                    } else {
                        this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                    }
                } else {
                    this.networkProviderIcon.setImageResource(R.drawable.notavailable);
                }
                if (this.numberCursor.getCount() > 0) {
                    this.locationText.setText(this.numberCursor.getString(4));
                }
            }
        } catch (Exception e) {
            // The trace is logged and the toast raised with the application context. Views filled
            // before the exception keep their values.
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Network not found", Toast.LENGTH_SHORT).show();
        }
    }

    // The lookup's cursor and database stay open while the screen shows them; leaving closes them.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cursor is closed before the helper that produced it. This releases the cursor while
        // its database is still open.
        this.numberCursor.close();
        // Closing the helper last ends the database use that began with createDatabase and
        // openDatabase in onCreate.
        this.dbHelper.close();
    }

    /**
     * The one place that reaches the platform's default back handling. The three public static
     * helpers all route through it.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
