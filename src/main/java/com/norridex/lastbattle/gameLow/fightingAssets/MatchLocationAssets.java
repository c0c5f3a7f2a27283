/*
 * Abstract source of a fight location's texture and idle animation, which
 * MatchAssets.loadLocationAssets copies into a LocationAssets.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.impl.GLGame;

public abstract class MatchLocationAssets {
	
	GLGame glGame;
	
	Texture locationTexture;
	
	public MatchLocationAssets(GLGame glGame){
		
	}
	
	public abstract Texture Texture();

	public abstract Animation idle();
}
