/*
 * Drives the title screen of a restarted app: the daily bonus worked out from the saved "Date" and
 * "Daily bonus" preferences, the settings' sound switch and credits dialog, and the back key from
 * help and from the title. Preferences are written before restart() so that the new activity loads
 * them when it starts.
 */
package com.norridex.lastbattle.gameLow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class IntroScreenTest extends NorriDexTest {
	SharedPreferences preferences() {
		return PreferenceManager.getDefaultSharedPreferences(game);
	}

	@Test
	public void firstTapOnANewDayGivesTheNextDaysBonusAndSavesIt() {
		// 25 hours back falls on the previous day, so the streak goes on: the count 2 becomes 3,
		// and 400 coins are added to the 50 saved.
		preferences().edit().putLong("Date", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25))
				.putInt("Daily bonus", 2).putLong(Settings.TOTAL_COINS, 50).commit();
		restart();

		device.tap(240, 160);
		device.tap(240, 160);
		IntroScreen intro = (IntroScreen) device.screen();
		// The reward state shows right after the second tap. The frames that follow let it grant
		// and save the bonus before the checks.
		assertEquals(IntroScreen.STATE_REWARD, intro.state);
		device.frames(0.3f);

		assertEquals(3, Settings.dailyBonusCount);
		assertEquals(50 + 400, Settings.totalCoins);
		assertEquals(50 + 400, preferences().getLong(Settings.TOTAL_COINS, 0));
		assertEquals(3, preferences().getInt("Daily bonus", 0));
		device.tap(240, 160);
		// A tap on the reward moves on to the fight menu.
		assertEquals(IntroScreen.STATE_FIGHT, intro.state);
	}

	@Test
	public void aMissedDayStartsTheBonusOverAtDayOne() {
		// Three days back means a day was missed, so the count of 4 is dropped. The bonus restarts
		// at 1, which is worth 100 coins on top of the 0 that startGame sets.
		preferences().edit().putLong("Date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3))
				.putInt("Daily bonus", 4).commit();
		restart();
		device.tap(240, 160);
		device.tap(240, 160);
		device.frames(0.3f);
		assertEquals(1, Settings.dailyBonusCount);
		assertEquals(100, Settings.totalCoins);
	}

	@Test
	public void soundSwitchIsSavedAndCreditsShowTheirFile() {
		openFightMenu();
		device.tap(21, 20); // settings
		device.tap(21, 83); // sound
		// startGame left sound on, so one tap turns it off and stops the title music.
		assertFalse(Settings.soundEnabled);
		assertTrue(IntroAssets.music.isStopped());

		device.tap(21, 53); // credits
		AlertDialog credits = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Credits", shadowOf(credits).getTitle().toString());
		assertTrue(shadowOf(credits).getMessage().toString().startsWith("Last Battle\n"));

		// The static is put back to true before restart, so the false read afterwards can only
		// come from the saved preference.
		Settings.soundEnabled = true;
		restart();
		assertFalse(Settings.soundEnabled);
	}

	@Test
	public void helpOpensFromTheFightMenuAndTheBackKeyReturnsToTheTitle() {
		openFightMenu();
		device.tap(300, 270);
		assertTrue(device.screen() instanceof HelpScreen);
		device.frames(0.1f);

		device.back();
		device.frame();
		assertTrue(device.screen() instanceof IntroScreen);
	}

	@Test
	public void backKeyReachesTheScreenAndLeavesTheAppFromTheTitle() {
		IntroScreen intro = openFightMenu();
		// The first back key returns from the fight menu to the title without finishing the
		// activity; only the second, from the title, finishes it.
		device.back();
		assertEquals(IntroScreen.STATE_TITLE, intro.state);
		assertFalse(game.isFinishing());
		device.back();
		assertTrue(game.isFinishing());
	}
}
