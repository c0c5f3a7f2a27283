package com.norridex.lastbattle.framework.gl;

/** A stopwatch run by the game's frames: it only moves when updateCounter is called while it counts. */
public class Counter {
	private float time = 0;
	private boolean counting = false;

	public void startCounter() {
		counting = true;
	}

	/** Back to zero, counting. */
	public void resetCounter() {
		time = 0;
		counting = true;
	}

	/** Back to zero, standing. */
	public void stopCounter() {
		time = 0;
		counting = false;
	}

	public void updateCounter(float deltaTime) {
		if (counting)
			time += deltaTime;
	}

	public float getCounterTime() {
		return time;
	}

	public boolean isCounterCounting() {
		return counting;
	}
}
