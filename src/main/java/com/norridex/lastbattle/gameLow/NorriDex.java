/*
 * Starts the game on the intro screen. The first time the GL surface is created, it loads only the
 * intro assets. After that, each recreation reloads the asset sets for the current screen. On
 * pause, when sound is enabled, it pauses the match music on screen 2 and the intro music on any
 * other screen.
 */
package com.norridex.lastbattle.gameLow;

import com.norridex.lastbattle.framework.Screen;
import com.norridex.lastbattle.framework.impl.GLGame;
import com.norridex.lastbattle.gameLow.fightingAssets.MatchAssets;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class NorriDex extends GLGame {

	boolean firstTimeCreate = true;

    GLGame glGame;

    public NorriDex() {
        glGame = this;
    }

	public Screen getStartScreen() {
		return new IntroScreen(this);
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		super.onSurfaceCreated(gl, config);
		if (firstTimeCreate) {
			IntroAssets.load(this);
			firstTimeCreate = false;
		} else if (glGame.CurrentScreen == 0) {
            IntroAssets.reload();
		} else if (glGame.CurrentScreen == 1) {
			IntroAssets.reload();
			CharacterSelectAssets.reload();
		} else if (glGame.CurrentScreen == 2) {
			MatchAssets.reload();
		} else if (glGame.CurrentScreen == 3) {
			IntroAssets.reload();
			CharacterSelectAssets.reload();
			if (MultiBluetoothScreen.state == 3) {
				MatchAssets.reload();
			}
		}
	}

	public void onPause() {
		super.onPause();
		if(Settings.soundEnabled) {
			if (glGame.CurrentScreen == 2) {
				MatchAssets.music.pause();
			} else {
				IntroAssets.music.pause();
			}
		}
    }

}
