/*
 * Reads an integer setting stored as text in the default shared preferences.
 */
package app.location.ui;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceIntReader {
    public Context context;

    public PreferenceIntReader(Context ctx) {
        this.context = ctx;
    }

    public int getPreferenceInt(String key) {
        // A missing key reads as "0", and "2.9" truncates to 2.
        return (int) Double.parseDouble(PreferenceManager.getDefaultSharedPreferences(this.context).getString(key, "0"));
    }
}
