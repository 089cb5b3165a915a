/*
 * Streams a single remote video as a pretend call inside a full-screen VideoView, while a
 * "Connecting..." dialog waits for the player to be prepared or to fail. Preparation removes the
 * dialog and lets playback run. When the video ends, or the error alert is dismissed, a toast is
 * shown and Activity3 is opened. The end-call image opens Activity3 immediately, and back goes to
 * the previous screen. All three exits call AdsHelper.showIntertitial, after onCreate has called
 * loadintertitial.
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

public class Videocall5 extends AppCompatActivity {
    ImageView callbutton;
    private final String TAG = "MainActivity";
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videocall5);
        getSupportActionBar().hide();
        AdsHelper.loadintertitial(Videocall5.this);
        // Prevents the screen from timing out while the video plays without any touch input.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        final VideoView videocall5 = findViewById(R.id.videocall5);
        // Preparation is asynchronous, and its callbacks are posted to the main thread after
        // onCreate finishes, so listeners attached after this line are not missed.
        videocall5.setVideoPath("https://drive.google.com/uc?export=download&id=1SR-s0wTDJpStxFE23FGuexy09VFDMTwe");
        // This start() comes before preparation, so it only requests playback. VideoView starts
        // playing once prepared.
        videocall5.start();
        // A non-cancelable dialog. Only the onPrepared or onError callback below removes it.
        progressDialog = ProgressDialog.show(Videocall5.this, "",
                "Connecting...", true);
        videocall5.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                progressDialog.dismiss();
                videocall5.start();
            }
        });
        // false keeps VideoView's own error alert, whose OK runs the completion listener below.
        videocall5.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                progressDialog.dismiss();
                return false;
            }
        });
        videocall5.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Fires when the clip plays to the end or the error alert is dismissed. This screen
                // stays on the back stack afterwards.
                Intent intent = new Intent(Videocall5.this, Activity3.class);
                Toast.makeText(getApplicationContext(), "Stream has been Ended!", Toast.LENGTH_SHORT).show();
                startActivity(intent);
                AdsHelper.showIntertitial(Videocall5.this);
            }
        });

        callbutton=findViewById(R.id.callend);

        callbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reaches Activity3 like the completion path, but shows no toast and does not
                // finish this activity.
                startActivity(new Intent(Videocall5.this,Activity3.class));
                AdsHelper.showIntertitial(Videocall5.this);
            }
        });

    }
    @Override
    public void onBackPressed() {
        AdsHelper.showIntertitial(Videocall5.this);
        super.onBackPressed();

    }

}
