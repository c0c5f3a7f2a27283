package com.norridex.lastbattle.gameLow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystem;

import com.norridex.lastbattle.framework.impl.DeviceStandIn;

/** Starts the game as a phone would: NorriDex, its surface, a first frame of the title screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class NorriDexTest {
	protected ActivityController<NorriDex> controller;
	protected NorriDex game;
	protected DeviceStandIn device;

	@Before
	public void startGame() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// what a fresh install starts with (the classes keep their statics from test to test)
		Settings.soundEnabled = true;
		Settings.totalCoins = 0;
		Settings.rewardDailyBonus = false;
		Settings.btnsSet = 0;
		Settings.resetAllBtns();
		restart();
	}

	/** Two taps on the title (the first skips its slide) open the fight menu, the daily bonus taken today. */
	protected IntroScreen openFightMenu() {
		Settings.mDate = ShadowSystem.currentTimeMillis(); // the clock of Android's DateUtils here
		device.tap(240, 160);
		device.tap(240, 160);
		IntroScreen intro = (IntroScreen) device.screen();
		assertEquals(IntroScreen.STATE_FIGHT, intro.state);
		return intro;
	}

	/** The fight menu's normal match (its entry at 240, 126) or survival (240, 198), then the select screen. */
	protected void openSelectScreen(boolean survival) {
		openFightMenu();
		device.tap(240, survival ? 198 : 126);
		device.frames(3.6f); // LoadingScreen2 loads the select screen for 3.5 s
		assertTrue(device.screen() instanceof CharacterSelectScreen3);
	}

	/**
	 * Player 1's or 2's fighter by its place 1-18 on the unscrolled honeycomb, three cells to a column (42 apart,
	 * downwards) and each column 60 across and 21 up (player 2's: down) from the last; the transformation arrow
	 * pressed that often; Next, and the next page slid in.
	 */
	protected void pickFighter(int player, int place, int transformations) {
		int column = (place - 1) / 3, row = (place - 1) % 3;
		device.tap(89 + 60 * column, player == 1 ? 149 + 21 * column - 42 * row : 254 - 21 * column - 42 * row);
		for (int i = 0; i < transformations; i++)
			device.tap(player == 1 ? 145 : 335, 306);
		device.tap(430, 27);
		device.frames(0.3f);
	}

	/** Dragon Den (the location free from the start), Next, easy or hard, and the match loaded. */
	protected void pickLocationDifficultyAndFight(boolean hard) {
		device.tap(88, 171);
		device.tap(430, 27);
		device.tap(hard ? 355 : 120, 122);
		device.frames(2.1f); // LoadingScreen2 loads the match for 2 s
	}

	/** Frames until done, for at most that many seconds. */
	protected void framesUntil(BooleanSupplier done, float seconds) {
		long end = System.nanoTime() + (long) (seconds * 1e9);
		while (!done.getAsBoolean() && System.nanoTime() < end)
			device.frames(0.001f);
		assertTrue(done.getAsBoolean());
	}

	/** The app started anew: a new activity that loads the saved settings and database. */
	protected void restart() {
		controller = Robolectric.buildActivity(NorriDex.class).setup();
		game = controller.get();
		device = new DeviceStandIn(game);
		device.surface();
		device.frame();
	}
}
