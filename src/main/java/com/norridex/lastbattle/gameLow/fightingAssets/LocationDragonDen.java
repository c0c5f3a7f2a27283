/*
 * Supplies the dragon-den background: the constructor loads one texture with GL_LINEAR, which
 * blends neighbouring texels when scaled, and idle() cuts it into frames.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

public class LocationDragonDen extends MatchLocationAssets {

	public LocationDragonDen(GLGame glGame) {
		super(glGame);
		this.glGame = glGame;
		
		locationTexture = new Texture(glGame, "location_dragon_den.png",
				GL10.GL_LINEAR);
	}

	@Override
	public Texture Texture() {
		return locationTexture;
	}

	/**
	 * Eight 480x320 frames in a 4-by-2 grid, with x stepping from 0 to 1440 and y being 0 and then
	 * 320. At 0.1 per frame, a cycle lasts 0.8, and each call returns a new Animation.
	 */
	@Override
	public Animation idle() {
		return new Animation(0.1f, new TextureRegion(locationTexture, 0, 0, 480, 320),
				new TextureRegion(locationTexture, 480, 0, 480, 320),
				new TextureRegion(locationTexture, 960, 0, 480, 320),
				new TextureRegion(locationTexture, 1440, 0, 480, 320),
				new TextureRegion(locationTexture, 0, 320, 480, 320),
				new TextureRegion(locationTexture, 480, 320, 480, 320),
				new TextureRegion(locationTexture, 960, 320, 480, 320),
				new TextureRegion(locationTexture, 1440, 320, 480, 320));
	}

}
