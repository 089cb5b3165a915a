/*
 * Presents one remote clip as a fake call in a full-screen VideoView, covering the loading time
 * with a "Connecting..." dialog until the player is prepared or reports an error. Being prepared
 * closes the dialog and lets playback go on. When playback ends, or the error alert is dismissed,
 * a toast appears and Activity3 opens. The end-call image goes to Activity3 right away, and back
 * returns to the previous screen. Each exit calls AdsHelper.showIntertitial, with loadintertitial
 * already called in onCreate.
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

public class Videocall6 extends AppCompatActivity {
    ImageView callbutton;
    private final String TAG = "MainActivity";
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videocall6);
        getSupportActionBar().hide();
        AdsHelper.loadintertitial(Videocall6.this);
        // Holds the screen on for as long as this window shows, since nothing is touched during
        // playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        final VideoView videocall6 = findViewById(R.id.videocall6);
        // VideoView prepares in the background and reports on the main thread after onCreate
        // completes, so the listeners registered after this line still get the callbacks.
        videocall6.setVideoPath("https://drive.google.com/uc?export=download&id=14a9BjFf0ERvzgXn_-60tjQBzEE85JXY2");
        // At this point the player is not prepared, so start() just marks playback as requested,
        // and VideoView honors it after preparation.
        videocall6.start();
        // This overload makes the dialog non-cancelable. It closes only in onPrepared or onError.
        progressDialog = ProgressDialog.show(Videocall6.this, "",
                "Connecting...", true);
        videocall6.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                progressDialog.dismiss();
                videocall6.start();
            }
        });
        // false keeps VideoView's own error alert, whose OK runs the completion listener below.
        videocall6.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                progressDialog.dismiss();
                return false;
            }
        });
        videocall6.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Called on full playback or once the error alert is dismissed. The activity is
                // left running underneath Activity3.
                Intent intent = new Intent(Videocall6.this, Activity3.class);
                Toast.makeText(getApplicationContext(), "Stream has been Ended!", Toast.LENGTH_SHORT).show();
                startActivity(intent);
                AdsHelper.showIntertitial(Videocall6.this);
            }
        });

        callbutton=findViewById(R.id.callend);

        callbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens Activity3 without the completion toast. This activity stays underneath it.
                startActivity(new Intent(Videocall6.this,Activity3.class));
                AdsHelper.showIntertitial(Videocall6.this);
            }
        });

    }
    @Override
    public void onBackPressed() {
        AdsHelper.showIntertitial(Videocall6.this);
        super.onBackPressed();

    }

}
