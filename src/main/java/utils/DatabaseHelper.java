/*
 * Stores the videos sheet in one SQLite table of videos.db. saveVideos wipes the table and inserts
 * each row's five cells as text, and getVideos reads them back into Video objects in the same
 * column order.
 */
package utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

import models.Video;

public class DatabaseHelper extends SQLiteOpenHelper {
	private final String table;

	public DatabaseHelper(Context context, String table) {
		super(context, "videos.db", null, 1);
		this.table = table;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The columns have no declared types, so every value keeps the string type it was inserted
		// with.
		db.execSQL("CREATE TABLE " + table + " (videoId, title, description, thumbnailUrl, categories)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	// Replaces the stored videos with the rows, a missing cell stored as empty.
	public void saveVideos(JSONArray rows) throws JSONException {
		SQLiteDatabase db = getWritableDatabase();
		// Clearing first makes the table mirror the latest sheet; an empty rows array leaves it
		// empty.
		db.delete(table, null, null);
		for (int i = 0; i < rows.length(); i++) {
			JSONArray row = rows.getJSONArray(i);
			db.execSQL("INSERT INTO " + table + " VALUES (?, ?, ?, ?, ?)",
					new Object[]{row.optString(0), row.optString(1), row.optString(2), row.optString(3), row.optString(4)});
		}
	}

	// Random order when random is true, else stored order.
	public ArrayList<Video> getVideos(boolean random) {
		ArrayList<Video> videos = new ArrayList<>();
		// rowid follows insertion order, which is the sheet's row order because the table is
		// cleared before each save; RANDOM() shuffles afresh on every query.
		try (Cursor cursor = getReadableDatabase().query(table, null, null, null, null, null, random ? "RANDOM()" : "rowid")) {
			while (cursor.moveToNext()) {
				videos.add(new Video(cursor.getString(0), cursor.getString(1), cursor.getString(2),
						cursor.getString(3), cursor.getString(4)));
			}
		}
		return videos;
	}
}
