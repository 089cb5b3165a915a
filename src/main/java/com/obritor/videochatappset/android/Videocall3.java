/*
 * Plays one remote video as a mock call in a full-screen VideoView, with a "Connecting..." dialog
 * covering the wait until the player is prepared or fails. Once prepared, the dialog closes and
 * playback runs. When the clip ends, or the player's error alert is dismissed, a toast appears and
 * Activity3 opens. The end-call image opens Activity3 at once, and back returns to the previous
 * screen. AdsHelper.showIntertitial is called on each of these exits, after loadintertitial was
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

public class Videocall3 extends AppCompatActivity {
ImageView callbutton;
    private final String TAG = "MainActivity";
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videocall3);
        getSupportActionBar().hide();
        AdsHelper.loadintertitial(Videocall3.this);
        // Keeps the display awake while this window is visible, because the video plays with no
        // touch input.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        final VideoView videocall3 = findViewById(R.id.videocall3);
        // VideoView prepares the stream asynchronously and delivers its callbacks on the main
        // thread after onCreate returns, so the listeners registered below still receive them.
        videocall3.setVideoPath("https://drive.google.com/uc?export=download&id=1-r12LOkoDBGIeb5JP4eLokx-Px5Le2zN");
        // Called before preparation, start() only marks playback as wanted. VideoView begins
        // playing once the player is prepared.
        videocall3.start();
        // This dialog overload is not cancelable, so it stays up until onPrepared or onError
        // dismisses it.
        progressDialog = ProgressDialog.show(Videocall3.this, "",
                "Connecting...", true);
        videocall3.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                progressDialog.dismiss();
                videocall3.start();
            }
        });
        // false keeps VideoView's own error alert, whose OK runs the completion listener below.
        videocall3.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                progressDialog.dismiss();
                return false;
            }
        });
        videocall3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Runs when playback reaches the end or the error alert is dismissed. This activity
                // is not finished here, so it stays on the back stack.
                Intent intent = new Intent(Videocall3.this, Activity3.class);
                Toast.makeText(getApplicationContext(), "Stream has been Ended!", Toast.LENGTH_SHORT).show();
                startActivity(intent);
                AdsHelper.showIntertitial(Videocall3.this);
            }
        });

        callbutton=findViewById(R.id.callend);

        callbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes to the same screen as completion but without the toast, and this activity
                // keeps running beneath Activity3.
                startActivity(new Intent(Videocall3.this,Activity3.class));
                AdsHelper.showIntertitial(Videocall3.this);
            }
        });

    }
    @Override
    public void onBackPressed() {
        AdsHelper.showIntertitial(Videocall3.this);
            super.onBackPressed();

    }

}
