/*
 * Supplies a fighter's sprite frames and sounds, all cut from one sprite sheet that the
 * constructor loads. Every getter builds new TextureRegion or Animation objects from fixed pixel
 * rectangles each time it is called, so callers that keep the result avoid rebuilding it. The
 * sheet is grouped by row: y=0 and y=64 hold movement and basic attacks, y=128 hit poses, y=192
 * rebound, charge, guard and the super start, y=256 and y=352 wide super frames, y=448 tall
 * ultimate frames, and y=576 entrance, portrait and teleport. The sound getters read the glGame
 * field that the constructor assigns.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

public class KurapikaAssets extends FightingAssets {

	public KurapikaAssets(GLGame glGame) {
		super(glGame);
		// Stores glGame in the inherited field that the three sound getters read.
		this.glGame = glGame;

		// GL_NEAREST samples the nearest texel, which keeps hard pixel edges when frames are
		// scaled.
		playerSprite = new Texture(glGame, "kurapika.png",
				GL10.GL_NEAREST);
	}
	
	public Texture Texture() {
		return playerSprite;
	}
	
	/**
	 * A 64x64 still at x=384 on the y=576 row, between the entrance frames (x 0 to 320) and the
	 * teleport cell at x=448.
	 */
	public TextureRegion playerImage() {
		return new TextureRegion(playerSprite, 384, 576, 64, 64);
	}
	
    /**
     * Six frames at 0.05 each, so one pass lasts 0.3.
     */
    public Animation entrance() {
    	return new Animation(0.05f, new TextureRegion(playerSprite, 0, 576, 64, 64),
    			new TextureRegion(playerSprite, 64, 576, 64, 64),
    			new TextureRegion(playerSprite, 128, 576, 64, 64),
    			new TextureRegion(playerSprite, 192, 576, 64, 64),
    			new TextureRegion(playerSprite, 256, 576, 64, 64),
    			new TextureRegion(playerSprite, 320, 576, 64, 64));
    }

	/**
	 * TextureRegion takes x, y, width and height in sheet pixels; idle uses the first five
	 * 64-pixel cells of row 0, at x = 0, 64, 128, 192 and 256.
	 */
	public Animation idle() {
		return new Animation(0.1f, new TextureRegion(playerSprite, 0, 0, 64, 64),
				new TextureRegion(playerSprite, 64, 0, 64, 64),
				new TextureRegion(playerSprite, 128, 0, 64, 64),
				new TextureRegion(playerSprite, 192, 0, 64, 64),
				new TextureRegion(playerSprite, 256, 0, 64, 64));
	}

	/**
	 * Continues row 0 straight after idle, with eight cells from x=320 to x=768.
	 */
	@Override
	public Animation moveRight() {
		return new Animation(0.1f, new TextureRegion(playerSprite, 320, 0, 64, 64),
				new TextureRegion(playerSprite, 384, 0, 64, 64),
				new TextureRegion(playerSprite, 448, 0, 64, 64),
				new TextureRegion(playerSprite, 512, 0, 64, 64),
				new TextureRegion(playerSprite, 576, 0, 64, 64),
				new TextureRegion(playerSprite, 640, 0, 64, 64),
				new TextureRegion(playerSprite, 704, 0, 64, 64),
				new TextureRegion(playerSprite, 768, 0, 64, 64));
	}

	/**
	 * Starts at x=832 on row 0 and reaches x=960, whose cell ends at 1024; it then continues at
	 * x=0 and x=64 on the y=64 row.
	 */
	@Override
	public Animation attack1() {
		return new Animation(0.05f, new TextureRegion(playerSprite, 832, 0, 64, 64),
				new TextureRegion(playerSprite, 896, 0, 64, 64),
				new TextureRegion(playerSprite, 960, 0, 64, 64),
				new TextureRegion(playerSprite, 0, 64, 64, 64),
				new TextureRegion(playerSprite, 64, 64, 64, 64));
	}

	/**
	 * The last two frames are 96 wide, so each x is the previous x plus its width: 256+96=352, and
	 * attack3 then begins at 352+96=448.
	 */
	@Override
	public Animation attack2() {
		return new Animation(0.05f, new TextureRegion(playerSprite, 128, 64, 64, 64),
				new TextureRegion(playerSprite, 192, 64, 64, 64),
				new TextureRegion(playerSprite, 256, 64, 96, 64),
				new TextureRegion(playerSprite, 352, 64, 96, 64));
	}

	/**
	 * The middle frame at x=576 is 96 wide, so the next frame starts at 672 rather than 640.
	 */
	@Override
	public Animation attack3() {
		return new Animation(0.05f, new TextureRegion(playerSprite, 448, 64, 64, 64),
				new TextureRegion(playerSprite, 512, 64, 64, 64),
				new TextureRegion(playerSprite, 576, 64, 96, 64),
				new TextureRegion(playerSprite, 672, 64, 64, 64),
				new TextureRegion(playerSprite, 736, 64, 64, 64));
	}
	/**
	 * Two 96-wide frames at x=800 and x=896, ending at x=992 on the y=64 row.
	 */
	@Override
	public Animation attack4() {
		return new Animation(0.05f, new TextureRegion(playerSprite, 800, 64, 96, 64),
				new TextureRegion(playerSprite, 896, 64, 96, 64));
	}
	/**
	 * Frames three and four are 160 wide (128+160=288, 288+160=448) and the last is 96 wide, which
	 * makes this the widest basic attack.
	 */
	@Override
	public Animation attack5() {
		return new Animation(0.05f, new TextureRegion(playerSprite, 0, 128, 64, 64),
				new TextureRegion(playerSprite, 64, 128, 64, 64),
				new TextureRegion(playerSprite, 128, 128, 160, 64),
				new TextureRegion(playerSprite, 288, 128, 160, 64),
				new TextureRegion(playerSprite, 448, 128, 96, 64));
	}
	/**
	 * Two frames at 0.2 each, a slower 0.4 cycle.
	 */
	@Override
	public Animation charge() {
		return new Animation(0.2f, new TextureRegion(playerSprite, 128, 192, 64, 64),
				new TextureRegion(playerSprite, 192, 192, 64, 64));
	}
	@Override
	public Animation guard() {
		return new Animation(0.1f, new TextureRegion(playerSprite, 256, 192, 64, 64),
				new TextureRegion(playerSprite, 320, 192, 64, 64));
	}
	/**
	 * Returns the hit3 cell at (672,128), so guard-broken and hit3 draw the same image, and
	 * changing hit3 changes both.
	 */
	@Override
	public TextureRegion guardBroken() {
		return hit3();
	}
	/**
	 * The hit poses are single stills on the y=128 row, stepping by 64 from x=544 for hit1 to
	 * x=864 for hitGrounded.
	 */
	@Override
	public TextureRegion hit1() {
		return new TextureRegion(playerSprite, 544, 128, 64, 64);
	}
	@Override
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite, 608, 128, 64, 64);
	}
	@Override
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite, 672, 128, 64, 64);
	}
	/**
	 * Also returns the hit3 cell.
	 */
	@Override
	public TextureRegion hit4() {
		return hit3();
	}
	@Override
	public TextureRegion hitFly() {
		return new TextureRegion(playerSprite, 736, 128, 64, 64);
	}
	@Override
	public TextureRegion hitFall() {
		return new TextureRegion(playerSprite, 800, 128, 64, 64);
	}
	@Override
	public TextureRegion hitGrounded() {
		return new TextureRegion(playerSprite, 864, 128, 64, 64);
	}

	@Override
	public TextureRegion teleport2() {
		return new TextureRegion(playerSprite, 448, 576, 64, 64);
	}
	
	/**
	 * The first frame sits at x=928 on y=128; the next two wrap to x=0 and x=64 on y=192.
	 */
	@Override
	public Animation rebound() {
		return new Animation(0.12f, new TextureRegion(playerSprite, 928, 128, 64, 64),
				new TextureRegion(playerSprite, 0, 192, 64, 64),
				new TextureRegion(playerSprite, 64, 192, 64, 64));
	}

	/**
	 * Six 64x64 frames on y=192 are followed by eight 224x96 frames across rows y=256 and y=352,
	 * four per row at x = 0, 224, 448 and 672. The frame size changes partway through, and the 14
	 * frames at 0.05 take 0.7 in total.
	 */
	@Override
	public Animation superAttack() {
		return new Animation(0.05f, new TextureRegion(playerSprite, 384, 192, 64, 64),
				new TextureRegion(playerSprite, 448, 192, 64, 64),
				new TextureRegion(playerSprite, 512, 192, 64, 64),
				new TextureRegion(playerSprite, 576, 192, 64, 64),
				new TextureRegion(playerSprite, 640, 192, 64, 64),
				new TextureRegion(playerSprite, 704, 192, 64, 64),
				new TextureRegion(playerSprite, 0, 256, 224, 96),
				new TextureRegion(playerSprite, 224, 256, 224, 96),
				new TextureRegion(playerSprite, 448, 256, 224, 96),
				new TextureRegion(playerSprite, 672, 256, 224, 96),
				new TextureRegion(playerSprite, 0, 352, 224, 96),
				new TextureRegion(playerSprite, 224, 352, 224, 96),
				new TextureRegion(playerSprite, 448, 352, 224, 96),
				new TextureRegion(playerSprite, 672, 352, 224, 96));
	}

	/**
	 * Returns null instead of a region, as superProjectile2 and superProjectile3 also do, so any
	 * caller that draws these has to check for null first.
	 */
	@Override
	public TextureRegion superProjectile1() {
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

	/**
	 * The frames are 64x128. Ten distinct cells run from x=0 to x=576 on y=448, then the x=576
	 * cell repeats five more times, so the last pose holds for six frames (6 × 0.05 = 0.3) of the
	 * 0.75 total.
	 */
	@Override
	public Animation ultimateAttack() {
		return new Animation(0.05f, new TextureRegion(playerSprite, 0, 448, 64, 128),
				new TextureRegion(playerSprite, 64, 448, 64, 128),
				new TextureRegion(playerSprite, 128, 448, 64, 128),
				new TextureRegion(playerSprite, 192, 448, 64, 128),
				new TextureRegion(playerSprite, 256, 448, 64, 128),
				new TextureRegion(playerSprite, 320, 448, 64, 128),
				new TextureRegion(playerSprite, 384, 448, 64, 128),
				new TextureRegion(playerSprite, 448, 448, 64, 128),
				new TextureRegion(playerSprite, 512, 448, 64, 128),
				new TextureRegion(playerSprite, 576, 448, 64, 128),
				new TextureRegion(playerSprite, 576, 448, 64, 128),
				new TextureRegion(playerSprite, 576, 448, 64, 128),
				new TextureRegion(playerSprite, 576, 448, 64, 128),
				new TextureRegion(playerSprite, 576, 448, 64, 128),
				new TextureRegion(playerSprite, 576, 448, 64, 128));
	}
	/**
	 * Continues the y=448 row after the ultimate frames, from x=640 to x=960, at 0.1 per frame.
	 */
	@Override
	public Animation ultimateProjectile1() {
		return new Animation(0.1f, new TextureRegion(playerSprite, 640, 448, 64, 128),
				new TextureRegion(playerSprite, 704, 448, 64, 128),
				new TextureRegion(playerSprite, 768, 448, 64, 128),
				new TextureRegion(playerSprite, 832, 448, 64, 128),
				new TextureRegion(playerSprite, 896, 448, 64, 128),
				new TextureRegion(playerSprite, 960, 448, 64, 128));
	}
	/**
	 * Returns null, as ultimateProjectile3 and ultimateProjectile4 also do; only
	 * ultimateProjectile1 has frames.
	 */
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

	/**
	 * Each call makes a new newSound request for the file instead of returning a stored Sound, and
	 * the other two sound getters do the same.
	 */
	@Override
	public Sound chargeIntro() {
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
