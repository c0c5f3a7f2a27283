/*
 * Plays one music asset through a MediaPlayer prepared at construction. isPrepared tracks whether
 * the player can start: stop and playback completion clear it. play prepares again when it is
 * clear, so stop followed by play restarts the track. The flag is read and written under this
 * object's lock because the completion callback also changes it.
 */
package com.norridex.lastbattle.framework.impl;

import java.io.IOException;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.norridex.lastbattle.framework.Music;

public class AndroidMusic implements Music, MediaPlayer.OnCompletionListener {
	final MediaPlayer mediaPlayer;
	boolean isPrepared = false;

	AndroidMusic(AssetFileDescriptor assetDescriptor) {
		mediaPlayer = new MediaPlayer();
		try {
			// The offset and length select this asset inside the file that the descriptor points
			// into.
			mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(), assetDescriptor.getStartOffset(),
					assetDescriptor.getLength());
			// Prepared synchronously, so construction waits until the track is ready; a failure is
			// rethrown unchecked.
			mediaPlayer.prepare();
			isPrepared = true;
			// The listener marks the music stopped when it ends. That does not happen while
			// looping is on.
			mediaPlayer.setOnCompletionListener(this);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music", e);
		}
	}

	@Override
	public void play() {
		// A second start while playing is skipped.
		if (mediaPlayer.isPlaying())
			return;
		try {
			synchronized (this) {
				// After stop or completion, the player must be prepared again before start.
				if (!isPrepared)
					mediaPlayer.prepare();
				isPrepared = true;
			}
			mediaPlayer.start();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void pause() {
		if (mediaPlayer.isPlaying())
			mediaPlayer.pause();
	}

	@Override
	public void stop() {
		// Playback can only resume after this through play's re-prepare.
		mediaPlayer.stop();
		synchronized (this) {
			isPrepared = false;
		}
	}

	@Override
	public void setLooping(boolean looping) {
		mediaPlayer.setLooping(looping);
	}

	@Override
	public void setVolume(float volume) {
		mediaPlayer.setVolume(volume, volume);
	}

	@Override
	public synchronized boolean isStopped() {
		return !isPrepared;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		synchronized (this) {
			isPrepared = false;
		}
	}
}
