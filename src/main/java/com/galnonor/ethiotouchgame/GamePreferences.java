/*
 * Wraps the private SharedPreferences file "game_prefs" with typed getters and setters for the top
 * score, current score, language, maps count and starting time. Each instance opens the file and
 * one Editor in its constructor. Every setter commits at once, so a new instance created afterward
 * sees the value. Getters return 0 for missing numbers and null for a missing language.
 */
package com.galnonor.ethiotouchgame;

import android.content.Context;
import android.content.SharedPreferences;

public class GamePreferences {

	private static String game_prefs = "game_prefs";
	private SharedPreferences gameSharedPrefs;
	private SharedPreferences.Editor prefsEditor;
	private String topScore = "top_score";
	private String currentScore = "current_socre";
	private String languageSetting = "language_setting";
	private String mapsShown = "maps_shown";
	private String startingTime = "starting_time";
	
	public GamePreferences(Context context){
		 gameSharedPrefs = context.getSharedPreferences(
                 game_prefs, Context.MODE_PRIVATE);
		 prefsEditor = gameSharedPrefs.edit();
	}
	
	//top score
	public int getTopScore(){
		return gameSharedPrefs.getInt(topScore, 0);
	}
	public void setTopScore(int theTopScore){
		prefsEditor.putInt(topScore, theTopScore).commit();
	}
	
	//current score
	public int getCurrentScore(){
		return gameSharedPrefs.getInt(currentScore, 0);
	}
	public void setCurrentScore(int theCurrentScore){
		prefsEditor.putInt(currentScore, theCurrentScore).commit();
	}
	
	//language
	public String getLanguage(){
		// Callers have to cope with null here, which Home and GameCompleted do through the catch
		// around their equals call.
		return gameSharedPrefs.getString(languageSetting, null);
	}
	public void setLanguage(String theLanguage){
		prefsEditor.putString(languageSetting, theLanguage).commit();
	}
	
	//maps shown
	public int getMaps(){
		return gameSharedPrefs.getInt(mapsShown, 0);
	}
	public void setMaps(int theMapsToBeShown){
		prefsEditor.putInt(mapsShown, theMapsToBeShown).commit();
	}
	
	//starting time
	public long getStartingTime(){
		return gameSharedPrefs.getLong(startingTime, 0);
	}
	public void setStartingTime(long theStartingTime){
		prefsEditor.putLong(startingTime, theStartingTime).commit();
	}
	
}
