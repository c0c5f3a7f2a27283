/*
 * Cuts the frames of one character out of the single sprite sheet naruto.png, loaded with
 * nearest-neighbour filtering. Each method builds new TextureRegion or Animation objects on every
 * call rather than caching them, mostly on a grid of 64-by-64 cells addressed as column * 64, row
 * * 64. The sheet follows the order the methods read it: idle, movement and attack1 on row 0;
 * attacks 2 to 5 and the hit poses across rows 1 and 2; rebound, charge, guard and the super
 * opening on row 3. The super and ultimate attacks switch to a 32-unit grid for double-width
 * frames. States this character lacks return null.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

public class NarutoAssets extends FightingAssets{
	
	public NarutoAssets(GLGame glGame) {
		super(glGame);
		this.glGame = glGame;
		// GL_NEAREST picks the nearest texel instead of blending, so the small cells stay sharp
		// when scaled up.
		playerSprite = new Texture(glGame, "naruto.png", GL10.GL_NEAREST);
	}

	/**
	 * Returns the same sheet every region in this class is cut from.
	 */
	public Texture Texture() {
		return playerSprite;
	}
	// PLAYER FRAMES
	public TextureRegion playerImage(){
		// Cell at column 9, row 7, that is x 576, y 448; teleport2 is its left neighbour at column
		// 8.
		return new TextureRegion(playerSprite, 9 * 64f, 7 * 64f, 64f, 64f);
	}
		
	/**
	 * No entrance animation for this character; callers receive null.
	 */
	public Animation entrance(){ return null; }
		
	public Animation idle(){
		// Four frames at 0.1 each, so one loop of idle spans 0.4.
		return new Animation(0.1f, 
				new TextureRegion(playerSprite, 0 * 64f, 0 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 1 * 64f, 0 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 2 * 64f, 0 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 3 * 64f, 0 * 64f, 64f, 64f));
	}
		
	public Animation moveRight(){
		// Eight frames, columns 4 to 11 of row 0; moving left draws these same frames with a
		// negated width, so no left animation is built.
		return new Animation(0.1f,
				new TextureRegion(playerSprite, 4 * 64f, 0 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 5 * 64f, 0 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 6 * 64f, 0 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 7 * 64f, 0 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 8 * 64f, 0 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 9 * 64f, 0 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 10 * 64f, 0 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 11 * 64f, 0 * 64f, 64f, 64f));
	}
	
	public Animation attack1(){
		// Attacks run at 0.04 per frame, so attack1's four frames, columns 12 to 15 of row 0, last
		// 0.16 in all.
		return new Animation(0.04f,
				new TextureRegion(playerSprite, 12 * 64f, 0 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 13 * 64f, 0 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 14 * 64f, 0 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 15 * 64f, 0 * 64f, 64f, 64f));
	}
		
	public Animation attack2(){
		return new Animation(0.04f,
				new TextureRegion(playerSprite, 0 * 64f, 1 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 1 * 64f, 1 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 2 * 64f, 1 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 3 * 64f, 1 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 4 * 64f, 1 * 64f, 64f, 64f));
	}
	
	public Animation attack3(){
		return new Animation(0.04f,
				new TextureRegion(playerSprite, 5 * 64f, 1 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 6 * 64f, 1 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 7 * 64f, 1 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 8 * 64f, 1 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 9 * 64f, 1 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 10 * 64f, 1 * 64f, 64f, 64f));
	}

	public Animation attack4(){
		// Seven frames that wrap from the end of row 1 (columns 11 to 15) to the start of row 2
		// (columns 0 and 1), since columns here run 0 to 15.
		return new Animation(0.04f,
				new TextureRegion(playerSprite, 11 * 64f, 1 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 12 * 64f, 1 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 13 * 64f, 1 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 14 * 64f, 1 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 15 * 64f, 1 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 0 * 64f, 2 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 1 * 64f, 2 * 64f, 64f, 64f));
	}
	
	public Animation attack5(){
		return new Animation(0.04f,
				new TextureRegion(playerSprite, 2 * 64f, 2 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 3 * 64f, 2 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 4 * 64f, 2 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 5 * 64f, 2 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 6 * 64f, 2 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 7 * 64f, 2 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 8 * 64f, 2 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 9 * 64f, 2 * 64f, 64f, 64f));
	}
		
	public Animation charge(){
		// Two frames at 0.2 each, the longest frame time of any animation here.
		return new Animation(0.2f,
				new TextureRegion(playerSprite, 4 * 64f, 3 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 5 * 64f, 3 * 64f, 64f, 64f));
	}
		
	public Animation guard(){
		return new Animation(0.1f,
				new TextureRegion(playerSprite, 6 * 64f, 3 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 7 * 64f, 3 * 64f, 64f, 64f));
	}
		
	public TextureRegion guardBroken(){
		// guardBroken and hit4 both return a fresh region over the hit3 cell, column 12 of row 2.
		return hit3();
	}
		
	public TextureRegion hit1(){
		// hit1 through hitGrounded take consecutive cells 10 to 15 of row 2, directly after
		// attack5 ends at column 9.
		return new TextureRegion(playerSprite, 10 * 64f, 2 * 64f, 64f, 64f);
	}
	public TextureRegion hit2(){
		return new TextureRegion(playerSprite, 11 * 64f, 2 * 64f, 64f, 64f);
	}
	public TextureRegion hit3(){
		return new TextureRegion(playerSprite, 12 * 64f, 2 * 64f, 64f, 64f);
	}
	public TextureRegion hit4(){
		return hit3();
	}
		
	public TextureRegion hitFly(){
		return new TextureRegion(playerSprite, 13 * 64f, 2 * 64f, 64f, 64f);
	}
		
	public TextureRegion hitFall(){
		return new TextureRegion(playerSprite, 14 * 64f, 2 * 64f, 64f, 64f);
	}
		
	public TextureRegion hitGrounded(){
		return new TextureRegion(playerSprite, 15 * 64f, 2 * 64f, 64f, 64f);
	}
		
	public TextureRegion teleport2(){
		return new TextureRegion(playerSprite, 8 * 64f, 7 * 64f, 64f, 64f);
	}
		
	public Animation rebound(){
		// Four frames at 0.12 each, columns 0 to 3 of row 3.
		return new Animation(0.12f,
				new TextureRegion(playerSprite, 0 * 64f, 3 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 1 * 64f, 3 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 2 * 64f, 3 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 3 * 64f, 3 * 64f, 64f, 64f));
	}
		
	public Animation superAttack(){
		// The first two frames are 64-by-64 cells (columns 8 and 9 of row 3); the other 17 are
		// 128-by-64 regions on a 32-unit grid. Trace: 20 * 32 = 640 = 10 * 64 and 6 * 32 = 192 = 3
		// * 64, so the first wide frame covers columns 10 and 11 of row 3. Each step adds 4 * 32 =
		// 128, one wide frame; after 28 * 32 = 896, whose frame ends at x 1024, x goes back to 0
		// and y moves down by 2 * 32 = 64, one row.
		return new Animation(0.07f,
				new TextureRegion(playerSprite, 8 * 64f, 3 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 9 * 64f, 3 * 64f, 64f, 64f),
				new TextureRegion(playerSprite, 20 * 32f, 6 * 32f, 64f * 2, 64f),
				new TextureRegion(playerSprite, 24 * 32f, 6 * 32f, 64f * 2, 64f),
				new TextureRegion(playerSprite, 28 * 32f, 6 * 32f, 64f * 2, 64f),
				new TextureRegion(playerSprite, 0 * 32f, 8 * 32f, 64f * 2, 64f),
				new TextureRegion(playerSprite, 4 * 32f, 8 * 32f, 64f * 2, 64f),
				new TextureRegion(playerSprite, 8 * 32f, 8 * 32f, 64f * 2, 64f),
				new TextureRegion(playerSprite, 12 * 32f, 8 * 32f, 64f * 2, 64f),
				new TextureRegion(playerSprite, 16 * 32f, 8 * 32f, 64f * 2, 64f),
				new TextureRegion(playerSprite, 20 * 32f, 8 * 32f, 64f * 2, 64f),
				new TextureRegion(playerSprite, 24 * 32f, 8 * 32f, 64f * 2, 64f),
				new TextureRegion(playerSprite, 28 * 32f, 8 * 32f, 64f * 2, 64f),
				new TextureRegion(playerSprite, 0 * 32f, 10 * 32f, 64f * 2, 64f),
				new TextureRegion(playerSprite, 4 * 32f, 10 * 32f, 64f * 2, 64f),
				new TextureRegion(playerSprite, 8 * 32f, 10 * 32f, 64f * 2, 64f),
				new TextureRegion(playerSprite, 12 * 32f, 10 * 32f, 64f * 2, 64f),
				new TextureRegion(playerSprite, 16 * 32f, 10 * 32f, 64f * 2, 64f),
				new TextureRegion(playerSprite, 20 * 32f, 10 * 32f, 64f * 2, 64f));
			}
			
			public Animation ultimateAttack(){
				// Same two opening cells as superAttack, then 16 wide frames starting on row 10
				// where superAttack stopped (x 768 and 896) and running through rows 12 and 14;
				// the last two regions, x 512 and 640 on row 10, are the same cells as the final
				// two of superAttack. With 18 frames at 0.07, the whole animation lasts 1.26.
				return new Animation(0.07f,
					new TextureRegion(playerSprite, 8 * 64f, 3 * 64f, 64f, 64f),
					new TextureRegion(playerSprite, 9 * 64f, 3 * 64f, 64f, 64f),
					new TextureRegion(playerSprite, 24 * 32f, 10 * 32f, 64f * 2, 64f),
					new TextureRegion(playerSprite, 28 * 32f, 10 * 32f, 64f * 2, 64f),
					new TextureRegion(playerSprite, 0 * 32f, 12 * 32f, 64f * 2, 64f),
					new TextureRegion(playerSprite, 4 * 32f, 12 * 32f, 64f * 2, 64f),
					new TextureRegion(playerSprite, 8 * 32f, 12 * 32f, 64f * 2, 64f),
					new TextureRegion(playerSprite, 12 * 32f, 12 * 32f, 64f * 2, 64f),
					new TextureRegion(playerSprite, 16 * 32f, 12 * 32f, 64f * 2, 64f),
					new TextureRegion(playerSprite, 20 * 32f, 12 * 32f, 64f * 2, 64f),
					new TextureRegion(playerSprite, 24 * 32f, 12 * 32f, 64f * 2, 64f),
					new TextureRegion(playerSprite, 28 * 32f, 12 * 32f, 64f * 2, 64f),
					new TextureRegion(playerSprite, 0 * 32f, 14 * 32f, 64f * 2, 64f),
					new TextureRegion(playerSprite, 4 * 32f, 14 * 32f, 64f * 2, 64f),
					new TextureRegion(playerSprite, 8 * 32f, 14 * 32f, 64f * 2, 64f),
					new TextureRegion(playerSprite, 12 * 32f, 14 * 32f, 64f * 2, 64f),
					new TextureRegion(playerSprite, 16 * 32f, 10 * 32f, 64f * 2, 64f),
					new TextureRegion(playerSprite, 20 * 32f, 10 * 32f, 64f * 2, 64f));
			}
			
			/**
			 * This character defines no projectile frames: all seven projectile getters,
			 * animations and single regions alike, return null.
			 */
			public Animation ultimateProjectile1(){ return null; }
			public Animation ultimateProjectile2(){ return null; }
			public Animation ultimateProjectile3(){ return null; }
			public Animation ultimateProjectile4(){ return null; }
			
			public TextureRegion superProjectile1(){ return null; }
			public TextureRegion superProjectile2(){ return null; }
			public TextureRegion superProjectile3(){ return null; }
			
			/**
			 * No sounds either: chargeIntro, chargeLoop and chaticPoint all return null.
			 */
			public Sound chargeIntro(){ return null; }
			
			public Sound chargeLoop(){ return null; }

			public Sound chaticPoint() { return null; }
}
