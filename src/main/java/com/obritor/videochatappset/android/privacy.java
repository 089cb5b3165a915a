/*
 * Shows the terms screen: a one-time notice on first launch, then a checkbox with tappable links
 * and an accept button that opens MainActivity only while the box is checked. Whether the notice
 * has appeared is kept in the "MyPrefsFile" shared preferences under "dialogShown". Each onCreate
 * also commits Unity Ads metadata with "user.nonbehavioral" set to true. Back must be pressed
 * twice within two seconds to leave. The options menu offers a share action.
 */
package com.obritor.videochatappset.android;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.metadata.MetaData;

public class privacy extends AppCompatActivity   {
    private final String TAG = "privacy";
Button button;
    CheckBox checkBox;
    private long pressedTime;
    /**
     * Name of the shared preferences file. It is public so other classes can open the same file.
     */
    public static final String PREFS_NAME = "MyPrefsFile";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.privacy_toolbar);
        setContentView(R.layout.activity_privacy);
        AdsHelper.loadintertitial(privacy.this);
        // "dialogShown" defaults to false, so the notice appears on the first launch only.
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        boolean dialogShown = settings.getBoolean("dialogShown", false);

        if (!dialogShown) {
            AlertDialog.Builder builder = new AlertDialog.Builder(privacy.this);
            builder.setTitle("Alert");
            builder.setMessage("This app is a simulation of video calling for entertainment purposes only. In this app User can't generate content.");
            builder.setIcon(R.drawable.ic_baseline_add_alert_24);
            builder.setPositiveButton("Ok, Continue", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Toast.makeText(getApplicationContext(), "Accept these Terms and Policies.", Toast.LENGTH_SHORT).show();
                }
            });
            // With cancel disabled, back and outside taps cannot close the notice. Only "Ok,
            // Continue" does, and that button only shows a toast.
            builder.setCancelable(false);

// create and show the alert dialog
            builder.show();

            // The flag is saved as soon as the notice is shown, not when its button is tapped, so
            // leaving with the notice still open counts as shown. commit() writes synchronously
            // before onCreate continues.
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("dialogShown", true);
            editor.commit();
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
             checkBox= findViewById(R.id.checkBox);
             button=findViewById(R.id.accept);
        // Unity Ads metadata is set and committed on every creation of this screen, whatever the
        // checkbox state.
        MetaData gdprMetaData = new MetaData(privacy.this);
        gdprMetaData.set("user.nonbehavioral", true);
        gdprMetaData.commit();
        // Must run after the findViewById calls above, because it uses both checkBox and button.
        setupHyperlink();
    }
    private void setupHyperlink()
    {
        // Creating hyperlink on "Terms Of Use and Privacy Policy" text
        // The checkbox text holds links. Without LinkMovementMethod those links would not respond
        // to taps.
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());

       button.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               // Navigation happens only when the box is checked.
               if(termsAccepted()) {
                   startActivity(new Intent(privacy.this, MainActivity.class));
                   AdsHelper.showIntertitial(privacy.this);
               }
           }
       });
    }

    /**
     * Returns the checkbox state. When it is unchecked, this also shows a long toast, so the click
     * handler needs no message of its own.
     */
    private boolean termsAccepted(){

        if(!checkBox.isChecked()){
            Toast.makeText(privacy.this, "Check the box above to continue.",Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }






    @Override
    public void onBackPressed() {
        // Example: pressedTime starts at 0, so a first press at 10000 ms checks 2000 > 10000,
        // which is false, shows the toast and stores 10000. A second press at 11500 checks 12000 >
        // 11500, which is true, so the activity exits. A press at 12500 instead would fail and
        // restart the window.
        if (pressedTime + 2000 > System.currentTimeMillis()) {
            AdsHelper.showIntertitial(privacy.this);
            super.onBackPressed();
            finish();
        } else {
            Toast.makeText(getBaseContext(), "Press back button again to exit", Toast.LENGTH_SHORT).show();
        }
        // Updated on every press, including the one that exits.
        pressedTime = System.currentTimeMillis();

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater=getMenuInflater();
        menuInflater.inflate(R.menu.action_menu,menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the share item is handled here. It builds a plain-text send Intent and forces the
        // system chooser, and other ids go to the superclass.
        switch (item.getItemId()){
            case R.id.share:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                String sharebody=getResources().getString(R.string.sharingtext);
                String sharesub=getResources().getString(R.string.app_name);
                share.putExtra(Intent.EXTRA_SUBJECT,sharesub);
                share.putExtra(Intent.EXTRA_TEXT,sharebody);
                startActivity(Intent.createChooser(share,"Sharing Options"));
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
