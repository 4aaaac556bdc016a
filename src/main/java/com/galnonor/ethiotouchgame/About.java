/*
 * Shows the about screen in the language saved in GamePreferences and sizes its panels, text and
 * home button from the screen size. onCreate sets the locale first, then inflates the layout,
 * binds the views and wires the home button, which returns to Home. Each time the window gains
 * focus, fitLayoutToScreen reads the outer layout's measured size, which is known by then, and
 * derives every other size from it.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

public class About extends Activity {

	RelativeLayout aboutInner;
	RelativeLayout aboutHolder;
	RelativeLayout aboutOuter;
	RelativeLayout homeHolder;
	TextView txtAbout1, txtAbout2, txtAbout3, txtAbout4, txtAbout5;
	ImageView imgHome;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		try {
			Context ctx = getApplicationContext();
			GamePreferences pref2 = new GamePreferences(ctx);
			String lang = pref2.getLanguage();

			// Any language other than "am" falls back to English. A null language makes equals
			// throw, which lands in the catch, and that also applies English.
			if (lang.equals("am")) {
				Locale locale = new Locale("am");
				Locale.setDefault(locale);
				Configuration config = new Configuration();
				config.locale = locale;
				getBaseContext().getResources().updateConfiguration(
						config,
						getBaseContext().getResources().getDisplayMetrics());
			} else {
				Locale locale = new Locale("en");
				Locale.setDefault(locale);
				Configuration config = new Configuration();
				config.locale = locale;
				getBaseContext().getResources().updateConfiguration(
						config,
						getBaseContext().getResources().getDisplayMetrics());
			}
		} catch (Exception e) {
			Locale locale = new Locale("en");
			Locale.setDefault(locale);
			Configuration config = new Configuration();
			config.locale = locale;
			getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());
		}
		// The locale is applied before inflating so that the layout's string resources resolve in
		// the chosen language.
		setContentView(R.layout.activity_about);
		
		//Hide action bar
		ActionBar myBar = getActionBar();
		myBar.hide();
		
		//Find the views
		aboutOuter = (RelativeLayout)findViewById(R.id.rlAboutOuter);
		aboutHolder = (RelativeLayout)findViewById(R.id.rlAboutHolder);
		aboutInner = (RelativeLayout)findViewById(R.id.rlAboutInner);
		homeHolder = (RelativeLayout)findViewById(R.id.rlHomeHolder);
		txtAbout1 = (TextView)findViewById(R.id.tvAbout1);
		txtAbout2 = (TextView)findViewById(R.id.tvAbout2);
		txtAbout3 = (TextView)findViewById(R.id.tvAbout3);
		txtAbout4 = (TextView)findViewById(R.id.tvAbout4);
		txtAbout5 = (TextView)findViewById(R.id.tvAbout5);
		imgHome = (ImageView)findViewById(R.id.ivHome);
		
		//Handle touches
		imgHome.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// ACTION_DOWN only swaps in the pressed image. ACTION_UP restores the normal
				// image, opens Home and finishes this screen so it does not stay on the back
				// stack. Other actions change nothing.
				switch (event.getAction()) {
				 case MotionEvent.ACTION_DOWN: { 
					 	imgHome.setImageResource(R.drawable.home_pressed);
				        break;
				    }
				 case MotionEvent.ACTION_UP: { 
					 imgHome.setImageResource(R.drawable.home_normal);
					 //Switch to home activity
					 	startActivity(new Intent(About.this, Home.class));
					 	finish();
				        break;
				    }
				}
				// Returning true consumes the gesture, which is needed for the ACTION_UP after a
				// handled ACTION_DOWN to reach this listener.
				return true;
			}
		});
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// This runs on every focus gain, so sizes are recomputed whenever the window comes back
		// into focus.
		if(hasFocus){
		fitLayoutToScreen();
		}
	}
	
	//Function to fit the layout to the screen
	  public void fitLayoutToScreen(){
	  	
		//Get the screen height and width
		int aboutScreenHeight = aboutOuter.getHeight();
		int aboutScreenWidth = aboutOuter.getWidth();
		
	  	//Adjust the height and width of About Holder
		aboutHolder.getLayoutParams().height = (int) (aboutScreenHeight*0.75);
		aboutHolder.getLayoutParams().width = (int) (aboutScreenWidth*0.90);
		
	  	//Adjust the height and width of Home Holder
		homeHolder.getLayoutParams().height = (int) (aboutScreenHeight*0.25);
		homeHolder.getLayoutParams().width = (int) (aboutScreenWidth*0.90);
		
		//Adjust the font size of all texts
		float textSize1 = (float)aboutScreenWidth/36;
		float textSize2 = (float)aboutScreenWidth/40;
		float textSize3 = (float)aboutScreenWidth/38;
		
		//Apply to all textviews
		txtAbout1.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize1);
		txtAbout2.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize2);
		txtAbout3.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize3);
		txtAbout4.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize2);
		txtAbout5.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize2);
		
		//Adjust size of home button
		imgHome.getLayoutParams().height = aboutScreenHeight/16;
	  }
}
