/*
 * Static helpers that start other apps or screens: a store page for rating, a chooser for sharing
 * the store link, and a plain screen start. Both store addresses are built from the running app's
 * package name, so they need no configuration.
 */
package app.helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The drawer's shared actions: rate and share the app, and open a screen. */
public class AppActions {

    public static void rateApp(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // The market scheme opens a store app directly; only when nothing handles it does the
            // catch fall back to the web address.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // No store app answers the market link: the store's web page opens instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser asks the user for the target app each time instead of using a remembered
        // default.
        activity.startActivity(Intent.createChooser(intent, "Share app"));
    }

    public static void openScreen(Context context, Intent intent) {
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK or the
        // platform throws. An Activity starts without the flag, so the new screen joins its task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
