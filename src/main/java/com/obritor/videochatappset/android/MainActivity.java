/*
 * Shows the language picker with a custom action-bar view, starts an interstitial load, keeps the
 * screen on, and routes all four language buttons through one listener. That listener opens the
 * status screen, Activity2, and then asks AdsHelper to show the interstitial.
 */
package com.obritor.videochatappset.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Language screen, opened from the consent screen. Every language leads to the status screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.language_layout);
        // The load starts during onCreate so the click listener can show an ad later; AdsTest
        // expects every screen's setup to leave a new AdsHelper.interstitialAd.
        AdsHelper.loadintertitial(MainActivity.this);

        setContentView(R.layout.activity_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // One listener serves all four buttons and the intent carries no extras, so the next
        // screen cannot tell which language was picked.
        View.OnClickListener openStatus = new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Activity2.class));
                // startActivity only queues the switch, so this show call still runs with
                // MainActivity as the current screen.
                AdsHelper.showIntertitial(MainActivity.this);
            }
        };
        findViewById(R.id.english).setOnClickListener(openStatus);
        findViewById(R.id.hindi).setOnClickListener(openStatus);
        findViewById(R.id.urdu).setOnClickListener(openStatus);
        findViewById(R.id.arabic).setOnClickListener(openStatus);
    }
}
