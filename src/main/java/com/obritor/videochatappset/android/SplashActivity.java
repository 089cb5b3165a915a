/*
 * Launch screen that sets up the AppLovin SDK with MAX mediation and hides the system bars and the
 * action bar. It then waits two seconds on a background thread, opens the privacy screen and
 * finishes itself. The SDK initialization callback is empty, so the timer does not wait for it.
 */
package com.obritor.videochatappset.android;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.startapp.sdk.adsbase.StartAppAd;

public class SplashActivity extends AppCompatActivity {

    View mContentView;
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        //initialize applovin sdk with aplovinsdk object and then initialize applovinsdk
        AppLovinSdk sdk = AppLovinSdk.getInstance(SplashActivity.this);
        sdk.setMediationProvider(AppLovinMediationProvider.MAX);
        AppLovinSdk.initializeSdk(SplashActivity.this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        });
        mContentView = findViewById(R.id.SplashI);
        // Immersive sticky full-screen mode: the status and navigation bars are hidden and
        // reappear only briefly after a swipe.
        mContentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LOW_PROFILE);
       // Turns off the splash ad the Start.io SDK would otherwise show.
       StartAppAd.disableSplash();
        getSupportActionBar().hide();


        Thread timerthread = new Thread(){
            public void run() {
                try {
                    sleep(2000);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Placed in finally so the next screen opens and this one closes even if the
                    // sleep is interrupted.
                    Intent myIntent = new Intent(SplashActivity.this, privacy.class);
                    startActivity(myIntent);
                    finish();
                }
            }
        };
        timerthread.start();
    }
}
