/*
 * A game object's centre position plus an axis-aligned bounding box built around that centre.
 */
package com.norridex.lastbattle.framework;

import com.norridex.lastbattle.framework.math.Rectangle;
import com.norridex.lastbattle.framework.math.Vector2;

public class GameObject {
	public final Vector2 position;
	public final Rectangle bounds;

	public GameObject(float x, float y, float width, float height) {
		position = new Vector2(x, y);
		// The box is centred on x, y: for example x=10, y=4, width=2, height=2 gives lower-left
		// (9, 3). position and bounds are separate objects, so changing one does not change the
		// other.
		bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
	}
}
