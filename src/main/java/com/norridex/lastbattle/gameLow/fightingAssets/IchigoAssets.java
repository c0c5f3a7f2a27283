/*
 * Cuts one character's sprite sheet into the frames and animations a fighter needs, and supplies
 * its sounds. The constructor loads the sheet once into playerSprite. Every accessor then builds
 * fresh TextureRegion or Animation objects over that same texture on each call, so nothing is
 * cached and callers that reuse a frame should keep the returned object. Regions sit on a 64-unit
 * grid, with some moves using double-width or half-width cells and the entrance using 96-unit
 * cells. A few accessors reuse another's frames, and two return null.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

/**
 * Implements the FightingAssets accessors for one character, each one naming a fixed place on the
 * sheet.
 */
public class IchigoAssets extends FightingAssets{
	
	public IchigoAssets(GLGame glGame) {
		super(glGame);
		this.glGame = glGame;
		// The sheet is loaded with GL_NEAREST filtering, and every region below indexes into this
		// one texture, so replacing it changes every frame at once.
		playerSprite = new Texture(glGame, "ichigo.png", GL10.GL_NEAREST);
	}

	/**
	 * Hands out the shared sheet itself, the same object every region here is cut from.
	 */
	@Override
	public Texture Texture(){
		return playerSprite;
	}
	
	@Override
	public TextureRegion playerImage(){
		return new TextureRegion(playerSprite, (640F),
				(320F), (64F),  64F);
	}
	
	/**
	 * Sits at 448 on row 320, between ultimateAttack's last visible cell at 384 and guard's cells
	 * at 512 and 576; playerImage is at 640 on the same row.
	 */
	@Override
	public TextureRegion teleport2(){
		return new TextureRegion(playerSprite, (448F),
				(320F), (64F),  64F);
	}
	/**
	 * Seven 96-unit cells along row 384, stepping 96 from 0 to 576, larger than the 64-unit cells
	 * used elsewhere.
	 */
	@Override
	public Animation entrance(){
		return new Animation(0.07f, new TextureRegion(playerSprite,
				(0F),
				(384F), (96F), 96F), new TextureRegion(
				playerSprite, (96F), (384F),
						(96F),  96F), new TextureRegion(
				playerSprite, (192F), (384F),
						(96F), 96F), new TextureRegion(
				playerSprite, (288F), (384F),
						(96F), 96F), new TextureRegion(
				playerSprite, (384F), (384F),
						(96F), 96F), new TextureRegion(
				playerSprite, (480F), (384F),
						(96F), 96F), new TextureRegion(
				playerSprite, (576F), (384F),
						(96F), 96F));
	}
	
	/**
	 * Four 64-unit cells stepping across row 0 from 0 to 192; moveRight continues on the same row
	 * from 256.
	 */
	@Override
	public Animation idle(){
		return new Animation(0.1f, new TextureRegion(playerSprite,
				(0F),
				(0F), (64F), 64F), new TextureRegion(
				playerSprite, (64F), (0F),
						(64F), 64F), new TextureRegion(
				playerSprite, (128F), (0F),
						(64F), 64F), new TextureRegion(
				playerSprite, (192F), (0F),
						(64F), 64F));
	}
	
	@Override
	public Animation moveRight(){
		return new Animation(0.1f, new TextureRegion(playerSprite,
				(256F),
				(0F), (64F), 64F), new TextureRegion(
				playerSprite, (320F), (0F),
						(64F), 64F), new TextureRegion(
				playerSprite, (384F), (0F),
						(64F), 64F), new TextureRegion(
				playerSprite, (448F), (0F),
						(64F), 64F), new TextureRegion(
				playerSprite, (512F), (0F),
						(64F), 64F), new TextureRegion(
				playerSprite, (576F), (0F),
						(64F), 64F), new TextureRegion(
				playerSprite, (640F), (0F),
						(64F), 64F), new TextureRegion(
				playerSprite, (704F), (0F),
						(64F), 64F));
	}
	
	/**
	 * Frames are not in sheet order: three cells on row 0 at 768 to 896, then a 128-wide cell at
	 * the start of row 64, then back to 960 on row 0, and last 128 on row 64, so frame widths vary
	 * between 64 and 128.
	 */
	@Override
	public Animation attack1(){
		return new Animation(0.04f, new TextureRegion(playerSprite,
				(768F),
				(0F), (64F), 64F), new TextureRegion(
				playerSprite, (832F), (0F),
						(64F), 64F), new TextureRegion(
				playerSprite, (896F), (0F),
						(64F), 64F), new TextureRegion(
				playerSprite, (0F), (64F),
						(128F), 64F), new TextureRegion(
				playerSprite, (960F), (0F),
						(64F), 64F), new TextureRegion(
				playerSprite, (128F), (64F),
						(64F), 64F));
	}
	
	/**
	 * Starts at 256 on row 64, right after attack1's last cell at 128 to 192; the second frame
	 * spans 128 units, so the third begins at 448 rather than 384.
	 */
	@Override
	public Animation attack2(){
		return new Animation(0.04f, new TextureRegion(playerSprite,
				(256F),
				(64F), (64F), 64F), new TextureRegion(
				playerSprite, (320F), (64F),
						(128F), 64F), new TextureRegion(
				playerSprite, (448F), (64F),
						(64F), 64F), new TextureRegion(
				playerSprite, (512F), (64F),
						(64F), 64F), new TextureRegion(
				playerSprite, (576F), (64F),
						(64F), 64F));
	}
	
	/**
	 * Builds a new animation from attack1's frames and timing, so the two moves look the same and
	 * any change to attack1 changes both.
	 */
	@Override
	public Animation attack3(){
		return attack1();
	}
	
	@Override
	public Animation attack4(){
		return new Animation(0.04f, new TextureRegion(playerSprite,
				(640F),
				(64F), (64F), 64F), new TextureRegion(
				playerSprite, (704F), (64F),
						(64F), 64F), new TextureRegion(
				playerSprite, (768F), (64F),
						(64F), 64F), new TextureRegion(
				playerSprite, (832F), (64F),
						(64F), 64F), new TextureRegion(
				playerSprite, (896F), (64F),
						(64F), 64F), new TextureRegion(
				playerSprite, (960F), (64F),
						(64F), 64F));
	}
	
	/**
	 * The first frame reuses the cell at 960 on row 64, which is also attack4's last frame; the
	 * rest run along row 128, with two 128-wide frames at 64 and 192.
	 */
	@Override
	public Animation attack5(){
		return new Animation(0.04f, new TextureRegion(playerSprite,
				(960F),
				(64F), (64F), 64F), new TextureRegion(
				playerSprite, (0F), (128F),
						(64F), 64F), new TextureRegion(
				playerSprite, (64F), (128F),
						(128F), 64F), new TextureRegion(
				playerSprite, (192F), (128F),
						(128F), 64F), new TextureRegion(
				playerSprite, (320F), (128F),
						(64F), 64F), new TextureRegion(
				playerSprite, (384F), (128F),
						(64F), 64F), new TextureRegion(
				playerSprite, (448F), (128F),
						(64F), 64F), new TextureRegion(
				playerSprite, (512F), (128F),
						(64F), 64F), new TextureRegion(
				playerSprite, (576F), (128F),
						(64F), 64F));
	}
	
	/**
	 * Both frames are 128 wide: the last cell of row 192 at 832 and the first of row 256;
	 * superAttack shows these same two regions as its tenth and eleventh frames.
	 */
	@Override
	public Animation charge(){
		return new Animation(0.1f, new TextureRegion(playerSprite,
				(832F),
				(192F), (128F), 64F), new TextureRegion(
				playerSprite, (0F), (256F),
						(128F), 64F));
	}
	
	@Override
	public Animation guard(){
		return new Animation(0.1f, new TextureRegion(playerSprite,
				(512F),
				(320F), (64F), 64F), new TextureRegion(
				playerSprite, (576F), (320F),
						(64F), 64F));
	}
	
	/**
	 * Returns null instead of a region, so any caller must check before drawing.
	 */
	@Override
	public TextureRegion guardBroken(){
		return null;
	}
	
	/**
	 * hit1 through hitGrounded take consecutive 64-unit cells on row 128 at 640, 704, 768, 832,
	 * 896 and 960, after attack5's frames end at 576.
	 */
	@Override
	public TextureRegion hit1(){
		return new TextureRegion(playerSprite,
				(640F),
				(128F), (64F), 64F);
	}
	
	@Override
	public TextureRegion hit2(){
		return new TextureRegion(playerSprite,
				(704F),
				(128F), (64F), 64F);
	}
	
	@Override
	public TextureRegion hit3(){
		return new TextureRegion(playerSprite,
				(768F),
				(128F), (64F), 64F);
	}
	
	/**
	 * Gives the same cell as hit3, at 768 on row 128.
	 */
	@Override
	public TextureRegion hit4(){
		return hit3();
	}
	
	@Override
	public TextureRegion hitFly(){
		return new TextureRegion(playerSprite,
				(832F),
				(128F), (64F), 64F);
	}
	
	@Override
	public TextureRegion hitFall(){
		return new TextureRegion(playerSprite,
				(896F),
				(128F), (64F), 64F);
	}
	
	@Override
	public TextureRegion hitGrounded(){
		return new TextureRegion(playerSprite,
				(960F),
				(128F), (64F), 64F);
	}
	

	@Override
	public Animation rebound(){
		return new Animation(0.12f, new TextureRegion(playerSprite,
				(0F),
				(192F), (64F), 64F), new TextureRegion(
				playerSprite, (64F), (192F),
						(64F), 64F), new TextureRegion(
				playerSprite, (128F), (192F),
						(64F), 64F), new TextureRegion(
				playerSprite, (192F), (192F),
						(64F), 64F));
	}

	/**
	 * Thirteen frames; the four at 384, 448, 512 and 576 on row 192 are only 32 wide and take the
	 * left half of each 64 cell, while ultimateProjectile1 uses the right halves at 416, 480, 544
	 * and 608.
	 */
	@Override
	public Animation superAttack(){
		return new Animation(0.04f, new TextureRegion(playerSprite,
				(256F),
				(192F), (64F), 64F), new TextureRegion(
				playerSprite, (320F), (192F),
						(64F), 64F), new TextureRegion(
				playerSprite, (384F), (192F),
						(32F), 64F), new TextureRegion(
				playerSprite, (448F), (192F),
						(32F), 64F), new TextureRegion(
				playerSprite, (512F), (192F),
						(32F), 64F), new TextureRegion(
				playerSprite, (576F), (192F),
						(32F), 64F), new TextureRegion(
				playerSprite, (640F), (192F),
						(64F), 64F), new TextureRegion(
				playerSprite, (704F), (192F),
						(64F), 64F), new TextureRegion(
				playerSprite, (768F), (192F),
						(64F), 64F), new TextureRegion(
				playerSprite, (832F), (192F),
						(128F), 64F),
				new TextureRegion(playerSprite, (0F),
						(256F), (128F), 64F), new TextureRegion(
						playerSprite, (128F), (256F),
								(64F), 64F), new TextureRegion(
								playerSprite, (192F),
										(256F), (64F), 64F));
	}
	
	/**
	 * Eighteen frames at the same 0.04 value as the attacks; the first three and last three are
	 * zero-sized regions at the origin, and the twelve in between run from 704 on row 256 to 384
	 * on row 320.
	 */
	@Override
	public Animation ultimateAttack(){
		return new Animation(0.04f, new TextureRegion(playerSprite,
				(0F), (0F),
						(0F), 0F), new TextureRegion(
				playerSprite, (0F), (0F),
						(0F), 0F), new TextureRegion(
				playerSprite, (0F), (0F),
						(0F), 0F), new TextureRegion(
				playerSprite, (704F), (256F),
						(64F), 64F), new TextureRegion(
				playerSprite, (768F), (256F),
						(64F), 64F), new TextureRegion(
				playerSprite, (832F), (256F),
						(64F), 64F), new TextureRegion(
				playerSprite, (896F), (256F),
						(64F), 64F), new TextureRegion(
				playerSprite, (960F), (256F),
						(64F), 64F), new TextureRegion(
				playerSprite, (0F), (320F),
						(64F), 64F), new TextureRegion(
				playerSprite, (64F), (320F),
						(64F), 64F), new TextureRegion(
				playerSprite, (128F), (320F),
						(64F), 64F), new TextureRegion(
				playerSprite, (192F), (320F),
						(64F), 64F), new TextureRegion(
				playerSprite, (256F), (320F),
						(64F), 64F), new TextureRegion(
				playerSprite, (320F), (320F),
						(64F), 64F), new TextureRegion(
				playerSprite, (384F), (320F),
						(64F), 64F), new TextureRegion(
				playerSprite, (0F), (0F),
						(0F), 0F), new TextureRegion(
				playerSprite, (0F), (0F),
						(0F), 0F), new TextureRegion(
				playerSprite, (0F), (0F),
						(0F), 0F));
	}
	
	/**
	 * The three super projectiles are successive 64 cells on row 256 at 256, 320 and 384.
	 */
	@Override
	public TextureRegion superProjectile1(){
		return new TextureRegion(playerSprite,
				(256F),
				(256F), (64F), 64F);
	}
	
	@Override
	public TextureRegion superProjectile2(){
		return new TextureRegion(playerSprite,
				(320F),
				(256F), (64F), 64F);
	}
	
	@Override
	public TextureRegion superProjectile3(){
		return new TextureRegion(playerSprite,
				(384F),
				(256F), (64F), 64F);
	}
	
	@Override
	public Animation ultimateProjectile1(){
		return new Animation(0.05f, new TextureRegion(playerSprite,
				(416F),
				(192F), (32F), 64F), new TextureRegion(
				playerSprite, (480F), (192F),
						(32F), 64F), new TextureRegion(
				playerSprite, (544F), (192F),
						(32F), 64F), new TextureRegion(
				playerSprite, (608F), (192F),
						(32F), 64F));
	}
	
	/**
	 * Two 128-wide cells at 448 and 576 on row 256, ending at 704, where ultimateAttack's visible
	 * frames begin.
	 */
	@Override
	public Animation ultimateProjectile2(){
		return new Animation(0.05f, new TextureRegion(playerSprite,
				(448F),
				(256F), (128F), 64F), new TextureRegion(
				playerSprite, (576F), (256F),
						(128F), 64F));
	}
	
	/**
	 * A one-frame animation over the same 96 cell at the start of row 384 that opens entrance.
	 */
	@Override
	public Animation ultimateProjectile3(){
		return new Animation(0.1f, new TextureRegion(playerSprite,
				(0F), (384F),
						(96F), 96F));
	}
	
	/**
	 * Returns null rather than an animation, so callers must check before using it.
	 */
	@Override
	public Animation ultimateProjectile4(){
		return null;
	}

	/**
	 * Each call asks the game's audio for a new Sound from the named file and nothing here keeps
	 * it, so callers that play it repeatedly should hold the result; chargeLoop and chaticPoint
	 * behave the same way.
	 */
	@Override
	public Sound chargeIntro(){
		return glGame.getAudio().newSound("chargeintro.ogg");
	}

	@Override
	public Sound chargeLoop(){
		return glGame.getAudio().newSound("chargeloop.ogg");
	}

	@Override
	public Sound chaticPoint(){
		return glGame.getAudio().newSound("chaticpoint.ogg");
	}


}
