/*
 * Covers the consent screen. The alert notice appears on the first launch only. The checkbox
 * carries one clickable https link. Accept starts MainActivity only once the box is ticked. Two
 * quick back presses close the screen.
 */
package com.obritor.videochatappset.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    /**
     * Each call builds a fresh activity instance.
     */
    private privacy open() {
        return Robolectric.buildActivity(privacy.class).setup().get();
    }

    @Test
    public void noticeShowsOnTheFirstLaunchOnly() {
        open();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        assertEquals("Alert", shadowOf(notice).getTitle());

        // Clearing the recorded dialogs means the check below sees only dialogs from the second
        // launch; the first-launch state must therefore outlive the first activity instance.
        ShadowDialog.reset();
        open();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void checkboxLinksTheTermsAndPolicy() {
        CheckBox checkBox = open().findViewById(R.id.checkBox);
        // The spans are collected over the whole label, and exactly one link must be found.
        URLSpan[] links = ((Spanned) checkBox.getText()).getSpans(0, checkBox.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertTrue(links[0].getURL().startsWith("https://"));
        // Without LinkMovementMethod the URL span would not respond to taps.
        assertTrue(checkBox.getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void acceptNeedsTheBoxTicked() {
        privacy screen = open();
        screen.findViewById(R.id.accept).performClick();
        assertEquals("Check the box above to continue.", ShadowToast.getTextOfLatestToast());
        // Null means the unticked accept started no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());

        ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);
        screen.findViewById(R.id.accept).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void secondBackWithinTwoSecondsCloses() {
        privacy screen = open();
        // The first press only warns with a toast; the second follows at once, well inside the
        // two-second window.
        screen.onBackPressed();
        assertEquals("Press back button again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
