package me.garrevo.android.sdk.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Local SQLite queue of events waiting for upload, one JSON array per row. */
public class EventDatabase {

    private static SQLiteOpenHelper helper;

    public static boolean isInitialized() {
        return helper != null;
    }

    public static synchronized void initialize(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "garrevo_events.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, json TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static long insertEvent(String json) {
        ContentValues values = new ContentValues();
        values.put("json", json);
        return helper.getWritableDatabase().insert("events", null, values);
    }
}
