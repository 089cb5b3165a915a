/*
 * A helper builds a screen, clicks each listed button in turn and checks the class each one
 * starts. Three tests apply it to the language, status and gender screens.
 */
package com.obritor.videochatappset.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The language, status and gender screens: each of their buttons opens the next screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * All buttons are clicked on the same instance. Because getNextStartedActivity removes what it
     * returns, each assertion sees only the intent of the button just clicked. A button that
     * starts nothing yields null and fails with an exception.
     */
    private void assertEachButtonOpens(Class<? extends Activity> screen, Class<?> next, int... buttons) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        for (int button : buttons) {
            activity.findViewById(button).performClick();
            assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void eachLanguageOpensTheStatusScreen() {
        assertEachButtonOpens(MainActivity.class, Activity2.class, R.id.english, R.id.hindi, R.id.urdu, R.id.arabic);
    }

    @Test
    public void eachStatusOpensTheGenderScreen() {
        assertEachButtonOpens(Activity2.class, gender.class, R.id.married, R.id.relation, R.id.single, R.id.partner);
    }

    @Test
    public void eachGenderOpensTheCallScreen() {
        // The gender screen has three buttons, against four on the other two screens.
        assertEachButtonOpens(gender.class, Activity3.class, R.id.male, R.id.female, R.id.gay);
    }
}
