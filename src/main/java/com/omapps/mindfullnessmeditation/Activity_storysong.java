package com.omapps.mindfullnessmeditation;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.PlayPauseClickListener;

import b.r.v;

/**
 * The story screen: the chosen song's title and subtitle, and a player of its audio.
 */
public class Activity_storysong extends AppCompatActivity {

	public boolean isActive;
	public MediaPlayer mediaPlayer;
	public ImageButton playButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_storysong);
		((TextView) findViewById(R.id.story_title)).setText(v.g);
		((TextView) findViewById(R.id.story_subtitle)).setText(v.h);

		// Every song plays the one placeholder recording.
		mediaPlayer = MediaPlayer.create(this, R.raw.song);
		playButton = findViewById(R.id.play_button);
		playButton.setOnClickListener(new PlayPauseClickListener(this));

		if (v.f != null && v.f.isAdLoaded()) {
			v.f.show();
		}
	}

	@Override
	protected void onDestroy() {
		mediaPlayer.release();
		super.onDestroy();
	}
}
