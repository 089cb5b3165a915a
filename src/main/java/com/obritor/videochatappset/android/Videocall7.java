/*
 * Runs a remote video as a simulated call in a full-screen VideoView, showing "Connecting..."
 * until the player is either prepared or fails. Preparation dismisses the dialog and playback
 * proceeds. At the end of the clip, or after the error alert is dismissed, a toast is shown and
 * Activity3 starts. The end-call image starts Activity3 immediately, and back leaves to the
 * previous screen. AdsHelper.showIntertitial is called on each exit, after onCreate's
 * loadintertitial call.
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

public class Videocall7 extends AppCompatActivity {
    ImageView callbutton;
    private final String TAG = "MainActivity";
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videocall7);
        getSupportActionBar().hide();
        AdsHelper.loadintertitial(Videocall7.this);
        // Keeps the device from sleeping during the call screen, since the user does not touch it
        // while the video plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        final VideoView videocall7 = findViewById(R.id.videocall7);
        // Preparation happens asynchronously, and its callbacks reach the main thread only after
        // onCreate returns, so registering listeners after setting the path is enough.
        videocall7.setVideoPath("https://drive.google.com/uc?export=download&id=1DCw2AuRubjjoUpyXnYHG1DgNSrT4QUuT");
        // The player is still unprepared here, so start() only records the request. VideoView
        // starts playback when preparation finishes.
        videocall7.start();
        // Non-cancelable by this overload, so "Connecting..." remains until the prepared or error
        // callback.
        progressDialog = ProgressDialog.show(Videocall7.this, "",
                "Connecting...", true);
        videocall7.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                progressDialog.dismiss();
                videocall7.start();
            }
        });
        // false keeps VideoView's own error alert, whose OK runs the completion listener below.
        videocall7.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                progressDialog.dismiss();
                return false;
            }
        });
        videocall7.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Runs when the clip finishes or the error alert is dismissed. This activity is not
                // finished, so it remains on the back stack.
                Intent intent = new Intent(Videocall7.this, Activity3.class);
                Toast.makeText(getApplicationContext(), "Stream has been Ended!", Toast.LENGTH_SHORT).show();
                startActivity(intent);
                AdsHelper.showIntertitial(Videocall7.this);
            }
        });

        callbutton=findViewById(R.id.callend);

        callbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same destination as completion, without the toast. This activity is not finished
                // and remains beneath Activity3.
                startActivity(new Intent(Videocall7.this,Activity3.class));
                AdsHelper.showIntertitial(Videocall7.this);
            }
        });

    }
    @Override
    public void onBackPressed() {
        AdsHelper.showIntertitial(Videocall7.this);
        super.onBackPressed();

    }

}
