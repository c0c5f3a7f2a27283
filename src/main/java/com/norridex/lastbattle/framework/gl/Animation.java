package com.norridex.lastbattle.framework.gl;

import com.norridex.lastbattle.gameLow.Player;

/**
 * Frames shown frameDuration seconds each. A fighter plays its animations in four ways: looping on its
 * stateTime, once and held (entrance, guard), as a move that the AIs follow through Player.playAnimation
 * and Player.frameNumber, or frozen on one frame.
 */
public class Animation {
	final TextureRegion[] keyFrames;
	final float frameDuration;
	// how long the current frame of a move, or the whole of a once-played animation, has shown
	float time;
	// the frame that getLoopingFrame showed last
	public int frameNumberr;

	public Animation(float frameDuration, TextureRegion... keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	public TextureRegion getLoopingFrame(float stateTime) {
		frameNumberr = (int) (stateTime / frameDuration) % keyFrames.length;
		return keyFrames[frameNumberr];
	}

	/**
	 * Plays once from the first frame and holds the last; it starts again when player.nonLoopingAnimtaion has
	 * been cleared (the renderer does that when the action changes). The last frame ends the entrance.
	 */
	public TextureRegion getNonLoopingFrame(float deltaTime, Player player) {
		if (!player.nonLoopingAnimtaion) {
			player.nonLoopingAnimtaion = true;
			time = 0;
		} else {
			time += deltaTime;
		}
		int frame = Math.min((int) (time / frameDuration), keyFrames.length - 1);
		if (frame == keyFrames.length - 1)
			player.entranceDone = true;
		return keyFrames[frame];
	}

	/**
	 * Plays a move: START begins it on frame 0 and makes it RUNNING; every frameDuration the player's frameNumber
	 * moves on, and after the last frame it is END. A step asked to hold by pauseFrameNumber keeps the frame.
	 */
	public TextureRegion playAnimation2(float deltaTime, Player player) {
		if (player.playAnimation == Player.PLAY_ANIMATION_START) {
			player.frameNumber = 0;
			player.playAnimation = Player.PLAY_ANIMATION_RUNNING;
			time = 0;
		} else if (player.pauseFrameNumber) {
			player.resumeFrameNumber();
		} else if (player.playAnimation == Player.PLAY_ANIMATION_RUNNING) {
			time += deltaTime;
			if (time >= frameDuration) {
				time -= frameDuration;
				if (player.frameNumber < keyFrames.length - 1)
					player.frameNumber++;
				else
					player.playAnimation = Player.PLAY_ANIMATION_END;
			}
		}
		return keyFrames[Math.min(player.frameNumber, keyFrames.length - 1)];
	}

	public TextureRegion playAnimation3(int frame) {
		return keyFrames[frame];
	}
}
