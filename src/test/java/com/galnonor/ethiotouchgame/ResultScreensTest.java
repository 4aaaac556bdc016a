/*
 * Each test reaches a result screen through real play: App.win for GameCompleted, and a touched
 * empty cell for LevelFailed. It then checks the top and current scores, the one-second lock on
 * the buttons, the share chooser, and replay and home. The helpers below move the paused clock, so
 * their call order matters.
 */
package com.galnonor.ethiotouchgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GameCompleted and LevelFailed: the top score, the 1-s lock, and home, share and replay. */
@RunWith(RobolectricTestRunner.class)
public class ResultScreensTest {

	@Test
	public void gameCompletedKeepsTheHigherTopScoreSharesItAndOffersReplayAndHome() {
		// 100 is below the 126 a full win scores, so the win must raise the saved top score.
		App.prefs().setTopScore(100);
		Activity completed = App.win(App.open(R.id.tvMenu1, Game.class));
		assertEquals("Top score: 126", App.text(completed, R.id.tvTopScoreGC));
		assertEquals(126, App.prefs().getTopScore());

		ImageView home = completed.findViewById(R.id.ivHomeGC);
		// The helper waits 1000 ms, so the share and replay taps after it are no longer locked.
		assertLockedForOneSecond(completed, home);
		assertShares(completed, R.id.ivShareGC, "my top score is 126.");
		Activity game = replay(completed, R.id.ivReplayGC);

		// A saved 500 beats 126 and must stay; the current score is again 126 because replay reset
		// it to 0.
		App.prefs().setTopScore(500);
		completed = App.win(game);
		assertEquals("Top score: 500", App.text(completed, R.id.tvTopScoreGC));
		assertEquals("Your score: 126", App.text(completed, R.id.tvCurrentScoreGC));
		goesHome(completed, R.id.ivHomeGC);
	}

	@Test
	public void levelFailedKeepsTheHigherTopScoreSharesTheScoreAndOffersReplayAndHome() {
		// With top score 0, scoring one map and then failing makes 1 the new top score.
		App.prefs().setTopScore(0);
		Activity game = App.open(R.id.tvMenu1, Game.class);
		App.tap(App.maps(game).get(0));
		App.tap(App.emptyCell(game));
		Activity failed = App.next(game, LevelFailed.class);
		assertEquals("Top score: 1", App.text(failed, R.id.tvTopScoreLF));
		assertEquals("Your score: 1", App.text(failed, R.id.tvCurrentScoreLF));

		assertLockedForOneSecond(failed, (ImageView) failed.findViewById(R.id.ivHomeLF));
		assertShares(failed, R.id.ivShareLF, "my score is 1.");
		game = replay(failed, R.id.ivReplayLF);

		// An immediate failure after replay scores 0, which must leave the top score at 1.
		App.tap(App.emptyCell(game));
		failed = App.next(game, LevelFailed.class);
		assertEquals("Top score: 1", App.text(failed, R.id.tvTopScoreLF));
		assertEquals("Your score: 0", App.text(failed, R.id.tvCurrentScoreLF));
		goesHome(failed, R.id.ivHomeLF);
	}

	/** Dimmed and deaf to touches for the first second, then at full alpha; leaves the clock after it. */
	private static void assertLockedForOneSecond(Activity screen, ImageView button) {
		// During the lock the button is at 0.2 alpha, and a tap neither changes its drawable nor
		// starts anything.
		assertEquals(0.2f, button.getAlpha(), 0.001f);
		App.tap(button);
		assertEquals(R.drawable.home_normal, App.shown(button));
		assertNull(shadowOf(screen).getNextStartedActivity());
		// After 1000 ms only a press is sent, not a lift, so the button shows pressed but nothing
		// starts.
		App.idle(1000);
		assertEquals(1f, button.getAlpha(), 0.001f);
		App.press(button);
		assertEquals(R.drawable.home_pressed, App.shown(button));
	}

	private static void assertShares(Activity screen, int shareButton, String score) {
		App.tap(screen.findViewById(shareButton));
		// The share button starts a chooser titled "Share with" that wraps a plain-text SEND
		// intent; its text holds the score and ends with a fixed string.
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share with", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text, text.contains(score));
		assertTrue(text, text.endsWith("https://play.google.com/store/apps/details?id=com.galnonor.ethiotouchgame"));
	}

	private static void goesHome(Activity screen, int homeButton) {
		// The 1000 ms wait covers screens that never went through the lock helper, such as the
		// second GameCompleted.
		App.idle(1000);
		App.tap(screen.findViewById(homeButton));
		assertTrue(screen.isFinishing());
		App.next(screen, Home.class);
	}

	private static Activity replay(Activity screen, int replayButton) {
		App.tap(screen.findViewById(replayButton));
		assertTrue(screen.isFinishing());
		// Replay finishes the result screen, starts Game, and resets the saved current score to 0.
		Activity game = App.next(screen, Game.class);
		assertEquals(0, App.prefs().getCurrentScore());
		return game;
	}
}
