/*
 * Opens numbers.db through SQLiteOpenHelper and fills it from the numbers.txt asset, line by line,
 * the first time the file is created. Call order matters: createDatabase triggers the build, and
 * openDatabase must run before getNumberDetails, because the database field is null until then.
 * With version 1 and an empty onUpgrade, the table is not rebuilt once it exists.
 */
package com.app.common.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The number-prefix database. It is built once from the asset numbers.txt: its first line is the
 * table's schema, every other line a row "country_code|prefix|network|region". Columns 3 and 4 of
 * a row are the network name and the region.
 */
public class DbHelper extends SQLiteOpenHelper {

    private final Context context;
    private SQLiteDatabase database;

    public DbHelper(Context context) {
        super(context, "numbers.db", null, 1);
        this.context = context;
    }

    /** Builds the database from the asset if it does not exist yet. */
    public void createDatabase() {
        getWritableDatabase();
    }

    public void openDatabase() {
        database = getReadableDatabase();
    }

    /** The rows for a four-digit prefix in a country, country code without the plus. */
    public Cursor getNumberDetails(String prefix, String countryCode) {
        // Both values are bound as arguments, so a prefix such as 98'7 is compared as plain text
        // rather than read as SQL.
        return database.rawQuery("SELECT * FROM numbers WHERE prefix = ? AND country_code = ?",
                new String[]{prefix, countryCode});
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("numbers.txt"), StandardCharsets.UTF_8))) {
            // The first line runs as raw SQL, so it must create the numbers table before any
            // insert below runs.
            db.execSQL(reader.readLine());
            String line;
            while ((line = reader.readLine()) != null) {
                db.execSQL("INSERT INTO numbers (country_code, prefix, network, region) VALUES (?, ?, ?, ?)",
                        line.split("\\|", -1));
            }
        } catch (IOException e) {
            // The exception leaves onCreate, so the helper's surrounding transaction is not
            // committed and the build is tried again on the next open.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
