/*
 * Shows a remote clip as a simulated call in a full-screen VideoView, with a "Connecting..."
 * dialog hiding the load until preparation succeeds or fails. After preparation the dialog goes
 * and playback continues. At the clip's end, or after the error alert is dismissed, a toast shows
 * and Activity3 starts. The end-call image jumps to Activity3 directly, and back leaves for the
 * previous screen. AdsHelper.showIntertitial runs on every one of these exits, with
 * loadintertitial called earlier in onCreate.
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

public class Videocall4 extends AppCompatActivity {
    ImageView callbutton;
    private final String TAG = "MainActivity";
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videocall4);
        getSupportActionBar().hide();
        AdsHelper.loadintertitial(Videocall4.this);
        // The flag stops the screen from dimming or locking during playback, which has no touch
        // input to keep it awake.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        final VideoView videocall4 = findViewById(R.id.videocall4);
        // Preparation runs asynchronously, and its callbacks arrive on the main thread only after
        // onCreate returns, so setting the listeners below this call still works.
        videocall4.setVideoPath("https://drive.google.com/uc?export=download&id=1qHsEhaGuFQ9pqvRLWGqWelgfZD89sx2V");
        // Before the player is prepared, this only records that playback is wanted. VideoView
        // starts it once preparation ends.
        videocall4.start();
        // Not cancelable with this overload, so the "Connecting..." dialog stays until the player
        // reports prepared or an error.
        progressDialog = ProgressDialog.show(Videocall4.this, "",
                "Connecting...", true);
        videocall4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                progressDialog.dismiss();
                videocall4.start();
            }
        });
        // false keeps VideoView's own error alert, whose OK runs the completion listener below.
        videocall4.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                progressDialog.dismiss();
                return false;
            }
        });
        videocall4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Reached after playback completes or the error alert is dismissed. The activity is
                // not finished, so back returns here.
                Intent intent = new Intent(Videocall4.this, Activity3.class);
                Toast.makeText(getApplicationContext(), "Stream has been Ended!", Toast.LENGTH_SHORT).show();
                startActivity(intent);
                AdsHelper.showIntertitial(Videocall4.this);
            }
        });

        callbutton=findViewById(R.id.callend);

        callbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same target as the completion path, minus the toast. This activity is left
                // running under Activity3.
                startActivity(new Intent(Videocall4.this,Activity3.class));
                AdsHelper.showIntertitial(Videocall4.this);
            }
        });

    }
    @Override
    public void onBackPressed() {
        AdsHelper.showIntertitial(Videocall4.this);
            super.onBackPressed();

    }

}
