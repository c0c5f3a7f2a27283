/*
 * Runs one survival-mode fight screen: each frame, update turns touch-down events into world flags
 * (a move code in btnPressed, pause, combo list, confirm box) or score-page steps, then advances
 * the world, and present draws it through the renderer under a 480 by 320 camera. The renderer's
 * renderScore flag splits input between the end-of-match score pages and the fight controls; the
 * pause button is tested in both modes. An interstitial ad is built and loaded on the UI thread at
 * construction and shown when the score pages are touched. Leaving the screen stops the music and
 * hands control to LoadingScreen2.
 */
package com.norridex.lastbattle.gameLow;

import android.util.Log;

import com.norridex.lastbattle.framework.Game;
import com.norridex.lastbattle.framework.Input;
import com.norridex.lastbattle.framework.gl.Camera2D;
import com.norridex.lastbattle.framework.gl.SpriteBatcher;
import com.norridex.lastbattle.framework.impl.GLScreen;
import com.norridex.lastbattle.framework.math.OverlapTester;
import com.norridex.lastbattle.framework.math.Rectangle;
import com.norridex.lastbattle.framework.math.Vector2;
import com.norridex.lastbattle.gameLow.fightingAssets.MatchAssets;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class SurvivalScreen extends GLScreen {
	
	/**
	 * Created, loaded and shown only inside Runnables posted to the UI thread; show is called only
	 * once isLoaded reports true.
	 */
	private InterstitialAd interstitial;

	// Variables for Buttons onTouchEvents
	int pauseOption = 0;
	/**
	 * Touch rectangles are tested against points mapped by guiCam.touchToWorld, so they are in the
	 * camera's 480 by 320 space, not raw screen pixels.
	 */
	Rectangle pauseBtnBounds = new Rectangle(224, 268, 32, 32);
	Rectangle leftBtnBounds = new Rectangle(14, 2, 64, 32);
	Rectangle upBtnBounds = new Rectangle(89, 2, 32, 32);
	Rectangle rightBtnBounds = new Rectangle(132, 2, 64, 32);
	Rectangle guardBtnBounds = new Rectangle(256, 2, 64, 32);
	Rectangle chargeBtnBounds = new Rectangle(331, 2, 64, 32);
	Rectangle attackBtnBounds = new Rectangle(406, 2, 64, 32);
	Rectangle ultimateBtnBounds = new Rectangle(331, 42, 64, 32);
	Rectangle superBtnBounds = new Rectangle(406, 42, 64, 32);

	/**
	 * Pause-menu, confirm-box and score-page rectangles; each is tested only while its own state
	 * is active.
	 */
	Rectangle comboBtnBounds = new Rectangle(145, 165, 186, 30);
	Rectangle returnBtnBounds = new Rectangle(94, 85, 292, 30);
	Rectangle yesBtnBounds = new Rectangle(184, 125, 32, 30);
	Rectangle noBtnBounds = new Rectangle(267, 125, 25, 30);
	Rectangle scoreNextBtnBounds = new Rectangle(423, 17, 40, 35);
	Rectangle finContinueBtnBounds = new Rectangle(146, 157, 188, 36);
	Rectangle finReturnBtnBounds = new Rectangle(63, 92, 354, 36);

	/**
	 * pauseOption is set to PAUSE_RETURN when the return choice opens the confirm box.
	 */
	private static final int PAUSE_RESTART = 1;
	private static final int PAUSE_RETURN = 2;

	/**
	 * Guard that makes score and coins be added to Settings and saved once per match rather than
	 * on every touch of the score pages: the first touch moves it from 0 to 1 and nothing here
	 * resets it.
	 */
	int calculateScore = 0;

	Camera2D guiCam;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	MatchScreenRenderer renderer;
	Vector2 touchPoint;
	
	/**
	 * The renderer is given the same world and batcher, the batcher sized for 1200 sprites; music
	 * starts here when sound is enabled.
	 */
	public SurvivalScreen(Game game, MatchScreenWorld world) {
		super(game);
		glGame.CurrentScreen = 2;

		guiCam = new Camera2D(glGraphics, 480, 320);
		batcher = new SpriteBatcher(glGraphics, 1200);
		touchPoint = new Vector2();
		this.world = world;
		renderer = new MatchScreenRenderer(glGraphics, batcher, world, glGame);

		// The ads objects are created on the UI thread through runOnUiThread, while this screen
		// runs on the game's render thread.
		Runnable run = new Runnable() {

			public void run() {

				interstitial = new InterstitialAd(glGame);
				interstitial
						.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

				// Create ad request.
				AdRequest adRequest = new AdRequest.Builder().build();

				// Begin loading your interstitial.
				interstitial.loadAd(adRequest);

			}

		};
		glGame.runOnUiThread(run);
		
		if (Settings.soundEnabled) {
			MatchAssets.music.play();
		}
	}

	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			// Only TOUCH_DOWN picks an action; TOUCH_UP clears btnPressed, so a move code stays
			// set across frames while the finger is held.
			if (event.type == Input.TouchEvent.TOUCH_DOWN) {
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				// While the score view is up, every touch-down posts a request to show the ad if
				// it has loaded.
				if (renderer.renderScore) {
					Runnable run = new Runnable() {

						public void run() {

							if (interstitial.isLoaded()) {
								interstitial.show();
							}

						}

					};
					glGame.runOnUiThread(run);
					if (calculateScore == 0) {
						Settings.addScore(world.player1.score);
						Settings.addCoins(world.player1.coins);
						Settings.save(glGame);
						calculateScore = calculateScore + 1;
					}

					// scorePage advances 0 to 1 to 2, one step per press of the next button; on
					// page 2 the continue and return buttons are tested instead.
					if (renderer.scorePage != 2) {
						if (OverlapTester.pointInRectangle(scoreNextBtnBounds,
								touchPoint)) {
							if (renderer.scorePage == 0) {
								renderer.scorePage = 1;
							} else if (renderer.scorePage == 1) {
								renderer.scorePage = 2;
							}
						}
					} else {

						if (OverlapTester.pointInRectangle(finContinueBtnBounds,
								touchPoint)) {

							// Continue proceeds only when player2.condition equals 1; player1's
							// remaining lifePoints are copied into playerData before the next
							// screen is built with it.
							if (world.player2.condition == 1) {

								if (Settings.soundEnabled) {
									MatchAssets.music.stop();
								}

								world.playerData
										.setPlayer1HealthSurvivial(world.player1.lifePoints);
								game.setScreen(new LoadingScreen2(game, 5,
										(com.norridex.lastbattle.gameLow.PlayerData) world.playerData));
							}

						}

						if (OverlapTester.pointInRectangle(finReturnBtnBounds,
								touchPoint)) {
							if (Settings.soundEnabled) {
								MatchAssets.music.stop();
							}
							// survivalCount is cleared to 0 on both return paths, this one and the
							// pause menu's yes.
							Settings.survivalCount = 0;
							game.setScreen(new LoadingScreen2(game, 1, 1));

						}

					}

				} else {

					// The pause menu has two layers: the menu with combo list and return, and the
					// confirm box that return opens, where yes leaves and no drops back to the
					// menu.
					if (world.pausePressed) { // if pause menu is active
						if (world.areYouSure == false) { // if Are You Sure?
															// Box is not active

							if (OverlapTester.pointInRectangle(comboBtnBounds,
									touchPoint)) { // COMBO LIST
								world.comboList = true;
							}

							if (OverlapTester.pointInRectangle(returnBtnBounds,
									touchPoint)) { // RETURN
								world.areYouSure = true;
								pauseOption = PAUSE_RETURN;
							}

						} else {

							if (OverlapTester.pointInRectangle(yesBtnBounds,
									touchPoint)) {
								if (Settings.soundEnabled) {
									MatchAssets.music.stop();
								}
								Settings.survivalCount = 0;

								game.setScreen(new LoadingScreen2(game, 1, 1));

							}

							if (OverlapTester.pointInRectangle(noBtnBounds,
									touchPoint)) {
								world.areYouSure = false;
							}

						}
					} else {

						// Each fight button writes its move code into world.btnPressed, read later
						// by world.update: left 1, right 2, charge 3, guard 4, attack 5, super 6,
						// ultimate 7, up 10.
						if (OverlapTester.pointInRectangle(leftBtnBounds,
								touchPoint)) {
							world.btnPressed = 1;
						}
						if (OverlapTester.pointInRectangle(upBtnBounds,
								touchPoint)) {
							world.btnPressed = 10;
						}
						if (OverlapTester.pointInRectangle(rightBtnBounds,
								touchPoint)) {
							world.btnPressed = 2;
						}

						if (OverlapTester.pointInRectangle(guardBtnBounds,
								touchPoint)) {
							world.btnPressed = 4;
						}
						if (OverlapTester.pointInRectangle(chargeBtnBounds,
								touchPoint)) {
							world.btnPressed = 3;
						}
						if (OverlapTester.pointInRectangle(attackBtnBounds,
								touchPoint)) {
							world.btnPressed = 5;
						}
						if (OverlapTester.pointInRectangle(ultimateBtnBounds,
								touchPoint)) {
							world.btnPressed = 7;
						}
						if (OverlapTester.pointInRectangle(superBtnBounds,
								touchPoint)) {
							world.btnPressed = 6;

						}
					}

				}

				// Pause-button trace: in the fight it opens the menu; in the menu it closes it;
				// from the combo list, the first block clears pausePressed and the toggle sets it
				// again, so the menu reappears; from the confirm box, everything closes.
				if (OverlapTester.pointInRectangle(pauseBtnBounds,
						touchPoint)) {
					Log.i("TAG2", "pauseBtnPressed");

					if (world.comboList) {
						world.comboList = false;
						world.pausePressed = false;
						world.pauseAvailable = true;

					}

					if (world.pausePressed) {
						world.pausePressed = false;
						world.pauseAvailable = true;

					} else {
						world.pausePressed = true;
					}
					if (world.areYouSure) {
						world.areYouSure = false;
						world.pausePressed = false;
						world.pauseAvailable = true;
					}

				}

			} else if (event.type == Input.TouchEvent.TOUCH_UP) {
				world.btnPressed = 0;
			}

		}
		// The world advances once per frame after all events, so it sees the last code set this
		// frame.
		world.update(deltaTime);

	}

	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();

		// Texturing and alpha blending are enabled only around renderer.render and disabled after
		// it, leaving plain GL state for the next frame.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		renderer.render(gl);
		gl.glDisable(GL10.GL_BLEND);
		gl.glDisable(GL10.GL_TEXTURE_2D);

	}

	@Override
	public void pause() {
		// Unless the score pages are showing, the game is forced into the pause menu with
		// pauseAvailable false; the renderer's resources are released here and restored by
		// renderer.resume, and the music is paused rather than stopped.
		if (!renderer.renderScore) {
			world.pausePressed = true;
			world.pauseAvailable = false;
		}
		renderer.dispose();

		if (Settings.soundEnabled) {
			MatchAssets.music.pause();
		}
	}

	@Override
	public void resume() {
		renderer.resume();
	}

	@Override
	public void dispose() {

		// Every non-null player sound is freed before the same pause-state forcing and renderer
		// release that pause does.
		for (int i = 0; i < MatchAssets.playerSound.length; i++) {
			if (MatchAssets.playerSound[i] != null) {
				MatchAssets.disposeSound(MatchAssets.playerSound[i]);
			}
		}
		if (!renderer.renderScore) {
			world.pausePressed = true;
			world.pauseAvailable = false;
		}
		renderer.dispose();
	}

	@Override
	public void backPressed() {

		// Back is ignored on the score pages. Trace: from the combo list, the first block sets
		// pausePressed true and the toggle then closes everything; from the confirm box, the
		// toggle clears pause and the last block reopens the menu with pauseAvailable false.
		if (!renderer.renderScore) {

			if (world.comboList) {
				world.comboList = false;
				world.pausePressed = true;
				world.pauseAvailable = false;

			}

			if (world.pausePressed) {
				world.pausePressed = false;
				world.pauseAvailable = true;

			} else {
				world.pausePressed = true;
			}
			if (world.areYouSure) {
				world.areYouSure = false;
				world.pausePressed = true;
				world.pauseAvailable = false;
			}

		}

	}
}
