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

/**
 * Four lines on how to play, in the saved language. Touching the screen returns to Home.
 */
public class Instructions extends Activity {

	RelativeLayout instructionsHolder;
	RelativeLayout instructionsOuter;
	TextView txtInstructions1, txtInstructions2, txtInstructions3, txtInstructions4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// With nothing saved getLanguage() is null and equals throws, so lang stays English.
		String lang = "en";
		try {
			Context ctx = getApplicationContext();
			GamePreferences pref = new GamePreferences(ctx);
			if (pref.getLanguage().equals("am")) {
				lang = "am";
			}
		} catch (Exception e) {
		}
		Locale locale = new Locale(lang);
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());
		setContentView(R.layout.activity_instructions);

		//Hide action bar
		ActionBar myBar = getActionBar();
		myBar.hide();

		//Find the views
		instructionsOuter = (RelativeLayout)findViewById(R.id.rlInstructionsOuter);
		instructionsHolder = (RelativeLayout)findViewById(R.id.rlInstructionsHolder);
		txtInstructions1 = (TextView)findViewById(R.id.tvInstructions1);
		txtInstructions2 = (TextView)findViewById(R.id.tvInstructions2);
		txtInstructions3 = (TextView)findViewById(R.id.tvInstructions3);
		txtInstructions4 = (TextView)findViewById(R.id.tvInstructions4);

		//The layout has no home button: lifting a touch anywhere on the screen goes back to Home
		instructionsOuter.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					startActivity(new Intent(Instructions.this, Home.class));
					finish();
					break;
				}
				// Returning true consumes ACTION_DOWN, so the matching ACTION_UP arrives here.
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

	//Function to fit the layout to the screen
	public void fitLayoutToScreen() {

		//Get the screen height and width
		int instructionsScreenHeight = instructionsOuter.getHeight();
		int instructionsScreenWidth = instructionsOuter.getWidth();

		//Adjust the height and width of Instructions Holder
		instructionsHolder.getLayoutParams().height = (int) (instructionsScreenHeight*0.75);
		instructionsHolder.getLayoutParams().width = (int) (instructionsScreenWidth*0.90);

		//Adjust the font size of all texts
		float textSize1 = (float)instructionsScreenWidth/36;
		float textSize2 = (float)instructionsScreenWidth/40;

		txtInstructions1.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize1);
		txtInstructions2.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize2);
		txtInstructions3.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize2);
		txtInstructions4.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize2);
	}
}
