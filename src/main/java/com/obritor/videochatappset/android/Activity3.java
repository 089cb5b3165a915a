/*
 * Call screen with a pulsing call icon; tapping the icon opens one of twenty video activities,
 * Videocall1 through Videocall20, picked at random with equal odds. onCreate loads an interstitial
 * through AdsHelper, starts an endless scale animation on the icon and sets the click handler.
 * That handler starts the chosen activity and then tries to show the ad. Back presses and the
 * share menu item behave as on the relationship-status screen.
 */
package com.obritor.videochatappset.android;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class Activity3 extends AppCompatActivity {

    ImageView call;

    private final String TAG = "Activity3";

    private LinearLayout ladView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.call_toolbar);
        setContentView(R.layout.activity_3);
        // Replaces the shared AdsHelper ad with one bound to this activity; the click and back
        // handlers below rely on it.
        AdsHelper.loadintertitial(Activity3.this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        call = findViewById(R.id.call);
        // Scales the icon from its current size to 1.2 times over 500 ms. With infinite repeats in
        // REVERSE mode it grows and then shrinks back, one full pulse per second.
        ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(call,
                PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                PropertyValuesHolder.ofFloat("scaleY", 1.2f));
        scaleDown.setDuration(500);
        scaleDown.setRepeatCount(ObjectAnimator.INFINITE);
        scaleDown.setRepeatMode(ObjectAnimator.REVERSE);
        scaleDown.start();
        call.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // nextInt(20) returns 0 to 19, so adding 1 gives 1 to 20. For example, a draw of
                // 19 becomes 20, which no case names, so it falls to default and gives
                // Videocall20.
                Random randomnumber = new Random();
                int number = randomnumber.nextInt(20) + 1;
                // The null start is always overwritten, because the default branch covers every
                // value not matched above.
                Class videoClass = null;
                switch (number) {
                    case 1:
                        videoClass = Videocall1.class;
                        break;
                    case 2:
                        videoClass = Videocall2.class;
                        break;
                    case 3:
                        videoClass = Videocall3.class;
                        break;
                    case 4:
                        videoClass = Videocall4.class;
                        break;
                    case 5:
                        videoClass = Videocall5.class;
                        break;
                    case 6:
                        videoClass = Videocall6.class;
                        break;
                    case 7:
                        videoClass = Videocall7.class;
                        break;
                    case 8:
                        videoClass = Videocall8.class;
                        break;
                    case 9:
                        videoClass = Videocall9.class;
                        break;
                    case 10:
                        videoClass = Videocall10.class;
                        break;
                    case 11:
                        videoClass = Videocall11.class;
                        break;
                    case 12:
                        videoClass = Videocall12.class;
                        break;
                    case 13:
                        videoClass = Videocall13.class;
                        break;
                    case 14:
                        videoClass = Videocall14.class;
                        break;
                    case 15:
                        videoClass = Videocall15.class;
                        break;
                    case 16:
                        videoClass = Videocall16.class;
                        break;
                    case 17:
                        videoClass = Videocall17.class;
                        break;
                    case 18:
                        videoClass = Videocall18.class;
                        break;
                    case 19:
                        videoClass = Videocall19.class;
                        break;
                    // Given the range above, only 20 reaches here, so each of the twenty
                    // activities has a one-in-twenty chance.
                    default:
                        videoClass = Videocall20.class;
                        break;
                }
                Intent intent = new Intent(getBaseContext(),videoClass);
                startActivity(intent);
                // The ad is shown after the call screen starts, and only if AdsHelper says it is
                // ready.
                AdsHelper.showIntertitial(Activity3.this);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Shown before the default back handling finishes this screen.
        AdsHelper.showIntertitial(Activity3.this);
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // action_menu supplies the share item handled below; returning true makes the menu
        // visible.
        getMenuInflater().inflate(R.menu.action_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.share:
                // The subject carries the app name and the body the sharing text from resources;
                // the chooser lists the apps that accept plain text.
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
