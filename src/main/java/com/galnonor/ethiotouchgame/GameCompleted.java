/*
 * Shows the end-of-game screen. It applies the saved language, reads the top and current scores
 * from GamePreferences, stores the larger one as the top score and displays both. The home, share
 * and replay buttons start dimmed and disabled, and a Handler enables them one second later. When
 * the window gains focus, fitLayoutToScreen sizes the holders, text and icons as fractions of the
 * outer layout's measured size. Home and replay start another activity and finish this one, while
 * share opens a chooser with a text message that includes the stored top score.
 */
package com.galnonor.ethiotouchgame;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

public class GameCompleted extends Activity {

	RelativeLayout completedOuter, completedHolder, topScoreHolderGC,
			currentScoreHolderGC, homeHolderGC, shareHolderGC, replayHolderGC;
	TextView txtGameCompleted, txtTopScoreGC, txtCurrentScoreGC;
	ImageView imgHomeGC, imgShareGC, imgReplayGC;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// On a first run no language is stored, so getLanguage returns null. The equals call then
		// throws NullPointerException and the catch falls back to English. Any stored value other
		// than "am" also selects English.
		try {
			// check saved language settings and load selected language
			Context context = getApplicationContext();
			GamePreferences gamePrefs = new GamePreferences(context);
			if (gamePrefs.getLanguage().equals("am")) {
				Locale locale = new Locale("am");
				Locale.setDefault(locale);
				Configuration config = new Configuration();
				config.locale = locale;
				// The locale is applied to the base context's resources before setContentView, so
				// the inflated layout and the later getString calls use the matching strings.
				getBaseContext()
						.getResources()
						.updateConfiguration(config,
								getBaseContext().getResources().getDisplayMetrics());

			} else {
				Locale locale = new Locale("en");
				Locale.setDefault(locale);
				Configuration config = new Configuration();
				config.locale = locale;
				getBaseContext()
						.getResources()
						.updateConfiguration(config,
								getBaseContext().getResources().getDisplayMetrics());
			}
		} catch (Exception e) {
			// if something goes wrong load default language
			Locale locale = new Locale("en");
			Locale.setDefault(locale);
			Configuration config = new Configuration();
			config.locale = locale;
			getBaseContext()
					.getResources()
					.updateConfiguration(config,
							getBaseContext().getResources().getDisplayMetrics());
		}
		setContentView(R.layout.activity_game_completed);

		// hide action bar
		ActionBar bar = getActionBar();
		bar.hide();

		// update scores
		Context context = getApplicationContext();
		final GamePreferences gamePrefs = new GamePreferences(context);
		final int topScore = gamePrefs.getTopScore();
		int currentScore = gamePrefs.getCurrentScore();

		// declare layout
		completedOuter = (RelativeLayout) findViewById(R.id.rlCompletedOuter);
		completedHolder = (RelativeLayout) findViewById(R.id.rlCompletedHolder);
		topScoreHolderGC = (RelativeLayout) findViewById(R.id.rlTopScoreHolderGC);
		currentScoreHolderGC = (RelativeLayout) findViewById(R.id.rlCurrentScoreHolderGC);
		homeHolderGC = (RelativeLayout) findViewById(R.id.rlHomeHolderGC);
		shareHolderGC = (RelativeLayout) findViewById(R.id.rlShareHolderGC);
		replayHolderGC = (RelativeLayout) findViewById(R.id.rlReplayHolderGC);

		// text views
		txtGameCompleted = (TextView) findViewById(R.id.tvGameCompleted);
		txtTopScoreGC = (TextView) findViewById(R.id.tvTopScoreGC);
		txtCurrentScoreGC = (TextView) findViewById(R.id.tvCurrentScoreGC);

		// compare scores
		if (currentScore > topScore) {
			gamePrefs.setTopScore(currentScore);
		} else if (currentScore == topScore) {
			gamePrefs.setTopScore(currentScore);
		} else {
			gamePrefs.setTopScore(topScore);
		}
		// display scores
		txtTopScoreGC.setText(getResources().getString(R.string.top_score)
				+ " " + gamePrefs.getTopScore());
		txtCurrentScoreGC.setText(getResources().getString(R.string.your_score)
				+ " " + currentScore);

		// image views
		imgHomeGC = (ImageView) findViewById(R.id.ivHomeGC);
		imgShareGC = (ImageView) findViewById(R.id.ivShareGC);
		imgReplayGC = (ImageView) findViewById(R.id.ivReplayGC);

		// disable onTouch events(it'll be enabled in postDelay)
		imgHomeGC.setEnabled(false);
		imgHomeGC.setAlpha(0.2f);
		imgShareGC.setEnabled(false);
		imgShareGC.setAlpha(0.2f);
		imgReplayGC.setEnabled(false);
		imgReplayGC.setAlpha(0.2f);

		// enable onTouch events after 1 sec
		Handler gameCompletedHandler = new Handler();
		// After 1000 ms this Runnable runs on the Handler's thread, which is the one running
		// onCreate. It re-enables the three buttons and restores full opacity.
		gameCompletedHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				imgHomeGC.setEnabled(true);
				imgHomeGC.setAlpha(1f);
				imgShareGC.setEnabled(true);
				imgShareGC.setAlpha(1f);
				imgReplayGC.setEnabled(true);
				imgReplayGC.setAlpha(1f);
			}
		}, 1000);
		gameCompletedHandler.removeCallbacks(null);

		// intercept home onTouch events
		imgHomeGC.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// Returning true consumes ACTION_DOWN, which is what lets the same listener
				// receive the ACTION_UP. The down event only swaps to the pressed drawable, and
				// the action happens on release.
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					imgHomeGC.setImageResource(R.drawable.home_pressed);
					break;
				case MotionEvent.ACTION_UP:
					// set normal image
					imgHomeGC.setImageResource(R.drawable.home_normal);
					// go home
					startActivity(new Intent(GameCompleted.this, Home.class));
					// Finishing here means Back from Home does not return to this results screen.
					finish();
					break;
				}
				return true;
			}

		});
		// intercept share onTouch events
		imgShareGC.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// set pressed image
					imgShareGC.setImageResource(R.drawable.share_pressed);
					break;
				case MotionEvent.ACTION_UP:
					// set normal image
					imgShareGC.setImageResource(R.drawable.share_normal);
					// share
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					String shareScore = "I finished playing ETHIO TOUCH GAME and my top score is";
					String shareLink = "Get the app at https://play.google.com/store/apps/details?id=com.galnonor.ethiotouchgame";
					// The top score is read at tap time, after onCreate has stored the higher
					// value. This activity stays open behind the chooser.
					sharingIntent.putExtra(Intent.EXTRA_TEXT, shareScore + " " + gamePrefs.getTopScore() + ". " + shareLink);
					startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share_with)));
					break;
				}
				return true;
			}

		});

		// intercept replay onTouch events
		imgReplayGC.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				switch(event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// set pressed image
					imgReplayGC.setImageResource(R.drawable.re_pressed);
					break;
				case MotionEvent.ACTION_UP:
					// set normal image
					imgReplayGC.setImageResource(R.drawable.re_normal);
					// start the game again
					startActivity(new Intent(GameCompleted.this, Game.class));
					finish();
					break;
				}
				
				return true;
			}
		});
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Sizes are only known after layout, so fitting waits until the window has focus. It runs
		// again each time focus returns, such as after the share chooser closes, and recomputes
		// the same values from the outer layout.
		if (hasFocus) {
			fitLayoutToScreen();
		}

	}

	public void fitLayoutToScreen() {

		// Every size is a fraction of the outer layout. On a 1080x1920 area each holder is 1920/4
		// = 480 px high, each button holder 1080/3 = 360 px wide and each icon 1920/16 = 120 px
		// high.
		int completedScreenHeight = completedOuter
				.getHeight();
		int completedScreenWidth = completedOuter.getWidth();

		// fit layouts 
		completedHolder.getLayoutParams().height = completedScreenHeight / 4;

		topScoreHolderGC.getLayoutParams().height = completedScreenHeight / 4;

		currentScoreHolderGC.getLayoutParams().height = completedScreenHeight / 4;

		homeHolderGC.getLayoutParams().height = completedScreenHeight / 4;
		homeHolderGC.getLayoutParams().width = completedScreenWidth / 3;
		
		shareHolderGC.getLayoutParams().height = completedScreenHeight / 4;
		shareHolderGC.getLayoutParams().width = completedScreenWidth / 3;
		
		replayHolderGC.getLayoutParams().height = completedScreenHeight / 4;
		replayHolderGC.getLayoutParams().width = completedScreenWidth / 3;
		
		// set text size
		//completed screen
		txtGameCompleted.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				completedScreenWidth / 34.0F);
		// Text size in sp scales with width using float division. A width of 1080 gives 1080/40 =
		// 27 sp for the score labels, while the title above gets 1080/34, about 31.8 sp.
		txtTopScoreGC.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				completedScreenWidth / 40.0F);
		txtCurrentScoreGC.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				completedScreenWidth / 40.0F);
		
		//set image size
		imgHomeGC.getLayoutParams().height = completedScreenHeight / 16;
		imgShareGC.getLayoutParams().height = completedScreenHeight / 16;
		imgReplayGC.getLayoutParams().height = completedScreenHeight / 16;
		
	}
}
