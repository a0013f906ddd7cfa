/*
 * Plays the stream or file at the channelLink extra in a VideoView with a MediaController.
 */
package com.pelvorix.sports.provider;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.VideoView;

public class VideosActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);

        VideoView videoView = (VideoView) findViewById(R.id.videoView);
        MediaController mediaController = new MediaController(this);
        // Anchoring the controller to the VideoView places its playback controls over that view.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        // VideoView records the request to start and begins playback once the media is prepared,
        // so start may be called right after the URI is set.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("channelLink")));
        videoView.start();
    }
}
