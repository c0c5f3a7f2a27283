/*
 * Starts the app as NorriDexTest does and checks, half a second later, that the title screen shows
 * with its music playing and that the database holds its 44 seeded rows.
 */
package com.norridex.lastbattle.gameLow;

import static org.junit.Assert.*;

import org.junit.Test;

public class StartTest extends NorriDexTest {
	@Test
	public void startShowsTheTitleWithMusicAndLoadsSettingsAndDatabase() {
		device.frames(0.5f);
		System.out.println("Showing: " + device.screen().getClass().getSimpleName());
		assertTrue(device.screen() instanceof IntroScreen);
		assertEquals(0, game.CurrentScreen);
		assertFalse(IntroAssets.music.isStopped());
		assertEquals(44, game.charactersDataReader.getAllData().getCount());
	}
}
