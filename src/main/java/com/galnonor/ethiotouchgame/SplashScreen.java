/*
 * Shows a splash graphic chosen by the saved language, then after three seconds opens Home and
 * finishes itself. The handler is kept in a field so onDestroy can drop the pending runnable. Once
 * the window has focus, the graphic is sized to half the outer layout's height.
 */
package com.galnonor.ethiotouchgame;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class SplashScreen extends Activity {
	RelativeLayout splashScreenOuter;
	ImageView imgSplashScreen;
	Handler splashScreenHandler;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);
		
		ActionBar ab = getActionBar();
		ab.hide();
		
		splashScreenOuter = (RelativeLayout)findViewById(R.id.rlSplashOuter);
		imgSplashScreen = (ImageView)findViewById(R.id.ivGraphic);
		
		// Only "am" picks the other graphic. Any other value, or any exception while reading
		// preferences, shows the English one.
		try {
			Context context = getApplicationContext();
			GamePreferences prefs = new GamePreferences(context);
			String language = prefs.getLanguage();
			if (language.equals("am")) {
				imgSplashScreen.setImageResource(R.drawable.splash_screen_graphic_am);
			} else {
				imgSplashScreen.setImageResource(R.drawable.splash_screen_graphic_en);
			}
		} catch (Exception e) {
			imgSplashScreen.setImageResource(R.drawable.splash_screen_graphic_en);
		}
		
		// Kept as a field so onDestroy can cancel the 3000 ms runnable posted here.
		splashScreenHandler = new Handler();
		splashScreenHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(SplashScreen.this, Home.class);
				startActivity(intent);
				finish();
			}
		}, 3000);
		splashScreenHandler.removeCallbacks(null);
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Leaving the splash screen early, e.g. with Back, does not open Home.
		splashScreenHandler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			fitLayoutToScreen();
		}
	}
	
	/**
	 * Runs after focus so the outer height has been measured; for example, 1280 px gives a 640 px
	 * graphic. The requestLayout call makes the new height take effect.
	 */
	public void fitLayoutToScreen() {
		int splashScreenHeight = splashScreenOuter.getHeight();
		imgSplashScreen.getLayoutParams().height = splashScreenHeight/2;
		imgSplashScreen.requestLayout();
	}
	
}
