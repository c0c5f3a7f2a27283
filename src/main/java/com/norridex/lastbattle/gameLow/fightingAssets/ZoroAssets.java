/*
 * Supplies one fighter's sprite frames, animations and sounds, all cut from a single sheet,
 * "zoro.png", which the constructor loads once with nearest-neighbour filtering. Most getters
 * build new TextureRegion or Animation objects over that shared sheet on every call, so a caller
 * should keep the result rather than rebuild it per frame. Regions sit on a 64-pixel grid up to
 * 1024 pixels wide: most are 64x64, and wide or large frames are 128, 192 or 256 pixels. entrance,
 * guardBroken and superProjectile3 return null, so callers of these must check for it.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

public class ZoroAssets extends FightingAssets {

	/**
	 * glGame is assigned here because the sound getters read it. playerSprite must be loaded
	 * before any region getter runs, since every region refers to it.
	 */
	public ZoroAssets(GLGame g) {
		super(g);
		glGame=g;
		
		// GL_NEAREST skips interpolation, so the small 64-pixel frames stay sharp-edged when
		// scaled up.
		playerSprite=new Texture(g, "zoro.png", GL10.GL_NEAREST);
	}
	
	/**
	 * Hands out the shared sheet itself, the same object every region below points into.
	 */
	public Texture Texture() {
		return playerSprite;
	}

	/**
	 * Single 64x64 cell at the right end of row y=384, just past the superAttack and
	 * ultimateAttack frames.
	 */
	public TextureRegion playerImage() {
		return	new TextureRegion(playerSprite, 960, 384, 64, 64);
	}

	public Animation entrance() {
		return null;
	}

	/**
	 * Four 64x64 frames along the top row, x 0 to 192. The timing value 0.15 matches moveRight and
	 * is three times the 0.05 used by attacks 1 to 5.
	 */
	public Animation idle() {
		return new Animation( 0.15f,
				new TextureRegion(playerSprite, 0, 0, 64, 64),
				new TextureRegion(playerSprite, 64, 0, 64, 64),
				new TextureRegion(playerSprite, 128, 0, 64, 64),
				new TextureRegion(playerSprite, 192, 0, 64, 64)
				);
	}

	/**
	 * Eight frames continuing the top row, x 256 to 704.
	 */
	public Animation moveRight() {
		return new Animation( 0.15f,
				new TextureRegion(playerSprite, 256, 0, 64, 64),
				new TextureRegion(playerSprite, 320, 0, 64, 64),
				new TextureRegion(playerSprite, 384, 0, 64, 64),
				new TextureRegion(playerSprite, 448, 0, 64, 64),
				new TextureRegion(playerSprite, 512, 0, 64, 64),
				new TextureRegion(playerSprite, 576, 0, 64, 64),
				new TextureRegion(playerSprite, 640, 0, 64, 64),
				new TextureRegion(playerSprite, 704, 0, 64, 64)
				);
	}

	/**
	 * Finishes row 0 at x 768 and 832, then a 128-wide frame at 896 that reaches the sheet's 1024
	 * edge, then wraps to row y=64. Frame widths therefore change mid-animation from 64 to 128.
	 */
	public Animation attack1() {
		return new Animation( 0.05f,
				new TextureRegion(playerSprite, 768, 0, 64, 64),
				new TextureRegion(playerSprite, 832, 0, 64, 64),
				new TextureRegion(playerSprite, 896, 0, 128, 64),
				new TextureRegion(playerSprite, 0, 64, 128, 64),
				new TextureRegion(playerSprite, 128, 64, 128, 64),
				new TextureRegion(playerSprite, 256, 64, 128, 64),
				new TextureRegion(playerSprite, 384, 64, 128, 64)
				);
	}

	/**
	 * Continues row y=64 from x 512 to 896, then wraps to the 128-wide cell at (0,128).
	 */
	public Animation attack2() {
		return new Animation( 0.05f,
				new TextureRegion(playerSprite, 512, 64, 128, 64),
				new TextureRegion(playerSprite, 640, 64, 128, 64),
				new TextureRegion(playerSprite, 768, 64, 128, 64),
				new TextureRegion(playerSprite, 896, 64, 128, 64),
				new TextureRegion(playerSprite, 0, 128, 128, 64)
				);

	}

	/**
	 * Starts at x=128 on row 128 because attack2's last frame already covers x 0 to 127, and wraps
	 * to (0,192).
	 */
	public Animation attack3() {
		return new Animation( 0.05f,
				new TextureRegion(playerSprite, 128, 128, 64, 64),
				new TextureRegion(playerSprite, 192, 128, 128, 64),
				new TextureRegion(playerSprite, 320, 128, 128, 64),
				new TextureRegion(playerSprite, 448, 128, 128, 64),
				new TextureRegion(playerSprite, 576, 128, 128, 64),
				new TextureRegion(playerSprite, 704, 128, 128, 64),
				new TextureRegion(playerSprite, 832, 128, 128, 64),
				new TextureRegion(playerSprite, 960, 128, 64, 64),
				new TextureRegion(playerSprite, 0, 192, 64, 64)
				);
	}

	/**
	 * Jumps from x=256 to 512 on row 192. The 128-wide gap at x=384 holds superProjectile1.
	 */
	public Animation attack4() {
		return new Animation( 0.05f,
				new TextureRegion(playerSprite, 64, 192, 64, 64),
				new TextureRegion(playerSprite, 128, 192, 64, 64),
				new TextureRegion(playerSprite, 192, 192, 64, 64),
				new TextureRegion(playerSprite, 256, 192, 128, 64),
				new TextureRegion(playerSprite, 512, 192, 128, 64),
				new TextureRegion(playerSprite, 640, 192, 128, 64),
				new TextureRegion(playerSprite, 768, 192, 128, 64),
				new TextureRegion(playerSprite, 896, 192, 64, 64),
				new TextureRegion(playerSprite, 960, 192, 64, 64)
				);
	}

	/**
	 * Thirteen frames: after 128, 192 and 320, the pair at x 448 and 576 plays four times in a row
	 * before the closing frames at 704 and 768.
	 */
	public Animation attack5() {
		return new Animation( 0.05f,
				new TextureRegion(playerSprite, 128, 256, 64, 64),
				new TextureRegion(playerSprite, 192, 256, 128, 64),
				new TextureRegion(playerSprite, 320, 256, 128, 64),
				new TextureRegion(playerSprite, 448, 256, 128, 64),
				new TextureRegion(playerSprite, 576, 256, 128, 64),
				new TextureRegion(playerSprite, 448, 256, 128, 64),
				new TextureRegion(playerSprite, 576, 256, 128, 64),
				new TextureRegion(playerSprite, 448, 256, 128, 64),
				new TextureRegion(playerSprite, 576, 256, 128, 64),
				new TextureRegion(playerSprite, 448, 256, 128, 64),
				new TextureRegion(playerSprite, 576, 256, 128, 64),
				new TextureRegion(playerSprite, 704, 256, 64, 64),
				new TextureRegion(playerSprite, 768, 256, 64, 64)
				);
	}

	/**
	 * Two cells at the right end of row 256. The cell just before them, at 832, is
	 * superProjectile2.
	 */
	public Animation charge() {
		return new Animation( 0.12f,
				new TextureRegion(playerSprite, 896, 256, 64, 64),
				new TextureRegion(playerSprite, 960, 256, 64, 64)
				);
	}

	/**
	 * Uses the first two cells of row 256, which is why attack5 begins at x=128.
	 */
	public Animation guard() {
		return new Animation( 0.12f,
				new TextureRegion(playerSprite, 0, 256, 64, 64),
				new TextureRegion(playerSprite, 64, 256, 64, 64)
				);
	}

	public TextureRegion guardBroken() {
		return null;
	}

	/**
	 * The hit poses run leftward on row 320: hit1 at x=128, hit2 at 64, hit3 at 0.
	 */
	public TextureRegion hit1() {
		return new TextureRegion(playerSprite, 128, 320, 64, 64);
	}

	public TextureRegion hit2() {
		return new TextureRegion(playerSprite, 64, 320, 64, 64);
	}

	public TextureRegion hit3() { 
		return new TextureRegion(playerSprite, 0, 320, 64, 64);
	}

	public TextureRegion hit4() {
		// Shares hit3's cell but still yields a separate region object.
		return hit3();
	}

	/**
	 * hitFly, hitFall and hitGrounded continue row 320 at x 192, 256 and 320.
	 */
	public TextureRegion hitFly() { 
		return new TextureRegion(playerSprite, 192, 320, 64, 64);
	}

	public TextureRegion hitFall() { 
		return new TextureRegion(playerSprite, 256, 320, 64, 64);
	}

	public TextureRegion hitGrounded() {
		return new TextureRegion(playerSprite, 320, 320, 64, 64);
	}

	/**
	 * A 64x64 cell just right of the 128-square frame at (0,768) used by ultimateProjectile3.
	 */
	public TextureRegion teleport2(){ 
		return new TextureRegion(playerSprite, 128, 768, 64, 64);
	}

	/**
	 * Follows the hit cells on row 320, at x 384 to 512.
	 */
	public Animation rebound() { 
		return new Animation( 0.07f,
				new TextureRegion(playerSprite, 384, 320, 64, 64),
				new TextureRegion(playerSprite, 448, 320, 64, 64),
				new TextureRegion(playerSprite, 512, 320, 64, 64)
				);

	}

	/**
	 * Runs from x=576 on row 320 into row 384 and ends on the cells at (640,384) and (704,384).
	 */
	public Animation superAttack() {
		return new Animation( 0.07f,
				new TextureRegion(playerSprite, 576, 320, 64, 64),
				new TextureRegion(playerSprite, 640, 320, 64, 64),
				new TextureRegion(playerSprite, 704, 320, 128, 64),
				new TextureRegion(playerSprite, 832, 320, 64, 64),
				new TextureRegion(playerSprite, 896, 320, 64, 64),
				new TextureRegion(playerSprite, 960, 320, 64, 64),
				new TextureRegion(playerSprite, 0, 384, 128, 64),
				new TextureRegion(playerSprite, 128, 384, 128, 64),
				new TextureRegion(playerSprite, 256, 384, 128, 64),
				new TextureRegion(playerSprite, 384, 384, 128, 64),
				new TextureRegion(playerSprite, 512, 384, 128, 64),
				new TextureRegion(playerSprite, 640, 384, 64, 64),
				new TextureRegion(playerSprite, 704, 384, 64, 64)
				);
	}

	public Animation ultimateAttack() {
		// Opens with the same (640,384) frame and closes with the same two frames that end
		// superAttack, so both animations finish in one shared pose.
		return new Animation( 0.07f,
				new TextureRegion(playerSprite, 640, 384, 64, 64),
				new TextureRegion(playerSprite, 768, 384, 64, 64),
				new TextureRegion(playerSprite, 832, 384, 64, 64),
				new TextureRegion(playerSprite, 896, 384, 64, 64),
				new TextureRegion(playerSprite, 0, 448, 128, 64),
				new TextureRegion(playerSprite, 128, 448, 128, 64),
				new TextureRegion(playerSprite, 256, 448, 64, 64),
				new TextureRegion(playerSprite, 320, 448, 128, 64),
				new TextureRegion(playerSprite, 448, 448, 128, 64),
				new TextureRegion(playerSprite, 576, 448, 128, 64),
				new TextureRegion(playerSprite, 704, 448, 64, 64),
				new TextureRegion(playerSprite, 640, 384, 64, 64),
				new TextureRegion(playerSprite, 704, 384, 64, 64)
				);
	}

	public TextureRegion superProjectile1() {
		// The 128-wide cell that attack4 skips on row 192.
		return new TextureRegion(playerSprite, 384, 192, 128, 64);
	}

	public TextureRegion superProjectile2() {
		return new TextureRegion(playerSprite, 832, 256, 64, 64);
	}

	public TextureRegion superProjectile3() {
		return null;
	}

	/**
	 * Last three cells of row 448, after the ultimateAttack frames.
	 */
	public Animation ultimateProjectile1() {
		return new Animation( 0.07f,
				new TextureRegion(playerSprite, 768, 448, 64, 64),
				new TextureRegion(playerSprite, 832, 448, 64, 64),
				new TextureRegion(playerSprite, 896, 448, 64, 64)
				);
	}

	public Animation ultimateProjectile2() {
		// Frames widen from 64 to 128 to 256 along row 576, with the last one ending at x=960.
		return new Animation( 0.07f,
				new TextureRegion(playerSprite, 0, 576, 64, 64),
				new TextureRegion(playerSprite, 64, 576, 128, 64),
				new TextureRegion(playerSprite, 192, 576, 256, 64),
				new TextureRegion(playerSprite, 448, 576, 256, 64),
				new TextureRegion(playerSprite, 704, 576, 256, 64)
				);
	}

	public Animation ultimateProjectile3() {
		// Mixes 128- and 192-square frames with a 64 cell. The 192 frame at (576,640) spans rows
		// 640 to 831. The last two frames repeat the second and first, so the sequence closes on
		// its opening frames.
		return new Animation( 0.05f,
				new TextureRegion(playerSprite, 0, 640, 128, 128),
				new TextureRegion(playerSprite, 128, 640, 64, 64),
				new TextureRegion(playerSprite, 192, 640, 128, 128),
				new TextureRegion(playerSprite, 320, 640, 128, 128),
				new TextureRegion(playerSprite, 448, 640, 128, 128),
				new TextureRegion(playerSprite, 576, 640, 192, 192),
				new TextureRegion(playerSprite, 768, 640, 128, 128),
				new TextureRegion(playerSprite, 896, 640, 128, 128),
				new TextureRegion(playerSprite, 0, 768, 128, 128),
				new TextureRegion(playerSprite, 128, 640, 64, 64),
				new TextureRegion(playerSprite, 0, 640, 128, 128)
				);
	}

	public Animation ultimateProjectile4() {
		// Four 256x64 strips that together cover the full 1024-pixel width of row 512.
		return new Animation( 0.07f,
				new TextureRegion(playerSprite, 0, 512, 256, 64),
				new TextureRegion(playerSprite, 256, 512, 256, 64),
				new TextureRegion(playerSprite, 512, 512, 256, 64),
				new TextureRegion(playerSprite, 768, 512, 256, 64)
				);
	}

	public Sound chargeIntro() {
		// Each call asks the game's audio for a newly loaded Sound rather than returning a cached
		// one, as do chargeLoop and chaticPoint below.
		return glGame.getAudio().newSound("chargeintro.ogg");
	}

	public Sound chargeLoop() {
		return glGame.getAudio().newSound("chargeloop.ogg");
	}

	public Sound chaticPoint() {
		return glGame.getAudio().newSound("chaticpoint.ogg");
	}

}
