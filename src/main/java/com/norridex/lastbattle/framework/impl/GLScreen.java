/*
 * Base for screens drawn with OpenGL ES. The constructor casts the game to GLGame, so any other
 * Game fails with ClassCastException.
 */
package com.norridex.lastbattle.framework.impl;

import com.norridex.lastbattle.framework.Game;
import com.norridex.lastbattle.framework.Screen;

public abstract class GLScreen extends Screen {
	protected final GLGraphics glGraphics;
	protected final GLGame glGame;

	public GLScreen(Game game) {
		super(game);
		glGame = (GLGame) game;
		glGraphics = glGame.getGLGraphics();
	}
}
