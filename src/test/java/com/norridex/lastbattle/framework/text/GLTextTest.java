/*
 * Checks where GLText places the quads of a string for each drawing variant, by comparing their
 * vertex positions with those of a plain draw at the same point. Each variant must move every
 * vertex by the same amount; only the amount differs.
 */
package com.norridex.lastbattle.framework.text;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import com.norridex.lastbattle.gameLow.NorriDexTest;

@GraphicsMode(GraphicsMode.Mode.NATIVE) // real font metrics
public class GLTextTest extends NorriDexTest {
	GLText glText;

	float[] quads(Runnable draw) {
		glText.begin();
		draw.run();
		// Copied before end is called, and only as many floats as the quads this draw queued.
		float[] positions = Arrays.copyOf(glText.batch.positions, glText.batch.quads * GLText.Batch.FLOATS_PER_QUAD);
		glText.end();
		return positions;
	}

	/** How far every vertex of b lies from the same vertex of a, across (0) and up (1); the same for all. */
	static float shift(float[] a, float[] b, int axis) {
		float shift = b[axis] - a[axis];
		// Positions alternate x and y, so stepping by 2 from the axis visits one coordinate of
		// every vertex.
		for (int i = axis; i < a.length; i += 2)
			assertEquals(shift, b[i] - a[i], 0.001f);
		return shift;
	}

	@Test
	public void eachPlacementIsDrawMovedByTheTextsLengthOrHeight() {
		glText = new GLText(device.gl, game.getAssets());
		assertTrue(glText.load("nightmarealley.ttf", 20, 2, 2));
		String text = "Fight";
		float[] draw = quads(() -> glText.draw(text, 100, 50));
		assertEquals(text.length() * GLText.Batch.FLOATS_PER_QUAD, draw.length);
		assertEquals(98, draw[0], 0.001f); // the first cell reaches the padding past the left edge and the bottom
		assertEquals(48, draw[1], 0.001f);

		// drawC moves the text left by half its length and down by half its height, and both
		// halves are read off these shifts.
		float halfLength = -shift(draw, quads(() -> glText.drawC(text, 100, 50)), 0);
		float halfHeight = -shift(draw, quads(() -> glText.drawC(text, 100, 50)), 1);
		assertTrue(halfLength > 10 && halfHeight > 5);
		assertEquals(-halfLength, shift(draw, quads(() -> glText.drawCX(text, 100, 50)), 0), 0.001f);
		assertEquals(0, shift(draw, quads(() -> glText.drawCX(text, 100, 50)), 1), 0.001f);
		assertEquals(0, shift(draw, quads(() -> glText.drawCY(text, 100, 50)), 0), 0.001f);
		assertEquals(-halfHeight, shift(draw, quads(() -> glText.drawCY(text, 100, 50)), 1), 0.001f);
		assertEquals(-2 * halfLength, shift(draw, quads(() -> glText.drawRight(text, 100, 50)), 0), 0.001f);
	}
}
