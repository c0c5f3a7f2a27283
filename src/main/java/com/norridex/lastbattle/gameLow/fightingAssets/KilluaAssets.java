/*
 * Maps one fighter's sprite sheet and sound files onto the FightingAssets hooks. The constructor
 * loads a single texture, and every animation or frame getter cuts TextureRegion rectangles out of
 * it. The rectangles run left to right in 64-pixel cells and wrap to the next row, so one move
 * often picks up where the previous one stopped. Each getter builds new objects on every call
 * rather than caching them. Projectile hooks return null, and the sound hooks fetch new Sound
 * objects from the game's audio.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

public class KilluaAssets extends FightingAssets {
	public KilluaAssets(GLGame glGame) {
		super(glGame);
		// The game is kept in the inherited field because the sound getters below read it to reach
		// the audio.
		this.glGame = glGame;
		// Every region below refers to this texture, so it must be assigned here before any getter
		// runs. GL_NEAREST filtering keeps the pixel-art edges sharp instead of blending them.
		playerSprite = new Texture(glGame, "killua.png", GL10.GL_NEAREST);
	}

	@Override
	public Texture Texture() {
		return playerSprite;
	}

	@Override
	public TextureRegion playerImage() {
		// Portrait cell at column 4 of row 6 (256, 384), next to the teleport2 cell at (192, 384).
		return new TextureRegion(playerSprite, 256, 6 * 64, 64, 64);
	}


	@Override
	public Animation entrance() {
		// Row 7 (y = 448), columns 0 to 4, giving five frames.
		return new Animation(0.120F, new TextureRegion(playerSprite, 0,
				7 * 64, 64, 64), new TextureRegion(playerSprite, 1 * 64,
				7 * 64, 64, 64), new TextureRegion(playerSprite, 2 * 64,
				7 * 64, 64, 64), new TextureRegion(playerSprite, 3 * 64,
				7 * 64, 64, 64), new TextureRegion(playerSprite, 4 * 64,
				7 * 64, 64, 64));
	}
	

	@Override
	public Animation idle() {
		// Columns 0 to 3 of the top row; moveRight and attack1 take the rest of that row.
		return new Animation(0.100F, new TextureRegion(playerSprite, 0, 0, 64,
				64), new TextureRegion(playerSprite, 1 * 64, 0, 64, 64),
				new TextureRegion(playerSprite, 2 * 64, 0, 64, 64),
				new TextureRegion(playerSprite, 3 * 64, 0, 64, 64));
	}

	@Override
	public Animation moveRight() {
		return new Animation(0.10F, new TextureRegion(playerSprite, 4 * 64, 0,
				64, 64), new TextureRegion(playerSprite, 5 * 64, 0, 64, 64),
				new TextureRegion(playerSprite, 6 * 64, 0, 64, 64),
				new TextureRegion(playerSprite, 7 * 64, 0, 64, 64),
				new TextureRegion(playerSprite, 8 * 64, 0, 64, 64),
				new TextureRegion(playerSprite, 9 * 64, 0, 64, 64),
				new TextureRegion(playerSprite, 10 * 64, 0, 64, 64),
				new TextureRegion(playerSprite, 11 * 64, 0, 64, 64));
	}

	@Override
	public Animation attack1() {
		// Columns 12 to 15 finish row 0 at x = 960 + 64 = 1024, so the last two frames wrap to (0,
		// 64) and (64, 64). attack2 then starts at x = 128 on that row.
		return new Animation(0.050F,
				new TextureRegion(playerSprite, 12 * 64, 0, 64, 64),
				new TextureRegion(playerSprite, 13 * 64, 0, 64, 64),
				new TextureRegion(playerSprite, 14 * 64, 0, 64, 64),
				new TextureRegion(playerSprite, 15 * 64, 0, 64, 64),
				new TextureRegion(playerSprite, 0, 64, 64, 64),
				new TextureRegion(playerSprite, 64, 1 * 64, 64, 64));
	}

	@Override
	public Animation attack2() {
		return new Animation(0.100F, new TextureRegion(playerSprite, 128, 64,
				64, 64), new TextureRegion(playerSprite, 192, 64, 64, 64),
				new TextureRegion(playerSprite, 256, 64, 64, 64),
				new TextureRegion(playerSprite, 320, 64, 64, 64));
	}

	@Override
	public Animation attack3() {
		return new Animation(0.060F, new TextureRegion(playerSprite, 384, 64,
				64, 64), new TextureRegion(playerSprite, 448, 64, 64, 64),
				new TextureRegion(playerSprite, 512, 64, 64, 64),
				new TextureRegion(playerSprite, 576, 64, 64, 64),
				new TextureRegion(playerSprite, 640, 64, 64, 64));
	}

	@Override
	public Animation attack4() {
		// The cells follow one another by width, not by a fixed step. The two 96-wide frames sit
		// at x = 0 and x = 96, so the next 64-wide frame starts at 192.
		return new Animation(0.060F, new TextureRegion(playerSprite, 704, 64,
				64, 64), new TextureRegion(playerSprite, 768, 64, 64, 64),
				new TextureRegion(playerSprite, 832, 64, 64, 64),
				new TextureRegion(playerSprite, 896, 64, 64, 64),
				new TextureRegion(playerSprite, 0, 128, 96, 64),
				new TextureRegion(playerSprite, 96, 128, 96, 64),
				new TextureRegion(playerSprite, 192, 128, 64, 64),
				new TextureRegion(playerSprite, 256, 128, 64, 64));
	}

	@Override
	public Animation attack5() {
		// The start of each frame is the previous x plus its width: 448 + 96 = 544, 544 + 96 =
		// 640, 640 + 192 = 832, 832 + 96 = 928. 928 + 64 reaches 992, so the last two frames wrap
		// to row 3 at x = 0 and 64.
		return new Animation(0.050F,
				new TextureRegion(playerSprite, 320, 128, 64, 64),
				new TextureRegion(playerSprite, 384, 128, 64, 64),
				new TextureRegion(playerSprite, 448, 128, 96, 64),
				new TextureRegion(playerSprite, 544, 128, 96, 64),
				new TextureRegion(playerSprite, 640, 128, 192, 64),
				new TextureRegion(playerSprite, 832, 128, 96, 64),
				new TextureRegion(playerSprite, 928, 128, 64, 64),
				new TextureRegion(playerSprite, 0, 192, 64, 64),
				new TextureRegion(playerSprite, 64, 192, 64, 64));
	}

	@Override
	public Animation charge() {
		// Columns 12 and 13 of row 3, between the rebound cells and the guard cell.
		return new Animation(0.200F, new TextureRegion(playerSprite, 768, 192,
				64, 64), new TextureRegion(playerSprite, 832, 192, 64, 64));
	}
	
	

	@Override
	public Animation guard() {
		// A one-frame Animation, so guard is returned through the same Animation type as the moves
		// that have several frames.
		return new Animation(0.120F, new TextureRegion(playerSprite, 896, 192,
				64, 64));
	}
	
	@Override
	public TextureRegion guardBroken() {
		// Shares the hit3 cell; each call still returns a new region.
		return hit3();
	}

	@Override
	public TextureRegion hit1() {
		return new TextureRegion(playerSprite, 128, 192, 64, 64);
	}
	
	@Override
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite, 192, 192, 64, 64);
	}
	
	@Override
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite, 256, 192, 64, 64);
	}
	
	@Override
	public TextureRegion hit4() {
		// Also reuses the hit3 cell (256, 192), so hit3, hit4 and guardBroken all draw the same
		// frame.
		return hit3();
	}	
	
	@Override
	public TextureRegion hitFly() {
		return new TextureRegion(playerSprite, 320, 192, 64, 64);
	}

	@Override
	public TextureRegion hitFall() {
		return new TextureRegion(playerSprite, 384, 192, 64, 64);
	}

	@Override
	public TextureRegion hitGrounded() {
		return new TextureRegion(playerSprite, 448, 192, 64, 64);
	}

	@Override
	public TextureRegion teleport2() {
		return new TextureRegion(playerSprite, 192, 6 * 64, 64, 64);
	}
	
	@Override
	public Animation rebound() {
		return new Animation(0.120F, new TextureRegion(playerSprite, 512, 192,
				64, 64), new TextureRegion(playerSprite, 576, 192, 64, 64),
				new TextureRegion(playerSprite, 640, 192, 64, 64),
				new TextureRegion(playerSprite, 704, 192, 64, 64));
	}

	@Override
	public Animation superAttack() {
		// The first frame is the last cell of row 3 (960, 192), and the rest continue across row
		// 4. The five 96-wide frames move x forward by 96 each, from 320 to 704, and the next
		// frame starts at 704 + 96 = 800.
		return new Animation(0.080F, new TextureRegion(playerSprite, 960, 192,
				64, 64), new TextureRegion(playerSprite, 0, 256, 64, 64),
				new TextureRegion(playerSprite, 64, 256, 64, 64),
				new TextureRegion(playerSprite, 128, 256, 64, 64),
				new TextureRegion(playerSprite, 192, 256, 64, 64),
				new TextureRegion(playerSprite, 256, 256, 64, 64),
				new TextureRegion(playerSprite, 320, 256, 96, 64), new TextureRegion(
						playerSprite, 416, 256, 96, 64), new TextureRegion(
						playerSprite, 512, 256, 96, 64), new TextureRegion(
						playerSprite, 608, 256, 96, 64), new TextureRegion(
						playerSprite, 704, 256, 96, 64), new TextureRegion(
						playerSprite, 800, 256, 64, 64), new TextureRegion(
						playerSprite, 864, 256, 64, 64), new TextureRegion(
						playerSprite, 928, 256, 64, 64), new TextureRegion(
						playerSprite, 0, 320, 64, 64));
	}
	
	@Override
	public TextureRegion superProjectile1() {
		// No projectile regions exist for this fighter, so callers of these hooks must handle
		// null.
		return null;
	}

	@Override
	public TextureRegion superProjectile2() {
		return null;
	}

	@Override
	public TextureRegion superProjectile3() {
		return null;
	}

	@Override
	public Animation ultimateAttack() {
		// The five frames that are 128 tall, at x = 576 to 832, reach down into row y = 384. That
		// row's own cells at x = 0, 64, 128, 192 and 256 stay clear of that span, so the frames do
		// not overlap.
		return new Animation(0.070F, new TextureRegion(playerSprite, 64, 320,
				64, 64), new TextureRegion(playerSprite, 128, 320, 64, 64),
				new TextureRegion(playerSprite, 192, 320, 64, 64),
				new TextureRegion(playerSprite, 256, 320, 64, 64),
				new TextureRegion(playerSprite, 320, 320, 64, 64),
				new TextureRegion(playerSprite, 384, 320, 64, 64),
				new TextureRegion(playerSprite, 448, 320, 64, 64), new TextureRegion(
						playerSprite, 512, 320, 64, 64), new TextureRegion(
						playerSprite, 576, 320, 64, 128), new TextureRegion(
						playerSprite, 640, 320, 64, 128), new TextureRegion(
						playerSprite, 704, 320, 64, 128), new TextureRegion(
						playerSprite, 768, 320, 64, 128), new TextureRegion(
						playerSprite, 832, 320, 64, 128), new TextureRegion(
						playerSprite, 896, 320, 64, 64), new TextureRegion(
						playerSprite, 960, 320, 64, 64), new TextureRegion(
						playerSprite, 0, 384, 64, 64), new TextureRegion(
						playerSprite, 64, 384, 64, 64), new TextureRegion(
						playerSprite, 128, 384, 64, 64));
	}

	@Override
	public Animation ultimateProjectile1() {
		// Like the super projectiles, none of the ultimate projectile animations exist here; each
		// returns null.
		return null;
	}

	@Override
	public Animation ultimateProjectile2() {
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
	


	/*
	 * SOUND SPECIFIC TO KILLUA
	 */
	@Override
	public Sound chargeIntro() {
		// Each call asks the audio for a new Sound rather than reusing one, so callers should keep
		// the returned object instead of calling again every frame.
		return glGame.getAudio().newSound("chargeintro.ogg");
	}

	@Override
	public Sound chargeLoop() {
		// The looping part of the charge sound, which pairs with chargeIntro above.
		return glGame.getAudio().newSound("chargeloop.ogg");
	}

	@Override
	public Sound chaticPoint() {
		return glGame.getAudio().newSound("chaticpoint.ogg");
	}
}
