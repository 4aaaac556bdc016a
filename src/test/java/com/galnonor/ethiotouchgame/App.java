package com.galnonor.ethiotouchgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** Plays the phone for the tests: starts what the app starts, gives each window focus, touches views. */
final class App {

	private static final Map<Activity, ActivityController<? extends Activity>> screens = new HashMap<>();

	static Activity launch() {
		// Frames wait for the clock as on a phone; unpaused, Robolectric moves the clock on for
		// every frame, and each tick of Game's 1 ms countdown asks for one.
		ShadowChoreographer.setPaused(true);
		Context context = RuntimeEnvironment.getApplication();
		return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
	}

	static Activity start(Intent intent) {
		try {
			Class<? extends Activity> screen =
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
			// One frame lays the window out; then it gains focus.
			idle(ShadowChoreographer.getFrameDelay().toMillis());
			screens.put(controller.get(), controller);
			return controller.windowFocusChanged(true).get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Starts the screen that {@code from} asked for, which must be {@code expected}. */
	static Activity next(Activity from, Class<? extends Activity> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return start(intent);
	}

	static Activity home() {
		Activity splash = launch();
		idle(3000);
		return next(splash, Home.class);
	}

	/** From a new Home, lifts a touch on a menu entry and starts the screen it opens. */
	static Activity open(int menuEntry, Class<? extends Activity> screen) {
		Activity home = home();
		tap(home.findViewById(menuEntry));
		assertTrue(home.isFinishing());
		return next(home, screen);
	}

	/** Presses Back; the screen finishes and, as on a phone, is destroyed. */
	static void back(Activity screen) {
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
		screens.get(screen).pause().stop().destroy();
	}

	static void press(View view) {
		touch(view, MotionEvent.ACTION_DOWN);
	}

	static void lift(View view) {
		touch(view, MotionEvent.ACTION_UP);
	}

	static void tap(View view) {
		press(view);
		lift(view);
	}

	private static void touch(View view, int action) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, 1, 1, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static GamePreferences prefs() {
		return new GamePreferences(RuntimeEnvironment.getApplication());
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The drawable resource an ImageView shows, 0 for none. */
	static int shown(ImageView view) {
		return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	/** The visible maps of the grid, each the only child of its cell. */
	static List<ImageView> maps(Activity game) {
		List<ImageView> maps = new ArrayList<>();
		ViewGroup grid = game.findViewById(R.id.rlGridHolder);
		for (int i = 0; i < grid.getChildCount(); i++) {
			ImageView image = (ImageView) ((ViewGroup) grid.getChildAt(i)).getChildAt(0);
			if (image.getVisibility() == View.VISIBLE && shown(image) == R.drawable.ethiopia_normal) {
				maps.add(image);
			}
		}
		return maps;
	}

	static View emptyCell(Activity game) {
		ViewGroup grid = game.findViewById(R.id.rlGridHolder);
		for (int i = 0; i < grid.getChildCount(); i++) {
			ViewGroup cell = (ViewGroup) grid.getChildAt(i);
			if (shown((ImageView) cell.getChildAt(0)) == 0) {
				return cell;
			}
		}
		throw new AssertionError("no empty cell");
	}

	/** Touches every map of every round, 5 to 16, and starts the screen that follows. */
	static Activity win(Activity game) {
		for (int round = 5; round <= 16; round++) {
			List<ImageView> maps = maps(game);
			assertEquals(round, maps.size());
			for (ImageView map : maps) {
				tap(map);
			}
		}
		return next(game, GameCompleted.class);
	}
}
