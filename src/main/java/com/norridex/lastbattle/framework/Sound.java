/*
 * A short sound played at a given volume; it can report whether it has finished loading and can be
 * released.
 */
package com.norridex.lastbattle.framework;

public interface Sound {
	public void play(float volume);

	public boolean loaded();

	public void dispose();
}
