/*
 * Keeps game settings in static fields: sound, coins, high score, daily bonus state, character
 * version and the on-screen button layout. These fields are persisted in two ways. The first is
 * the default SharedPreferences, where load(Context) reads everything and several save methods
 * each write their own subset of keys. The second is a line-based text file through FileIO, which
 * holds only sound, coins and high score. Both loaders keep a field's current value when nothing
 * usable is stored, so the field initializers act as defaults.
 */
package com.norridex.lastbattle.gameLow;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.norridex.lastbattle.framework.FileIO;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings {
	public static boolean soundEnabled = true;
	public static final String HIGH_SCORE = "high score";
	private static final String DAILY_BONUS = "Daily bonus";
	public static final String TOTAL_COINS = "total coins";
	public static final String SOUND_ENABLED = "sound enabled";
	public static final String USER_AVAILABLE_CHARACTER_VERSION = "user available character version";
	private static final String DATE = "Date";
	/**
	 * This value matches the literal passed to readFile and writeFile below, so the file name must
	 * be changed in all three places.
	 */
	public static final String file = ".com_animebattleofthecosmos_settings";
	

	public static boolean rewardDailyBonus = false;
	public static long totalCoins = 0;
	public static long highScore = 0;
	public static int survivalCount = 0;

	/**
	 * This field is never read from or written to preferences here, so it stays 6 on every start,
	 * while userAvailableCharacterVersion is loaded and saved.
	 */
	public static int currentAvailableCharacterVersion = 6;
	public static int userAvailableCharacterVersion = 0;

	public static int unlockAmount = 3000;
	public static int unlockTransAmount = 1000;
	
	public static int locationUnlockAmount = 10000;
	
	/**
	 * This is the default used when no DATE key is stored; load replaces it and saveDailyBouns
	 * writes it back together with dailyBonusCount.
	 */
	public static long mDate = 1500933388393L;

	public static int dailyBonusCount = 0;
	public static int day1Bonus = 100;
	public static int day2Bonus = 200;
	public static int day3Bonus = 400;
	public static int day4Bonus = 500;
	public static int day5Bonus = 700;
	
	
	//	--------------------Btn Poistions and Sizes
	private static final String BTNS_SET = "Btns Set" ;
	private static final String LEFT_BTN_X = "leftBtnX" ;
	private static final String LEFT_BTN_Y = "leftBtnY" ;
	private static final String LEFT_BTN_SIZE = "leftBtnSize" ;
	private static final String RIGHT_BTN_X = "rightBtnX" ;
	private static final String RIGHT_BTN_Y = "rightBtnY" ;
	private static final String RIGHT_BTN_SIZE = "rightBtnSize" ;
	private static final String GUARD_BTN_X = "guardBtnX" ;
	private static final String GUARD_BTN_Y = "guardBtnY" ;
	private static final String GUARD_BTN_SIZE = "guardBtnSize" ;
	private static final String CHARGE_BTN_X = "chargeBtnX" ;
	private static final String CHARGE_BTN_Y = "chargeBtnY" ;
	private static final String CHARGE_BTN_SIZE = "chargeBtnSize" ;
	private static final String ATTACK_BTN_X = "attackBtnX" ;
	private static final String ATTACK_BTN_Y = "attackBtnY" ;
	private static final String ATTACK_BTN_SIZE = "attackBtnSize" ;
	private static final String ULTIMATE_BTN_X = "ultimateBtnX" ;
	private static final String ULTIMATE_BTN_Y = "ultimateBtnY" ;
	private static final String ULTIMATE_BTN_SIZE = "ultimateBtnSize" ;
	private static final String SUPER_BTN_X = "superBtnX" ;
	private static final String SUPER_BTN_Y = "superBtnY" ;
	private static final String SUPER_BTN_SIZE = "superBtnSize" ;
	private static final String UP_BTN_X = "upBtnX" ;
	private static final String UP_BTN_Y = "upBtnY" ;
	private static final String UP_BTN_SIZE = "upBtnSize" ;
	
	public static int btnsSet = 0;
	/**
	 * These initial positions and sizes must stay equal to the values in resetAllBtns, which
	 * restores the same layout.
	 */
	public static float leftBtnX = 46;
	public static float leftBtnY = 18;
	public static int leftBtnSize = 1;
	public static float rightBtnX = 164;
	public static float rightBtnY = 18;
	public static int rightBtnSize = 1;
	public static float upBtnX = 105;
	public static float upBtnY = 18;
	public static int upBtnSize = 1;
	public static float gBtnX = 288;
	public static float gBtnY = 18;
	public static int gBtnSize = 1;
	public static float cBtnX = 363;
	public static float cBtnY = 18;
	public static int cBtnSize = 1;
	public static float aBtnX = 438;
	public static float aBtnY = 18;
	public static int aBtnSize = 1;
	public static float uBtnX = 363;
	public static float uBtnY = 58;
	public static int uBtnSize = 1;
	public static float sBtnX = 438;
	public static float sBtnY = 58;
	public static int sBtnSize = 1;
	//end of btn poistions and sizes
	
	
	private final static String KEY_PERMISSION = "Permission";

	/**
	 * Each getter receives the field's current value as its default. On a fresh install every
	 * field therefore keeps its initializer, and a missing key leaves only that field unchanged.
	 */
	public static void load(Context mContext) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
		soundEnabled = settings.getBoolean(SOUND_ENABLED, soundEnabled);
		highScore = settings.getLong(HIGH_SCORE, highScore);
		totalCoins = settings.getLong(TOTAL_COINS, totalCoins);
		userAvailableCharacterVersion = settings.getInt(USER_AVAILABLE_CHARACTER_VERSION, userAvailableCharacterVersion);
		mDate = settings.getLong(DATE, mDate);
		dailyBonusCount = settings.getInt(DAILY_BONUS, dailyBonusCount);

		
		//button settings
		btnsSet = settings.getInt(BTNS_SET, btnsSet);
		leftBtnX = settings.getFloat(LEFT_BTN_X, leftBtnX);
		leftBtnY = settings.getFloat(LEFT_BTN_Y, leftBtnY);
		leftBtnSize = settings.getInt(LEFT_BTN_SIZE, leftBtnSize);
		upBtnX = settings.getFloat(UP_BTN_X, upBtnX);
		upBtnY = settings.getFloat(UP_BTN_Y, upBtnY);
		upBtnSize = settings.getInt(UP_BTN_SIZE, upBtnSize);
		rightBtnX = settings.getFloat(RIGHT_BTN_X, rightBtnX);
		rightBtnY = settings.getFloat(RIGHT_BTN_Y, rightBtnY);
		rightBtnSize = settings.getInt(RIGHT_BTN_SIZE, rightBtnSize);
		gBtnX = settings.getFloat(GUARD_BTN_X, gBtnX);
		gBtnY = settings.getFloat(GUARD_BTN_Y, gBtnY);
		gBtnSize = settings.getInt(GUARD_BTN_SIZE, gBtnSize);
		cBtnX = settings.getFloat(CHARGE_BTN_X, cBtnX);
		cBtnY = settings.getFloat(CHARGE_BTN_Y, cBtnY);
		cBtnSize = settings.getInt(CHARGE_BTN_SIZE, cBtnSize);
		aBtnX = settings.getFloat(ATTACK_BTN_X, aBtnX);
		aBtnY = settings.getFloat(ATTACK_BTN_Y, aBtnY);
		aBtnSize = settings.getInt(ATTACK_BTN_SIZE, aBtnSize);
		sBtnX = settings.getFloat(SUPER_BTN_X, sBtnX);
		sBtnY = settings.getFloat(SUPER_BTN_Y, sBtnY);
		sBtnSize = settings.getInt(SUPER_BTN_SIZE, sBtnSize);
		uBtnX = settings.getFloat(ULTIMATE_BTN_X, uBtnX);
		uBtnY = settings.getFloat(ULTIMATE_BTN_Y, uBtnY);
		uBtnSize = settings.getInt(ULTIMATE_BTN_SIZE, uBtnSize);
	}

	/**
	 * Writes only the DATE and DAILY_BONUS keys; commit writes them synchronously before
	 * returning.
	 */
	public static void saveDailyBouns(Context mContext) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = settings.edit();
		editor.putLong(DATE, mDate);
		
		editor.putInt(DAILY_BONUS, dailyBonusCount);

		editor.commit();
	}
	/**
	 * Stores only sound, coins and high score. The button layout, daily bonus and character
	 * version each need their own save call to persist.
	 */
	public static void save(Context mContext) {
	SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
	SharedPreferences.Editor editor = settings.edit();
	editor.putBoolean(SOUND_ENABLED, soundEnabled);
	editor.putLong(TOTAL_COINS, totalCoins);
	editor.putLong(HIGH_SCORE, highScore);


	editor.commit();
}

	
	/**
	 * Writes btnsSet plus x, y and size for all eight buttons, 25 keys in total, under the same
	 * keys that load(Context) reads.
	 */
	public static void saveBtns(Context mContext) {
	SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
	SharedPreferences.Editor editor = settings.edit();
	editor.putInt(BTNS_SET, btnsSet);
	editor.putFloat(LEFT_BTN_X, leftBtnX);
	editor.putFloat(LEFT_BTN_Y, leftBtnY);
	editor.putInt(LEFT_BTN_SIZE, leftBtnSize);
	
	editor.putFloat(UP_BTN_X, upBtnX);
	editor.putFloat(UP_BTN_Y, upBtnY);
	editor.putInt(UP_BTN_SIZE, upBtnSize);

	editor.putFloat(RIGHT_BTN_X, rightBtnX);
	editor.putFloat(RIGHT_BTN_Y, rightBtnY);
	editor.putInt(RIGHT_BTN_SIZE, rightBtnSize);

	editor.putFloat(GUARD_BTN_X, gBtnX);
	editor.putFloat(GUARD_BTN_Y, gBtnY);
	editor.putInt(GUARD_BTN_SIZE, gBtnSize);

	editor.putFloat(CHARGE_BTN_X, cBtnX);
	editor.putFloat(CHARGE_BTN_Y, cBtnY);
	editor.putInt(CHARGE_BTN_SIZE, cBtnSize);

	editor.putFloat(ATTACK_BTN_X, aBtnX);
	editor.putFloat(ATTACK_BTN_Y, aBtnY);
	editor.putInt(ATTACK_BTN_SIZE, aBtnSize);

	editor.putFloat(SUPER_BTN_X, sBtnX);
	editor.putFloat(SUPER_BTN_Y, sBtnY);
	editor.putInt(SUPER_BTN_SIZE, sBtnSize);

	editor.putFloat(ULTIMATE_BTN_X, uBtnX);
	editor.putFloat(ULTIMATE_BTN_Y, uBtnY);
	editor.putInt(ULTIMATE_BTN_SIZE, uBtnSize);

	editor.commit();
}
	/**
	 * Changes the in-memory layout only and leaves btnsSet untouched. Nothing is persisted until
	 * saveBtns is called.
	 */
	public static void resetAllBtns(){
		
		//default btns
		leftBtnX = 46;
		leftBtnY = 18;
		leftBtnSize = 1;
		rightBtnX = 164;
		rightBtnY = 18;
		rightBtnSize = 1;
		upBtnX = 105;
		upBtnY = 18;
		upBtnSize = 1;
		gBtnX = 288;
		gBtnY = 18;
		gBtnSize = 1;
		cBtnX = 363;
		cBtnY = 18;
		cBtnSize = 1;
		aBtnX = 438;
		aBtnY = 18;
		aBtnSize = 1;
		uBtnX = 363;
		uBtnY = 58;
		uBtnSize = 1;
		sBtnX = 438;
		sBtnY = 58;
		sBtnSize = 1;
	}
	
	/**
	 * Persists only the character version key and leaves every other key unchanged.
	 */
	public static void saveUserAvalibleCharacterVersion(Context mContext){
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(USER_AVAILABLE_CHARACTER_VERSION, userAvailableCharacterVersion);
		editor.commit();

	}
	
	/**
	 * Expects three lines in the order save(FileIO) writes them: sound, coins, high score. Fields
	 * assigned before a failure keep their new values. For example, a file holding only "true"
	 * sets soundEnabled, after which readLine returns null, parseInt throws NumberFormatException,
	 * and coins and high score stay as they were.
	 */
	public static void load(FileIO files) {
		BufferedReader in = null;
	
	
	       try {

	           in = new BufferedReader(new InputStreamReader(files
	                   .readFile(".com_animebattleofthecosmos_settings")));
	           // Boolean.parseBoolean returns false for any text other than "true" ignoring case,
	           // including a null line.
	           soundEnabled = Boolean.parseBoolean(in.readLine());
	           // Parsing as int means a stored value outside the int range throws
	           // NumberFormatException, which ends the load at this line.
	           totalCoins = Integer.parseInt(in.readLine());
	           highScore = Integer.parseInt(in.readLine());

	       } catch (IOException e) {
	       } catch (NumberFormatException e) {
	       } finally {
	           // Closing in finally releases the reader whether or not parsing failed.
	           try {
	               if (in != null)
	                   in.close();
	           } catch (IOException e) {
	           }
	       }
	   }
   
	
	public static void save(FileIO files) {
		BufferedWriter out = null;
	
	
	       try {

	           out = new BufferedWriter(new OutputStreamWriter(files
	                   .writeFile(".com_animebattleofthecosmos_settings")));
	           out.write(Boolean.toString(soundEnabled));
	           out.write("\n");
	           // The (int) cast keeps only the low 32 bits of the long. For example, 2,147,483,648
	           // coins would be written as -2147483648 and read back that way.
	           out.write(Integer.toString((int) totalCoins));
	           out.write("\n");
	           out.write(Integer.toString((int) highScore));
	           out.write("\n");

	       } catch (IOException e) {
	       } finally {
	           try {
	               if (out != null)
	                   out.close();
	           } catch (IOException e) {
	           }
	       }
	   }
	
	
	
	/**
	 * Keeps the larger value: with highScore 500, a score of 300 leaves it at 500 and a score of
	 * 800 raises it to 800. The change is held in memory until a save method runs.
	 */
	public static void addScore(int score) {
		if(highScore < score )
			highScore = score;
	}
	
	/**
	 * The sum has no lower bound, so a negative argument can take the total below zero. The change
	 * is held in memory until a save method runs.
	 */
	public static void addCoins(int coins) {
		totalCoins += coins;
	}
	
	
	/**
	 * Stores the given int under the permission key as is and commits it immediately.
	 */
	public static void setPermissionCheck(Context mContext, int columns){
		SharedPreferences checkPermission = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editorPermision =checkPermission.edit();
		editorPermision.putInt(KEY_PERMISSION, columns);
		editorPermision.commit();
	}

}
