/*
 * Plays the video whose address arrives in the launching Intent's "url" extra. It attaches a
 * MediaController for on-screen playback controls and closes the screen when the back image is
 * tapped.
 */
package com.ralbefen.ui.tab2.bean;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.ralbefen.R;

public class VideoPlayActivity extends AppCompatActivity {

    private VideoView video;
    private ImageView imgBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        initView();
    }

    private void initView() {
        video = (VideoView) findViewById(R.id.video);
        imgBack = (ImageView) findViewById(R.id.img_back);
        Intent intent=getIntent();
        // Uri.parse throws on null, so the activity must be started with a "url" extra.
        String url=intent.getStringExtra("url");


        video.setVideoURI(Uri.parse(url));
        //创建MediaController对象
        MediaController mediaController = new MediaController(this);
        //VideoView与MediaController建立关联
        video.setMediaController(mediaController);
        //让MediaController与VideoView建立关联
        mediaController.setMediaPlayer(video);
        // Playback begins as soon as setup ends, without waiting for the user to press play.
        video.start();

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}
