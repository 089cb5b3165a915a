/*
 * On the consent, status, gender and call screens, inflates the options menu and selects the share
 * item. It then checks the chooser intent that starts: its action and title, and the wrapped
 * plain-text send intent whose subject and text come from the app's string resources.
 */
package com.obritor.videochatappset.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void shareOpensTheChooserOnEveryScreenThatOffersIt() {
        for (Class<? extends Activity> screen : List.of(privacy.class, Activity2.class, gender.class, Activity3.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // PopupMenu is used only to get an empty Menu for onCreateOptionsMenu to fill, without
            // showing any options menu.
            Menu menu = new PopupMenu(activity, new View(activity)).getMenu();
            activity.onCreateOptionsMenu(menu);
            // If the inflated menu has no share item, findItem returns null and that null is what
            // reaches onOptionsItemSelected.
            activity.onOptionsItemSelected(menu.findItem(R.id.share));

            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Sharing Options", chooser.getStringExtra(Intent.EXTRA_TITLE));
            // The chooser carries the real send intent as its EXTRA_INTENT, which is how
            // Intent.createChooser packages it.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            // Subject and text are compared with resource strings, so changing the wording in
            // resources does not break this test.
            assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals(activity.getString(R.string.sharingtext), send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }
}
