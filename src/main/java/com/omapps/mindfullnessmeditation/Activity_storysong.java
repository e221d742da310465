/*
 * Shows the song chosen last, reading its title and subtitle from the static AppState fields
 * rather than from the intent. It plays one raw audio resource through a MediaPlayer that the play
 * button toggles, and it shows the shared interstitial if one is loaded. The player is released
 * when the screen is destroyed.
 */
package com.omapps.mindfullnessmeditation;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.PlayPauseClickListener;

/**
 * The story screen: the chosen song's title and subtitle, and a player of its audio.
 */
public class Activity_storysong extends AppCompatActivity {

	public boolean isActive;
	/**
	 * These fields are public; tests read the player and the button directly.
	 */
	public MediaPlayer mediaPlayer;
	public ImageButton playButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_storysong);
		((TextView) findViewById(R.id.story_title)).setText(AppState.songTitle);
		((TextView) findViewById(R.id.story_subtitle)).setText(AppState.songSubtitle);

		// Every song plays the one placeholder recording.
		mediaPlayer = MediaPlayer.create(this, R.raw.song);
		playButton = findViewById(R.id.play_button);
		playButton.setOnClickListener(new PlayPauseClickListener(this));

		// The null check covers this screen being started before MainActivity has created the ad.
		if (AppState.interstitialAd != null && AppState.interstitialAd.isAdLoaded()) {
			AppState.interstitialAd.show();
		}
	}

	@Override
	protected void onDestroy() {
		// The player is released before super.onDestroy(), so the player must not be touched after
		// this point.
		mediaPlayer.release();
		super.onDestroy();
	}
}
