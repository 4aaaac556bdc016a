/*
 * Checks the launcher's first screen: which splash graphic it shows for the saved language, and
 * that it hands over to Home after three seconds. The clock is paused by App.launch, so App.idle
 * sets the time exactly.
 */
package com.galnonor.ethiotouchgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher opens the splash, which shows the saved language's graphic, then Home. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	@Test
	public void launcherShowsEnglishSplashThenHomeAfterThreeSeconds() {
		Activity splash = App.launch();
		assertTrue(splash instanceof SplashScreen);
		assertEquals(R.drawable.splash_screen_graphic_en,
				App.shown((ImageView) splash.findViewById(R.id.ivGraphic)));

		// At 2900 ms nothing has started and the splash is still running; 100 ms more reaches 3000
		// and it finishes and starts Home.
		App.idle(2900);
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());
		App.idle(100);
		assertTrue(splash.isFinishing());
		Activity home = App.next(splash, Home.class);
		assertEquals("PLAY", App.text(home, R.id.tvMenu1));
	}

	@Test
	public void savedAmharicShowsAmharicSplash() {
		// The language must be saved before launch, since the splash picks its graphic when it is
		// created.
		App.prefs().setLanguage("am");
		Activity splash = App.launch();
		assertEquals(R.drawable.splash_screen_graphic_am,
				App.shown((ImageView) splash.findViewById(R.id.ivGraphic)));
	}
}
