/*
 * Supplies one fighter's sprite frames and sounds by cutting fixed rectangles out of a single
 * sprite-sheet texture that is loaded at construction. Each accessor builds fresh TextureRegion or
 * Animation objects from the shared playerSprite on every call, so callers that reuse frames
 * should keep the returned objects instead of calling again. Frames sit in rows 96 pixels tall,
 * starting at y 0, 96, 192 and so on, with cells mostly 64 wide and some attack frames 96 or 128
 * wide. Several accessors return null for moves this fighter lacks, and the sound accessors load a
 * new Sound through the game's audio on each call.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

public class Sasuke1Assets extends FightingAssets {
	public Sasuke1Assets(GLGame glGame) {
		super(glGame);
		this.glGame = glGame;
		// Nearest filtering samples single texels without blending neighbours, which keeps sprite
		// edges sharp and stops adjacent cells bleeding into a frame. Every accessor below reads
		// playerSprite, so it has to be set here before any of them runs.
		playerSprite = new Texture(glGame, "sasuke_1.png", GL10.GL_NEAREST);
	}

	@Override
	public Texture Texture() {
		// Returns the same texture instance on each call, unlike the region and animation
		// accessors, which allocate new objects every time.
		return playerSprite;
	}

	@Override
	public TextureRegion playerImage() {
		// A 64x64 cell, shorter than the 64x96 body frames, taken from the row that starts at y
		// 480.
		return new TextureRegion(playerSprite, 832, 480, 64, 64);
	}

	@Override
	public Animation entrance() {
		// Nine 64-wide frames across the row at y 576, running from x 0 to x 512.
		return new Animation(0.1f, new TextureRegion(playerSprite, 0, 576, 64,
				96),
				new TextureRegion(playerSprite, 64, 576, 64, 96), new TextureRegion(
						playerSprite, 128, 576, 64, 96), new TextureRegion(
						playerSprite, 192, 576, 64, 96),
				new TextureRegion(playerSprite,256, 576, 64, 96),
				new TextureRegion(playerSprite, 320, 576, 64, 96), new TextureRegion(
						playerSprite,384, 576, 64, 96), new TextureRegion(
						playerSprite, 448, 576, 64, 96),new TextureRegion(playerSprite, 512, 576, 64,
								96));
	}

	@Override
	public Animation idle() {
		return new Animation(0.1f, new TextureRegion(playerSprite, 0, 0, 64,
				96),
				new TextureRegion(playerSprite, 64, 0, 64, 96), new TextureRegion(
						playerSprite, 128, 0, 64, 96), new TextureRegion(
						playerSprite, 192, 0, 64, 96));
	}

	@Override
	public Animation moveRight() {
		// Continues along the top row right after idle's four frames, from x 256 through x 576 in
		// steps of 64.
		return new Animation(0.1f, new TextureRegion(playerSprite,256, 0, 64, 96),
				new TextureRegion(playerSprite, 320, 0, 64, 96), new TextureRegion(
						playerSprite,384, 0, 64, 96), new TextureRegion(
						playerSprite, 448, 0, 64, 96),new TextureRegion(playerSprite, 512, 0, 64,
								96), new TextureRegion(playerSprite, 576, 0, 64, 96));
	}

	@Override
	public Animation attack1() {
		// Each frame's x is the previous x plus the previous width: 768+64 gives 832, the 96-wide
		// frame there gives 928, and the last frame wraps to x 0 on the next row at y 96. This
		// animation passes 0.05f, half the 0.1f that idle uses.
		return new Animation(0.05f, new TextureRegion(playerSprite,640, 0, 64, 96),
				new TextureRegion(playerSprite, 704, 0, 64, 96), new TextureRegion(
						playerSprite,768, 0, 64, 96), new TextureRegion(
						playerSprite, 832, 0, 96, 96),new TextureRegion(playerSprite, 928, 0, 64,
								96),new TextureRegion(playerSprite, 0, 96, 64,
										96));
	}

	@Override
	public Animation attack2() {
		// The widths vary, so x advances by each frame's own width: 256+96=352, 352+128=480,
		// 480+96=576, 576+96=672.
		return new Animation(0.05f, new TextureRegion(playerSprite,64, 96, 64, 96),
				new TextureRegion(playerSprite, 128, 96, 64, 96), new TextureRegion(
						playerSprite,192, 96, 64, 96), new TextureRegion(
						playerSprite, 256, 96, 96, 96),new TextureRegion(playerSprite, 352, 96, 128,
								96),new TextureRegion(playerSprite, 480, 96, 96,
										96),new TextureRegion(playerSprite, 576, 96, 96,
												96),new TextureRegion(playerSprite, 672, 96, 64,
														96));
	}

	@Override
	public Animation attack3() {
		return new Animation(0.05f, new TextureRegion(playerSprite,736, 96, 64, 96),
				new TextureRegion(playerSprite, 800, 96, 64, 96), new TextureRegion(
						playerSprite,864, 96, 64, 96), new TextureRegion(
						playerSprite, 928, 96, 96, 96),new TextureRegion(playerSprite, 0, 192, 96,
								96),new TextureRegion(playerSprite, 96, 192, 64,
										96));
	}

	@Override
	public Animation attack4() {
		// The cells jump from x 480 to x 576 because 480 to 576 on this row holds the 96x64
		// superProjectile1 cell.
		return new Animation(0.05f, new TextureRegion(playerSprite,160, 192, 64, 96),
				new TextureRegion(playerSprite, 224, 192, 96, 96), new TextureRegion(
						playerSprite,320, 192, 64, 96), new TextureRegion(
						playerSprite, 384, 192, 96, 96),new TextureRegion(playerSprite, 576, 192, 64,
								96),new TextureRegion(playerSprite, 640, 192, 64,
										96));
	}

	@Override
	public Animation attack5() {
		// The first frame is the same cell as attack4's first frame at (160,192). The rest
		// continue from x 704 on that row and wrap into the row at y 288.
		return new Animation(0.05f, new TextureRegion(playerSprite,160, 192, 64, 96),
				new TextureRegion(playerSprite, 704, 192, 96, 96), new TextureRegion(
						playerSprite,800, 192, 96, 96), new TextureRegion(
						playerSprite, 896, 192, 128, 96),new TextureRegion(playerSprite, 0, 288, 128,
								96),new TextureRegion(playerSprite, 128, 288, 64,
										96),new TextureRegion(playerSprite, 192, 288, 64,
												96));
	}

	@Override
	public Animation charge() {
		// Starts at the last cell of row 288 (x 928) and wraps to the row at y 384.
		return new Animation(0.05f, new TextureRegion(playerSprite,928, 288, 64, 96),
				new TextureRegion(playerSprite, 0, 384, 64, 96), new TextureRegion(
						playerSprite,64, 384, 64, 96), new TextureRegion(
						playerSprite, 128, 384, 64, 96));
	}

	@Override
	public Animation guard() {
		return new Animation(0.05f, new TextureRegion(playerSprite,192, 384, 64, 96),
				new TextureRegion(playerSprite, 256, 384, 64, 96));
	}

	@Override
	public TextureRegion guardBroken() {
		// This fighter has no guard-broken frame, so callers receive null and have to handle that
		// case.
		return null;
	}

	@Override
	public TextureRegion hit1() {
		return new TextureRegion(playerSprite, 256, 288, 64, 96);
	}

	@Override
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite, 320, 288, 64, 96);
	}

	@Override
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite, 384, 288, 64, 96);
	}

	@Override
	public TextureRegion hit4() {
		// Reuses hit3's rectangle by returning a new region of the same cell.
		return hit3();
	}

	@Override
	public TextureRegion hitFly() {
		return new TextureRegion(playerSprite, 448, 288, 64, 96);
	}

	@Override
	public TextureRegion hitFall() {
		return new TextureRegion(playerSprite, 512, 288, 64, 96);
	}

	@Override
	public TextureRegion hitGrounded() {
		// Only 32 wide, half the usual cell width.
		return new TextureRegion(playerSprite, 576, 288, 32, 96);
	}

	@Override
	public TextureRegion teleport2() {
		return new TextureRegion(playerSprite, 896, 480, 64, 96);
	}

	@Override
	public Animation rebound() {
		return new Animation(0.05f, new TextureRegion(
				playerSprite,608, 288, 64, 96),
				new TextureRegion(playerSprite, 672, 288, 64, 96),
				new TextureRegion(playerSprite,736, 288, 64, 96),
				new TextureRegion(playerSprite, 800, 288, 64, 96),
				new TextureRegion(playerSprite,864, 288, 64, 96));
	}

	@Override
	public Animation superAttack() {
		return new Animation(0.1f, new TextureRegion(
				playerSprite,320, 384, 64, 96),
				new TextureRegion(playerSprite, 384, 384, 64, 96),
				new TextureRegion(playerSprite,448, 384, 64, 96),
				new TextureRegion(playerSprite, 512, 384, 64, 96),
				new TextureRegion(playerSprite,576, 384, 64, 96),
				new TextureRegion(playerSprite, 640, 384, 64, 96),
				new TextureRegion(playerSprite,704, 384, 64, 96));
	}

	@Override
	public Animation ultimateAttack() {
		// Thirteen frames: the last four cells of row 384 and the first nine of row 480. They stop
		// at x 512, so the cells from x 576 onward stay free for ultimateProjectile1, playerImage
		// and teleport2.
		return new Animation(0.1f, 
			new TextureRegion(playerSprite, 768, 384, 64, 96),
			new TextureRegion(playerSprite, 832, 384, 64, 96),
			new TextureRegion(playerSprite,896, 384, 64, 96),
			new TextureRegion(playerSprite, 960, 384, 64, 96),
			new TextureRegion(playerSprite,0, 480, 64, 96),
			new TextureRegion(playerSprite, 64, 480, 64, 96),
			new TextureRegion(playerSprite,128, 480, 64, 96),
				new TextureRegion(playerSprite, 192, 480, 64, 96),
				new TextureRegion(playerSprite,256, 480, 64, 96),
				new TextureRegion(playerSprite, 320, 480, 64, 96),
				new TextureRegion(playerSprite,384, 480, 64, 96),
				new TextureRegion(playerSprite, 448, 480, 64, 96),
				new TextureRegion(playerSprite,512, 480, 64, 96));
	}

	@Override
	public TextureRegion superProjectile1() {
		return new TextureRegion(playerSprite, 480, 192, 96, 64);
	}

	@Override
	public TextureRegion superProjectile2() {
		// The same rectangle as entrance's first frame at (0,576).
		return new TextureRegion(playerSprite, 0, 576, 64, 96);
	}

	@Override
	public TextureRegion superProjectile3() {
		// Returns null, so only the first two super projectiles have an image.
		return null;
	}

	@Override
	public Animation ultimateProjectile1() {
		return new Animation(0.1f, 
				new TextureRegion(playerSprite, 576, 480, 64, 96),
				new TextureRegion(playerSprite, 640, 480, 64, 96),
				new TextureRegion(playerSprite,704, 480, 64, 96),
				new TextureRegion(playerSprite, 768, 480, 64, 96));
	}
	@Override
	public Animation ultimateProjectile2() {
		// Only ultimateProjectile1 has frames. This accessor and the next two return null.
		return null;
	}
	@Override
	public Animation ultimateProjectile3() {
		return null;
	}
	
	@Override
	public Animation ultimateProjectile4() {
		return null;
	}
	
	@Override
	public Sound chargeIntro(){
		// Each call loads the file again through the game's audio rather than reusing a Sound
		// created earlier.
		return glGame.getAudio().newSound("chargeintro.ogg");
	}
	@Override
	public Sound chargeLoop(){
		return glGame.getAudio().newSound("chargeloop.ogg");
	}
	@Override
	public Sound chaticPoint(){
		// Like the two charge sounds, it returns a freshly created Sound on each call.
		return glGame.getAudio().newSound("chaticpoint.ogg");
	}
}
