/*
 * Checks that Camera2D turns a touch in view pixels into a 480 by 320 world whose y axis points
 * up, changing the given vector in place.
 */
package com.norridex.lastbattle.framework.gl;

import static org.junit.Assert.*;

import org.junit.Test;

import com.norridex.lastbattle.framework.math.Vector2;
import com.norridex.lastbattle.gameLow.NorriDexTest;

public class Camera2DTest extends NorriDexTest {
	@Test
	public void touchOnTheViewMapsToTheWorldWithYUp() {
		Camera2D camera = new Camera2D(game.getGLGraphics(), 480, 320);
		int width = game.getGLGraphics().getWidth(), height = game.getGLGraphics().getHeight();
		Vector2 touch = new Vector2(width / 2f, 0);
		camera.touchToWorld(touch);
		assertEquals(240, touch.x, 0.01);
		// The top edge of the view, y = 0, maps to the top of the world, 320.
		assertEquals(320, touch.y, 0.01);
		touch.set(0, height);
		camera.touchToWorld(touch);
		assertEquals(0, touch.x, 0.01);
		assertEquals(0, touch.y, 0.01);
	}
}
