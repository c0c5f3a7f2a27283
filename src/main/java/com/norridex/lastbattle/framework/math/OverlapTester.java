/*
 * Static hit tests in world units for rectangles, circles, the honeycomb cells of the select
 * screens, and triangles in integer points. None of them keeps state.
 */
package com.norridex.lastbattle.framework.math;

import android.graphics.Point;

public class OverlapTester {
	// One column of the select screens' honeycomb lies this far across and up from the last, a row twice as far down
	private static final float GRID_ACROSS = 60, GRID_UP = 21;

	public static boolean overlapRectangles(Rectangle r1, Rectangle r2) {
		// Strict comparisons, so rectangles that only touch at an edge do not overlap.
		return r1.lowerLeft.x < r2.lowerLeft.x + r2.width && r1.lowerLeft.x + r1.width > r2.lowerLeft.x
				&& r1.lowerLeft.y < r2.lowerLeft.y + r2.height && r1.lowerLeft.y + r1.height > r2.lowerLeft.y;
	}

	public static boolean pointInRectangle(Rectangle r, Vector2 p) {
		// Inclusive comparisons, so a point on an edge counts as inside.
		return r.lowerLeft.x <= p.x && r.lowerLeft.x + r.width >= p.x
				&& r.lowerLeft.y <= p.y && r.lowerLeft.y + r.height >= p.y;
	}

	public static boolean pointInCircle(Circle c, Vector2 p) {
		return pointInCircle(c, p.x, p.y);
	}

	public static boolean pointInCircle(Circle c, float x, float y) {
		float dx = c.center.x - x, dy = c.center.y - y;
		// Compares squared distances, so no square root is needed.
		return dx * dx + dy * dy <= c.radius * c.radius;
	}

	public static boolean pointInPolygon(Polygon p, Vector2 point) {
		return pointInPolygon(p, point.x, point.y);
	}

	/** A location button: the polygon and its neighbours one column across and one row down. */
	public static boolean pointIn4Polygons(Polygon p, Vector2 point) {
		// Each test moves the point back by one offset instead of moving the cell: (60, 21) is one
		// column across, (0, -42) one row down, and (60, -21) both.
		return pointInPolygon(p, point.x, point.y)
				|| pointInPolygon(p, point.x - GRID_ACROSS, point.y - GRID_UP)
				|| pointInPolygon(p, point.x, point.y + 2 * GRID_UP)
				|| pointInPolygon(p, point.x - GRID_ACROSS, point.y + GRID_UP);
	}

	private static boolean pointInPolygon(Polygon p, float x, float y) {
		// Distance from the middle row y0; a cell reaches half its height above and below it.
		float up = Math.abs(y - p.y0);
		if (up > p.height / 2)
			return false;
		// The sides slant in linearly, from no inset at y0 to x1 - x0 at the top and bottom.
		// Example: x0=0, x1=10, height=40, and a point 10 from y0 gives an inset of 5.
		float inset = (p.x1 - p.x0) * up / (p.height / 2);
		// The right tip is at x0 + width, so the right side mirrors the left.
		return x >= p.x0 + inset && x <= p.x0 + p.width - inset;
	}

	public static boolean pointInTriangle(Point a, Point b, Point c, Point p) {
		// The sign of each cross product tells which side of an edge p lies on.
		long d1 = side(p, a, b), d2 = side(p, b, c), d3 = side(p, c, a);
		boolean negative = d1 < 0 || d2 < 0 || d3 < 0;
		boolean positive = d1 > 0 || d2 > 0 || d3 > 0;
		// p is inside, or on an edge, when no two signs disagree, which works for either winding
		// order.
		return !(negative && positive);
	}

	private static long side(Point p, Point a, Point b) {
		// Widened to long so products of large int coordinates do not overflow.
		return (long) (p.x - b.x) * (a.y - b.y) - (long) (a.x - b.x) * (p.y - b.y);
	}
}
