/*
 * A plain holder with two public fields, a texture and an animation, and no behaviour.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;

public class LocationAssets {
	
	public Texture locationTexture;
	
	public Animation locationAnimation;

}
