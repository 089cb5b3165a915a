package com.obritor.videochatappset.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, as a user does: the manifest's launcher activity,
 * then the screen that its timer hands over to. Run by the README's start command; the test
 * suite uses its two steps.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Starts the screen that the intent names and returns it. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The video-call screen with the given number, 1 to 20. */
    static Class<? extends Activity> videoCall(int n) throws ClassNotFoundException {
        return Class.forName(Videocall1.class.getName().replace("Videocall1", "Videocall" + n)).asSubclass(Activity.class);
    }

    /** Starts the manifest's launcher activity. */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Waits up to the given time for the next screen that the activity starts, or null. */
    static Intent nextScreen(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void start() throws Exception {
        Activity splash = launch();
        System.out.println("Launched: " + splash.getClass().getSimpleName());
        Activity reached = open(nextScreen(splash, 5000));
        System.out.println("Reached: " + reached.getClass().getSimpleName());
    }
}
