/*
 * Listens for touches and keys on one view and buffers them as framework events. The game thread
 * collects them through getTouchEvents and getKeyEvents. Each call returns what has gathered since
 * the previous call and empties that buffer. The view's callbacks add events while the game takes
 * them, so both sides lock on this object.
 */
package com.norridex.lastbattle.framework.impl;

import java.util.ArrayList;
import java.util.List;

import android.view.MotionEvent;
import android.view.View;

import com.norridex.lastbattle.framework.Input;

/** Collects the view's touches (every finger) and keys until the screen takes them. */
public class AndroidInput implements Input, View.OnTouchListener, View.OnKeyListener {
	final List<TouchEvent> touchEventsBuffer = new ArrayList<>();
	final List<KeyEvent> keyEventsBuffer = new ArrayList<>();

	public AndroidInput(View view) {
		view.setOnTouchListener(this);
		view.setOnKeyListener(this);
		// The view needs focus to receive key events, and in touch mode it must be focusable in
		// touch mode to get it.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The masked action makes a second finger's pointer-down and pointer-up match their
		// constants whatever the pointer index.
		int action = event.getActionMasked();
		int type;
		switch (action) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			type = TouchEvent.TOUCH_DOWN;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			type = TouchEvent.TOUCH_UP;
			break;
		case MotionEvent.ACTION_MOVE:
			type = TouchEvent.TOUCH_DRAGGED;
			break;
		default:
			// Other actions are consumed without adding an event.
			return true;
		}
		synchronized (this) {
			if (type == TouchEvent.TOUCH_DRAGGED) {
				// A move event can carry several fingers, so one drag event is recorded per
				// pointer.
				for (int i = 0; i < event.getPointerCount(); i++)
					addTouch(type, event.getX(i), event.getY(i));
			} else {
				// Down and up concern only the pointer at the action index.
				int index = event.getActionIndex();
				addTouch(type, event.getX(index), event.getY(index));
			}
		}
		return true;
	}

	private void addTouch(int type, float x, float y) {
		TouchEvent touchEvent = new TouchEvent();
		touchEvent.type = type;
		// Coordinates are truncated to whole view pixels.
		touchEvent.x = (int) x;
		touchEvent.y = (int) y;
		touchEventsBuffer.add(touchEvent);
	}

	@Override
	public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
		// Multiple-key events are not recorded and are left to the system.
		if (event.getAction() == android.view.KeyEvent.ACTION_MULTIPLE)
			return false;
		KeyEvent keyEvent = new KeyEvent();
		keyEvent.keyCode = keyCode;
		// Any action other than ACTION_DOWN counts as key up.
		keyEvent.type = event.getAction() == android.view.KeyEvent.ACTION_DOWN ? KeyEvent.KEY_DOWN : KeyEvent.KEY_UP;
		synchronized (this) {
			keyEventsBuffer.add(keyEvent);
		}
		// Returning false lets the system also handle the key after it is recorded.
		return false;
	}

	@Override
	public synchronized List<TouchEvent> getTouchEvents() {
		// Copying and clearing under one lock means no event is lost or returned twice.
		List<TouchEvent> touchEvents = new ArrayList<>(touchEventsBuffer);
		touchEventsBuffer.clear();
		return touchEvents;
	}

	@Override
	public synchronized List<KeyEvent> getKeyEvents() {
		List<KeyEvent> keyEvents = new ArrayList<>(keyEventsBuffer);
		keyEventsBuffer.clear();
		return keyEvents;
	}
}
