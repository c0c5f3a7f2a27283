/*
 * Checks OverlapTester's hit tests for rectangles, circles, triangles and the pointed cells of the
 * select and location buttons, including which edges count as inside.
 */
package com.norridex.lastbattle.framework.math;

import static org.junit.Assert.*;

import org.junit.Test;

import android.graphics.Point;

public class OverlapTesterTest {
	@Test
	public void rectanglesOverlapOnlyWhenTheyShareArea() {
		Rectangle r = new Rectangle(0, 0, 10, 10);
		assertTrue(OverlapTester.overlapRectangles(r, new Rectangle(9, 9, 5, 5)));
		// Sharing only the edge x = 10 is not overlap, while the square at (9, 9) shares a 1 by 1
		// area; the one at y = -6 ends at y = -1, short of the first.
		assertFalse(OverlapTester.overlapRectangles(r, new Rectangle(10, 0, 5, 5)));
		assertFalse(OverlapTester.overlapRectangles(r, new Rectangle(0, -6, 5, 5)));
		// A point on the rectangle's edge counts as inside.
		assertTrue(OverlapTester.pointInRectangle(r, new Vector2(10, 0)));
		assertFalse(OverlapTester.pointInRectangle(r, new Vector2(5, 10.5f)));
	}

	@Test
	public void pointInCircleIncludesTheRim() {
		Circle c = new Circle(46, 18, 16);
		assertTrue(OverlapTester.pointInCircle(c, new Vector2(46, 34)));
		// (58, 30) is 12 across and 12 up from the centre, at sqrt(288) ≈ 16.97, just past the
		// radius of 16, while (46, 34) lies exactly on it.
		assertFalse(OverlapTester.pointInCircle(c, 58, 30));
	}

	@Test
	public void selectButtonIsAPointedCell() {
		// the select screen's first button: drawn 81 x 42 centred on (89.5, 149)
		Polygon button = new Polygon(49, 149, 69, 170, 81, 42);
		assertTrue(OverlapTester.pointInPolygon(button, new Vector2(50, 149))); // left point
		assertTrue(OverlapTester.pointInPolygon(button, new Vector2(129, 149))); // right point
		assertTrue(OverlapTester.pointInPolygon(button, new Vector2(70, 169))); // top edge
		// Points near the corners of the bounding box fall outside the slanted edges.
		assertFalse(OverlapTester.pointInPolygon(button, new Vector2(52, 168))); // cut corners
		assertFalse(OverlapTester.pointInPolygon(button, new Vector2(127, 130)));
		assertFalse(OverlapTester.pointInPolygon(button, new Vector2(89, 171)));
	}

	@Test
	public void locationButtonIsFourCellsOfTheHoneycomb() {
		// Dragon Den: drawn 140 x 102 centred on (119, 161)
		Polygon dragonDen = new Polygon(49, 171, 69, 192, 79, 40);
		assertTrue(OverlapTester.pointIn4Polygons(dragonDen, new Vector2(100, 175)));
		assertTrue(OverlapTester.pointIn4Polygons(dragonDen, new Vector2(150, 200))); // across and up
		assertTrue(OverlapTester.pointIn4Polygons(dragonDen, new Vector2(90, 120))); // below
		assertTrue(OverlapTester.pointIn4Polygons(dragonDen, new Vector2(150, 140))); // across and down
		// Points well to the right, or up and to the left, of the cells are rejected.
		assertFalse(OverlapTester.pointIn4Polygons(dragonDen, new Vector2(200, 161)));
		assertFalse(OverlapTester.pointIn4Polygons(dragonDen, new Vector2(60, 205)));
	}

	@Test
	public void pointInTriangleOnEitherWinding() {
		Point a = new Point(0, 0), b = new Point(10, 0), c = new Point(5, 10);
		assertTrue(OverlapTester.pointInTriangle(a, b, c, new Point(5, 5)));
		assertTrue(OverlapTester.pointInTriangle(c, b, a, new Point(5, 5)));
		// At y = 9 the triangle spans only x 4.5 to 5.5, so (9, 9) is outside; (5, 5) is inside
		// for either vertex order.
		assertFalse(OverlapTester.pointInTriangle(a, b, c, new Point(9, 9)));
	}
}
