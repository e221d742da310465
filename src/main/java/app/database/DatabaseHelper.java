/*
 * Creates the songs database at version 1 and, only when the file is first created, seeds its one
 * table with three rows per category. For example, category "sleep" with i = 3 gives title "sleep
 * 3", subtitle "Part 3 of sleep" and audio "song".
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The songs database: table hiiiii holds each song's title, subtitle, audio and category (type).
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * The order matters: index i here is also page i and tab i in MainActivity, whose title, icon
	 * and tint arrays follow this order.
	 */
	public static final String[] CATEGORIES = {"meditation", "sleep", "relax"};

	public DatabaseHelper(Context context) {
		super(context, "songs.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE hiiiii (id INTEGER PRIMARY KEY, title TEXT, subtitle TEXT, audio TEXT, type TEXT)");
		// SQLiteOpenHelper runs onCreate only once per database file, so rows deleted later are
		// not seeded again.
		for (String category : CATEGORIES) {
			for (int i = 1; i <= 3; i++) {
				db.execSQL("INSERT INTO hiiiii (title, subtitle, audio, type) VALUES (?, ?, ?, ?)",
						new Object[] {category + " " + i, "Part " + i + " of " + category, "song", category});
			}
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
