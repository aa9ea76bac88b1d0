package me.garrevo.android.sdk.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import me.garrevo.android.sdk.core.event.StoredEvent;

import org.json.JSONArray;
import org.json.JSONException;

/** Local SQLite queue of events waiting for upload, one JSON array per row. */
public class EventDatabase {

    private static SQLiteOpenHelper helper;

    public static boolean isInitialized() {
        return helper != null;
    }

    /**
     * Any earlier helper is closed first, so re-initializing leaves only one open. The application
     * context is used so the helper holds no activity.
     */
    public static synchronized void initialize(Context context) {
        if (helper != null) {
            helper.close();
        }
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "garrevo_events.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // AUTOINCREMENT keeps ids rising and never reuses them. deleteEvents relies on
                // this to delete only what was read.
                db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, json TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * initialize must have run first. Returns the new row id, or -1 when the insert fails.
     */
    public static long insertEvent(String json) {
        ContentValues values = new ContentValues();
        values.put("json", json);
        return helper.getWritableDatabase().insert("events", null, values);
    }

    /** The oldest events, at most limit of them; each one's name is its array's name element. */
    public static List<StoredEvent> getEvents(int limit) throws JSONException {
        List<StoredEvent> events = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query("events", new String[]{"id", "json"},
                null, null, null, null, "id", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                String json = cursor.getString(1);
                events.add(new StoredEvent(cursor.getLong(0), new JSONArray(json).optString(2), json));
            }
        }
        return events;
    }

    /** Deletes the events up to and including the row lastId. */
    public static int deleteEvents(long lastId) {
        // Returns the number of rows deleted.
        return helper.getWritableDatabase().delete("events", "id <= ?", new String[]{String.valueOf(lastId)});
    }
}
