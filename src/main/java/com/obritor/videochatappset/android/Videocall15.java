/*
 * Plays a single remote clip in a call-style screen, then hands over to Activity3. onCreate starts
 * the stream and raises an indeterminate "Connecting..." dialog, which the prepared or error
 * listener closes. Completion and the end-call button both open Activity3 and then call
 * AdsHelper.showIntertitial. The back key calls it before leaving.
 */
package com.obritor.videochatappset.android;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

public class Videocall15 extends AppCompatActivity {
    /**
     * Set in onCreate before any playback callback can run, so the listeners always find it
     * assigned.
     */
    private ProgressDialog progressDialog;
    ImageView callbutton;
    private final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videocall15);
        getSupportActionBar().hide();  //hide the action bar on top of the app
        AdsHelper.loadintertitial(Videocall15.this);
        // Stops the display timing out during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        final VideoView videocall15 = findViewById(R.id.videocall15);
        videocall15.setVideoPath("https://drive.google.com/uc?export=download&id=1QUmW_Y3JQbuu6jTFIJ9OmkCdJ_me3lYl");
        // Before preparation, start only records that playback is wanted; the prepared listener
        // starts it once the media is ready.
        videocall15.start();
        // The indeterminate dialog is dismissed by the prepared or the error listener below.
        progressDialog = ProgressDialog.show(Videocall15.this, "", "Connecting...", true);

        videocall15.setOnPreparedListener(mp -> {
            progressDialog.dismiss();
            videocall15.start();
        });
        // false keeps VideoView's own error alert, whose OK runs the completion listener below.
        videocall15.setOnErrorListener((mp, what, extra) -> {
            progressDialog.dismiss();
            return false;
        });
        videocall15.setOnCompletionListener(mp -> {
            // Nothing here calls finish, so this screen stays running under Activity3.
            Intent intent = new Intent(Videocall15.this, Activity3.class);
            Toast.makeText(getApplicationContext(), "Stream has been Ended!", Toast.LENGTH_SHORT).show();
            startActivity(intent);
            AdsHelper.showIntertitial(Videocall15.this);
        });

        callbutton = findViewById(R.id.callend);
        callbutton.setOnClickListener(v -> {
            Intent i = new Intent(Videocall15.this, Activity3.class);
            startActivity(i);
            AdsHelper.showIntertitial(Videocall15.this);
        });
    }

    @Override
    public void onBackPressed() {
        // The ad call runs before super, whose default handling finishes this activity.
        AdsHelper.showIntertitial(Videocall15.this);
        super.onBackPressed();
    }
}
