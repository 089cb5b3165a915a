/*
 * Shows one remote video as a pretend call in a full-screen VideoView, with "Connecting..."
 * displayed until the player is prepared or reports failure. When prepared, the dialog is
 * dismissed and playback continues. When the clip finishes, or the error alert is dismissed, a
 * toast shows and Activity3 opens. The end-call image leads to Activity3 directly, and back goes
 * to the previous screen. Every exit calls AdsHelper.showIntertitial, after loadintertitial was
 * called in onCreate.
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

public class Videocall9 extends AppCompatActivity {
    ImageView callbutton;
    private final String TAG = "MainActivity";
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videocall9);
        getSupportActionBar().hide();
        AdsHelper.loadintertitial(Videocall9.this);
        // Keeps the screen lit while this window is up, since the video runs without any touch
        // input.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        final VideoView videocall9 = findViewById(R.id.videocall9);
        // The stream is prepared asynchronously, and its callbacks run on the main thread after
        // onCreate returns, so the listeners attached below are in place in time.
        videocall9.setVideoPath("https://drive.google.com/uc?export=download&id=10rhyrn-_EdlkU8mXZAmSxNdM_7QR119K");
        // Before preparation this only notes that playback is wanted. VideoView starts it as soon
        // as the player is prepared.
        videocall9.start();
        // This dialog cannot be cancelled by the user. It is removed only when the player is
        // prepared or fails.
        progressDialog = ProgressDialog.show(Videocall9.this, "",
                "Connecting...", true);
        videocall9.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                progressDialog.dismiss();
                videocall9.start();
            }
        });
        // false keeps VideoView's own error alert, whose OK runs the completion listener below.
        videocall9.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                progressDialog.dismiss();
                return false;
            }
        });
        videocall9.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Runs once playback is complete or the error alert is dismissed. This screen is
                // not finished and stays beneath Activity3.
                Intent intent = new Intent(Videocall9.this, Activity3.class);
                Toast.makeText(getApplicationContext(), "Stream has been Ended!", Toast.LENGTH_SHORT).show();
                startActivity(intent);
                AdsHelper.showIntertitial(Videocall9.this);
            }
        });

        callbutton=findViewById(R.id.callend);

        callbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leads to the same screen as completion, without its toast. This activity remains
                // running under Activity3.
                startActivity(new Intent(Videocall9.this,Activity3.class));
                AdsHelper.showIntertitial(Videocall9.this);
            }
        });

    }
    @Override
    public void onBackPressed() {
        AdsHelper.showIntertitial(Videocall9.this);
            super.onBackPressed();

    }

}
