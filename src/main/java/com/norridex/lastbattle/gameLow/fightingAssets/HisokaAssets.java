/*
 * Supplies one fighter's visuals by cutting fixed cells out of a single texture loaded once in the
 * constructor and kept in playerSprite. Each animation getter builds a new Animation from a list
 * of regions of that texture, and each single-pose getter returns one region. Nothing is cached,
 * so every call allocates fresh objects. Several getters, including all the Sound getters, return
 * null, so callers must handle a missing asset.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

public class HisokaAssets extends FightingAssets {
	
	/**
	 * The superclass constructor runs first, and only then is the sprite texture created, so
	 * everything sampled later depends on playerSprite being set here.
	 */
	public HisokaAssets(GLGame game) {
		super(game);
		glGame = game;
		// GL_NEAREST picks the closest texel instead of blending neighbours, which keeps the
		// pixel-art edges of each 64-pixel cell sharp when scaled.
		playerSprite = new Texture(game, "hisoka.png", GL10.GL_NEAREST);
	}
	
	
	@Override
	public Texture Texture() {
		return playerSprite;
	}

	@Override
	public TextureRegion playerImage() {
		// This pose sits outside the row-by-row animation cells, in the band at y=256.
		return new TextureRegion(playerSprite, 928, 256, 64, 64);
	}

	@Override
	public Animation entrance() {
		// Frames step along x by 64 (0, 64, 128, 192) on the band at y=320, giving four
		// equal-width cells.
		return new Animation(0.07f, new TextureRegion(playerSprite, 0, 320, 64, 64), new TextureRegion(playerSprite, 64, 320, 64, 64), new TextureRegion(playerSprite,128, 320, 64, 64), new TextureRegion(playerSprite, 192, 320, 64, 64));
		
	}

	@Override
	public Animation idle() {
		// The leading float differs per move: 0.1f here and for moveRight, 0.05f for the faster
		// attack1, attack2, charge and rebound.
		return new Animation(0.1f, new TextureRegion(playerSprite, 0, 0, 64, 64), new TextureRegion(playerSprite, 64, 0, 64, 64), new TextureRegion(playerSprite, 128, 0, 64, 64), new TextureRegion(playerSprite, 192, 0, 64, 64));
	}

	@Override
	public Animation moveRight() {
		return new Animation(0.1f, new TextureRegion(playerSprite, 256, 0, 64, 64), new TextureRegion(playerSprite, 320, 0, 64, 64), new TextureRegion(playerSprite, 384, 0, 64, 64), new TextureRegion(playerSprite, 448, 0, 64, 64), new TextureRegion(playerSprite, 512, 0, 64, 64), new TextureRegion(playerSprite, 576, 0, 64, 64));
	}

	@Override
	public Animation attack1() {
		return new Animation(0.05f, new TextureRegion(playerSprite, 640, 0, 64, 64), new TextureRegion(playerSprite, 704, 0, 64, 64), new TextureRegion(playerSprite, 768, 0, 64, 64), new TextureRegion(playerSprite, 832, 0, 64, 64));
	}

	@Override
	public Animation attack2() {
		// The cells run to the right edge of the sheet and wrap to the next band: after x=960 on
		// y=0, the sequence continues at x=0 and then x=64 on y=64.
		return new Animation(0.05f, new TextureRegion(playerSprite, 896, 0, 64, 64), new TextureRegion(playerSprite, 960, 0, 64, 64), new TextureRegion(playerSprite, 0, 64, 64, 64), new TextureRegion(playerSprite, 64, 64, 64, 64));
	}

	@Override
	public Animation attack3() {
		return new Animation(0.1f, new TextureRegion(playerSprite, 128, 64, 64, 64), new TextureRegion(playerSprite, 192, 64, 64, 64), new TextureRegion(playerSprite, 256, 64, 64, 64), new TextureRegion(playerSprite, 320, 64, 64, 64), new TextureRegion(playerSprite, 384, 64, 64, 64));
	}

	@Override
	public Animation attack4() {
		// Only the first frame is 64 wide; the next three are 128 wide, so their x values jump by
		// 128 (512, 640, 768).
		return new Animation(0.06f, new TextureRegion(playerSprite, 448, 64, 64, 64), new TextureRegion(playerSprite, 512,  64, 128, 64), new TextureRegion(playerSprite, 640, 64,128, 64), new TextureRegion(playerSprite, 768, 64, 128, 64));
	}

	@Override
	public Animation attack5() {
		// The cell at (0,128) is listed seven times in a row, so that pose holds for seven frame
		// slots before the final frame at (64,128).
		return new Animation(0.06f, new TextureRegion(playerSprite, 896, 64, 64, 64), new TextureRegion(playerSprite, 960, 64, 64, 64), new TextureRegion(playerSprite, 0, 128, 64, 64),new TextureRegion(playerSprite, 0, 128, 64, 64),new TextureRegion(playerSprite, 0, 128, 64, 64),new TextureRegion(playerSprite, 0, 128, 64, 64),new TextureRegion(playerSprite, 0, 128, 64, 64),new TextureRegion(playerSprite, 0, 128, 64, 64), new TextureRegion(playerSprite, 0, 128, 64, 64), new TextureRegion(playerSprite, 64, 128, 64, 64));
	}

	@Override
	public Animation charge() {
		return new Animation(0.05f, new TextureRegion(playerSprite, 768, 128, 64, 64), new TextureRegion(playerSprite, 832, 128, 64, 64));
	}

	@Override
	public Animation guard() {
		return new Animation(0.09f, new TextureRegion(playerSprite, 896, 128, 64, 64), new TextureRegion(playerSprite, 960, 128, 64, 64), new TextureRegion(playerSprite, 0, 192, 64, 64), new TextureRegion(playerSprite, 64, 192, 64, 64));
	}

	@Override
	public TextureRegion guardBroken() {
		// Returns null, as do hit4, superProjectile3, the four ultimateProjectile getters and
		// every Sound getter, so code using these results must check for null.
		return null;
	}

	@Override
	public TextureRegion hit1() {
		return new TextureRegion(playerSprite, 128, 128, 64, 64);
	}

	@Override
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite, 192, 128, 64, 64);
	}

	@Override
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite, 256, 128, 64, 64);
	}

	@Override
	public TextureRegion hit4() {
		return null;
	}

	@Override
	public TextureRegion hitFly() {
		return new TextureRegion(playerSprite, 320, 128, 64, 64);
	}

	@Override
	public TextureRegion hitFall() {
		return new TextureRegion(playerSprite, 384, 128, 64, 64);
	}

	@Override
	public TextureRegion hitGrounded() {
		return new TextureRegion(playerSprite, 448, 128, 64, 64);
	}

	@Override
	public Animation rebound() {
		return new Animation(0.05f, new TextureRegion(playerSprite, 512, 128, 64, 64), new TextureRegion(playerSprite, 576, 128, 64, 64), new TextureRegion(playerSprite, 640, 128, 64, 64), new TextureRegion(playerSprite, 704, 128, 64, 64));
	}
	
	@Override
	public Animation superAttack() {
		return new Animation(0.05f, new TextureRegion(playerSprite, 128, 192, 64, 64), new TextureRegion(playerSprite, 192, 192, 64, 64),new TextureRegion(playerSprite, 256, 192, 64, 64),new TextureRegion(playerSprite, 320, 192, 64, 64));
	}

	@Override
	public Animation ultimateAttack() {
		// Sixteen frames with mixed widths of 64, 96 and 128. Each x is the previous x plus the
		// previous width, for example 640+96=736, then 736+128=864, then the sequence wraps to x=0
		// on y=256.
		return new Animation(0.06f, new TextureRegion(playerSprite, 384, 192, 64, 64),new TextureRegion(playerSprite, 448, 192, 64, 64),new TextureRegion(playerSprite, 512, 192, 64, 64),new TextureRegion(playerSprite, 576, 192, 64, 64),new TextureRegion(playerSprite, 640, 192, 96, 64),new TextureRegion(playerSprite, 736, 192, 128, 64),new TextureRegion(playerSprite, 864, 192, 128, 64),new TextureRegion(playerSprite, 0, 256, 96, 64),new TextureRegion(playerSprite, 96, 256, 96, 64),new TextureRegion(playerSprite, 192, 256, 96, 64),new TextureRegion(playerSprite, 288, 256, 96, 64),new TextureRegion(playerSprite, 384, 256, 128, 64),new TextureRegion(playerSprite, 512, 256, 96, 64),new TextureRegion(playerSprite, 608, 256, 64, 64),new TextureRegion(playerSprite, 672, 256, 64, 64),new TextureRegion(playerSprite, 736, 256, 64, 64));
	}


	@Override
	public TextureRegion superProjectile1() {
		// The projectile cells are half-width, 32 by 64. The second one starts at 832, right after
		// this one, which ends at 800+32.
		return new TextureRegion(playerSprite,800,256,32,64);
	}

	@Override
	public TextureRegion superProjectile2() {
		return new TextureRegion(playerSprite,832,256,32,64);
	}

	@Override
	public TextureRegion superProjectile3() {
		return null;
	}

	@Override
	public Animation ultimateProjectile1() {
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

	@Override
	public Sound chargeIntro() {
		return null;
	}

	@Override
	public Sound chargeLoop() {
		return null;
	}


	@Override
	public TextureRegion teleport2() {
		// This single pose takes the cell right after superProjectile2, because 832+32=864.
		return new TextureRegion(playerSprite, 864, 256, 64,  64);
	}


	@Override
	public Sound chaticPoint() {
		return null;
	}
	
}
