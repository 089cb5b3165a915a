/*
 * Starts the manifest's launcher activity and checks that it is the splash screen, with the action
 * bar hidden and fullscreen flags set. It then waits for the splash timer to open the consent
 * screen, and for the splash to finish so that back cannot return to it.
 */
package com.obritor.videochatappset.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashHidesTheBarAndOpensTheConsentScreenAfterItsTimer() throws Exception {
        // The time is taken before launch, so the 2000 ms check below covers the whole delay from
        // onCreate onward.
        long launched = System.currentTimeMillis();
        Activity splash = StartApp.launch();
        assertEquals(SplashActivity.class, splash.getClass());
        assertFalse(((AppCompatActivity) splash).getSupportActionBar().isShowing());
        assertTrue((splash.findViewById(R.id.SplashI).getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);

        // Polls every 20 ms for up to 5000 ms; it returns null if nothing starts in time.
        Intent next = StartApp.nextScreen(splash, 5000);
        assertTrue(System.currentTimeMillis() - launched >= 2000);
        assertEquals(privacy.class.getName(), next.getComponent().getClassName());
        // finish may land just after the hand-off, so the loop allows up to 50 waits of 20 ms,
        // about one second.
        for (int wait = 0; wait < 50 && !splash.isFinishing(); wait++) {
            Thread.sleep(20);
        }
        assertTrue("back from the consent screen must not return to the splash", splash.isFinishing());
    }
}
