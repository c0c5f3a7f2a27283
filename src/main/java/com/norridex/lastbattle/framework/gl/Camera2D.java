/*
 * A fixed-size 2D camera. setViewportAndMatrices loads an orthographic projection over the whole
 * view, and touchToWorld converts view-pixel touches into the same world units. Call
 * setViewportAndMatrices before drawing, because it resets both matrices.
 */
package com.norridex.lastbattle.framework.gl;

import javax.microedition.khronos.opengles.GL10;

import com.norridex.lastbattle.framework.impl.GLGraphics;
import com.norridex.lastbattle.framework.math.Vector2;

/** Shows a world of frustumWidth x frustumHeight (y up) on the whole view. */
public class Camera2D {
	final float frustumWidth;
	final float frustumHeight;
	final GLGraphics glGraphics;

	public Camera2D(GLGraphics glGraphics, float frustumWidth, float frustumHeight) {
		this.glGraphics = glGraphics;
		this.frustumWidth = frustumWidth;
		this.frustumHeight = frustumHeight;
	}

	public void setViewportAndMatrices() {
		GL10 gl = glGraphics.getGL();
		gl.glViewport(0, 0, glGraphics.getWidth(), glGraphics.getHeight());
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// Near 1 and far -1 keep sprites drawn at z=0 inside the clip volume. Loading the identity
		// first stops the projections from stacking across calls.
		gl.glOrthof(0, frustumWidth, 0, frustumHeight, 1, -1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	public void touchToWorld(Vector2 touch) {
		// Example: on an 800x480 view with a 480x320 frustum, touch (400, 120) becomes (240, 240).
		// y is flipped because touch y grows downward.
		touch.x = touch.x / glGraphics.getWidth() * frustumWidth;
		touch.y = (1 - touch.y / glGraphics.getHeight()) * frustumHeight;
	}
}
