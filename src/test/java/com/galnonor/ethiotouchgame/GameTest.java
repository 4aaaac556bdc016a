/*
 * Each test opens Game from a fresh Home through App.open, which launches the splash, waits 3000
 * ms and taps Play. The tests then drive touches and the paused main-looper clock through
 * App.idle. Assertions read the on-screen labels, the score saved in GamePreferences, and the
 * intent Game starts next.
 */
package com.galnonor.ethiotouchgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A round from Home's Play: maps, score, the countdown, and the ways to win and to lose. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	@Test
	public void touchingEveryMapScoresAndStartsAShorterRoundWithOneMoreMap() {
		// A stale stored score of 40 must not carry over: the next lines expect the new game to
		// show and count from 0.
		App.prefs().setCurrentScore(40);
		Activity game = App.open(R.id.tvMenu1, Game.class);
		assertEquals("Score: 0", App.text(game, R.id.tvScore));
		// After 100 ms of clock the first round's countdown label still reads
		// three-point-something seconds.
		App.idle(100);
		assertTrue(App.text(game, R.id.tvTime).startsWith("Time: 3."));
		List<ImageView> maps = App.maps(game);
		assertEquals(5, maps.size());

		// The press alone only swaps the drawable; the map is hidden and scored on the lift.
		App.press(maps.get(0));
		assertEquals(R.drawable.ethiopia_pressed, App.shown(maps.get(0)));
		App.lift(maps.get(0));
		assertEquals(View.GONE, maps.get(0).getVisibility());
		assertEquals("Score: 1", App.text(game, R.id.tvScore));
		// The score is saved to the preferences on each touch, not just at the end of the round.
		assertEquals(1, App.prefs().getCurrentScore());
		for (ImageView map : maps.subList(1, 5)) {
			App.tap(map);
		}
		// The fifth touch cleared the round, so a re-read of the grid finds the next round's 6
		// maps, with one point per map so far.
		assertEquals(6, App.maps(game).size());
		assertEquals("Score: 5", App.text(game, R.id.tvScore));

		// The new round's countdown is 3.4 s, started afresh when the round began.
		App.idle(3350);
		// 3350 + 100 = 3450 ms, which passes the 3.4 s countdown, so only the second wait brings
		// LevelFailed.
		assertNull(shadowOf(game).getNextStartedActivity());
		App.idle(100);
		App.next(game, LevelFailed.class);
	}

	@Test
	public void finishingTheSixteenMapRoundOpensGameCompletedWithEveryMapScored() {
		Activity completed = App.win(App.open(R.id.tvMenu1, Game.class));
		// 5 + 6 + ... + 16 = 126
		assertEquals(126, App.prefs().getCurrentScore());
		assertEquals("Your score: 126", App.text(completed, R.id.tvCurrentScoreGC));
	}

	@Test
	public void touchingAnEmptyCellFailsAndStopsTheCountdown() {
		// App.next has already taken the LevelFailed intent, so a null after 4000 ms more means
		// the countdown never fired a second time.
		Activity game = App.open(R.id.tvMenu1, Game.class);
		App.tap(App.emptyCell(game));
		assertTrue(game.isFinishing());
		App.next(game, LevelFailed.class);
		App.idle(4000);
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void leavingARoundWithBackStopsItsCountdown() {
		Activity game = App.open(R.id.tvMenu1, Game.class);
		// App.back also destroys the screen; 4000 ms later nothing may have been started from it.
		App.back(game);
		App.idle(4000);
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void runningOutOfTimeShowsTimeOverAndFails() {
		Activity game = App.open(R.id.tvMenu1, Game.class);
		// 3600 ms is past the first round's countdown.
		App.idle(3600);
		assertEquals("Time: over", App.text(game, R.id.tvTime));
		assertTrue(game.isFinishing());
		App.next(game, LevelFailed.class);
	}
}
