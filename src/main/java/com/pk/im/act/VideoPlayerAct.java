package com.pk.im.act;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.pk.im.R;

/**
 * Plays the video at the "url" extra, with the system playback controls.
 */
public class VideoPlayerAct extends AppCompatActivity {

    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_video_player);
        videoView = findViewById(R.id.im_video_view);
        String url = getIntent().getStringExtra("url");
        videoView.setMediaController(new MediaController(this));
        if (url != null) {
            videoView.setVideoURI(Uri.parse(url));
            videoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
    }
}
