/*
 * Toggles playback in the song screen. Each click pauses or starts the activity's media player,
 * swaps the button icon, and flips the activity's isActive flag.
 */
package app.ui;

import android.view.View;

import com.omapps.mindfullnessmeditation.Activity_storysong;
import com.omapps.mindfullnessmeditation.R;

public class PlayPauseClickListener implements View.OnClickListener {

	public final Activity_storysong activity;

	public PlayPauseClickListener(Activity_storysong activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.isActive) {
			activity.mediaPlayer.pause();
			// The icon shows the next action, not the current state: play while paused and pause
			// while playing.
			activity.playButton.setImageResource(R.drawable.play_i);

		} else {
			activity.playButton.setImageResource(R.drawable.pause_i);
			activity.mediaPlayer.start();
		}

		// The flag is flipped only after the branch has run, so the branch tests the state from
		// before this click.
		activity.isActive = !activity.isActive;
	}

}
