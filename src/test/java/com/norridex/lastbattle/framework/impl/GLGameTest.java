/*
 * Checks the order of GLGame's screen lifecycle calls, the seconds passed to each frame's update,
 * and how input reaches the screen. A RecordingScreen writes every callback into lists shared with
 * the test, while the inherited device and controller drive frames, pausing and input.
 */
package com.norridex.lastbattle.framework.impl;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;


import com.norridex.lastbattle.framework.Input.TouchEvent;
import com.norridex.lastbattle.gameLow.NorriDexTest;

public class GLGameTest extends NorriDexTest {
	final List<String> calls = new ArrayList<>();
	final List<Float> deltas = new ArrayList<>();
	final List<TouchEvent> touches = new ArrayList<>();

	/**
	 * An inner class, so that it can fill the outer test's lists; update also collects the touch
	 * events the input holds at that frame.
	 */
	class RecordingScreen extends GLScreen {
		final String name;

		RecordingScreen(String name) {
			super(GLGameTest.this.game);
			this.name = name;
		}

		public void update(float deltaTime) {
			deltas.add(deltaTime);
			touches.addAll(game.getInput().getTouchEvents());
		}

		public void present(float deltaTime) {
		}

		public void pause() {
			calls.add(name + " pause");
		}

		public void resume() {
			calls.add(name + " resume");
		}

		public void dispose() {
			calls.add(name + " dispose");
		}

		public void backPressed() {
			calls.add(name + " back");
		}
	}

	@Test
	public void setScreenPausesAndDisposesTheOldOneBeforeTheNewOneResumes() {
		game.setScreen(new RecordingScreen("a"));
		game.setScreen(new RecordingScreen("b"));
		assertEquals(List.of("a resume", "a pause", "a dispose", "b resume"), calls);
	}

	@Test
	public void framesGetTheSecondsBetweenThemAndNothingRunsWhilePaused() throws InterruptedException {
		game.setScreen(new RecordingScreen("a"));
		device.frame();
		Thread.sleep(50);
		device.frame();
		// The first delta runs from set-up, so the second one, after a 50 ms sleep, is checked
		// with a loose 0.04 s bound.
		assertEquals(0.05f, deltas.get(1), 0.04f);

		controller.pause();
		device.frame();
		// A paused frame does not call update, so the list stays at two.
		assertEquals(2, deltas.size());
		Thread.sleep(200);
		controller.resume();
		device.surface();
		device.frame();
		// Even after a 200 ms sleep, the first frame back is under 0.1 s, so time spent paused is
		// not counted.
		assertTrue(deltas.get(2) < 0.1f);
		assertEquals(List.of("a resume", "a pause", "a resume"), calls);
	}

	@Test
	public void tapsAndTheBackKeyReachTheScreenAtTheNextFrame() {
		game.setScreen(new RecordingScreen("a"));
		device.back();
		// The back key reaches backPressed straight away, right after the resume logged by
		// setScreen.
		assertEquals("a back", calls.get(1));

		device.tap(120, 80);
		assertEquals(2, touches.size());
		assertEquals(TouchEvent.TOUCH_DOWN, touches.get(0).type);
		assertEquals(TouchEvent.TOUCH_UP, touches.get(1).type);
		assertEquals(((GLGame) game).glView.getWidth() / 4, touches.get(1).x, 1);
		assertEquals(((GLGame) game).glView.getHeight() * 3 / 4, touches.get(1).y, 1);
	}
}
