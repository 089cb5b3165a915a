/*
 * Shows one remote clip in a call-style screen and then moves on to Activity3. onCreate starts the
 * stream and raises an indeterminate "Connecting..." dialog, which the prepared or error listener
 * closes. Playback completion and the end-call button both open Activity3 and then call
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

public class Videocall16 extends AppCompatActivity {
    /**
     * Assigned in onCreate before any playback callback can run, so the listeners always find it
     * set.
     */
    private ProgressDialog progressDialog;
    ImageView callbutton;
    private final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videocall17);
        getSupportActionBar().hide();  //hide the action bar on top of the app
        AdsHelper.loadintertitial(Videocall16.this);
        // Keeps the display from timing out while the clip plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        final VideoView videocall17 = findViewById(R.id.videocall17);
        videocall17.setVideoPath("https://drive.google.com/uc?export=download&id=1w4CqQ1IlDtUkoENo1tE7li2UMNsJSLsq");
        // Before preparation, start only marks playback as wanted; the prepared listener starts it
        // once the media is ready.
        videocall17.start();
        // The indeterminate dialog is dismissed by the prepared or the error listener below.
        progressDialog = ProgressDialog.show(Videocall16.this, "", "Connecting...", true);

        videocall17.setOnPreparedListener(mp -> {
            progressDialog.dismiss();
            videocall17.start();
        });
        // false keeps VideoView's own error alert, whose OK runs the completion listener below.
        videocall17.setOnErrorListener((mp, what, extra) -> {
            progressDialog.dismiss();
            return false;
        });
        videocall17.setOnCompletionListener(mp -> {
            // Nothing here calls finish, so this screen is left running under Activity3.
            Intent intent = new Intent(Videocall16.this, Activity3.class);
            Toast.makeText(getApplicationContext(), "Stream has been Ended!", Toast.LENGTH_SHORT).show();
            startActivity(intent);
            AdsHelper.showIntertitial(Videocall16.this);
        });

        callbutton = findViewById(R.id.callend);
        callbutton.setOnClickListener(v -> {
            Intent i = new Intent(Videocall16.this, Activity3.class);
            startActivity(i);
            AdsHelper.showIntertitial(Videocall16.this);
        });
    }

    @Override
    public void onBackPressed() {
        // The ad call runs before super, whose default handling finishes this activity.
        AdsHelper.showIntertitial(Videocall16.this);
        super.onBackPressed();
    }
}
