/*
 * Full-screen activity that plays a camera video through a VideoView, taking its path from the
 * EXTRA_VIDEO_URL intent extra after hiding the action bar.
 */
package com.norvetia.camera;

import android.os.Bundle;
import android.widget.VideoView;

import com.norvetia.mobile.th.R;

import navigation.ui.QiActivity;

public class CamVideoPlaybackActivity extends QiActivity {

	/**
	 * Key under which callers put the video path string into the launching intent's extras.
	 */
	public static final String EXTRA_VIDEO_URL = "com.norvetia.camera.CamVideoPlaybackActivity.EXTRA_VIDEO_URL";
	VideoView videoView;
	String videoUrl;

	@Override
	protected final void onLayoutReady() {
	}

	@Override
	public void onDownloadComplete(int procedureNumber) {
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();
		setContentView(R.layout.activity_cam_video_playback);
		videoView = (VideoView) findViewById(R.id.videoPlayer);
		Bundle extras = getIntent().getExtras();
		if (extras != null && extras.containsKey(EXTRA_VIDEO_URL)) {
			videoUrl = extras.getString(EXTRA_VIDEO_URL);
		}
		// The listeners are attached before setVideoPath, so they are in place when preparation
		// starts.
		videoView.setOnCompletionListener(new VideoCompletionListener(this));
		videoView.setOnErrorListener(new VideoErrorListener(this));
		videoView.setOnPreparedListener(new VideoPreparedListener(this));
		videoView.setVideoPath(videoUrl);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Playback starts here, after onCreate has set the path, and starts again each time the
		// activity returns to the foreground.
		videoView.start();
	}
}
