package com.norridex.lastbattle.framework.impl;

import java.util.Calendar;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.opengl.GLSurfaceView.Renderer;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.norridex.lastbattle.framework.Audio;
import com.norridex.lastbattle.framework.FileIO;
import com.norridex.lastbattle.framework.Game;
import com.norridex.lastbattle.framework.Input;
import com.norridex.lastbattle.framework.Screen;
import com.norridex.lastbattle.gameLow.CharactersDataReader;
import com.norridex.lastbattle.gameLow.Settings;

/**
 * The activity of an OpenGL ES game: it runs one screen at a time, each frame its update and present with the
 * seconds since the last frame. The renderer's calls come from GLSurfaceView's thread; the activity's from the
 * UI thread. Neither waits for the other: a lock keeps a frame and a pause apart, and the back key is passed on
 * to the screen at the next frame.
 */
public abstract class GLGame extends Activity implements Game, Renderer {
	GLSurfaceView glView;
	GLGraphics glGraphics;
	Audio audio;
	Input input;
	FileIO fileIO;
	Screen screen;
	final Object stateLock = new Object();
	boolean running = false;
	volatile boolean backPressed = false;
	long startTime = System.nanoTime();

	// The screen showing: 0 intro, 1 character select, 2 match, 3 Bluetooth match
	public int CurrentScreen;
	public Calendar calendar;
	public Context mContext;
	public CharactersDataReader charactersDataReader;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		glView = new GLSurfaceView(this);
		glView.setRenderer(this);
		setContentView(glView);

		mContext = this;
		glGraphics = new GLGraphics(glView);
		fileIO = new AndroidFileIO(this);
		audio = new AndroidAudio(this);
		input = new AndroidInput(glView);
		Settings.load(this);
		charactersDataReader = new CharactersDataReader(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		calendar = Calendar.getInstance();
		glView.onResume();
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		glGraphics.gl = gl;
		synchronized (stateLock) {
			if (screen == null)
				screen = getStartScreen();
			screen.resume();
			running = true;
			startTime = System.nanoTime();
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		synchronized (stateLock) {
			if (!running)
				return;
			float deltaTime = (System.nanoTime() - startTime) / 1000000000.0f;
			startTime = System.nanoTime();
			if (backPressed) {
				backPressed = false;
				screen.backPressed();
			}
			screen.update(deltaTime);
			screen.present(deltaTime);
		}
	}

	@Override
	public void onPause() {
		synchronized (stateLock) {
			if (running) {
				running = false;
				screen.pause();
				if (isFinishing())
					screen.dispose();
			}
		}
		glView.onPause();
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		backPressed = true;
	}

	/** Does what the back key does for the activity. */
	public void goBack() {
		runOnUiThread(GLGame.super::onBackPressed);
	}

	public GLGraphics getGLGraphics() {
		return glGraphics;
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public FileIO getFileIO() {
		return fileIO;
	}

	@Override
	public Audio getAudio() {
		return audio;
	}

	@Override
	public void setScreen(Screen screen) {
		synchronized (stateLock) {
			this.screen.pause();
			this.screen.dispose();
			screen.resume();
			this.screen = screen;
		}
	}
}
