/*
 * Offers three choice buttons that each open Activity3 and call AdsHelper.showIntertitial. The
 * choice is neither stored nor passed on. A custom toolbar layout takes the place of the action
 * bar's usual content. The options menu has a share action that sends the app name and a sharing
 * text through the system chooser.
 */
package com.obritor.videochatappset.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class gender extends AppCompatActivity {
    private long pressedTime;
    private final String TAG = "gender";
    private Button button;
    private LinearLayout ladView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setDisplayOptions(int) replaces every display option, so leaving only
        // DISPLAY_SHOW_CUSTOM hides the title and home items, and just the custom view set next is
        // shown.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.gender_toolbar);


        AdsHelper.loadintertitial(gender.this);
       setContentView(R.layout.activity_gender);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);



        // The three click handlers below are identical, and none adds an extra to its Intent, so
        // Activity3 cannot tell which button was pressed.
        Button male=findViewById(R.id.male);
        Button female=findViewById(R.id.female);
        Button gay=findViewById(R.id.gay);
        male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(gender.this,Activity3.class));
                AdsHelper.showIntertitial(gender.this);
            }
        });
        female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(gender.this,Activity3.class));
                AdsHelper.showIntertitial(gender.this);
            }
        });
        gay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(gender.this,Activity3.class));
                AdsHelper.showIntertitial(gender.this);
            }
        });


    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater=getMenuInflater();
        menuInflater.inflate(R.menu.action_menu,menu);
        // Returning true makes the inflated menu appear in the toolbar.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the share item is handled here. Any other item id falls through to the superclass
        // implementation.
        switch (item.getItemId()){
            case R.id.share:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                String sharebody=getResources().getString(R.string.sharingtext);
                String sharesub=getResources().getString(R.string.app_name);
                share.putExtra(Intent.EXTRA_SUBJECT,sharesub);
                share.putExtra(Intent.EXTRA_TEXT,sharebody);
                // createChooser makes the system show its app picker each time, even if the user
                // has picked a default app for sharing text.
                startActivity(Intent.createChooser(share,"Sharing Options"));
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
