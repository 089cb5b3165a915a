/*
 * Plays a single remote clip as a mock call in a full-screen VideoView, with a "Connecting..."
 * dialog shown until the player is prepared or fails. Once prepared, the dialog closes and the
 * video plays on. When it ends, or the error alert is dismissed, a toast appears and Activity3
 * opens. The end-call image switches to Activity3 at once, and back returns to the previous
 * screen. AdsHelper.showIntertitial is called on all three exits, after loadintertitial ran in
 * onCreate.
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

public class Videocall8 extends AppCompatActivity {
    ImageView callbutton;
    private final String TAG = "MainActivity";
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videocall8);
        getSupportActionBar().hide();
        AdsHelper.loadintertitial(Videocall8.this);
        // Prevents screen timeout for the whole time this window is shown, because playback
        // involves no touch input.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        final VideoView videocall8 = findViewById(R.id.videocall8);
        // VideoView prepares asynchronously and posts its callbacks to the main thread after
        // onCreate ends, so the listeners set further down still catch them.
        videocall8.setVideoPath("https://drive.google.com/uc?export=download&id=12xPKTBDI96Nww76oUxdXtao1_fZ72Arh");
        // Called before preparation, this start() is only a request. VideoView acts on it once the
        // player is prepared.
        videocall8.start();
        // Shown with the non-cancelable overload, so back cannot close it. Only onPrepared
        // or onError dismisses it.
        progressDialog = ProgressDialog.show(Videocall8.this, "",
                "Connecting...", true);
        videocall8.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                progressDialog.dismiss();
                videocall8.start();
            }
        });
        // false keeps VideoView's own error alert, whose OK runs the completion listener below.
        videocall8.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                progressDialog.dismiss();
                return false;
            }
        });
        videocall8.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Triggered by playback reaching the end or by dismissing the error alert. The
                // activity stays on the back stack.
                Intent intent = new Intent(Videocall8.this, Activity3.class);
                Toast.makeText(getApplicationContext(), "Stream has been Ended!", Toast.LENGTH_SHORT).show();
                startActivity(intent);
                AdsHelper.showIntertitial(Videocall8.this);
            }
        });

        callbutton=findViewById(R.id.callend);

        callbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gets to Activity3 as completion does, but skips the toast, and this activity is
                // left on the back stack.
                startActivity(new Intent(Videocall8.this,Activity3.class));
                AdsHelper.showIntertitial(Videocall8.this);
            }
        });

    }
    @Override
    public void onBackPressed() {
        AdsHelper.showIntertitial(Videocall8.this);
            super.onBackPressed();

    }

}
