/*
 * Full-screen playback of one fixed remote video, presented as a call. A "Connecting..." dialog
 * the user cannot cancel shows until the stream is prepared or fails. The end of playback or the
 * end-call button opens Activity3 and then shows the interstitial loaded in onCreate when it is
 * ready. Back presses try that ad before leaving.
 */
package com.obritor.videochatappset.android;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

public class Videocall11 extends AppCompatActivity {

    private final String TAG = "MainActivity";
    private ProgressDialog progressDialog;
    ImageView callbutton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videocall11);
        getSupportActionBar().hide();
        // Each call screen reloads the shared ad, so the ad shown on leaving belongs to this
        // activity.
        AdsHelper.loadintertitial(Videocall11.this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        VideoView videocall11 = findViewById(R.id.videocall11);

        videocall11.setVideoPath("https://drive.google.com/uc?export=download&id=1HbdjMT3mtiZKWlPjDAQPybUJHuW0H9Lw");
        // Before preparation this only marks playback as wanted; the start in onPrepared covers
        // the prepared stream.
        videocall11.start();
        progressDialog = ProgressDialog.show(Videocall11.this, "", "Connecting...", true);
        videocall11.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                progressDialog.dismiss();
                videocall11.start();
            }
        });
        // false keeps VideoView's own error alert, whose OK runs the completion listener below.
        videocall11.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Without this dismiss the dialog would stay over the error alert.
                progressDialog.dismiss();
                return false;
            }
        });
        videocall11.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Intent myIntent = new Intent(Videocall11.this, Activity3.class);
                // Shown only on this path; the end-call button below opens Activity3 without it.
                Toast.makeText(getApplicationContext(), "Stream has been Ended!", Toast.LENGTH_SHORT).show();
                startActivity(myIntent);
                AdsHelper.showIntertitial(Videocall11.this);
            }
        });
        callbutton = findViewById(R.id.callend);
        callbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(Videocall11.this,Activity3.class);
                startActivity(myIntent);
                AdsHelper.showIntertitial(Videocall11.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Tried before the default back handling finishes the activity; if the ad isn't ready,
        // back proceeds without one.
        AdsHelper.showIntertitial(Videocall11.this);
        super.onBackPressed();
    }
}
