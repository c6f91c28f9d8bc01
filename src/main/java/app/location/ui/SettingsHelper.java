/*
 * Wraps a Context in a public field that stays writable after construction.
 */
package app.location.ui;

import android.content.Context;

/**
 * Holds the context of the compass screen that builds it.
 */
public class SettingsHelper {
    public Context context;

    public SettingsHelper(Context context) {
        this.context = context;
    }
}
