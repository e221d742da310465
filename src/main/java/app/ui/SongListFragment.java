/*
 * Shows the songs of one category in a vertical list. When its view is created, it reads every
 * matching row from the database table into Song objects, then hands them to a SongAdapter on the
 * RecyclerView. The category comes from the fragment's arguments, and the fragment is retained, so
 * its fields survive configuration changes.
 */
package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHelper;

import com.omapps.mindfullnessmeditation.R;

import java.util.ArrayList;
import java.util.List;

public class SongListFragment extends Fragment {

	public DatabaseHelper database;
	public RecyclerView recyclerView;
	public SongAdapter adapter;
	public List<Song> songs = new ArrayList<>();
	/**
	 * The list's item view cache size is set from this list's size.
	 */
	public List<Song> cachedSongs = new ArrayList<>();
	public String category;

	/**
	 * The system uses this no-argument constructor when it recreates the fragment; the category
	 * then comes back from the arguments in onCreate.
	 */
	public SongListFragment() {
	}

	public SongListFragment(String type, int position, String category) {
		this.category = category;
		Bundle arguments = new Bundle();
		arguments.putString("category", category);
		setArguments(arguments);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments outlive the process, so a fragment the system restores keeps its category.
		category = getArguments().getString("category");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Because the instance is retained, songs and the other fields survive a configuration
		// change, which is why onViewCreated clears songs first.
		setRetainInstance(true);
		return inflater.inflate(R.layout.fragment_one, container, false);
	}

	@Override
	public void onViewCreated(View rootView, Bundle savedInstanceState) {

		recyclerView = rootView.findViewById(R.id.recylcerview);
		database = new DatabaseHelper(getActivity());
		// Clearing first stops a recreated view on a retained instance from adding the rows a
		// second time.
		songs.clear();
		List<Song> songList = new ArrayList<Song>();
		String selectQuery = "SELECT * FROM 'hiiiii' where type=? ";

        SQLiteDatabase sqldb = database.getReadableDatabase();
		// String.valueOf turns a null category into the text "null", so a fragment with no
		// category matches only rows whose type is "null".
		Cursor cursor = sqldb.rawQuery(selectQuery, new String[] {String.valueOf(category)});
		// If no rows match, moveToFirst returns false and the list stays empty.
		if (cursor.moveToFirst()) {
			do {

				Song song = new Song();
				// Column 1 holds the title and column 2 the subtitle, counted from 0 in the
				// table's column order.
				song.title = cursor.getString(1);
				song.subtitle = cursor.getString(2);
				cursor.getString(3);
				songList.add(song);

			} while (cursor.moveToNext());
		}
		cursor.close();
		database.close();

		for (Song song: songList)	songs.add(song);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
		// The adapter keeps the songs list itself, not a copy, so songs and the adapter stay in
		// step.
		adapter = new SongAdapter(getActivity(), songs);
		recyclerView.setAdapter(adapter);
		recyclerView.setItemViewCacheSize(cachedSongs.size());
	}

}
