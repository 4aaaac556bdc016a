/*
 * Shows the level-failed screen. It applies the saved language to the resources before inflating
 * the layout, keeps the higher of the current and stored top score as the top score, and shows
 * both scores. The home, share and replay buttons start dimmed and disabled, and a posted runnable
 * enables them one second later. Home and replay each open another activity and finish this one
 * when the finger lifts, while share opens a chooser with a plain-text message. Once the window
 * gains focus, fitLayoutToScreen sizes the holders, text and icons as fractions of the outer
 * layout's measured size.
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
import android.view.View.OnTouchListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

public class LevelFailed extends Activity {
	RelativeLayout failedOuter;
	RelativeLayout failedHolder;
	RelativeLayout topScoreHolderLF, currentScoreHolderLF, homeHolderLF, shareHolderLF, replayHolderLF;
	TextView txtLevelFailed, txtTopScoreLF, txtCurrentScoreLF;
	ImageView imgHomeLF, imgShareLF, imgReplayLF;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any exception thrown while reading or comparing the stored language falls through to the
		// catch block, which sets English.
		try {
			Context context = getApplicationContext();
			GamePreferences prefs = new GamePreferences(context);
			// Only the exact value "am" selects that locale; every other stored value gives
			// English.
			if (prefs.getLanguage().equals("am")) {
				Locale locale = new Locale("am");
				Locale.setDefault(locale);
				Configuration config = new Configuration();
				config.locale = locale;
				// Updating the base context's resources before setContentView makes the inflated
				// layout and the getString calls below use the chosen locale.
				getBaseContext().getResources().updateConfiguration(config, getBaseContext()
						.getResources().getDisplayMetrics());
			} else {
				Locale locale = new Locale("en");
				Locale.setDefault(locale);
				Configuration config = new Configuration();
				config.locale = locale;
				getBaseContext().getResources().updateConfiguration(config, getBaseContext()
						.getResources().getDisplayMetrics());
			}
		} catch (Exception e) {
			Locale locale = new Locale("en");
			Locale.setDefault(locale);
			Configuration config = new Configuration();
			config.locale = locale;
			getBaseContext().getResources().updateConfiguration(config, getBaseContext()
					.getResources().getDisplayMetrics());
		}
		
		setContentView(R.layout.activity_level_failed);
		
		ActionBar ab = getActionBar();
		// getActionBar returns null when the theme provides no action bar, so this call needs a
		// theme that has one.
		ab.hide();
		
		// The locale block's locals are scoped to the try, so a new GamePreferences is built here
		// for the score reads and write.
		final Context context = getApplicationContext();
		final GamePreferences prefs = new GamePreferences(context);
		final int topScore = prefs.getTopScore();
		final int currentScore = prefs.getCurrentScore();
		
		failedOuter = (RelativeLayout)findViewById(R.id.rlFailedOuter);
		failedHolder = (RelativeLayout)findViewById(R.id.rlFailedHolder);
		topScoreHolderLF = (RelativeLayout)findViewById(R.id.rlTopScoreHolderLF);
		currentScoreHolderLF = (RelativeLayout)findViewById(R.id.rlCurrentScoreHolderLF);
		homeHolderLF = (RelativeLayout)findViewById(R.id.rlHomeHolderLF);
		shareHolderLF = (RelativeLayout)findViewById(R.id.rlShareHolderLF);
		replayHolderLF = (RelativeLayout)findViewById(R.id.rlReplayHolderLF);
		txtLevelFailed = (TextView)findViewById(R.id.tvLevelFailed);
		txtTopScoreLF = (TextView)findViewById(R.id.tvTopScoreLF);
		txtCurrentScoreLF = (TextView)findViewById(R.id.tvCurrentScoreLF);
		
		// Stores the larger of the two scores. For example, current 12 with top 9 writes 12, and
		// current 5 with top 9 writes 9 back unchanged.
		if (currentScore > topScore) {
			prefs.setTopScore(currentScore);
		} else if (currentScore == topScore) {
			prefs.setTopScore(currentScore);
		} else {
			prefs.setTopScore(topScore);
		}
		
		// The top score is read back from prefs after the write above, so it shows the updated
		// value. The current score comes from the local read made earlier.
		txtTopScoreLF.setText(this.getResources().getString(R.string.top_score) + " " + 
							  prefs.getTopScore());
		txtCurrentScoreLF.setText(this.getResources().getString(R.string.your_score) + " " + 
				                  String.valueOf(currentScore));
		
		imgHomeLF = (ImageView)findViewById(R.id.ivHomeLF);
		imgShareLF = (ImageView)findViewById(R.id.ivShareLF);
		imgReplayLF = (ImageView)findViewById(R.id.ivReplayLF);
		
		// While a view is disabled, View does not pass touches to its OnTouchListener, so none of
		// the three listeners below acts until the runnable re-enables them.
		imgHomeLF.setEnabled(false);
		imgHomeLF.setAlpha(0.2f);
		imgShareLF.setEnabled(false);
		imgShareLF.setAlpha(0.2f);
		imgReplayLF.setEnabled(false);
		imgReplayLF.setAlpha(0.2f);
		
		final Handler levelFailedHandler = new Handler();
		// The Handler was created on the main thread, so this runnable runs there after 1000 ms
		// and can change the views directly.
		levelFailedHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					imgHomeLF.setEnabled(true);
					imgHomeLF.setAlpha(1f);
					imgShareLF.setEnabled(true);
					imgShareLF.setAlpha(1f);
					imgReplayLF.setEnabled(true);
					imgReplayLF.setAlpha(1f);
				}
		}, 1000);
		levelFailedHandler.removeCallbacks(null);
		
		imgHomeLF.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// ACTION_DOWN only swaps in the pressed image, and navigation waits for ACTION_UP.
				// Returning true for every action keeps this view receiving the rest of the
				// gesture.
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						imgHomeLF.setImageResource(R.drawable.home_pressed);
						break;
					case MotionEvent.ACTION_UP:
						imgHomeLF.setImageResource(R.drawable.home_normal);
						Intent intent = new Intent(LevelFailed.this, Home.class);
						startActivity(intent);
						// Finishing removes this screen from the back stack, so Back from Home
						// does not return here.
						finish();
						break;
				}
				return true;
			}
		});
		
		imgShareLF.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						imgShareLF.setImageResource(R.drawable.share_pressed);
						break;
					case MotionEvent.ACTION_UP:
						imgShareLF.setImageResource(R.drawable.share_normal);
						Intent sharingIntent = new Intent(Intent.ACTION_SEND);
						sharingIntent.setType("text/plain");
						String shareSubject = 
							"I played ETHIO TOUCH GAME and my score is";
						String shareTail = 
							"Get the app at https://play.google.com/store/apps/details?id=com.galnonor.ethiotouchgame";
						// Joins subject, current score and link into one line. For example, a
						// score of 7 gives "...my score is 7. Get the app at ...".
						sharingIntent.putExtra(
								Intent.EXTRA_TEXT, 
								shareSubject + " " + 
								String.valueOf(currentScore) + "." + " " + 
								shareTail
						);
						// The chooser lets the user pick the receiving app under the localized
						// share_with title.
						startActivity(Intent.createChooser(
							sharingIntent, 
							getResources().getString(R.string.share_with)
						));
						break;
				}
				return true;
			}
		});
		
		imgReplayLF.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						imgReplayLF.setImageResource(R.drawable.re_pressed);
						break;
					case MotionEvent.ACTION_UP:
						imgReplayLF.setImageResource(R.drawable.re_normal);
						Intent intent = new Intent(LevelFailed.this, Game.class);
						startActivity(intent);
						// Replay starts a new Game activity and drops this screen, as home does.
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
		if (hasFocus) {
			fitLayoutToScreen();
		}
	}
	
	/**
	 * Splits the outer height into quarter-height rows and the button row into third-width cells.
	 * For example, an outer size of 720x1280 gives rows 320 high, button cells 240 wide and icons
	 * 80 high.
	 */
	public void fitLayoutToScreen() {
		int failedScreenHeight = failedOuter.getHeight();
		int failedScreenWidth = failedOuter.getWidth();
		
		failedHolder.getLayoutParams().height = failedScreenHeight / 4;
		topScoreHolderLF.getLayoutParams().height = failedScreenHeight / 4;
		currentScoreHolderLF.getLayoutParams().height = failedScreenHeight / 4;
		homeHolderLF.getLayoutParams().height = failedScreenHeight / 4;
		homeHolderLF.getLayoutParams().width = failedScreenWidth / 3;
		shareHolderLF.getLayoutParams().height = failedScreenHeight / 4;
		shareHolderLF.getLayoutParams().width = failedScreenWidth / 3;
		replayHolderLF.getLayoutParams().height = failedScreenHeight / 4;
		replayHolderLF.getLayoutParams().width = failedScreenWidth / 3;
		
		// Text sizes are set in sp from a pixel width. A width of 720 gives 720/34 ≈ 21.2 sp for
		// the title and 18 sp for the scores.
		txtLevelFailed.setTextSize(TypedValue.COMPLEX_UNIT_SP, (failedScreenWidth / 34.0f));
		txtTopScoreLF.setTextSize(TypedValue.COMPLEX_UNIT_SP, (failedScreenWidth / 40.0f));
		txtCurrentScoreLF.setTextSize(TypedValue.COMPLEX_UNIT_SP, (failedScreenWidth / 40.0f));
		
		imgHomeLF.getLayoutParams().height = failedScreenHeight / 16;
		imgShareLF.getLayoutParams().height = failedScreenHeight / 16;
		imgReplayLF.getLayoutParams().height = failedScreenHeight / 16;
	}
	
}
