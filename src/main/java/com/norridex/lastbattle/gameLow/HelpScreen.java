/*
 * Draws a static help page in a 480 by 320 camera: the intro background, a centred title and ten
 * text lines built from Player's costs and teleport limit. update leaves the screen on the first
 * finger lift, and backPressed plays the back sound and switches to LoadingScreen2. The fonts
 * exist only after resume, so resume must run before present.
 */
package com.norridex.lastbattle.gameLow;

import com.norridex.lastbattle.framework.Game;
import com.norridex.lastbattle.framework.Input.TouchEvent;
import com.norridex.lastbattle.framework.gl.Camera2D;
import com.norridex.lastbattle.framework.gl.SpriteBatcher;
import com.norridex.lastbattle.framework.impl.GLScreen;
import com.norridex.lastbattle.framework.text.GLText;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/** How to play: the modes of the fight menu and the match controls. A tap or the back key returns to the title. */
public class HelpScreen extends GLScreen {
	Camera2D guiCam;
	SpriteBatcher batcher;
	GLText glTextTitle, glText;

	final static String[] LINES = {
		"Survival: one fighter against every opponent in turn",
		"Normal Match: your fighter against the computer",
		"Bluetooth: create or join a match with another phone",
		"Left and Right: move",
		"Up: teleport, using one of your " + Player.PLAYER_MAX_TELEPORTPOINTS + " teleport points",
		"Guard: block hits until the guard breaks",
		"Charge: fill your chatic points",
		"Attack: tap again in time for combos",
		"Super: costs " + Player.PLAYER_SUPER_ATTACK_COST + " chatic points",
		"Ultimate: costs " + Player.PLAYER_ULTIMATE_ATTACK_COST + " chatic points",
	};

	public HelpScreen(Game game) {
		super(game);
		guiCam = new Camera2D(glGraphics, 480, 320);
		batcher = new SpriteBatcher(glGraphics, 1);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// Key events are fetched and left unused; only touches act here.
		game.getInput().getKeyEvents();

		for (TouchEvent event : touchEvents) {
			if (event.type == TouchEvent.TOUCH_UP) {
				backPressed();
				// Returns at once, so no later event of this batch is handled after the screen is
				// switched.
				return;
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_TEXTURE_2D);

		batcher.beginBatch(IntroAssets.background);
		batcher.drawSprite(240, 160, 480, 320, IntroAssets.backgroundRegion);
		batcher.endBatch();

		// Blending starts after the background, which is drawn opaque, so only the glyph edges mix
		// with it.
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		glTextTitle.begin(1.0f, 1.0f, 1.0f, 1.0f);
		glTextTitle.drawCX("How to play", 240, 280);
		glTextTitle.end();

		glText.begin(1.0f, 1.0f, 1.0f, 1.0f);
		// Lines step down 24 units from 250, so the tenth sits at 250 - 9 * 24 = 34, still above
		// the bottom.
		for (int i = 0; i < LINES.length; i++)
			glText.draw(LINES[i], 20, 250 - i * 24);
		glText.end();

		gl.glDisable(GL10.GL_BLEND);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
		// New fonts on each resume, as their textures go with a lost GL context.
		glTextTitle = new GLText(glGraphics.getGL(), glGame.getAssets());
		glTextTitle.load("nightmarealley.ttf", 28, 2, 2);

		glText = new GLText(glGraphics.getGL(), glGame.getAssets());
		glText.load("nightmarealley.ttf", 16, 2, 2);
	}

	@Override
	public void dispose() {
	}

	@Override
	public void backPressed() {
		IntroAssets.playSound(IntroAssets.backClickSound);
		game.setScreen(new LoadingScreen2(game, 0));
	}
}
