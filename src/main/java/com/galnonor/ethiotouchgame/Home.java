/*
 * Shows the main menu as a 2x2 grid of text tiles for play, instructions, language and about.
 * onCreate applies the saved language before inflating the layout. It then attaches touch
 * listeners that restyle a tile while pressed and act on release. Play, instructions and about
 * start their activity and finish this one. Language calls changeLanguage, which applies and saves
 * the new locale and restarts Home so the texts reload. fitLayoutToScreen sizes the tiles and text
 * from the outer layout once the window has focus.
 */
package com.galnonor.ethiotouchgame;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

public class Home extends Activity {

	RelativeLayout homeOuter, rlPlay, rlInstructions, rlLanguage, rlAbout;
	TextView txtPlay, txtInstructions, txtLanguage, txtAbout;
	View childGrid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// With no stored language, getLanguage returns null, so equals throws and the catch
		// selects English. Only "am" selects Amharic.
		try {
			// check saved language settings and load selected language
			Context context = getApplicationContext();
			GamePreferences gamePrefs = new GamePreferences(context);
			if (gamePrefs.getLanguage().equals("am")) {
				Locale locale = new Locale("am");
				Locale.setDefault(locale);
				Configuration config = new Configuration();
				config.locale = locale;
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
		// The layout is inflated only after the locale is set, so the menu strings come from the
		// chosen language.
		setContentView(R.layout.activity_home);

		// hide action bar
		ActionBar bar = getActionBar();
		bar.hide();

		// declare layout
		homeOuter = (RelativeLayout) findViewById(R.id.rlHomeOuter);

		// text views
		txtPlay = (TextView) findViewById(R.id.tvMenu1);
		txtInstructions = (TextView) findViewById(R.id.tvMenu2);
		txtLanguage = (TextView) findViewById(R.id.tvMenu3);
		txtAbout = (TextView) findViewById(R.id.tvMenu4);

		// Each tile is the text's parent RelativeLayout, whose background is swapped on touch. The
		// cast depends on each menu text sitting directly inside a RelativeLayout.
		rlPlay = (RelativeLayout) txtPlay.getParent();
		rlInstructions = (RelativeLayout) txtInstructions.getParent();
		rlLanguage = (RelativeLayout) txtLanguage.getParent();
		rlAbout = (RelativeLayout) txtAbout.getParent();

		// intercept play onTouch events
		txtPlay.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Play and about turn green text on a grey tile while pressed and go back to grey
				// on green on release. Instructions and language use the opposite pair.
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					txtPlay.setTextColor(getResources().getColor(R.color.green_text_color));
					rlPlay.setBackgroundResource(R.drawable.grey_rect_bg);
					break;
				case MotionEvent.ACTION_UP:
					txtPlay.setTextColor(getResources().getColor(R.color.grey_text_color));
					rlPlay.setBackgroundResource(R.drawable.green_rect_bg);
					// open game activity and kill this activity
					startActivity(new Intent(Home.this, Game.class));
					// Finishing means Back from the game does not return to this menu instance.
					finish();
					break;
				}
				// Returning true consumes ACTION_DOWN, without which this listener would not
				// receive the matching ACTION_UP.
				return true;
			}
		});
		// instructions
		txtInstructions.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					txtInstructions.setTextColor(getResources().getColor(R.color.grey_text_color));
					rlInstructions.setBackgroundResource(R.drawable.green_rect_bg);
					break;
				case MotionEvent.ACTION_UP:
					txtInstructions.setTextColor(getResources().getColor(R.color.green_text_color));
					rlInstructions.setBackgroundResource(R.drawable.grey_rect_bg);
					// open Instructions activity and kill this activity
					startActivity(new Intent(Home.this, Instructions.class));
					finish();
					break;
				}
				return true;
			}
		});
		// language
		txtLanguage.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					txtLanguage.setTextColor(getResources().getColor(R.color.grey_text_color));
					rlLanguage.setBackgroundResource(R.drawable.green_rect_bg);
					break;
				// On release the label decides the switch: text equal to "AMHARIC" loads "am", and
				// anything else loads "en".
				case MotionEvent.ACTION_UP:
					txtLanguage.setTextColor(getResources().getColor(R.color.green_text_color));
					rlLanguage.setBackgroundResource(R.drawable.grey_rect_bg);
					// change language and refresh the activity
					if (txtLanguage.getText().equals("AMHARIC"))
						changeLanguage("am");
					else
						changeLanguage("en");
					break;
				}
				return true;
			}
		});
		// about
		txtAbout.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					txtAbout.setTextColor(getResources().getColor(R.color.green_text_color));
					rlAbout.setBackgroundResource(R.drawable.grey_rect_bg);
					break;
				case MotionEvent.ACTION_UP:
					txtAbout.setTextColor(getResources().getColor(R.color.grey_text_color));
					rlAbout.setBackgroundResource(R.drawable.green_rect_bg);
					// open About activity and kill this activity
					startActivity(new Intent(Home.this, About.class));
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
		// Widths and heights are zero until layout finishes, so sizing waits for window focus and
		// repeats each time focus comes back.
		if (hasFocus) {
			fitLayoutToScreen();
		}

	}

	public void fitLayoutToScreen() {

		// get screen sizes
		int homeScreenHeight = homeOuter.getHeight();
		int homeScreenWidth = homeOuter.getWidth();

		// set text size to 1/34 of the screen width
		txtPlay.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				homeScreenWidth / 34);
		// Integer division truncates before the value becomes a float, so a 1080 px wide layout
		// gives 1080/34 = 31 sp rather than 31.76.
		txtInstructions.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				homeScreenWidth / 34);
		txtLanguage.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				homeScreenWidth / 34);
		txtAbout.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				homeScreenWidth / 34);

		// loop through child objects and resize
		for (int i = 0; i < homeOuter.getChildCount(); i++) {

			// get child at i and do some adjustments
			childGrid = homeOuter.getChildAt(i);
			// divide a single "2x2" grid to 4 equal parts one for each text.
			childGrid.getLayoutParams().height = homeScreenHeight / 2;
			// Every direct child of the outer layout gets half its height and width. On a
			// 1080x1920 area each tile is 540x960, so four children fill the area as a 2x2 grid.
			childGrid.getLayoutParams().width = homeScreenWidth / 2;

		}
	}

	/**
	 * Applies the locale to the base resources and saves the code so later onCreate calls load it.
	 * It then starts a new Home and finishes this one, so the menu is inflated again with the new
	 * strings.
	 */
	public void changeLanguage(String languageToLoad) {
		Locale locale = new Locale(languageToLoad);
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getBaseContext()
				.getResources()
				.updateConfiguration(config,
						getBaseContext().getResources().getDisplayMetrics());

		Context context = getApplicationContext();
		GamePreferences gamePrefs = new GamePreferences(context);
		gamePrefs.setLanguage(languageToLoad);
		startActivity(new Intent(this, Home.class));
		finish();
	}
}
