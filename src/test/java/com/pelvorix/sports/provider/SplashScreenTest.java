/*
 * Robolectric tests that the splash screen shows its layout, then opens MainActivity and finishes.
 * They also check that a splash torn down before its wait ends starts nothing.
 */
package com.pelvorix.sports.provider;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void splashOpensTheHomeAfterItsWaitAndFinishes() throws InterruptedException {
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // One child in the content frame shows that the splash set a layout during setup.
        assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());

        Intent next = null;
        // Polls in 100 ms steps of real time for up to 10 s, idling the main looper each time so
        // that work the wait posts there runs. The loop ends as soon as a started screen is
        // recorded.
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash started no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing confirms that the splash called finish() after starting the home screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftDuringItsWaitOpensNothing() throws InterruptedException {
        // The splash is taken through its whole lifecycle to destroy straight away, before its
        // wait can end.
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().pause().stop().destroy().get();
        // Gives the wait 3 s of real time, then runs whatever it posted to the main looper, and
        // expects no screen to have been started.
        Thread.sleep(3000);
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
