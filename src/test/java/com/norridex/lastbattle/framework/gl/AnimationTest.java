/*
 * Checks how an Animation of three frames picks a frame from elapsed time: wrapping around,
 * playing once and holding the last frame, and running a move from start to end driven by flags on
 * a Player. The before method builds three neighbouring 16 by 16 regions of one texture and shows
 * each for 0.1 seconds, so the frame index is the time over 0.1, rounded down.
 */
package com.norridex.lastbattle.framework.gl;

import static org.junit.Assert.*;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.Test;

import com.norridex.lastbattle.gameLow.NorriDexTest;
import com.norridex.lastbattle.gameLow.Player;

public class AnimationTest extends NorriDexTest {
	TextureRegion f0, f1, f2;
	Animation animation;
	/**
	 * JUnit makes a new instance for each test, so every test starts with a fresh player and
	 * animation.
	 */
	final Player player = new Player(100, 100, 64, 128);

	@Before
	public void frames() {
		Texture texture = new Texture(game, "itemsassets.png", GL10.GL_NEAREST);
		f0 = new TextureRegion(texture, 0, 0, 16, 16);
		f1 = new TextureRegion(texture, 16, 0, 16, 16);
		f2 = new TextureRegion(texture, 32, 0, 16, 16);
		animation = new Animation(0.1f, f0, f1, f2);
	}

	@Test
	public void loopingFrameFollowsTheTimeAndWrapsAround() {
		assertSame(f0, animation.getLoopingFrame(0.05f));
		assertSame(f2, animation.getLoopingFrame(0.25f));
		// 0.45 s is frame 4, which wraps to 4 mod 3 = 1, and the animation keeps that index in
		// frameNumberr.
		assertSame(f1, animation.getLoopingFrame(0.45f));
		assertEquals(1, animation.frameNumberr);
	}

	@Test
	public void nonLoopingFramePlaysOnceHoldsTheLastAndStartsAgainWhenCleared() {
		assertSame(f0, animation.getNonLoopingFrame(0.3f, player)); // the first call starts it
		// The expected frames fit a running time since the start: 0.15 s gives frame 1, then 0.15
		// + 0.1 = 0.25 s gives frame 2.
		assertSame(f1, animation.getNonLoopingFrame(0.15f, player));
		assertFalse(player.entranceDone);
		assertSame(f2, animation.getNonLoopingFrame(0.1f, player));
		assertSame(f2, animation.getNonLoopingFrame(5, player));
		assertTrue(player.entranceDone);

		// Clearing this flag lets the next call start the animation over at the first frame.
		player.nonLoopingAnimtaion = false;
		assertSame(f0, animation.getNonLoopingFrame(0.05f, player));
	}

	@Test
	public void aMoveRunsFromStartToEndAndHoldsAStepWhenPaused() {
		player.frameNumber = 2;
		player.playAnimation = Player.PLAY_ANIMATION_START;
		assertSame(f0, animation.playAnimation2(0.5f, player));
		assertEquals(Player.PLAY_ANIMATION_RUNNING, player.playAnimation);

		assertSame(f0, animation.playAnimation2(0.05f, player));
		assertSame(f1, animation.playAnimation2(0.06f, player));
		assertEquals(1, player.frameNumber);

		// While paused, the current frame is held whatever the time, and one call uses the flag
		// up.
		player.pauseFrameNumber = true;
		assertSame(f1, animation.playAnimation2(0.5f, player));
		assertFalse(player.pauseFrameNumber);

		assertSame(f2, animation.playAnimation2(0.1f, player));
		assertEquals(Player.PLAY_ANIMATION_RUNNING, player.playAnimation);
		assertSame(f2, animation.playAnimation2(0.1f, player));
		assertEquals(Player.PLAY_ANIMATION_END, player.playAnimation);
		assertEquals(2, player.frameNumber);

		player.playAnimation = Player.PLAY_ANIMATION_STEADY;
		assertSame(f2, animation.playAnimation2(1, player));
		assertSame(f1, animation.playAnimation3(1));
	}
}
