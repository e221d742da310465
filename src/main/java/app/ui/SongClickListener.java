/*
 * Opens the song screen for a tapped row. Before it starts the activity, it saves the row position
 * to default shared preferences under "addd" and puts the song's title and subtitle into
 * AppState's static fields. It then passes the same position as an "addd" intent extra.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.omapps.mindfullnessmeditation.Activity_storysong;
import com.omapps.mindfullnessmeditation.AppState;

public class SongClickListener implements View.OnClickListener {

	public final SongAdapter adapter;
	public final int position;
	public final Song song;

	public SongClickListener(SongAdapter adapter, int position, Song song) {
		this.adapter = adapter;
		this.position = position;
		this.song = song;
	}

	@Override
	public void onClick(View view) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(adapter.context);
		final SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("addd", position);
		// commit() writes synchronously, so the stored position is saved before the next activity
		// starts.
		editor.commit();

		// These static fields are how the title and subtitle reach the next screen; only the
		// position travels in the intent.
		AppState.songTitle = song.title;
		AppState.songSubtitle = song.subtitle;

		Intent intent = new Intent(adapter.context, Activity_storysong.class);
		intent.putExtra("addd", position);
		adapter.context.startActivity(intent);

	}

}
