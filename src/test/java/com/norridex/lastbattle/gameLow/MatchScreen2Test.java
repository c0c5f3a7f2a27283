/*
 * Plays normal matches against the AI, picked on the select screen. The first match uses an edited
 * button set and a bought transformation and is won by a forced KO. It checks that the coins and
 * high score are saved, and that restart reloads the same PlayerData. The second checks pausing by
 * the back key and by the pause button, and that restart and return each ask for confirmation.
 * Real-time frames between the steps let the screen's timers advance.
 */
package com.norridex.lastbattle.gameLow;

import static org.junit.Assert.*;

import org.junit.Test;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import com.norridex.lastbattle.gameLow.PlayerData.Players;
import com.norridex.lastbattle.gameLow.fightingAssets.MatchAssets;

public class MatchScreen2Test extends NorriDexTest {
	@Test
	public void aPickedMatchIsFoughtWithTheEditedButtonsWonAndItsCoinsAndHighScoreSavedOnce() {
		// Player 2's single arrow press below needs this first transformation to be unlocked.
		game.charactersDataReader.updateData("4", "1 1 0 0"); // Goku's first transformation bought
		// These statics are set without a restart, so the match reads them as they are.
		Settings.btnsSet = 1; // as Edit Controls leaves them: set 2, the left button moved up and grown
		Settings.leftBtnX = 300;
		Settings.leftBtnY = 200;
		Settings.leftBtnSize = 2;
		Settings.highScore = 0;
		openSelectScreen(false);
		pickFighter(1, 4, 0); // Goku
		device.tap(455, 120); // player 2's honeycomb scrolled on a column
		pickFighter(2, 1, 1); // now Goku there, Super Saiyan
		pickLocationDifficultyAndFight(true);

		MatchScreen2 match = (MatchScreen2) device.screen();
		MatchScreenWorld world = match.world;
		PlayerData data = world.playerData;
		assertEquals(Players.GOKU, data.getPlayer1());
		assertEquals(0, data.getPlayer1transformationLevel());
		assertEquals(Players.GOKU, data.getPlayer2());
		assertEquals(1, data.getPlayer2transformationLevel());
		assertEquals(PlayerData.Locations.DragonDen, data.getLocation());
		assertEquals(MatchScreenWorld.DIFFICULTY_HARD, world.difficulty);
		// Set 1 draws its buttons from the second buttons texture, which shows that btnsSet
		// reached the match's assets.
		assertSame(MatchAssets.buttons2Texture, MatchAssets.leftBtn.texture);

		framesUntil(() -> world.introDone, 5);
		world.player2.reduceChaticPoints(Player.PLAYER_MAX_CHATICPOINTS); // spent: no blast from afar in this fight
		device.touch(MotionEvent.ACTION_DOWN, 320, 200); // inside the moved, grown left button
		device.frames(0.2f);
		assertEquals(Player.PLAYER_ACTION_MOVE_LEFT, world.player1.action);
		// Moving left lowers x below the starting player1X.
		assertTrue(world.player1.position.x < data.player1X);
		device.touch(MotionEvent.ACTION_UP, 320, 200);
		device.frames(0.1f);
		device.touch(MotionEvent.ACTION_DOWN, Settings.aBtnX, Settings.aBtnY); // an attack
		device.frames(0.1f);
		device.touch(MotionEvent.ACTION_UP, Settings.aBtnX, Settings.aBtnY);
		device.frames(0.2f);

		// Taking the maximum life points in one call causes a KO whatever life player 2 has left.
		world.player2.reduceLifePoints(Player.PLAYER_MAX_LIFEPOINTS); // a KO
		framesUntil(() -> match.renderer.renderScore, 7);
		int coins = world.player1.coins;
		assertTrue(coins > 0);
		// After two taps on next, the renderer is on page 2 and the won coins have been added to
		// the zero total. The saved total equals the coins won, so they were added only once; the
		// high score started at 0, so the player's score becomes it.
		device.frames(0.2f);
		device.tap(443, 34); // next: coins won
		device.tap(443, 34); // next: restart, return
		assertEquals(2, match.renderer.scorePage);
		SharedPreferences saved = PreferenceManager.getDefaultSharedPreferences(game);
		assertEquals(coins, Settings.totalCoins);
		assertEquals(coins, saved.getLong(Settings.TOTAL_COINS, 0));
		assertEquals(world.player1.score, saved.getLong(Settings.HIGH_SCORE, 0));

		// Restart goes back through LoadingScreen2 in its match state with the very same
		// PlayerData object, so the same fighters and location are reloaded without the select
		// screen.
		device.tap(240, 175); // restart
		LoadingScreen2 loading = (LoadingScreen2) device.screen();
		assertEquals(LoadingScreen2.MATCH_SCREEN, loading.state);
		assertSame(data, loading.playerData);
	}

	@Test
	public void theBackKeyAndPauseButtonPauseTheMatchWhoseRestartAndReturnAskFirst() {
		openSelectScreen(false);
		pickFighter(1, 1, 0); // Luffy
		pickFighter(2, 2, 0); // Zoro
		pickLocationDifficultyAndFight(false);
		MatchScreen2 match = (MatchScreen2) device.screen();
		MatchScreenWorld world = match.world;

		device.back();
		assertTrue(world.pausePressed);
		// stateTime stays unchanged across 0.2 s of frames, which shows that pause stops the
		// world's updates.
		float time = world.player1.stateTime;
		device.frames(0.2f);
		assertEquals(time, world.player1.stateTime, 0); // the match stands still
		device.back();
		assertFalse(world.pausePressed);

		device.tap(240, 284); // pause button
		assertTrue(world.pausePressed);
		// The combo list opens over the pause menu, and the pause button closes only the list.
		device.tap(238, 180); // combo list
		assertTrue(world.comboList);
		device.tap(240, 284); // back to the menu
		assertFalse(world.comboList);
		assertTrue(world.pausePressed);
		device.tap(240, 140); // restart
		assertTrue(world.areYouSure);
		// Answering no to restart keeps the same screen, so the match is not restarted.
		device.tap(279, 140); // no
		assertFalse(world.areYouSure);
		assertSame(match, device.screen());
		device.tap(240, 100); // return
		device.tap(200, 140); // yes
		// Return, once confirmed, loads the select screen again in normal-match mode.
		LoadingScreen2 loading = (LoadingScreen2) device.screen();
		assertEquals(LoadingScreen2.CHARCTER_SELECT, loading.state);
		assertEquals(LoadingScreen2.MODE_NORMAL_MATCH, loading.mode);
	}
}
