/*
 * Device stand-in, for the tests and the README's start under Robolectric, which has no GPU and runs no render
 * thread: its GL10 does nothing but hand out texture ids, and it plays the render thread (the surface is created
 * and changed, frames are drawn) and the player (taps on the game's view, the back key).
 */
package com.norridex.lastbattle.framework.impl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.norridex.lastbattle.framework.Screen;

public class DeviceStandIn {
	final GLGame game;
	int textureIds = 0;

	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			(proxy, method, args) -> {
				if (method.getName().equals("glGenTextures")) {
					int[] ids = (int[]) args[1];
					for (int i = 0; i < (int) args[0]; i++)
						ids[(int) args[2] + i] = ++textureIds;
				}
				return null;
			});

	public DeviceStandIn(GLGame game) {
		this.game = game;
	}

	/** The surface comes (again): the renderer's onSurfaceCreated and onSurfaceChanged. */
	public void surface() {
		game.onSurfaceCreated(gl, null);
		game.onSurfaceChanged(gl, game.glView.getWidth(), game.glView.getHeight());
	}

	public void frame() {
		game.onDrawFrame(gl);
	}

	/** Frames for that many seconds of real time, about 60 a second. */
	public void frames(float seconds) {
		long end = System.nanoTime() + (long) (seconds * 1e9);
		while (System.nanoTime() < end) {
			frame();
			waitFrame();
		}
	}

	private static void waitFrame() {
		try {
			Thread.sleep(16);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * A finger down and, a frame later, up at a point of the 480x320 world the screens show; each at a frame of a
	 * phone's pace (the select screen's timers drop what comes between quicker frames).
	 */
	public void tap(float worldX, float worldY) {
		touch(MotionEvent.ACTION_DOWN, worldX, worldY);
		frame();
		waitFrame();
		touch(MotionEvent.ACTION_UP, worldX, worldY);
		frame();
		waitFrame();
	}

	public void touch(int action, float worldX, float worldY) {
		float x = worldX / 480 * game.glView.getWidth();
		float y = (1 - worldY / 320) * game.glView.getHeight();
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		game.glView.dispatchTouchEvent(event);
		event.recycle();
	}

	/** The back key pressed and let go, then a frame. */
	public void back() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frame();
	}

	public Screen screen() {
		return game.screen;
	}
}
