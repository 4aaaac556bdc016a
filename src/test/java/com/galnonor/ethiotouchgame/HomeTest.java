/*
 * Tests reach Home through App.home or App.open, and each App.open builds a fresh splash and Home,
 * so one test can open several screens in turn without going back. Language tests rely on the
 * saved preference being read by every newly created screen.
 */
package com.galnonor.ethiotouchgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's menu, the language switch, About, Instructions and fitting to the screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void menuEntriesSwapColoursOnPressAndOpenTheirScreens() {
		Activity home = App.home();
		TextView play = home.findViewById(R.id.tvMenu1);
		App.press(play);
		// The colour swap happens on the press, before any lift, on both the text and its parent's
		// background.
		assertEquals(home.getColor(R.color.green_text_color), play.getCurrentTextColor());
		assertEquals(R.drawable.grey_rect_bg,
				shadowOf(((View) play.getParent()).getBackground()).getCreatedFromResId());
		App.lift(play);
		assertTrue(home.isFinishing());
		// Lifting the touch both finishes Home and starts Game.
		assertTrue(App.next(home, Game.class) instanceof Game);

		assertTrue(App.open(R.id.tvMenu4, About.class) instanceof About);
		assertTrue(App.open(R.id.tvMenu2, Instructions.class) instanceof Instructions);
	}

	@Test
	public void languageEntrySwitchesEveryScreenBetweenEnglishAndAmharic() {
		Activity home = App.home();
		// With no language saved, the English Home offers the other language.
		assertEquals("AMHARIC", App.text(home, R.id.tvMenu3));
		// The tap saves "am" and starts a new Home, and that new Home is what shows the Amharic
		// texts.
		App.tap(home.findViewById(R.id.tvMenu3));
		assertEquals("am", App.prefs().getLanguage());
		Activity amharic = App.next(home, Home.class);
		assertEquals("ተጫወት", App.text(amharic, R.id.tvMenu1));
		assertEquals("እንግሊዝኛ", App.text(amharic, R.id.tvMenu3));

		// About comes from a further fresh Home, so it shows Amharic only because the saved
		// preference carries over.
		Activity about = App.open(R.id.tvMenu4, About.class);
		assertEquals("ስለተጫወቱ እናመሰግናለን!", App.text(about, R.id.tvAbout5));

		// Tapping the same entry on the Amharic Home switches back and saves "en".
		App.tap(amharic.findViewById(R.id.tvMenu3));
		assertEquals("en", App.prefs().getLanguage());
		assertEquals("PLAY", App.text(App.next(amharic, Home.class), R.id.tvMenu1));
	}

	@Test
	public void aboutShowsItsTextsAndItsHomeButtonGoesHome() {
		Activity about = App.open(R.id.tvMenu4, About.class);
		int[] texts = {R.id.tvAbout1, R.id.tvAbout2, R.id.tvAbout3, R.id.tvAbout4, R.id.tvAbout5};
		int[] strings = {R.string.about_1, R.string.about_2, R.string.about_3, R.string.about_4, R.string.about_5};
		// Each text is compared with its resource in the current locale; the next assertion pins
		// the English wording, since nothing was saved.
		for (int i = 0; i < texts.length; i++) {
			assertEquals(about.getString(strings[i]), App.text(about, texts[i]));
		}
		assertEquals("Thank you for playing!", App.text(about, R.id.tvAbout5));

		ImageView home = about.findViewById(R.id.ivHome);
		App.press(home);
		// Pressing the home image shows its pressed drawable before the lift acts.
		assertEquals(R.drawable.home_pressed, App.shown(home));
		App.lift(home);
		assertTrue(about.isFinishing());
		App.next(about, Home.class);
	}

	@Test
	public void instructionsShowInTheSavedLanguageAndATouchGoesHome() {
		// No language is saved, so Instructions falls back to English when reading the preference
		// fails.
		Activity instructions = App.open(R.id.tvMenu2, Instructions.class);
		assertEquals("Touch every map of Ethiopia before the time runs out.",
				App.text(instructions, R.id.tvInstructions1));
		// App.tap sends DOWN then UP; the listener consumes DOWN and acts on UP.
		App.tap(instructions.findViewById(R.id.rlInstructionsOuter));
		assertTrue(instructions.isFinishing());
		App.next(instructions, Home.class);

		// Setting the preference directly, without the menu entry, is enough: the next
		// Instructions reads it in onCreate.
		App.prefs().setLanguage("am");
		instructions = App.open(R.id.tvMenu2, Instructions.class);
		assertEquals("ጊዜው ከማለቁ በፊት እያንዳንዱን የኢትዮጵያ ካርታ ይንኩ።",
				App.text(instructions, R.id.tvInstructions1));
	}

	@Test
	public void screensFitThemselvesToTheirOuterLayout() {
		// App.start runs one layout frame before giving focus, so the outer layout has a real size
		// when the screens fit themselves.
		Activity home = App.home();
		ViewGroup outer = home.findViewById(R.id.rlHomeOuter);
		assertTrue(outer.getWidth() > 0 && outer.getHeight() > 0);
		assertEquals(4, outer.getChildCount());
		for (int i = 0; i < outer.getChildCount(); i++) {
			// Each of the 4 children takes half the outer size by integer division; a 481-wide
			// outer gives 240.
			assertEquals(outer.getWidth() / 2, outer.getChildAt(i).getLayoutParams().width);
			assertEquals(outer.getHeight() / 2, outer.getChildAt(i).getLayoutParams().height);
		}

		Activity about = App.open(R.id.tvMenu4, About.class);
		View aboutOuter = about.findViewById(R.id.rlAboutOuter);
		// The cast truncates, as in the screen's own fitting: an outer 470 high gives 352.5 and so
		// 352.
		assertEquals((int) (aboutOuter.getHeight() * 0.75),
				about.findViewById(R.id.rlAboutHolder).getLayoutParams().height);

		Activity instructions = App.open(R.id.tvMenu2, Instructions.class);
		View instructionsOuter = instructions.findViewById(R.id.rlInstructionsOuter);
		// An outer 320 wide gives a holder width of 288.
		assertEquals((int) (instructionsOuter.getWidth() * 0.90),
				instructions.findViewById(R.id.rlInstructionsHolder).getLayoutParams().width);
	}
}
