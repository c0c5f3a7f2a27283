package com.norridex.lastbattle.framework.math;

/**
 * A button of the select screens' honeycomb: a six-sided cell width across and height up, pointed at its left
 * (x0, y0) and at its right (x0 + width, y0), whose top and bottom edges begin at x1.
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
