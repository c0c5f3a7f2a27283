/*
 * Gives screens the current GL10 and the view's pixel size. gl stays null until GLGame's
 * onSurfaceCreated sets it, and is replaced whenever the surface is created again.
 */
package com.norridex.lastbattle.framework.impl;

import javax.microedition.khronos.opengles.GL10;

import android.view.View;

public class GLGraphics {
	final View glView;
	GL10 gl;

	GLGraphics(View glView) {
		this.glView = glView;
	}

	public GL10 getGL() {
		return gl;
	}

	public int getWidth() {
		return glView.getWidth();
	}

	public int getHeight() {
		return glView.getHeight();
	}
}
