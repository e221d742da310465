/*
 * Binds a list of Song objects to rows of a RecyclerView. Each row shows a title and gets a
 * SongClickListener that holds its position and song. The adapter keeps the same list reference it
 * was given, so changes to that list appear after the adapter is notified.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.omapps.mindfullnessmeditation.R;

import java.util.List;

public class SongAdapter extends RecyclerView.Adapter<SongAdapter.SongViewHolder> {

	public Context context;
	public List<Song> songs;

	public SongAdapter(FragmentActivity context, List<Song> songs) {
		this.context = context;
		this.songs = songs;
	}

	@Override
	public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflating with attachToRoot false lets the RecyclerView add the row itself.
		return new SongViewHolder(LayoutInflater.from(context).inflate(R.layout.song_item, parent, false));
	}

	@Override
	public void onBindViewHolder(SongViewHolder holder, int position) {
		Song song = songs.get(position);
		holder.title.setText(song.title);
		// The position is fixed when the row is bound. A row that is recycled gets a new listener
		// with its new position the next time it is bound.
		holder.itemView.setOnClickListener(new SongClickListener(this, position, song));
	}

	@Override
	public int getItemCount() {
		return songs.size();
	}

	public class SongViewHolder extends RecyclerView.ViewHolder {

		public TextView title;

		public SongViewHolder(View view) {
			super(view);
			title = view.findViewById(R.id.title);

		}

	}

}
