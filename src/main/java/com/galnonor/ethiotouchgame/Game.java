package com.galnonor.ethiotouchgame;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class Game extends Activity {

	View childGrid;
	int score = 0;
	int mapsDisplayed = 5;
	int correctTouches = 0;
	/**
	 * Milliseconds: the first round lasts 3.6 s, and onTick is requested every 1 ms.
	 */
	long startingTime = 3600;
	long countingInterval = 1;

	private GameTimer theGameTimer;
	
	private boolean timerIsRunning = false;
	
	RelativeLayout timeScoreHolder;
	private RelativeLayout gridHolder;
	TextView txtTime;
	TextView txtScore;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		try
		{
			Context ctx = getApplicationContext();
	        GamePreferences pref2 = new GamePreferences(ctx);
			String lang = pref2.getLanguage();

			if(lang.equals("am")){
				Locale locale = new Locale("am");
				Locale.setDefault(locale);
				Configuration config = new Configuration();
				config.locale = locale;
				getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
			}else{
				Locale locale = new Locale("en");
				Locale.setDefault(locale);
				Configuration config = new Configuration();
				config.locale = locale;
				getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
			}
		}
		catch(Exception e)
		{
			Locale locale = new Locale("en");
			Locale.setDefault(locale);
			Configuration config = new Configuration();
			config.locale = locale;
			getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		}
		setContentView(R.layout.activity_game);
		
		//Hide action bar
		ActionBar myBar = getActionBar();
		myBar.hide();
		
		//Put a shared preference object
		Context ctx = getApplicationContext();
        GamePreferences pref = new GamePreferences(ctx);
        //Reset all values from any previous played game
        pref.setCurrentScore(score);
        pref.setMaps(mapsDisplayed);
        pref.setStartingTime(startingTime);
		
		txtTime = (TextView)findViewById(R.id.tvTime);
		txtScore = (TextView)findViewById(R.id.tvScore);	
		//Display the score
		int thisScore = pref.getCurrentScore();
		txtScore.setText(getResources().getString(R.string.current_score)+" "+thisScore);
		
		timeScoreHolder = (RelativeLayout)findViewById(R.id.rlTimeScoreHolder);
		gridHolder = (RelativeLayout)findViewById(R.id.rlGridHolder);
		
		//Iterate through the grid as each is clickable for non-maps
				//And handle at once
				for (int i=0; i < gridHolder.getChildCount(); i++)
				{
					//Create a new instance of the grid on each iteration
					View childGrid = gridHolder.getChildAt(i);
					//Assign the instance to the contents to handleNonMaps
					handleNonMaps (childGrid);
				}
		
		randomlyPutMaps(mapsDisplayed);
		//When game screen is displayed, start the timer
		theGameTimer = new GameTimer(startingTime,countingInterval);
		
		// The flag keeps a second countdown from running alongside this one.
		if(!timerIsRunning){
			theGameTimer.start();
			timerIsRunning = true;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		//Stop the countdown of a round that is left, e.g. with Back
		if(timerIsRunning){
			theGameTimer.cancel();
			timerIsRunning = false;
		}
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if(hasFocus){
		fitLayoutToScreen();
		}
	}
	
	//Function to fit the layout to the screen
	  public void fitLayoutToScreen(){
	  	
		//Get the grid height and width
		int gameScreenHeight = gridHolder.getHeight();
		int gameScreenWidth = gridHolder.getWidth();
		
		  //Adjust the height of Time and Score Holder
		  timeScoreHolder.getLayoutParams().height = gameScreenHeight/16;
		  
		//Adjust the font size of Score and Time
			float textSize1 = (float)gameScreenHeight/48;

			//Apply to both textviews
			txtTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize1);
			txtScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize1);
		
		//Adjust the sizes of the maps and non-maps to a 4x4 grid
		for (int i=0; i < gridHolder.getChildCount(); i++)
		{
			//Create a new instance of the grid on each iteration
			childGrid = gridHolder.getChildAt(i);
					
					// Each cell is a quarter of the grid in both directions for a 4x4 layout, e.g.
					// a 720x1000 grid gives 180x250 cells.
					childGrid.getLayoutParams().height = gameScreenHeight/ 4;
					childGrid.getLayoutParams().width = gameScreenWidth/ 4;
					
		}
	  }
	  
	  //Function to randomly put maps on the grids depending on the map level chosen
	  public void randomlyPutMaps(int mapsToBeShown){
		  
		  //Get the 16 image views
		ImageView img1 = (ImageView)findViewById(R.id.iv1);
		ImageView img2 = (ImageView)findViewById(R.id.iv2);
		ImageView img3 = (ImageView)findViewById(R.id.iv3);
		ImageView img4 = (ImageView)findViewById(R.id.iv4);
		
		ImageView img5 = (ImageView)findViewById(R.id.iv5);	
		ImageView img6 = (ImageView)findViewById(R.id.iv6);
		ImageView img7 = (ImageView)findViewById(R.id.iv7);
		ImageView img8 = (ImageView)findViewById(R.id.iv8);
		
		ImageView img9 = (ImageView)findViewById(R.id.iv9);
		ImageView img10 = (ImageView)findViewById(R.id.iv10);	
		ImageView img11 = (ImageView)findViewById(R.id.iv11);
		ImageView img12 = (ImageView)findViewById(R.id.iv12);
		
		ImageView img13 = (ImageView)findViewById(R.id.iv13);
		ImageView img14 = (ImageView)findViewById(R.id.iv14);
		ImageView img15 = (ImageView)findViewById(R.id.iv15);	
		ImageView img16 = (ImageView)findViewById(R.id.iv16);
		
		//Store all Maps into an Array-from iv1 to iv16 regardless of level chosen
				ImageView[] imgMapsArray;
				imgMapsArray = new ImageView[16];
				imgMapsArray[0] = img1;
				imgMapsArray[1] = img2;
				imgMapsArray[2] = img3;
				imgMapsArray[3] = img4;
				imgMapsArray[4] = img5;
				imgMapsArray[5] = img6;
				imgMapsArray[6] = img7;
				imgMapsArray[7] = img8;
				imgMapsArray[8] = img9;
				imgMapsArray[9] = img10;
				imgMapsArray[10] = img11;
				imgMapsArray[11] = img12;
				imgMapsArray[12] = img13;
				imgMapsArray[13] = img14;
				imgMapsArray[14] = img15;
				imgMapsArray[15] = img16;
				
				//Cells without a map keep no map listener, so touching them reaches handleNonMaps
				for (int j=0; j < imgMapsArray.length; j++){
					imgMapsArray[j].setOnTouchListener(null);
				}
		
		//Make all ImageViews visible first
				for(int i=0;i< imgMapsArray.length;i++){
					// Cells hidden with GONE in the previous round are shown again and cleared
					// before new maps are drawn.
					imgMapsArray[i].setVisibility(View.VISIBLE);
					imgMapsArray[i].setImageResource(0);
				}
				
				//Randomly display n maps where n is the maps to be shown argument passed in
				List<Integer> poolOfNumbers = new ArrayList<Integer>();
				for(int k = 0; k < imgMapsArray.length; k++) {
				    poolOfNumbers.add(k);
				    }
				
				//Shuffle the pool 
				Collections.shuffle(poolOfNumbers);
				int[] randomNumberArray =   new int[mapsToBeShown];
				//Cast numbers and store them in another array up to n times
				//So as to have unique mapping positions
				for(int l = 0; l< mapsToBeShown; l++){
					randomNumberArray[l] = poolOfNumbers.get(l);
				}
				
				//Display n random maps depending on map level chosen
				for(int m = 0; m<randomNumberArray.length; m++){
					imgMapsArray[randomNumberArray[m]].setImageResource(R.drawable.ethiopia_normal);
					handleMaps(imgMapsArray[randomNumberArray[m]], txtScore);
				}
	  }
	  
	//Function to handle maps
		public void handleMaps (final ImageView map, final TextView scoreText){
			//When a map is clicked, remove it from the screen, increase score by 1 and then make call for the next grid
			// This resets the round counter; it runs once per map, so after randomlyPutMaps
			// it is always 0.
			correctTouches = 0;
		
			//Put a shared preference object
			Context ctx = getApplicationContext();
			final GamePreferences pref = new GamePreferences(ctx);
			//Get the current score, maps to be shown and the current starting timer
			score = pref.getCurrentScore();
			mapsDisplayed = pref.getMaps();
			startingTime = pref.getStartingTime();
			
			map.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) {
					 case MotionEvent.ACTION_DOWN: { 
						 map.setImageResource(R.drawable.ethiopia_pressed);
					        break;
					    }
					 case MotionEvent.ACTION_UP: { 
						 map.setImageResource(R.drawable.ethiopia_normal);
							map.setVisibility(View.GONE);
						 	score = score + 1;
						 	
						 	//Save score
							pref.setCurrentScore(score);
							
							//Display current score
							scoreText.setText(getResources().getString(R.string.current_score)+" "+String.valueOf(score));
							//Count the number of maps touched
							correctTouches++;
							//If number of correct touches = number of maps required to be touched, increase
							//the number of maps yet to be displayed AND the timer
							if(correctTouches == mapsDisplayed){
								//Stop current timer if in progress
								if(timerIsRunning){
									theGameTimer.cancel();
									timerIsRunning = false;
								}
								mapsDisplayed = mapsDisplayed + 1;
								//Shorten the starting time by 200ms 
								//If player makes the accepted number of correct touches
								startingTime = startingTime - 200;
								//If all 16 maps have been touched, go to congrats screen
								if(mapsDisplayed > 16){
									startActivity(new Intent(Game.this, GameCompleted.class));
									finish();
								}else{
									
									//Save values of mapsDisplayed and startingTime
									pref.setMaps(mapsDisplayed);
									pref.setStartingTime(startingTime);
									randomlyPutMaps(mapsDisplayed);
									theGameTimer = new GameTimer(startingTime,countingInterval);
									// timerIsRunning was cleared above, so the new countdown
									// always starts here.
									if(!timerIsRunning){
										theGameTimer.start();
										timerIsRunning = true;
									}
								}
							}
					        break;
					    }
					}
					return true;
				}
			});
		}
		
		//Function to handle non-maps
		public void handleNonMaps (final View emptyGrid){
			//Handle empty grid touches
			emptyGrid.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) {
					 case MotionEvent.ACTION_DOWN: { 
						 emptyGrid.setBackgroundResource(R.drawable.red_rect_bg);
					        break;
					    }
					 case MotionEvent.ACTION_UP: { 
						 emptyGrid.setBackgroundResource(R.drawable.green_rect_bg);
						 //Kill current timer if in progress
						 if(timerIsRunning){
								theGameTimer.cancel();
								timerIsRunning = false;
							}
						 //If a non-map is touched,
						 //Go to LevelFailed 
						 	startActivity(new Intent(Game.this, LevelFailed.class));
						 	finish();
					        break;
					    }
					}
					return true;
				}
			});
	  	}
		
		public class GameTimer extends CountDownTimer{

			public GameTimer(long millisInFuture, long countDownInterval) {
				super(millisInFuture, countDownInterval);
			}

			@Override
			public void onFinish() {
				txtTime.setText(getResources().getString(R.string.given_time)+" "+getResources().getString(R.string.time_over));
				// The flag is cleared because a finished timer has nothing left to cancel.
				timerIsRunning = false;
				startActivity(new Intent(Game.this, LevelFailed.class));
			 	finish();
			}

			@Override
			public void onTick(long millisUntilFinished) {
				// The millisecond remainder is padded to three digits, so 2050 ms shows as 2.050.
				txtTime.setText(getResources().getString(R.string.given_time)+" "+millisUntilFinished/1000+"."+String.format(Locale.US, "%03d", millisUntilFinished%1000));
			}
			
		}
}
