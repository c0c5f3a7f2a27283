/*
 * Android audio: each music file streams through its own MediaPlayer, while all sounds share one
 * SoundPool of up to 20 simultaneous streams. A single listener records which sounds have finished
 * loading.
 */
package com.norridex.lastbattle.framework.impl;

import java.io.IOException;

import android.app.Activity;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.norridex.lastbattle.framework.Audio;
import com.norridex.lastbattle.framework.Music;
import com.norridex.lastbattle.framework.Sound;

public class AndroidAudio implements Audio {
	final AssetManager assets;
	final SoundPool soundPool;
	final AndroidSound.LoadedIds loadedIds = new AndroidSound.LoadedIds();

	public AndroidAudio(Activity activity) {
		// Makes the hardware volume keys adjust the media stream while this activity is in front.
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		assets = activity.getAssets();
		soundPool = new SoundPool.Builder().setMaxStreams(20).build();
		// The listener is set before any load, so no load completion can be missed.
		soundPool.setOnLoadCompleteListener(loadedIds);
	}

	@Override
	public Music newMusic(String fileName) {
		try {
			// The asset is opened by file descriptor. An IOException, such as a missing file,
			// becomes an unchecked exception naming the file.
			return new AndroidMusic(assets.openFd(fileName));
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music '" + fileName + "'", e);
		}
	}

	@Override
	public Sound newSound(String fileName) {
		try {
			// load returns an id at once. The sound becomes playable only after the listener has
			// recorded that id, which loaded() reports.
			return new AndroidSound(soundPool, soundPool.load(assets.openFd(fileName), 0), loadedIds);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
		}
	}
}
