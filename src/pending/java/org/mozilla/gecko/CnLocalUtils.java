/*
 * Counts named events in a private SQLite table and uploads the counts to a stats server at most
 * once per day. addRecord opens the database on demand and inserts or increments one row per name.
 * doDailyTrack compares the stored day number with today's, loads the tracking key from a Gecko
 * preference if it still holds its default, and then calls sendTrack. sendTrack sends one GET
 * request per row on a background thread and deletes each row the server accepts. When the whole
 * pass succeeds it stores today's day number, so later calls that day do nothing.
 */
package org.mozilla.gecko;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.mozilla.gecko.util.PrefUtils;

public final class CnLocalUtils {
    private static SQLiteDatabase db;
    private static SharedPreferences sPrefs = null;
    /**
     * One day in milliseconds (86,400,000); dividing epoch milliseconds by it gives a whole-day
     * number since the epoch.
     */
    private static int check_time_interval = 1000 * 60 * 60 * 24;
    /**
     * Default key: while the field still equals this value, doDailyTrack reads the real key from a
     * preference before uploading.
     */
    static String cmmanagerId = "000000";

    public static void doDailyTrack() {
        if (sPrefs == null) {
            sPrefs = PreferenceManager.getDefaultSharedPreferences(GeckoApplication.get().getApplicationContext());
        }
        String last_time_string = "0";
        // The stored value is a one-element set holding the last successful upload day; with no
        // set, "0" makes the first check pass.
        Set<String> set = PrefUtils.getStringSet(sPrefs, "last_record_time_string", null);
        if (set != null) {
            for (String s: set) {
                last_time_string = s;
                break;
            }
        }
        Long time_now = new Date().getTime();
        Integer day_time = Integer.parseInt(last_time_string);
        Integer now_day = (int)(time_now / check_time_interval);
        // For example, a stored "19000" against 1,641,686,400,000 ms (day 19001) gives 19000 <
        // 19001, so tracking runs; a second call the same day finds them equal and skips.
        boolean doTrack = day_time < now_day;
        if (doTrack) {
            if (!cmmanagerId.equals("000000")) {
                sendTrack();
            } else {
                // The lookup is asynchronous, so sendTrack runs from finish, after the key is set;
                // an empty value leaves the default key in place.
                PrefsHelper.getPref("extensions.cmmanager.cmmanagerId", new PrefsHelper.PrefHandlerBase() {
                    @Override public void prefValue(String pref, String value) {
                        if (!TextUtils.isEmpty(value)) {
                            cmmanagerId = value;
                        }
                    }

                    @Override public void finish() {
                        sendTrack();
                    }
                });
            }
        }
    }

    static void sendTrack() {
        // Nothing is recorded while the network is down, so the next doDailyTrack call tries
        // again. onPostExecute writes through sPrefs, so doDailyTrack must have set it first.
        if (GeckoAppShell.isNetworkLinkUp()) {
            new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Void... params) {
                    try {
                        checkDataBase();
                        if (db == null) { return false; }
                        Cursor c = db.rawQuery("SELECT * FROM cnDataTable", null);
                        try {
                            while (c.moveToNext()) {
                                int _id = c.getInt(c.getColumnIndex("_id"));
                                String name = c.getString(c.getColumnIndex("name"));
                                int count = c.getInt(c.getColumnIndex("count"));
                                Long now = new Date().getTime();

                                // send hit
                                String tracking_url = "http://stats.content.example/cnmobile-data.gif?"
                                        + "key=" + CnLocalUtils.cmmanagerId
                                        + "&name=" + URLEncoder.encode(name, "UTF-8")
                                        + "&count=" + count
                                        + "&t=" + now.intValue();
                                // Each row becomes its own request carrying the key, the
                                // URL-encoded name, its accumulated count and the current time as
                                // an int.
                                URL url = new URL(tracking_url);
                                HttpURLConnection connection = (HttpURLConnection)
                                        url.openConnection();
                                try {
                                    connection.setConnectTimeout(3000);
                                    connection.setReadTimeout(5000);
                                    connection.setDoInput(true);
                                    connection.setUseCaches(false);
                                    connection.connect();
                                    int status = connection.getResponseCode();
                                    // Only a 200 response removes the row; any other status keeps
                                    // it, so its count is sent again in a later upload.
                                    if (status == 200 && connection.getInputStream() != null) {
                                        // delete trackhit
                                        db.delete("cnDataTable", "_id == ?",
                                                new String[] { String.valueOf(_id) });
                                    }
                                } finally {
                                    connection.disconnect();
                                }
                            }
                        } finally {
                            c.close();
                        }
                        return true;
                    } catch (IOException e) {
                    } catch (Exception e) {
                    }
                    // Any exception ends the loop and reports failure, so the day is not recorded.
                    // Rows deleted before the failure stay deleted; the rest are retried later.
                    return false;
                }

                @Override
                public void onPostExecute(Boolean result) {
                    // Replaces the stored set with just today's day number, the value doDailyTrack
                    // compares against.
                    if (result) {
                        Long time_now = new Date().getTime();
                        Integer now_day = (int)(time_now / check_time_interval);
                        Set<String> date_set = new HashSet<String>();
                        date_set.add(String.valueOf(now_day));
                        SharedPreferences.Editor editor = sPrefs.edit();
                        PrefUtils.putStringSet(editor, "last_record_time_string", date_set).apply();
                    }
                }
            }.execute();
        }
    }

    /**
     * Opens cnData.db once per process and creates the table if it is missing; later calls return
     * at once because db is already set.
     */
    public static void checkDataBase() {
        if (db == null) {
            db = GeckoAppShell.getContext().openOrCreateDatabase(
                    "cnData.db", Context.MODE_PRIVATE, null);
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS cnDataTable ("
                  + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                  + "name TEXT NOT NULL,"
                  + "count INTEGER NOT NULL DEFAULT 0 "
                  + ");");
        }
    }

    /**
     * Increments the count for name, or inserts it with count 1; counts build up until sendTrack
     * uploads and deletes the row.
     */
    public static void addRecord(String name) {
        checkDataBase();
        if (db != null) {
            Cursor c = db.rawQuery("SELECT * FROM cnDataTable WHERE name == ?",
                    new String[] { name });
            if(c.getCount() <= 0) {
                db.execSQL("INSERT INTO cnDataTable VALUES (NULL, ?, ?)",
                        new Object[] { name, 1 });
                c.close();
            } else {
                // A row is inserted only when no row has the name, so this normally visits one
                // row; if several match, each is incremented.
                while (c.moveToNext()) {
                    int _id = c.getInt(c.getColumnIndex("_id"));
                    int count = c.getInt(c.getColumnIndex("count"));
                    count++;
                    ContentValues updateValues = new ContentValues();
                    updateValues.put("count", count);
                    db.update("cnDataTable", updateValues, "_id == ?", new String[] {String.valueOf(_id)});
                }
                c.close();
            }
        }
    }
}
