/*
 * A sound effect held as an id in a shared SoundPool. Playing and unloading go to that pool, and
 * readiness comes from a set of ids that the pool's load listener fills.
 */
package com.norridex.lastbattle.framework.impl;

import java.util.HashSet;
import java.util.Set;

import android.media.SoundPool;

import com.norridex.lastbattle.framework.Sound;

public class AndroidSound implements Sound {
	/** The sounds that the SoundPool has finished loading. */
	static class LoadedIds implements SoundPool.OnLoadCompleteListener {
		/**
		 * Written from the pool's load callback and read by the game, so every access is
		 * synchronized.
		 */
		private final Set<Integer> ids = new HashSet<>();

		@Override
		public synchronized void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
			// Status 0 means the load succeeded. Failed ids are never added, so loaded() stays
			// false for them.
			if (status == 0)
				ids.add(sampleId);
		}

		synchronized boolean contains(int soundId) {
			return ids.contains(soundId);
		}
	}

	final SoundPool soundPool;
	final int soundId;
	final LoadedIds loadedIds;

	AndroidSound(SoundPool soundPool, int soundId, LoadedIds loadedIds) {
		this.soundPool = soundPool;
		this.soundId = soundId;
		this.loadedIds = loadedIds;
	}

	@Override
	public void play(float volume) {
		// Same volume on left and right, priority 0, no repeat, normal rate 1.
		soundPool.play(soundId, volume, volume, 0, 0, 1);
	}

	@Override
	public boolean loaded() {
		return loadedIds.contains(soundId);
	}

	@Override
	public void dispose() {
		soundPool.unload(soundId);
	}
}
