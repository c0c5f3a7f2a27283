/*
 * Supplies one fighter's still frames, animations and sounds by cutting fixed pixel rectangles out
 * of a single sprite sheet that is loaded once in the constructor. Every getter builds a new
 * TextureRegion or Animation on each call from hard-coded coordinates. Each sound getter asks the
 * game's audio for a new Sound on each call. Most frames are 64 by 64 cells laid out left to right
 * in rows stepping 64 pixels down. The entrance frames are 96 by 96 and start at y 320. Some
 * getters reuse another getter's frame, and three return null.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

public class GohanAssets extends FightingAssets {
	
	/**
	 * Loads gohan.png with GL_NEAREST filtering, which keeps pixel-art edges hard instead of
	 * blurring them when scaled. Every region getter reads playerSprite, so it must be set here
	 * before any of them runs. glGame is stored so the sound getters can reach getAudio().
	 */
	public GohanAssets(GLGame glGame) {
		super(glGame);
		this.glGame = glGame;
		playerSprite = new Texture(glGame, "gohan.png" , GL10 .GL_NEAREST);
	}
	
	@Override
	public Texture Texture() {
		return playerSprite;
	} 

	@Override
	public TextureRegion playerImage() {
		// Takes a single 64 by 64 cell at x 320, y 256, which is the sixth cell of the row at y
		// 256 (320 / 64 = 5, counted from zero).
		return new TextureRegion(playerSprite , 320.0f , 256.0f , 64.0f , 64.0f);
	}

	@Override
	public Animation entrance() {
		// Takes seven 96 by 96 frames at x 0, 96, up to 576 on the row at y 320, spanning 672
		// pixels. The leading float is the Animation's timing argument: 0.05 here, against 0.1 for
		// idle and movement.
		return new Animation(0.05f ,
		new TextureRegion(playerSprite , 0.0f , 320.0f , 96.0f , 96.0f),
		new TextureRegion(playerSprite , 96.0f , 320.0f , 96.0f , 96.0f),
		new TextureRegion(playerSprite , 192.0f , 320.0f , 96.0f , 96.0f),
		new TextureRegion(playerSprite , 288.0f , 320.0f , 96.0f , 96.0f),
		new TextureRegion(playerSprite , 384.0f , 320.0f , 96.0f , 96.0f),
		new TextureRegion(playerSprite , 480.0f , 320.0f , 96.0f , 96.0f),
		new TextureRegion(playerSprite , 576.0f , 320.0f , 96.0f , 96.0f));
	}
	
	@Override
	public Animation idle() {
		// Takes six cells from the start of the top row: x 0 to 320 at y 0.
		return new Animation(0.1f ,
		new TextureRegion(playerSprite , 0.0f , 0.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 64.0f , 0.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 128.0f , 0.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 192.0f , 0.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 256.0f , 0.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 320.0f , 0.0f , 64.0f , 64.0f));
	}

	@Override
	public Animation moveRight() {
		return new Animation(0.1f ,
		new TextureRegion(playerSprite , 384.0f , 0.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 448.0f , 0.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 512.0f , 0.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 576.0f , 0.0f , 64.0f , 64.0f));
	}

	@Override
	public Animation attack1() {
		// Continues the top row where moveRight stopped, at x 640, so the idle, move and attack1
		// frames run in one unbroken sequence along y 0.
		return new Animation(0.05f ,
		new TextureRegion(playerSprite , 640.0f , 0.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 704.0f , 0.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 768.0f , 0.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 832.0f , 0.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 896.0f , 0.0f , 64.0f , 64.0f));
	}
	
	@Override
	public Animation attack2() {
		// Wraps across rows. The first frame is the cell at x 960 on row y 0, and the rest restart
		// at x 0 on row y 64. Any change to the sheet's width would move these cells.
		return new Animation(0.05f ,
		new TextureRegion(playerSprite , 960.0f , 0.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 0.0f , 64.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 64.0f , 64.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 128.0f , 64.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 192.0f , 64.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 256.0f , 64.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 320.0f , 64.0f , 64.0f , 64.0f));
	}

	@Override
	public Animation attack3() {
		return new Animation(0.05f ,
		new TextureRegion(playerSprite , 384.0f , 64.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 448.0f , 64.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 512.0f , 64.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 576.0f , 64.0f , 64.0f , 64.0f));
	}

	@Override
	public Animation attack4() {
		return new Animation(0.05f ,
		new TextureRegion(playerSprite , 640.0f , 64.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 704.0f , 64.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 768.0f , 64.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 832.0f , 64.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 896.0f , 64.0f , 64.0f , 64.0f));
	}

	@Override
	public Animation attack5() {
		// Uses a shorter timing value, 0.035, than the other attacks. Like attack2 it starts on
		// the last cell of a row, x 960 at y 64, and continues at x 0 on the next row, y 128.
		return new Animation(0.035f ,
		new TextureRegion(playerSprite , 960.0f , 64.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 0.0f , 128.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 64.0f , 128.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite, 128.0f , 128.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite, 192.0f , 128.0f , 64.0f , 64.0f));
	}

	@Override
	public Animation charge() {
		// Alternates between the two cells at the end of row y 128 with the slowest timing value
		// in this class, 0.2.
		return new Animation(0.2f ,
		new TextureRegion(playerSprite , 896.0f , 128.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 960.0f , 128.0f , 64.0f , 64.0f));
	}

	@Override
	public Animation guard() {
		return new Animation(0.1f ,
		new TextureRegion(playerSprite , 0.0f , 192.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 64.0f , 192.0f , 64.0f , 64.0f));
	}

	@Override
	public TextureRegion guardBroken() {
		// Delegates to hit3, so a guard break shows the same frame as hit3 at (384, 128). Editing
		// hit3 changes this frame as well.
		return hit3();
	}
	
	@Override
	public TextureRegion hit1() {
		return new TextureRegion(playerSprite , 256.0f , 128.0f , 64.0f , 64.0f);
	}

	@Override
	public TextureRegion hit2() {
		return new TextureRegion(playerSprite , 320.0f , 128.0f , 64.0f , 64.0f);
	}
	
	@Override
	public TextureRegion hit3() {
		return new TextureRegion(playerSprite , 384.0f , 128.0f , 64.0f , 64.0f);
	}

	@Override
	public TextureRegion hit4() {
		// Also delegates to hit3, so hit3, hit4 and guardBroken all share one frame.
		return hit3();
	}

	@Override
	public TextureRegion hitFly() {
		return new TextureRegion(playerSprite , 448.0f , 128.0f , 64.0f , 64.0f);
	}
	
	@Override
	public TextureRegion hitFall() {
		return new TextureRegion(playerSprite , 512.0f , 128.0f , 64.0f , 64.0f);
	}

	@Override
	public TextureRegion hitGrounded() {
		return new TextureRegion(playerSprite , 576.0f , 128.0f , 64.0f , 64.0f);
	}

	@Override
	public TextureRegion teleport2() {
		// Uses the cell at x 384, y 256, directly to the right of the playerImage cell.
		return new TextureRegion(playerSprite , 384.0f , 256.0f , 64.0f , 64.0f);
	}

	@Override
	public Animation rebound() {
		return new Animation(0.12f ,
		new TextureRegion(playerSprite , 640.0f , 128.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 704.0f , 128.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 768.0f , 128.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 832.0f , 128.0f , 64.0f , 64.0f));
	}	

	@Override
	public Animation superAttack() {
		return new Animation(0.05f ,
		new TextureRegion(playerSprite , 128.0f , 192.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 192.0f , 192.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 256.0f , 192.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 320.0f , 192.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 384.0f , 192.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 448.0f , 192.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 512.0f , 192.0f , 64.0f , 64.0f));
	}

	@Override
	public Animation ultimateAttack() {
		return new Animation(0.05f ,
		new TextureRegion(playerSprite , 576.0f , 192.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 640.0f , 192.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 704.0f , 192.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 768.0f , 192.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 832.0f , 192.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 896.0f , 192.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 960.0f , 192.0f , 64.0f , 64.0f));
	}

	@Override
	public TextureRegion superProjectile1() {
		return new TextureRegion(playerSprite , 0.0f , 256.0f , 64.0f , 64.0f);
	}
	
	@Override
	public TextureRegion superProjectile2() {
		return new TextureRegion(playerSprite , 64.0f , 256.0f , 64.0f , 64.0f);
	}

	@Override
	public TextureRegion superProjectile3() {
		// Only 32 pixels wide, half a cell, covering x 128 to 160. That is why ultimateProjectile1
		// starts at the unaligned x 160.
		return new TextureRegion(playerSprite , 128.0f , 256.0f , 32.0f , 64.0f);
	}
	
	@Override
	public Animation ultimateProjectile1() {
		// Its first two frames are full cells at x 160 and 224. The last frame is 32 wide at x
		// 288, ending at x 320 where the playerImage cell begins.
		return new Animation(0.1f ,
		new TextureRegion(playerSprite , 160.0f , 256.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 224.0f , 256.0f , 64.0f , 64.0f),
		new TextureRegion(playerSprite , 288.0f , 256.0f , 32.0f , 64.0f));
	}

	@Override
	public Animation ultimateProjectile2() {
		// Returns null, as do ultimateProjectile3 and ultimateProjectile4, so any caller of these
		// three must handle a null animation.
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
		// Loads chargeintro.ogg through the stored glGame. Each call creates a new Sound object,
		// and the two sound getters below behave the same way.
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
