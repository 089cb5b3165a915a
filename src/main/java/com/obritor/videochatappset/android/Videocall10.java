/*
 * Shows a single remote video as a full-screen call: a "Connecting..." dialog covers the wait
 * until the stream is prepared, and then playback starts. The end-call button and the end of the
 * stream both open Activity3 and then show the interstitial that onCreate loaded, if it is ready.
 * Back presses try the same ad first.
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

public class Videocall10 extends AppCompatActivity {

    private final String TAG = "MainActivity";
    private ProgressDialog progressDialog;
    ImageView callbutton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videocall10);
        getSupportActionBar().hide();
        // Replaces the shared AdsHelper ad with one bound to this screen, ready for the
        // end-of-call and back handlers.
        AdsHelper.loadintertitial(Videocall10.this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        VideoView videocall10 = findViewById(R.id.videocall10);

        videocall10.setVideoPath("https://drive.google.com/uc?export=download&id=1FiejeHrJFShmGXl_xt62KCjjUzgUZLZn");
        // VideoView only records the request here; actual playback waits for preparation, and
        // onPrepared starts it again.
        videocall10.start();
        // The user cannot cancel this dialog, so it stays until the prepared or error listener
        // dismisses it.
        progressDialog = ProgressDialog.show(Videocall10.this, "", "Connecting...", true);

        videocall10.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                progressDialog.dismiss();
                videocall10.start();
            }
        });
        // false keeps VideoView's own error alert, whose OK runs the completion listener below.
        videocall10.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                progressDialog.dismiss();
                return false;
            }
        });
        videocall10.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Intent myIntent = new Intent(Videocall10.this, Activity3.class);
                Toast.makeText(getApplicationContext(), "Stream has been Ended!", Toast.LENGTH_SHORT).show();
                startActivity(myIntent);
                AdsHelper.showIntertitial(Videocall10.this);
            }
        });
        callbutton = findViewById(R.id.callend);
        // Ending the call early takes the same path as the stream ending, but without the toast.
        callbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(Videocall10.this,Activity3.class);
                startActivity(myIntent);
                AdsHelper.showIntertitial(Videocall10.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Shown before the default back handling closes this screen.
        AdsHelper.showIntertitial(Videocall10.this);
        super.onBackPressed();
    }
}
