package com.norridex.lastbattle.gameLow;

import static org.junit.Assert.assertEquals;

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

	/** The app started anew: a new activity that loads the saved settings and database. */
	protected void restart() {
		controller = Robolectric.buildActivity(NorriDex.class).setup();
		game = controller.get();
		device = new DeviceStandIn(game);
		device.surface();
		device.frame();
	}
}
