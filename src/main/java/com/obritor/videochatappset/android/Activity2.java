/*
 * Screen with four relationship-status buttons that all lead to the same next screen, gender, and
 * show an interstitial ad on the way out. onCreate sets a custom action bar, starts loading an ad
 * through AdsHelper and wires the buttons. Back presses also try to show that ad before leaving.
 * The options menu handles one item, a plain-text share of the app name and a sharing message.
 */
package com.obritor.videochatappset.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class Activity2 extends AppCompatActivity  {

    private final String TAG = "Activity2";
    private Button button;

    private LinearLayout ladView;
    private long pressedTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.status_layout);
        // Loading here replaces the shared ad in AdsHelper with one tied to this activity, so the
        // clicks and the back press below have an ad to show once it is ready.
        AdsHelper.loadintertitial(Activity2.this);


        setContentView(R.layout.activity_acitivity2);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Button married = findViewById(R.id.married);
        Button relation = findViewById(R.id.relation);
        Button single = findViewById(R.id.single);
        Button partner = findViewById(R.id.partner);
        // All four listeners do the same thing; the chosen status is not passed on, because the
        // Intent carries no extras.
        married.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Activity2.this, gender.class));
                // The ad is shown after the next activity is started, and only if AdsHelper
                // reports it ready; otherwise navigation happens with no ad.
                AdsHelper.showIntertitial(Activity2.this);
            }
        });
        relation.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Activity2.this, gender.class));
                AdsHelper.showIntertitial(Activity2.this);
            }
        });
        single.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Activity2.this, gender.class));
                AdsHelper.showIntertitial(Activity2.this);
            }
        });
        partner.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Activity2.this, gender.class));
                AdsHelper.showIntertitial(Activity2.this);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Shown before the default back handling finishes this activity.
        AdsHelper.showIntertitial(Activity2.this);
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.action_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.share:
                // ACTION_SEND with text/plain lets any app that accepts text be picked, and
                // createChooser shows the picker even when a default app is set.
                Intent myIntent = new Intent(Intent.ACTION_SEND);
                myIntent.setType("text/plain");
                String sharingtext = getResources().getString(R.string.sharingtext);
                String shareAppname = getResources().getString(R.string.app_name);
                myIntent.putExtra(Intent.EXTRA_SUBJECT, shareAppname);
                myIntent.putExtra(Intent.EXTRA_TEXT, sharingtext);
                startActivity(Intent.createChooser(myIntent, "Sharing Options"));
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
