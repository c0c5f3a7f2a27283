/*
 * Supplies one fighter's sprites from a single sheet, renji.png, which the constructor loads into
 * the inherited playerSprite field. Each getter builds new TextureRegion and Animation objects
 * over that one Texture, so all frames share the sheet and nothing is cached between calls. Frames
 * are picked by offset and size within the sheet, mostly 64 by 64 cells in 64-pixel steps along a
 * row, wrapping to the next row at x 1024. Several getters return null instead of an asset, so
 * callers must check results before use.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

public class RenjiAssets extends FightingAssets {

	public RenjiAssets(GLGame game) {
		super(game);
		// glGame is assigned here, after super(game), because the Texture on the next line is
		// built from glGame rather than from the parameter.
		this.glGame = game;
		// GL_NEAREST asks OpenGL for nearest-neighbour filtering, which keeps pixel edges sharp
		// when the sprites are scaled.
		playerSprite = new Texture(glGame, "renji.png", GL10.GL_NEAREST);
		
	}
	@Override
	public Texture Texture() {
		// Returns the shared sheet itself, which every region from this class points into.
		return playerSprite;
	}
	@Override
	public TextureRegion playerImage() {
		// The portrait cell is on the same row as teleport2, directly to its right at x 320 rather
		// than 256.
		return new TextureRegion(playerSprite, 320, 448, 64, 64);
	}

	@Override
	public Animation entrance() {
		// Seven frames run along row y 768 from x 0 to 384. superProjectile3 also returns the
		// first of these cells on its own.
		return new Animation(0.08f, new TextureRegion(playerSprite, 0, 768, 64, 64), 
				new TextureRegion(playerSprite, 64, 768, 64, 64), new TextureRegion(playerSprite, 128, 768, 64, 64),
				new TextureRegion(playerSprite, 192, 768, 64, 64), new TextureRegion(playerSprite, 256, 768, 64, 64),
				new TextureRegion(playerSprite, 320, 768, 64, 64), new TextureRegion(playerSprite, 384, 768, 64, 64));
	}

	@Override
	public Animation idle() {
		// The leading float is passed to Animation along with the frames. Idle and movement use
		// 0.1f, while the attack chains use 0.05f.
		return new Animation(0.1f, new TextureRegion(playerSprite, 0, 0, 64, 64), 
				new TextureRegion(playerSprite, 64, 0, 64, 64), new TextureRegion(playerSprite, 128, 0, 64, 64),
				new TextureRegion(playerSprite, 192, 0, 64, 64));
	}

	@Override
	public Animation moveRight() {
		return new Animation(0.1f, new TextureRegion(playerSprite, 256, 0, 64, 64), 
				new TextureRegion(playerSprite, 320, 0, 64, 64), new TextureRegion(playerSprite, 384, 0, 64, 64),
				new TextureRegion(playerSprite, 448, 0, 64, 64), new TextureRegion(playerSprite, 512, 0, 64, 64),
				new TextureRegion(playerSprite, 576, 0, 64, 64), new TextureRegion(playerSprite, 640, 0, 64, 64),
				new TextureRegion(playerSprite, 704, 0, 64, 64));
	}
	
	@Override
	public Animation attack1() {
		// The third frame starts at 896 and is 128 wide, so it ends exactly at 1024. The chain
		// then continues on the next row at x 0, y 64 with a 96-wide frame.
		return new Animation(0.05f, new TextureRegion(playerSprite, 768, 0, 64, 64), 
				new TextureRegion(playerSprite, 832, 0, 64, 64), new TextureRegion(playerSprite, 896, 0, 128, 64),
				new TextureRegion(playerSprite, 0, 64, 96, 64), new TextureRegion(playerSprite, 96, 64, 64, 64),
				new TextureRegion(playerSprite, 160, 64, 64, 64));
	}

	@Override
	public Animation attack2() {
		return new Animation(0.05f, new TextureRegion(playerSprite, 224, 64, 64, 64), 
				new TextureRegion(playerSprite, 288, 64, 64, 64), new TextureRegion(playerSprite, 352, 64, 128, 64),
				new TextureRegion(playerSprite, 480, 64, 96, 64), new TextureRegion(playerSprite, 576, 64, 96, 64),
				new TextureRegion(playerSprite, 672, 64, 64, 64), new TextureRegion(playerSprite, 736, 64, 64, 64));
	}

	@Override
	public Animation attack3() {
		return new Animation(0.05f, new TextureRegion(playerSprite, 800, 64, 96, 64), 
				new TextureRegion(playerSprite, 896, 64, 128, 64), new TextureRegion(playerSprite, 0, 128, 96, 64),
				new TextureRegion(playerSprite, 96, 128, 96, 64), new TextureRegion(playerSprite, 192, 128, 64, 64),
				new TextureRegion(playerSprite, 256, 128, 64, 64), new TextureRegion(playerSprite, 320, 128, 64, 64));
	}

	@Override
	public Animation attack4() {
		// Eleven frames span rows y 128 and y 192. The 128-wide frames in the middle wrap from x
		// 832 back to x 0 on the next row.
		return new Animation(0.05f, new TextureRegion(playerSprite, 384, 128, 64, 64), 
				new TextureRegion(playerSprite, 448, 128, 64, 64), new TextureRegion(playerSprite, 512, 128, 64, 64),
				new TextureRegion(playerSprite, 576, 128, 128, 64), new TextureRegion(playerSprite, 704, 128, 128, 64),
				new TextureRegion(playerSprite, 832, 128, 128, 64), new TextureRegion(playerSprite, 0, 192, 128, 64),
				new TextureRegion(playerSprite, 128, 192, 96, 64), new TextureRegion(playerSprite, 224, 192, 96, 64),
				new TextureRegion(playerSprite, 320, 192, 64, 64), new TextureRegion(playerSprite, 384, 192, 64, 64));
	}

	@Override
	public Animation attack5() {
		// The frame at 576 is 96 wide and ends at 672. The chain then jumps to 768, skipping the
		// 672 cell that superProjectile1 returns.
		return new Animation(0.05f, new TextureRegion(playerSprite, 448, 192, 64, 64), 
				new TextureRegion(playerSprite, 512, 192, 64, 64), new TextureRegion(playerSprite, 576, 192, 96, 64),
				new TextureRegion(playerSprite, 768, 192, 128, 64), new TextureRegion(playerSprite, 896, 192, 128, 64),
				new TextureRegion(playerSprite, 0, 256, 128, 64));
	}
	
	@Override
	public Animation charge() {
		return new Animation(0.2f, new TextureRegion(playerSprite, 64, 320, 64, 64), 
				new TextureRegion(playerSprite, 128, 320, 64, 64));
	}
	
	@Override
	public Animation guard() {
		return new Animation(0.1f, new TextureRegion(playerSprite, 192, 320, 64, 64), 
				new TextureRegion(playerSprite, 256, 320, 64, 64));
	}
	
	/**
	 * Returns null, so callers must handle a missing guard-broken frame before drawing.
	 */
	@Override
	public TextureRegion guardBroken() {
		return null;
	}

	@Override
	public TextureRegion hit1() {
		return new TextureRegion(playerSprite, 448, 256, 64, 64);
	}

	@Override
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite, 512, 256, 64, 64);
	}
	
	@Override
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite, 576, 256, 64, 64);
	}
	
	@Override
	public TextureRegion hit4() {
		// Returns null like guardBroken. Only hit1 through hit3 have frames, all on row y 256 in
		// 64-pixel steps from x 448.
		return null;
	}

	@Override
	public TextureRegion hitFly() {
		return new TextureRegion(playerSprite, 640, 256, 64, 64);
	}

	@Override
	public TextureRegion hitFall() {
		return new TextureRegion(playerSprite, 704, 256, 64, 64);
	}

	@Override
	public TextureRegion hitGrounded() {
		return new TextureRegion(playerSprite, 768, 256, 64, 64);
	}
	
	@Override
	public TextureRegion teleport2() {
		return new TextureRegion(playerSprite, 256, 448, 64, 64);
	}
	
	@Override
	public Animation rebound() {
		// Runs to the end of row y 256 at x 960, then takes its last frame from x 0, y 320.
		return new Animation(0.12f, new TextureRegion(playerSprite, 832, 256, 64, 64),
				new TextureRegion(playerSprite, 896, 256, 64, 64), new TextureRegion(playerSprite, 960, 256, 64, 64),
				new TextureRegion(playerSprite, 0, 320, 64, 64));
	}
	
	@Override
	public Animation superAttack() {
		// Frame widths grow from 64 to 192 pixels and shrink back. The 192-wide frame at 704 ends
		// at 896, where the next 128-wide frame begins.
		return new Animation(0.07f, new TextureRegion(playerSprite, 320, 320, 64, 64), 
				new TextureRegion(playerSprite, 384, 320, 64, 64),
				new TextureRegion(playerSprite, 448, 320, 128, 64), new TextureRegion(playerSprite, 576, 320, 128, 64),
				new TextureRegion(playerSprite, 704, 320, 192, 64), new TextureRegion(playerSprite, 896, 320, 128, 64),
				new TextureRegion(playerSprite, 0, 384, 96, 64), new TextureRegion(playerSprite, 96, 384, 96, 64),
				new TextureRegion(playerSprite, 192, 384, 64, 64));
	}
	
	@Override
	public Animation ultimateAttack() {
		// Fifteen frames: five 64 by 64 cells, then nine 192 by 128 cells across rows y 384, 512
		// and 640, ending on the 64 by 64 cell at (0, 448). This chain skips the y 640 cells at x
		// 192 and 384, which ultimateProjectile2 uses instead.
		return new Animation(0.07f, new TextureRegion(playerSprite, 256, 384, 64, 64),
				new TextureRegion(playerSprite, 320, 384, 64, 64), new TextureRegion(playerSprite, 384, 384, 64, 64),
				new TextureRegion(playerSprite, 448, 384, 64, 64), new TextureRegion(playerSprite, 512, 384, 64, 64),
				new TextureRegion(playerSprite, 576, 384, 192, 128), new TextureRegion(playerSprite, 768, 384, 192, 128),
				new TextureRegion(playerSprite, 0, 512, 192, 128), new TextureRegion(playerSprite, 192, 512, 192, 128),
				new TextureRegion(playerSprite, 384, 512, 192, 128), new TextureRegion(playerSprite, 576, 512, 192, 128),
				new TextureRegion(playerSprite, 768, 512, 192, 128), new TextureRegion(playerSprite, 0, 640, 192, 128),
				new TextureRegion(playerSprite, 576, 640, 192, 128),
				new TextureRegion(playerSprite, 0, 448, 64, 64));
	}
	
	@Override
	public TextureRegion superProjectile1() {
		return new TextureRegion(playerSprite, 672, 192, 96, 64);
	}

	@Override
	public TextureRegion superProjectile2() {
		return new TextureRegion(playerSprite, 64, 448, 64, 64);
	}

	@Override
	public TextureRegion superProjectile3() {
		return new TextureRegion(playerSprite, 0, 768, 64, 64);
	}
	
	@Override
	public Animation ultimateProjectile1() {
		return new Animation(0.1f, new TextureRegion(playerSprite, 128, 448, 64, 64),
				new TextureRegion(playerSprite, 192, 448, 64, 64));
	}
	
	@Override
	public Animation ultimateProjectile2() {
		// The third frame repeats the (0, 640) cell that ultimateAttack also shows.
		return new Animation(0.07f, new TextureRegion(playerSprite, 192, 640, 192, 128),
				new TextureRegion(playerSprite, 384, 640, 192, 128), new TextureRegion(playerSprite, 0, 640, 192, 128));
	}
	
	@Override
	public Animation ultimateProjectile3() {
		// Returns null, as does ultimateProjectile4. Only the first two ultimate projectiles have
		// frames.
		return null;
	}
	
	@Override
	public Animation ultimateProjectile4() {
		return null;
	}
	
	@Override
	public Sound chargeIntro() {
		// All three sound getters return null, so callers must skip playback when they get null.
		return null;
	}

	@Override
	public Sound chaticPoint() {
		return null;
	}

	@Override
	public Sound chargeLoop() {
		return null;
	}

}
