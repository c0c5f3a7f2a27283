/*
 * Builds one fighter's frames, animations and sounds from a single sprite sheet that the
 * constructor loads. Each frame getter cuts rectangles from that sheet on a grid of 64-pixel
 * cells: it multiplies a column and a row by the cell size to get the offset. It returns the
 * rectangle as a lone TextureRegion or wraps several in an Animation with a fixed duration per
 * frame. Nothing is cached, so each call builds new regions, animations or sounds. The texture
 * must exist before any getter runs, which holds once the constructor returns.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

public class LuffyAssets extends FightingAssets {
	
	/**
	 * The sound getters read glGame, so it is set here. The sheet is loaded with GL_NEAREST so
	 * texture sampling picks the nearest texel instead of blending, which keeps neighbouring cells
	 * from bleeding into a frame's edges.
	 */
	public LuffyAssets(GLGame gLGame) {
		super(gLGame);

		this.glGame = gLGame;
		playerSprite = new Texture(gLGame, "luffy.png", GL10.GL_NEAREST);
	}

	@Override
	public Texture Texture() {
		return playerSprite;
	}

	@Override
	public TextureRegion playerImage() {
		// The single portrait frame is column 6 of row 13, so the offset is 6*64 = 384 by 13*64 =
		// 832, with a size of 64 by 64.
		float W = 64;
		float H = 64;
	
		int column = 6;
		return new TextureRegion(playerSprite, W * column, H * 13, W, H);
	}

	@Override
	public Animation entrance() {
		float W = 64;
		float H = 64;
	
		// Six frames from columns 7 through 12 of row 13 at 0.1 each span 0.6 of the Animation's
		// time unit in all.
		return new Animation(0.1F,
				new TextureRegion(playerSprite, W * 7, H * 13, W, H),
				new TextureRegion(playerSprite, W * 8, H * 13, W, H),
				new TextureRegion(playerSprite, W * 9, H * 13, W, H),
				new TextureRegion(playerSprite, W * 10, H * 13, W, H),
				new TextureRegion(playerSprite, W * 11, H * 13, W, H),
				new TextureRegion(playerSprite, W * 12, H * 13, W, H));
	}

	@Override
	public Animation idle() {
		float X = 64F;
		float Y = 64F;
		
		// Idle uses the first three cells of row 0, and moveRight continues on the same row from
		// column 3.
		Animation idle1 = new Animation(0.15F,
		new TextureRegion(playerSprite, X * 0, Y * 0, X, Y),
		new TextureRegion(playerSprite, X * 1, Y * 0, X, Y),
		new TextureRegion(playerSprite, X * 2, Y * 0, X, Y));
		return idle1;
	}

	@Override
	public Animation moveRight() {
		float X = 64F;
		float Y = 64F;

		// Eight frames, columns 3 to 10 of row 0, each shown for 0.15.
		return new Animation(0.15F,
				new TextureRegion(playerSprite, X * 3, Y * 0, X, Y),
				new TextureRegion(playerSprite, X * 4, Y * 0, X, Y),
				new TextureRegion(playerSprite, X * 5, Y * 0, X, Y),
				new TextureRegion(playerSprite, X * 6, Y * 0, X, Y),
				new TextureRegion(playerSprite, X * 7, Y * 0, X, Y),
				new TextureRegion(playerSprite, X * 8, Y * 0, X, Y),
				new TextureRegion(playerSprite, X * 9, Y * 0, X, Y),
				new TextureRegion(playerSprite, X * 10, Y * 0, X, Y));
	}

	@Override
	public Animation attack1() {
		float W = 64;
		float H = 64;
		
		// Columns 11 to 15 finish row 0, so the sheet's rightmost cell used here ends at 16*64 =
		// 1024 pixels.
		return new Animation( 0.05F,
				new TextureRegion(playerSprite, W * 11, H * 0, W, H),
				new TextureRegion(playerSprite, W *12 , H * 0, W, H),
				new TextureRegion(playerSprite, W * 13, H * 0, W, H),
				new TextureRegion(playerSprite, W * 14, H * 0, W, H),
				new TextureRegion(playerSprite, W * 15, H * 0, W, H));
	}

	@Override
	public Animation attack2() {
		float X = 64F;
		float Y = 64F;

		// Frames four to six are two cells wide (128 pixels), so each next x jumps by two columns:
		// 3, 5, 7, and then single cells resume at 9.
		return new Animation(0.05F,
				new TextureRegion(playerSprite, X * 0, Y * 1, X, Y),
				new TextureRegion(playerSprite, X * 1, Y * 1, X, Y),
				new TextureRegion(playerSprite, X * 2, Y * 1, X, Y),
				new TextureRegion(playerSprite, X * 3, Y * 1, X * 2, Y),
				new TextureRegion(playerSprite, X * 5, Y * 1, X * 2, Y),
				new TextureRegion(playerSprite, X * 7, Y * 1, X * 2, Y),
				new TextureRegion(playerSprite, X * 9, Y * 1, X, Y),
				new TextureRegion(playerSprite, X * 10, Y * 1, X, Y));
	}

	@Override
	public Animation attack3() {
		float W = 64;
		float H = 64;

		// The sequence wraps rows: the two-wide frame at column 13 of row 1 covers columns 13 and
		// 14, and the next frame starts at column 0 of row 2.
		return new Animation(0.05F,
				new TextureRegion(playerSprite, W * 11, H * 1, W, H),
				new TextureRegion(playerSprite, W * 12, H * 1, W, H),
				new TextureRegion(playerSprite, W * 13, H * 1, W * 2, H),
				new TextureRegion(playerSprite, W * 0, H * 2, W * 2, H),
				new TextureRegion(playerSprite, W * 2, H * 2, W * 2, H),
				new TextureRegion(playerSprite, W * 4, H * 2, W, H),
				new TextureRegion(playerSprite, W * 5, H * 2, W, H),
				new TextureRegion(playerSprite, W * 6, H * 2, W, H),
				new TextureRegion(playerSprite, W * 7, H * 2, W, H));
	}

	@Override
	public Animation attack4() {
		float W = 64;
		float H = 64;

		// Eleven frames run from column 8 of row 2 to column 9 of row 3. Most are double width, so
		// after 10, 12 and 14 the x wraps to 0 on the next row.
		return new Animation(0.05F,
				new TextureRegion(playerSprite, W * 8, H * 2, W, H),
				new TextureRegion(playerSprite, W * 9, H * 2, W, H),
				new TextureRegion(playerSprite, W * 10, H * 2, W * 2, H),
				new TextureRegion(playerSprite, W * 12, H * 2, W * 2, H),
				new TextureRegion(playerSprite, W * 14, H * 2, W * 2, H),
				new TextureRegion(playerSprite, W * 0, H * 3, W * 2, H),
				new TextureRegion(playerSprite, W * 2, H * 3, W * 2, H),
				new TextureRegion(playerSprite, W * 4, H * 3, W * 2, H),
				new TextureRegion(playerSprite, W * 6, H * 3, W * 2, H),
				new TextureRegion(playerSprite, W * 8, H * 3, W, H),
				new TextureRegion(playerSprite, W * 9, H * 3, W, H));
	}

	@Override
	public Animation attack5() {
		float W = 64;
		float H = 64;

		// Twenty frames at 0.05 give a total of 1.0. Four-cell frames are 256 pixels wide, so each
		// full row holds exactly four of them; for example, row 4 is covered by x = 0, 256, 512
		// and 768.
		return new Animation(0.05F,
				new TextureRegion(playerSprite, W * 10, H * 3, W, H),
				new TextureRegion(playerSprite, W * 11, H * 3, W * 2, H),
				new TextureRegion(playerSprite, W * 13, H * 3, W * 2, H),
				new TextureRegion(playerSprite, W * 0, H * 4, W * 4, H),
				new TextureRegion(playerSprite, W * 4, H * 4, W * 4, H),
				new TextureRegion(playerSprite, W * 8, H * 4, W * 4, H),
				new TextureRegion(playerSprite, W * 12, H * 4, W * 4, H),
				new TextureRegion(playerSprite, W * 0, H * 5, W * 4, H),
				new TextureRegion(playerSprite, W * 4, H * 5, W * 4, H),
				new TextureRegion(playerSprite, W * 8, H * 5, W * 4, H),
				new TextureRegion(playerSprite, W * 12, H * 5, W * 2, H),
				new TextureRegion(playerSprite, W * 14, H * 5, W * 2, H),
				new TextureRegion(playerSprite, W * 0, H * 6, W * 4, H),
				new TextureRegion(playerSprite, W * 4, H * 6, W * 4, H),
				new TextureRegion(playerSprite, W * 8, H * 6, W * 4, H),
				new TextureRegion(playerSprite, W * 12, H * 6, W * 4, H),
				new TextureRegion(playerSprite, W * 0, H * 7, W * 4, H),
				new TextureRegion(playerSprite, W * 4, H * 7, W * 2, H),
				new TextureRegion(playerSprite, W * 6, H * 7, W * 1, H),
				new TextureRegion(playerSprite, W * 7, H * 7, W * 1, H));
	}

	@Override
	public Animation charge() {
		float X = 64F;
		float Y = 64F;

		// A one-frame Animation keeps charge on the same Animation type as the other states while
		// always showing cell (9, 9).
		return new Animation(0.12F,
 new TextureRegion(playerSprite, X * 9, Y * 9, X, Y));
	}

	@Override
	public Animation guard() {
		float X = 64F;
		float Y = 64F;

		// Two guard frames sit right after the charge cell on row 9.
		return new Animation(0.12F,
				new TextureRegion(playerSprite, X * 10, Y * 9, X, Y),
				new TextureRegion(playerSprite, X * 11, Y * 9, X, Y));
	}

	@Override
	public TextureRegion guardBroken() {
		float X = 64F;
		float Y = 64F;
		
		// Cell (10, 7) is the same one hit3 and hit4 return.
		TextureRegion guardBroken = new TextureRegion(playerSprite, X * 10, Y * 7, X, Y);
		return guardBroken;
	}

	@Override
	public TextureRegion hit1() {
		float X = 64F;
		float Y = 64F;
		
		// The hit frames share row 7 with the break, fly, fall, grounded and rebound cells, at
		// columns 8 through 15.
		TextureRegion hit1 = new TextureRegion(playerSprite, X * 8, Y * 7, X, Y);
		return hit1;
	}

	@Override
	public TextureRegion hit2() {
		float X = 64F;
		float Y = 64F;
		
		TextureRegion hit2 = new TextureRegion(playerSprite, X * 9, Y * 7, X, Y);
		return hit2;
	}

	@Override
	public TextureRegion hit3() {
		float X = 64F;
		float Y = 64F;
		
		TextureRegion hit3 = new TextureRegion(playerSprite, X * 10, Y * 7, X, Y);
		return hit3;
	}

	@Override
	public TextureRegion hit4() {
		float X = 64F;
		float Y = 64F;
		
		TextureRegion hit4 = new TextureRegion(playerSprite, X * 10, Y * 7, X, Y);
		return hit4;
	}

	@Override
	public TextureRegion hitFly() {
		float X = 64F;
		float Y = 64F;
		
		// hitFly and hitFall both return cell (11, 7).
		TextureRegion hitFly = new TextureRegion(playerSprite, X * 11, Y * 7, X, Y);
		return hitFly;
	}

	@Override
	public TextureRegion hitFall() {
		float X = 64F;
		float Y = 64F;
		
		TextureRegion hitFall = new TextureRegion(playerSprite, X * 11, Y * 7, X, Y);
		return hitFall;
	}

	@Override
	public TextureRegion hitGrounded() {
		float X = 64F;
		float Y = 64F;
		
		TextureRegion hitGrounded = new TextureRegion(playerSprite, X * 12, Y * 7, X, Y);
		return hitGrounded;
	}

	@Override
	public TextureRegion teleport2() {
		float X = 64F;
		float Y = 64F;
		
		// Column 3 of row 13 lies between the last ultimateAttack frame at column 0 and the
		// portrait at column 6.
		TextureRegion teleport2 = new TextureRegion(playerSprite, X * 3, Y * 13, X, Y);
		return teleport2;
	}

	@Override
	public Animation rebound() {
		float X = 64F;
		float Y = 64F;
		
		// Columns 13 to 15 close out row 7.
		return new Animation(0.12F,
				new TextureRegion(playerSprite, X * 13, Y * 7, X, Y),
				new TextureRegion(playerSprite, X * 14, Y * 7, X, Y),
				new TextureRegion(playerSprite, X * 15, Y * 7, X, Y));
	}

	@Override
	public Animation superAttack() {
		float W = 64;
		float H = 64;

		// Sixteen frames start at row 8 and end at column 8 of row 9. That is just before the
		// charge cell at column 9, so these two methods must stay in step if the sheet layout
		// changes.
		return new Animation(0.05F,
				new TextureRegion(playerSprite, W * 0, H * 8, W, H),
				new TextureRegion(playerSprite, W * 1, H * 8, W, H),
				new TextureRegion(playerSprite, W * 2, H * 8, W, H),
				new TextureRegion(playerSprite, W * 3, H * 8, W, H),
				new TextureRegion(playerSprite, W * 4, H * 8, W * 2, H),
				new TextureRegion(playerSprite, W * 6, H * 8, W * 2, H),
				new TextureRegion(playerSprite, W * 8, H * 8, W * 2, H),
				new TextureRegion(playerSprite, W * 10, H * 8, W * 2, H),
				new TextureRegion(playerSprite, W * 12, H * 8, W * 2, H),
				new TextureRegion(playerSprite, W * 14, H * 8, W * 2, H),
				new TextureRegion(playerSprite, W * 0, H * 9, W * 2, H),
				new TextureRegion(playerSprite, W * 2, H * 9, W, H),
				new TextureRegion(playerSprite, W * 3, H * 9, W * 2, H),
				new TextureRegion(playerSprite, W * 5, H * 9, W * 2, H),
				new TextureRegion(playerSprite, W * 7, H * 9, W, H),
				new TextureRegion(playerSprite, W * 8, H * 9, W, H));
	}

	@Override
	public Animation ultimateAttack() {
		float W = 64;
		float H = 64;

		// Nineteen frames run from column 12 of row 9 to column 0 of row 13 and cross four row
		// boundaries. Widths of one, two and four cells mean each x is the previous x plus the
		// previous width; for example, 3 + 4 = 7 and then 7 + 4 = 11 on row 10.
		return new Animation(0.05F,
				new TextureRegion(playerSprite, W * 12, H * 9, W, H),
				new TextureRegion(playerSprite, W * 13, H * 9, W, H),
				new TextureRegion(playerSprite, W * 14, H * 9, W, H),
				new TextureRegion(playerSprite, W * 15, H * 9, W, H),
				new TextureRegion(playerSprite, W * 0, H * 10, W, H),
				new TextureRegion(playerSprite, W * 1, H * 10, W * 2, H),
				new TextureRegion(playerSprite, W * 3, H * 10, W * 4, H),
				new TextureRegion(playerSprite, W * 7, H * 10, W * 4, H),
				new TextureRegion(playerSprite, W * 11, H * 10, W * 4, H),
				new TextureRegion(playerSprite, W * 0, H * 11, W * 4, H),
				new TextureRegion(playerSprite, W * 4, H * 11, W * 4, H),
				new TextureRegion(playerSprite, W * 8, H * 11, W * 4, H),
				new TextureRegion(playerSprite, W * 12, H * 11, W * 4, H),
				new TextureRegion(playerSprite, W * 0, H * 12, W * 2, H),
				new TextureRegion(playerSprite, W * 2, H * 12, W * 4, H),
				new TextureRegion(playerSprite, W * 6, H * 12, W * 4, H),
				new TextureRegion(playerSprite, W * 10, H * 12, W * 4, H),
				new TextureRegion(playerSprite, W * 14, H * 12, W * 2, H),
				new TextureRegion(playerSprite, W * 0, H * 13, W, H));
	}

	@Override
	public Sound chargeIntro() {
		// Each call asks the game's audio for a fresh Sound from the file, so the caller owns and
		// keeps the returned object.
		Sound chargeIntro = glGame.getAudio().newSound("chargeintro.ogg");
		return chargeIntro;
	}

	@Override
	public Sound chargeLoop() {
		// The loop sound is loaded the same way as the intro, as a separate Sound per call.
		Sound chargeLoop = glGame.getAudio().newSound("chargeloop.ogg");
		return chargeLoop;
	}

	@Override
	public Sound chaticPoint() {
		Sound chaticPoint = glGame.getAudio().newSound("chaticpoint.ogg");
		return chaticPoint;
	}

	@Override
	public TextureRegion superProjectile1() {
		// This fighter supplies no projectile regions or animations, so the super and ultimate
		// projectile getters hand callers null.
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
}
