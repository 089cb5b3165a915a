/*
 * Shows one remote clip in a call-style screen and then moves on to Activity3. onCreate starts the
 * stream and raises an indeterminate "Connecting..." dialog, which the prepared or error listener
 * closes. Completion and the end-call button both open Activity3 and then call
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

public class Videocall2 extends AppCompatActivity {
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
        setContentView(R.layout.activity_videocall2);
        getSupportActionBar().hide();  //hide the action bar on top of the app
        AdsHelper.loadintertitial(Videocall2.this);
        // Keeps the display from timing out while the clip plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        final VideoView videocall2 = findViewById(R.id.videocall2);
        videocall2.setVideoPath("https://drive.google.com/uc?export=download&id=1c2Xu6wzOm6YMIlvwqbRmKBAD6l7n0HG2");
        // Before preparation, start only marks playback as wanted; the prepared listener starts it
        // once the media is ready.
        videocall2.start();
        // The indeterminate dialog is dismissed by the prepared or the error listener below.
        progressDialog = ProgressDialog.show(Videocall2.this, "", "Connecting...", true);

        videocall2.setOnPreparedListener(mp -> {
            progressDialog.dismiss();
            videocall2.start();
        });
        // false keeps VideoView's own error alert, whose OK runs the completion listener below.
        videocall2.setOnErrorListener((mp, what, extra) -> {
            progressDialog.dismiss();
            return false;
        });
        videocall2.setOnCompletionListener(mp -> {
            // Nothing here calls finish, so this screen is left running under Activity3.
            Intent intent = new Intent(Videocall2.this, Activity3.class);
            Toast.makeText(getApplicationContext(), "Stream has been Ended!", Toast.LENGTH_SHORT).show();
            startActivity(intent);
            AdsHelper.showIntertitial(Videocall2.this);
        });

        callbutton = findViewById(R.id.callend);
        callbutton.setOnClickListener(v -> {
            Intent i = new Intent(Videocall2.this, Activity3.class);
            startActivity(i);
            AdsHelper.showIntertitial(Videocall2.this);
        });
    }

    @Override
    public void onBackPressed() {
        // The ad call runs before super, whose default handling finishes this activity.
        AdsHelper.showIntertitial(Videocall2.this);
        super.onBackPressed();
    }
}
