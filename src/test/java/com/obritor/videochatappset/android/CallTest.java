/*
 * Exercises the call flow. Activity3's call button must reach all twenty video-call screens.
 * Videocall1 must run connect, play, end and back correctly. Every call screen must dismiss its
 * connecting dialog when the clip fails to load.
 */
package com.obritor.videochatappset.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CallTest {

    @Test
    public void callTapsReachEveryOneOfTheTwentyVideoCalls() throws Exception {
        Activity3 screen = Robolectric.buildActivity(Activity3.class).setup().get();
        Set<String> reached = new HashSet<>();
        // Only the set of targets is checked, never their order, so any choice of call per tap
        // passes as long as all 20 turn up within 600 taps.
        for (int tap = 0; tap < 600; tap++) {
            screen.findViewById(R.id.call).performClick();
            // getNextStartedActivity removes the intent it returns, so each tap reads the intent
            // that tap started.
            reached.add(shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        Set<String> all = new HashSet<>();
        for (int n = 1; n <= 20; n++) {
            all.add(StartApp.videoCall(n).getName());
        }
        // Set equality also fails if any tap started a class outside the twenty calls.
        assertEquals(all, reached);
    }

    @Test
    public void videoCallConnectsPlaysAndEnds() {
        Videocall1 call = Robolectric.buildActivity(Videocall1.class).setup().get();
        ShadowVideoView video = shadowOf((VideoView) call.findViewById(R.id.videocall1));
        assertTrue(video.getVideoPath().startsWith("https://"));
        // START means playback was requested during setup, before the clip is prepared.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // The latest dialog after setup is the connecting dialog shown by the call screen.
        Dialog connecting = ShadowDialog.getLatestDialog();
        assertTrue(connecting.isShowing());

        // The player is passed as null, so the prepared handler must not touch its argument.
        video.getOnPreparedListener().onPrepared(null);
        assertFalse(connecting.isShowing());

        video.getOnCompletionListener().onCompletion(null);
        assertEquals("Stream has been Ended!", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity3.class.getName(), shadowOf(call).getNextStartedActivity().getComponent().getClassName());

        // The completion intent was already taken above, so this reads the intent started by the
        // end-call button.
        call.findViewById(R.id.callend).performClick();
        assertEquals(Activity3.class.getName(), shadowOf(call).getNextStartedActivity().getComponent().getClassName());

        call.onBackPressed();
        assertTrue(call.isFinishing());
    }

    @Test
    public void everyVideoCallDropsConnectingWhenItsClipFailsToLoad() throws Exception {
        for (int n = 1; n <= 20; n++) {
            Class<? extends Activity> screen = StartApp.videoCall(n);
            Activity call = Robolectric.buildActivity(screen).setup().get();
            Dialog connecting = ShadowDialog.getLatestDialog();
            // Each call screen's VideoView has its own id, so it is found structurally as the
            // first child of the end-call button's parent.
            VideoView video = (VideoView) ((ViewGroup) call.findViewById(R.id.callend).getParent()).getChildAt(0);
            // false lets VideoView show its own error alert, whose OK runs the completion path.
            assertFalse(shadowOf(video).getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
            // The message names the failing screen, for example Videocall7.
            assertFalse(screen.getSimpleName(), connecting.isShowing());
        }
    }
}
