/*
 * Checks that leaving the game pauses the intro music, and that coming back to a new surface plays
 * it again and loads textures again, shown by the device's texture id count growing.
 */
package com.norridex.lastbattle.framework.impl;

import static org.junit.Assert.*;

import org.junit.Test;

import com.norridex.lastbattle.gameLow.IntroAssets;
import com.norridex.lastbattle.gameLow.NorriDexTest;

public class LifecycleTest extends NorriDexTest {
	boolean musicPlaying() {
		return ((AndroidMusic) IntroAssets.music).mediaPlayer.isPlaying();
	}

	@Test
	public void leavingPausesTheMusicAndComingBackReloadsTexturesAndMusic() {
		assertTrue(musicPlaying());
		controller.pause().stop();
		assertFalse(musicPlaying());
		device.frame(); // a late frame of the render thread draws nothing
		int texturesBefore = device.textureIds;

		controller.restart().resume();
		device.surface();
		device.frame();
		assertTrue(musicPlaying());
		assertTrue(device.textureIds > texturesBefore);
	}
}
