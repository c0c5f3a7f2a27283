package com.norridex.lastbattle.framework.math;

/**
 * A slanted button of the select screens: a parallelogram of the given height, centred up and down on y0,
 * whose left side runs from x0 at the bottom to x1 at the top and which is width across in all.
 */
public class Polygon {
	public float x0, y0, x1, y1, width, height;

	public Polygon(float x0, float y0, float x1, float y1, float width, float height) {
		this.x0 = x0;
		this.y0 = y0;
		this.x1 = x1;
		this.y1 = y1;
		this.width = width;
		this.height = height;
	}
}
