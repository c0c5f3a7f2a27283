/*
 * Maps one fighter's moves onto a single sprite sheet, goku_3.png, which the constructor loads
 * into playerSprite. Each override cuts rectangles from that texture with TextureRegion. Moves
 * with several frames wrap those rectangles in an Animation, led by a float that varies per move.
 * Nothing is cached, so every call builds fresh objects. Frames run left to right along rows that
 * begin every 64 units down the sheet, and a row's last frame ends at 1024. Several overrides
 * return null where this fighter has no image or sound, so a null result reaches the caller.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

public class Goku3Assets extends FightingAssets {

	
	/**
	 * Calls the parent constructor first, then stores glGame and loads the sheet. playerSprite
	 * must be set here because every other method reads it. GL10.GL_NEAREST is the OpenGL ES
	 * nearest-neighbour filter constant passed to Texture.
	 */
	public Goku3Assets(GLGame glGame) {
		super(glGame);
		this.glGame = glGame;
		
		playerSprite = new Texture (glGame, "goku_3.png", GL10.GL_NEAREST);
	}
	
	
	@Override
	public Texture Texture() {
		// Returns the same Texture reference the constructor loaded, so every region built below
		// refers to it.
		return playerSprite;
	}

	@Override
	public TextureRegion playerImage() {
		// A single 64-by-64 cell on the 320 row, just right of the teleport2 cell at 640.
		return new TextureRegion(playerSprite, 704f, 320f, 64f, 64f);
	}
	
	
	//entrance
	
	@Override
	public Animation entrance() {
		// Fourteen frames, each 128 wide and 96 tall. Two come from the 320 row at 768 and 896
		// (768+128=896, 896+128=1024 fills the row), then the 416 row from 0 to 768. The cells 384
		// to 768 are listed a second time before the final 896, so that stretch plays twice.
		return new Animation(.08f, 
				new TextureRegion (playerSprite, 768f, 320f, 128f, 96f),
				new TextureRegion (playerSprite, 896f, 320f, 128f, 96f),
				new TextureRegion (playerSprite, 0f, 416f, 128f, 96f),
				new TextureRegion (playerSprite, 128f, 416f, 128f, 96f),
				new TextureRegion (playerSprite, 256f, 416f, 128f, 96f),
				new TextureRegion (playerSprite, 384f, 416f, 128f, 96f),
				new TextureRegion (playerSprite, 512f, 416f, 128f, 96f),
				new TextureRegion (playerSprite, 640f, 416f, 128f, 96f),
				new TextureRegion (playerSprite, 768f, 416f, 128f, 96f),
				new TextureRegion (playerSprite, 384f, 416f, 128f, 96f),
				new TextureRegion (playerSprite, 512f, 416f, 128f, 96f),
				new TextureRegion (playerSprite, 640f, 416f, 128f, 96f),
				new TextureRegion (playerSprite, 768f, 416f, 128f, 96f),
				new TextureRegion (playerSprite, 896f, 416f, 128f, 96f)
				);
	}

	//idle
	@Override
	public Animation idle() {
		// Four 64-wide cells at x 0, 64, 128 and 192 on the top row.
		return new Animation(.1f, 
				new TextureRegion (playerSprite, 0f, 0f, 64f, 64f),
				new TextureRegion (playerSprite, 64f, 0f, 64f, 64f),
				new TextureRegion (playerSprite, 128f, 0f, 64f, 64f),
				new TextureRegion (playerSprite, 192f, 0f, 64f, 64f));
	}

	//run
	@Override
	public Animation moveRight() {
		// Continues the top row from 256, where idle stopped, with four cells.
		return new Animation(.1f, 
				new TextureRegion (playerSprite, 256f, 0f, 64f, 64f),
				new TextureRegion (playerSprite, 320f, 0f, 64f, 64f),
				new TextureRegion (playerSprite, 384f, 0f, 64f, 64f),
				new TextureRegion (playerSprite, 448f, 0f, 64f, 64f)
				);
	}
	
	//Attack 1	
	@Override
	public Animation attack1() {
		// Attack frames lead with .03, the smallest value in the class. Two frames are 96 wide, so
		// the x after each grows by 96: 704+96=800, 800+96=896, and the row ends at 960+64=1024.
		return new Animation(.03f, 
				
				new TextureRegion (playerSprite, 512f, 0f, 64f, 64f),
				new TextureRegion (playerSprite, 576f, 0f, 64f, 64f),
				new TextureRegion (playerSprite, 640f, 0f, 64f, 64f),
				new TextureRegion (playerSprite, 704f, 0f, 96f, 64f),
				new TextureRegion (playerSprite, 800f, 0f, 96f, 64f),
				new TextureRegion (playerSprite, 896f, 0f, 64f, 64f),
				new TextureRegion (playerSprite, 960f, 0f, 64f, 64f)
				);
	}

	//attack 2
	@Override
	public Animation attack2() {
		// Starts the 64 row at 0 with four cells.
		return new Animation(.03f, 
				
				new TextureRegion (playerSprite, 0f, 64f, 64f, 64f),
				new TextureRegion (playerSprite, 64f, 64f, 64f, 64f),
				new TextureRegion (playerSprite, 128f, 64f, 64f, 64f),
				new TextureRegion (playerSprite, 192f, 64f, 64f, 64f)
				);
	}

	//attack 3
	@Override
	public Animation attack3() {
		// Picks up the 64 row at 256, where attack2 ended.
		return new Animation(.03f, 
				
				new TextureRegion (playerSprite, 256f, 64f, 64f, 64f),
				new TextureRegion (playerSprite, 320f, 64f, 64f, 64f),
				new TextureRegion (playerSprite, 384f, 64f, 64f, 64f),
				new TextureRegion (playerSprite, 448f, 64f, 64f, 64f),
				new TextureRegion (playerSprite, 512f, 64f, 64f, 64f)
				);
	}

	//attack 4
	@Override
	public Animation attack4() {
		// Runs to the end of the 64 row, where 832 and 928 are 96 wide (832+96=928, 928+96=1024),
		// then takes its last frame from the start of the 128 row.
		return new Animation(.03f, 
				
				new TextureRegion (playerSprite, 576f, 64f, 64f, 64f),
				new TextureRegion (playerSprite, 640f, 64f, 64f, 64f),
				new TextureRegion (playerSprite, 704f, 64f, 64f, 64f),
				new TextureRegion (playerSprite, 768f, 64f, 64f, 64f),
				new TextureRegion (playerSprite, 832f, 64f, 96f, 64f),
				new TextureRegion (playerSprite, 928f, 64f, 96f, 64f),
				new TextureRegion (playerSprite, 0f, 128f, 64f, 64f)
				);
	}

	//attack 5
	@Override
	public Animation attack5() {
		// Nine cells from 64 to 576 on the 128 row, right after attack4's final cell at 0.
		return new Animation(.03f, 
				new TextureRegion (playerSprite, 64f, 128f, 64f, 64f),
				new TextureRegion (playerSprite, 128f, 128f, 64f, 64f),
				new TextureRegion (playerSprite, 192f, 128f, 64f, 64f),
				new TextureRegion (playerSprite, 256f, 128f, 64f, 64f),
				new TextureRegion (playerSprite, 320f, 128f, 64f, 64f),
				new TextureRegion (playerSprite, 384f, 128f, 64f, 64f),
				new TextureRegion (playerSprite, 448f, 128f, 64f, 64f),
				new TextureRegion (playerSprite, 512f, 128f, 64f, 64f),
				new TextureRegion (playerSprite, 576f, 128f, 64f, 64f)
				);
	}

	//charge
	@Override
	public Animation charge() { 
		// Two-frame set led by .2, a larger value than the attacks use, placed on the 192 row
		// after rebound's six cells.
		return new Animation(.2f, 
				new TextureRegion (playerSprite, 384f, 192f, 64f, 64f),
				new TextureRegion (playerSprite, 448f, 192f, 64f, 64f)
				);
	}

	//guard
	@Override
	public Animation guard() { 
		// The next two cells of the 192 row after charge.
		return new Animation(.2f, 
				new TextureRegion (playerSprite, 512f, 192f, 64f, 64f),
				new TextureRegion (playerSprite, 576f, 192f, 64f, 64f)
				);
	}

	
	
	//Guard Broken
	@Override
	public TextureRegion guardBroken() {
		// No guard-broken image exists for this fighter, so a null region is returned.
		return null;
	}
	
	//Hit images
	@Override
	public TextureRegion hit1() {
		// The single-frame hit poses run along the 128 row from 640 to 960, after attack5. Each
		// call builds a new region.
		return new TextureRegion (playerSprite, 640f, 128f, 64f, 64f);
	}

	@Override
	public TextureRegion hit2() {
		return new TextureRegion (playerSprite, 704f, 128f, 64f, 64f);
	}

	@Override
	public TextureRegion hit3() {
		return new TextureRegion (playerSprite, 768f, 128f, 64f, 64f);
	}

	@Override
	public TextureRegion hit4() {
		// No fourth hit pose exists, so this returns null.
		return null;
	}

	@Override
	public TextureRegion hitFly() {
		return new TextureRegion (playerSprite, 832f, 128f, 64f, 64f);
	}

	@Override
	public TextureRegion hitFall() {
		return new TextureRegion (playerSprite, 896f, 128f, 64f, 64f);
	}

	@Override
	public TextureRegion hitGrounded() {
		// 960+64 closes the 128 row.
		return new TextureRegion (playerSprite, 960f, 128f, 64f, 64f);
	}

	
	
	
	
	
	@Override
	public TextureRegion teleport2() {
		// Cell at 640 on the 320 row, between the projectiles and playerImage.
		return new TextureRegion(playerSprite, 640f, 320f, 64f, 64f);
	}
	

	@Override
	public Animation rebound() {
		// Six cells starting the 192 row, from 0 to 320.
		return new Animation(.12f,
				new TextureRegion (playerSprite, 0f, 192f, 64f, 64f),
				new TextureRegion (playerSprite, 64f, 192f, 64f, 64f),
				new TextureRegion (playerSprite, 128f, 192f, 64f, 64f),
				new TextureRegion (playerSprite, 192f, 192f, 64f, 64f),
				new TextureRegion (playerSprite, 256f, 192f, 64f, 64f),
				new TextureRegion (playerSprite, 320f, 192f, 64f, 64f));
	}
	
	
	@Override
	public Animation superAttack() {
		// Runs from 640 on the 192 row. From 896 the frames are 128 wide, so 896+128 ends the row.
		// On the 256 row, 0, 128 and 256 advance by 128, then two 64-wide cells follow at 384 and
		// 448.
		return new Animation(.04f,
				new TextureRegion (playerSprite, 640f, 192f, 64f, 64f),
				new TextureRegion (playerSprite, 704f, 192f, 64f, 64f),
				new TextureRegion (playerSprite, 768f, 192f, 64f, 64f),
				new TextureRegion (playerSprite, 832f, 192f, 64f, 64f),
				new TextureRegion (playerSprite, 896f, 192f, 128f, 64f),
				new TextureRegion (playerSprite, 0f, 256f, 128f, 64f),
				new TextureRegion (playerSprite, 128f, 256f, 128f, 64f),
				new TextureRegion (playerSprite, 256f, 256f, 128f, 64f),
				new TextureRegion (playerSprite, 384f, 256f, 64f, 64f),
				new TextureRegion (playerSprite, 448f, 256f, 64f, 64f)
				);
	}
	
	@Override
	public Animation ultimateAttack() {
		// Thirteen cells: 512 to 960 on the 256 row, then 0 to 256 on the 320 row.
		return new Animation (.06f,
				new TextureRegion (playerSprite, 512f, 256f, 64f, 64f),
				new TextureRegion (playerSprite, 576f, 256f, 64f, 64f),
				new TextureRegion (playerSprite, 640f, 256f, 64f, 64f),
				new TextureRegion (playerSprite, 704f, 256f, 64f, 64f),
				new TextureRegion (playerSprite, 768f, 256f, 64f, 64f),
				new TextureRegion (playerSprite, 832f, 256f, 64f, 64f),
				new TextureRegion (playerSprite, 896f, 256f, 64f, 64f),
				new TextureRegion (playerSprite, 960f, 256f, 64f, 64f),
				new TextureRegion (playerSprite, 0f, 320f, 64f, 64f),
				new TextureRegion (playerSprite, 64f, 320f, 64f, 64f),
				new TextureRegion (playerSprite, 128f, 320f, 64f, 64f),
				new TextureRegion (playerSprite, 192f, 320f, 64f, 64f),
				new TextureRegion (playerSprite, 256f, 320f, 64f, 64f)
				);
	}

	
	@Override
	public TextureRegion superProjectile1() {
		// Three still projectile images sit side by side at 448, 512 and 576 on the 320 row.
		return new TextureRegion (playerSprite, 448f, 320f, 64f, 64f);
	}

	@Override
	public TextureRegion superProjectile2() {
		return new TextureRegion (playerSprite, 512f, 320f, 64f, 64f);
	}
	
	@Override
	public TextureRegion superProjectile3() {
		return new TextureRegion (playerSprite, 576f, 320f, 64f, 64f);
	}
	
	@Override
	public Animation ultimateProjectile1() {
		// Two cells at 320 and 384, directly after ultimateAttack's last cell at 256.
		return new Animation(.06f,
				new TextureRegion (playerSprite, 320f, 320f, 64f, 64f),
				new TextureRegion (playerSprite, 384f, 320f, 64f, 64f)
				);
	}
	
	/**
	 * Only ultimateProjectile1 has frames; this override and the next two return null.
	 */
	@Override
	public Animation ultimateProjectile2() {return null;}
	
	@Override
	public Animation ultimateProjectile3() {return null;}
	
	@Override
	public Animation ultimateProjectile4() {return null;}
	
	
	
	
	//sounds
	@Override
	public Sound chargeIntro() {
		// No sounds are supplied. This override and the other two sound overrides return null, so
		// the Sound import serves only as their return type.
		return null;
	}
	
	@Override
	public Sound chargeLoop() {
		return null;
	}
	

	@Override
	public Sound chaticPoint() {
		return null;
	}
}
