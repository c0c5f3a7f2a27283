/*
 * Supplies one fighter's graphics and sounds by cutting rectangles out of a single sprite sheet,
 * which the constructor loads into the inherited playerSprite field. Each getter builds new
 * TextureRegion or Animation objects on every call from fixed pixel rectangles given as x, y,
 * width, height; nothing is cached here. The sound getters go through the inherited glGame field
 * to the game's audio. Every getter relies on the constructor having set both fields.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

/**
 * Most cells on the sheet are 64 by 64 pixels, laid out in rows at y = 0, 64, 128 and so on. Wider
 * frames take the next 96 or 128 pixels of the row, so the x of the following frame moves by that
 * width instead of 64.
 */
public class Goku1Assets extends FightingAssets {

	public Goku1Assets(GLGame glGame) {
		super (glGame);
		// Sets the field again after the super call; the three Sound getters at the end read
		// glGame.
		this.glGame = glGame;
		// GL_NEAREST filtering takes the nearest texel when the sheet is scaled, so pixel edges
		// stay hard rather than blended.
		playerSprite = new Texture(glGame, "goku_1.png", GL10.GL_NEAREST);
	}
	
	@Override
	public Texture Texture() {
		return playerSprite;
	}

	@Override
	public TextureRegion playerImage() {
		// A single still cell at (896, 384), right after the cell used by teleport2 at 832.
		return new TextureRegion(playerSprite, 896, 384, 64, 64);
	}
	
	@Override
	public Animation entrance() {
		// Uses 128 by 96 frames on rows 448 and 544, taller and wider than the rest of the sheet.
		// All 15 frames share the first argument, 0.08f. Frames 10 to 13 repeat frames 6 to 9 (x
		// 640, 768, 896, then 0 on row 544), so that stretch plays twice before the last two new
		// cells at 128 and 256.
		return new Animation(0.08f, new TextureRegion(playerSprite, 0, 448, 128, 96),
				new TextureRegion(playerSprite, 128, 448, 128, 96),
				new TextureRegion(playerSprite, 256, 448, 128, 96), 
				new TextureRegion(playerSprite, 384, 448, 128, 96),
				new TextureRegion(playerSprite, 512, 448, 128, 96),
				new TextureRegion(playerSprite, 640, 448, 128, 96),
				new TextureRegion(playerSprite, 768, 448, 128, 96),
				new TextureRegion(playerSprite, 896, 448, 128, 96),
				new TextureRegion(playerSprite, 0, 544, 128, 96),
				new TextureRegion(playerSprite, 640, 448, 128, 96),
				new TextureRegion(playerSprite, 768, 448, 128, 96),
				new TextureRegion(playerSprite, 896, 448, 128, 96),
				new TextureRegion(playerSprite, 0, 544, 128, 96),
				new TextureRegion(playerSprite, 128, 544, 128, 96),
				new TextureRegion(playerSprite, 256, 544, 128, 96));
	}

	@Override
	public Animation idle() {
		// Four cells stepping 64 pixels along the top row, x = 0 to 192; the walking frames in
		// moveRight continue from x = 256.
		return new Animation(0.1f, new TextureRegion(playerSprite, 0, 0, 64, 64),
				new TextureRegion(playerSprite, 64, 0, 64, 64), 
				new TextureRegion(playerSprite, 128, 0, 64, 64),
				new TextureRegion(playerSprite, 192, 0, 64, 64));
	}

	@Override
	public Animation moveRight() {
		return new Animation(0.1f, new TextureRegion(playerSprite, 256, 0, 64, 64), 
				new TextureRegion(playerSprite, 320, 0, 64, 64), 
				new TextureRegion(playerSprite, 384, 0, 64, 64), 
				new TextureRegion(playerSprite, 448, 0, 64, 64));
	}

	@Override
	public Animation attack1() {
		// The fourth and fifth frames are 96 wide, so x goes 704, 800, then 896 rather than in
		// 64-pixel steps.
		return new Animation(0.03f, new TextureRegion(playerSprite, 512, 0, 64, 64),
				new TextureRegion(playerSprite, 576, 0, 64, 64),
				new TextureRegion(playerSprite, 640, 0, 64, 64),
				new TextureRegion(playerSprite, 704, 0, 96, 64),
				new TextureRegion(playerSprite, 800, 0, 96, 64),
				new TextureRegion(playerSprite, 896, 0, 64, 64));
	}

	@Override
	public Animation attack2() {
		// Starts in the last 64-pixel cell of row 0 at x = 960, which puts the row's right edge at
		// 1024, then continues on row 64 from x = 0.
		return new Animation(0.03f, new TextureRegion(playerSprite, 960, 0, 64, 64),
				new TextureRegion(playerSprite, 0, 64, 64, 64),
				new TextureRegion(playerSprite, 64, 64, 64, 64),
				new TextureRegion(playerSprite, 128, 64, 64, 64),
				new TextureRegion(playerSprite, 192, 64, 64, 64));
	}

	@Override
	public Animation attack3() {
		// Three 96-wide frames in the middle move x from 576 to 672, 768 and then 864.
		return new Animation(0.03f, new TextureRegion(playerSprite, 256, 64, 64, 64),
				new TextureRegion(playerSprite, 320, 64, 64, 64),
				new TextureRegion(playerSprite, 384, 64, 64, 64),
				new TextureRegion(playerSprite, 448, 64, 64, 64),
				new TextureRegion(playerSprite, 512, 64, 64, 64),
				new TextureRegion(playerSprite, 576, 64, 96, 64),
				new TextureRegion(playerSprite, 672, 64, 96, 64),
				new TextureRegion(playerSprite, 768, 64, 96, 64),
				new TextureRegion(playerSprite, 864, 64, 64, 64));
	}

	@Override
	public Animation attack4() {
		// Crosses from the end of row 64 (x = 928) to row 128. It grows from 64 to 96 to 128
		// pixels wide and back down to 96, and the x values add up the widths: 192 + 96 = 288,
		// then 128-pixel steps to 800.
		return new Animation(0.03f, new TextureRegion(playerSprite, 928, 64, 64, 64),
				new TextureRegion(playerSprite, 0, 128, 64, 64),
				new TextureRegion(playerSprite, 64, 128, 64, 64),
				new TextureRegion(playerSprite, 128, 128, 64, 64),
				new TextureRegion(playerSprite, 192, 128, 96, 64),
				new TextureRegion(playerSprite, 288, 128, 128, 64),
				new TextureRegion(playerSprite, 416, 128, 128, 64),
				new TextureRegion(playerSprite, 544, 128, 128, 64),
				new TextureRegion(playerSprite, 672, 128, 128, 64),
				new TextureRegion(playerSprite, 800, 128, 96, 64),
				new TextureRegion(playerSprite, 896, 128, 96, 64));
	}

	@Override
	public Animation attack5() {
		return new Animation(0.03f, new TextureRegion(playerSprite, 0, 192, 64, 64),
				new TextureRegion(playerSprite, 64, 192, 64, 64),
				new TextureRegion(playerSprite, 128, 192, 64, 64),
				new TextureRegion(playerSprite, 192, 192, 64, 64),
				new TextureRegion(playerSprite, 256, 192, 64, 64),
				new TextureRegion(playerSprite, 320, 192, 64, 64),
				new TextureRegion(playerSprite, 384, 192, 128, 64),
				new TextureRegion(playerSprite, 512, 192, 64, 64),
				new TextureRegion(playerSprite, 576, 192, 64, 64));
	}

	@Override
	public Animation charge() {
		// Only two frames, alternating between cells 352 and 416 on row 256.
		return new Animation(0.1f, new TextureRegion(playerSprite, 352, 256, 64, 64),
				new TextureRegion(playerSprite, 416, 256, 64, 64));
	}

	@Override
	public Animation guard() {
		return new Animation(0.08f, new TextureRegion(playerSprite, 480, 256, 64, 64),
				new TextureRegion(playerSprite, 544, 256, 64, 64));
	}

	@Override
	public TextureRegion guardBroken() {
		// Same rectangle as hit1, so a broken guard and the first hit show one image.
		return new TextureRegion(playerSprite, 640, 192, 64, 64);
	}

	@Override
	public TextureRegion hit1() {
		return new TextureRegion(playerSprite, 640, 192, 64, 64);
	}

	@Override
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite, 704, 192, 64, 64);
	}

	@Override
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite, 768, 192, 64, 64);
	}

	@Override
	public TextureRegion hit4() {
		return new TextureRegion(playerSprite, 832, 192, 64, 64);
	}

	@Override
	public TextureRegion hitFly() {
		// Same rectangle as hit4 (832, 192).
		return new TextureRegion(playerSprite, 832, 192, 64, 64);
	}

	@Override
	public TextureRegion hitFall() {
		return new TextureRegion(playerSprite, 896, 192, 64, 64);
	}

	@Override
	public TextureRegion hitGrounded() {
		// 96 wide, unlike the other hit images; the rebound cells on the same row start at x = 96
		// to follow it.
		return new TextureRegion(playerSprite, 0, 256, 96, 64);
	}

	@Override
	public TextureRegion teleport2() {
		return new TextureRegion(playerSprite, 832, 384, 64, 64);
	}

	@Override
	public Animation rebound() {
		return new Animation(0.12f, new TextureRegion(playerSprite, 96, 256, 64, 64),
				new TextureRegion(playerSprite, 160, 256, 64, 64),
				new TextureRegion(playerSprite, 224, 256, 64, 64),
				new TextureRegion(playerSprite, 288, 256, 64, 64));
	}

	@Override
	public Animation superAttack() {
		// Cell widths go 64, 64, 64, 64, 128, then wrap from x = 864 on row 256 to row 320 with
		// three more 128-wide frames, then back to 64.
		return new Animation(0.04f, new TextureRegion(playerSprite, 608, 256, 64, 64),
				new TextureRegion(playerSprite, 672, 256, 64, 64),
				new TextureRegion(playerSprite, 736, 256, 64, 64),
				new TextureRegion(playerSprite, 800, 256, 64, 64),
				new TextureRegion(playerSprite, 864, 256, 128, 64),
				new TextureRegion(playerSprite, 0, 320, 128, 64),
				new TextureRegion(playerSprite, 128, 320, 128, 64),
				new TextureRegion(playerSprite, 256, 320, 128, 64),
				new TextureRegion(playerSprite, 384, 320, 64, 64),
				new TextureRegion(playerSprite, 448, 320, 64, 64),
				new TextureRegion(playerSprite, 512, 320, 64, 64));
	}

	@Override
	public Animation ultimateAttack() {
		// Runs from x = 576 on row 320 to the end of that row at 960, then wraps to row 384 and
		// reaches 448. Its frames sit just before the ultimateProjectile1 cells at 512 and 576.
		return new Animation(0.06f, new TextureRegion(playerSprite, 576, 320, 64, 64),
				new TextureRegion(playerSprite, 640, 320, 64, 64),
				new TextureRegion(playerSprite, 704, 320, 64, 64),
				new TextureRegion(playerSprite, 768, 320, 64, 64),
				new TextureRegion(playerSprite, 832, 320, 64, 64),
				new TextureRegion(playerSprite, 896, 320, 64, 64),
				new TextureRegion(playerSprite, 960, 320, 64, 64),
				new TextureRegion(playerSprite, 0, 384, 64, 64),
				new TextureRegion(playerSprite, 64, 384, 64, 64),
				new TextureRegion(playerSprite, 128, 384, 64, 64),
				new TextureRegion(playerSprite, 192, 384, 64, 64),
				new TextureRegion(playerSprite, 256, 384, 64, 64),
				new TextureRegion(playerSprite, 320, 384, 64, 64),
				new TextureRegion(playerSprite, 384, 384, 64, 64),
				new TextureRegion(playerSprite, 448, 384, 64, 64));
	}

	@Override
	public TextureRegion superProjectile1() {
		// The three super projectile images are neighbouring 64-pixel cells on row 384 at x = 640,
		// 704 and 768.
		return new TextureRegion(playerSprite, 640, 384, 64, 64);
	}

	@Override
	public TextureRegion superProjectile2() {
		return new TextureRegion(playerSprite, 704, 384, 64, 64);
	}

	@Override
	public TextureRegion superProjectile3() {
		return new TextureRegion(playerSprite, 768, 384, 64, 64);
	}

	@Override
	public Animation ultimateProjectile1() {
		return new Animation(0.07f, new TextureRegion(playerSprite, 512, 384, 64, 64),
				new TextureRegion(playerSprite, 576, 384, 64, 64));
	}

	@Override
	public Animation ultimateProjectile2() {
		// This fighter has no animation for this slot; callers get null here and in the next two
		// getters.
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
	public Sound chargeIntro() {
		// Asks the audio object for a new Sound on every call; no Sound is kept in this class.
		return glGame.getAudio().newSound("chargeintro.ogg"); 
	}

	@Override
	public Sound chargeLoop() {
		return glGame.getAudio().newSound("chargeloop.ogg");
	}

	@Override
	public Sound chaticPoint() {
		return glGame.getAudio().newSound("chaticpoint.ogg");
	}
}
