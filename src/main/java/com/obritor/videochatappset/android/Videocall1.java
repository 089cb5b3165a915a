/*
 * Plays one fixed remote video full screen as a call, with a "Connecting..." dialog until the
 * stream is prepared. Finishing the stream or pressing the end-call button returns to Activity3
 * and then tries to show the interstitial loaded in onCreate. Back presses try that ad before
 * leaving.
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

public class Videocall1 extends AppCompatActivity {

    private final String TAG = "MainActivity";
    private ProgressDialog progressDialog;
    ImageView callbutton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before the findViewById calls below, which look up views in
        // this layout.
        super.onCreate(savedInstanceState);setContentView(R.layout.activity_videocall1);
        AdsHelper.loadintertitial(Videocall1.this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getSupportActionBar().hide();
        VideoView videocall1 = findViewById(R.id.videocall1);

        videocall1.setVideoPath("https://drive.google.com/uc?export=download&id=1tuhwUz8ER-gfGkpYd8Ae30TbpxlPkOSE");
        // Called before preparation, start only records that playback is wanted; VideoView begins
        // playing once the stream is prepared.
        videocall1.start();
        // An indeterminate spinner the user cannot cancel; only the prepared or error listener
        // dismisses it.
        progressDialog = ProgressDialog.show(Videocall1.this, "", "Connecting...", true);

        videocall1.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                progressDialog.dismiss();
                videocall1.start();
            }
        });
        // false keeps VideoView's own error alert, whose OK runs the completion listener below.
        videocall1.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Dismissing here keeps the dialog from staying up when the stream never prepares.
                progressDialog.dismiss();
                return false;
            }
        });
        videocall1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // A new Activity3 is started each time, and this activity is not finished, so it
                // stays on the back stack.
                Intent myIntent = new Intent(Videocall1.this, Activity3.class);
                Toast.makeText(getApplicationContext(), "Stream has been Ended!", Toast.LENGTH_SHORT).show();
                startActivity(myIntent);
                AdsHelper.showIntertitial(Videocall1.this);
            }
        });
        callbutton = findViewById(R.id.callend);
        callbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(Videocall1.this,Activity3.class);

                startActivity(myIntent);
                AdsHelper.showIntertitial(Videocall1.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        AdsHelper.showIntertitial(Videocall1.this);
        super.onBackPressed();
    }
}
