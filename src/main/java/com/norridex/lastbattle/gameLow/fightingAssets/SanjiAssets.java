/*
 * Supplies the sprite frames, frame sequences and sounds for one fighter. All images are cut from
 * a single sheet that the constructor loads once. Each getter builds fresh TextureRegion or
 * Animation objects over that shared Texture, so every call returns new instances and nothing is
 * cached here. Regions are given as pixel x, y, width and height. Most cells are 64 by 64, and a
 * wider or taller frame shifts where the next frame starts. Several getters return null or
 * delegate to another getter, and the sound getters load their file through the game's audio on
 * each call.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

public class SanjiAssets extends FightingAssets {
	
	public SanjiAssets(GLGame _glGame) {
		
		super(_glGame);
		// The sound getters read glGame, so it must be set before any of them is called.
		glGame = _glGame;
		
		// playerSprite is assigned only here, and every region below reads it. GL_NEAREST samples
		// the nearest texel, so scaled frames keep hard pixel edges.
		playerSprite = new Texture(_glGame, "sanji.png", GL10.GL_NEAREST);
		
		
		
	}

	@Override
	public Texture Texture() {
		
		// Returns the same Texture loaded in the constructor, the one every region in this class
		// is cut from.
		return playerSprite;
	}

	@Override
	public TextureRegion playerImage() {
		
		// The portrait cell sits on row 448 at x=736, right after the last ultimateAttack frame,
		// which starts at 640 and is 96 wide.
		return new TextureRegion(playerSprite, 736, 448, 64, 64);
		
	}

	@Override
	public Animation entrance() {
		
		// No entrance sequence is defined, so callers receive null.
		return null;
		
	}
	
	@Override
	public Animation idle() {
		
		// 0.1f is the time value handed to Animation with the four idle frames, which fill x=0 to
		// 256 on row 0.
		float time = 0.1f;
		
		return new Animation (time, new TextureRegion(playerSprite,0,0,64,64),
							  new TextureRegion(playerSprite,64,0,64,64),
							  new TextureRegion(playerSprite,128,0,64,64),
							  new TextureRegion(playerSprite,192,0,64,64));
		
	}

	@Override
	public Animation moveRight() {
		
		float time = 0.1f;
		
		// Eight run frames continue row 0 from x=256 in 64-pixel steps and end at 704+64=768,
		// where attack1 begins.
		return new Animation (time, 
							  new TextureRegion(playerSprite,256,0,64,64),
							  new TextureRegion(playerSprite,320,0,64,64),
							  new TextureRegion(playerSprite,384,0,64,64),
							  new TextureRegion(playerSprite,448,0,64,64),
							  new TextureRegion(playerSprite,512,0,64,64),
							  new TextureRegion(playerSprite,576,0,64,64),
							  new TextureRegion(playerSprite,640,0,64,64),
							  new TextureRegion(playerSprite,704,0,64,64));
	}

	@Override
	public Animation attack1() {
		
		// The attacks pass 0.05f to Animation, half the idle and run value.
		float time = 0.05f;
		
		// The third frame is 128 wide at x=896 and reaches 1024, the right edge of the regions
		// used here, so the fourth frame wraps to x=0 on row 64.
		return new Animation (time, new TextureRegion(playerSprite,768,0,64,64),
				  new TextureRegion(playerSprite,832,0,64,64),
				  new TextureRegion(playerSprite,896,0,128,64),
				  new TextureRegion(playerSprite,0,64,128,64),
				  new TextureRegion(playerSprite,128,64,128,64),
				  new TextureRegion(playerSprite,256,64,128,64),
				  new TextureRegion(playerSprite,384,64,64,64));
	}

	@Override
	public Animation attack2() {
		
		float time = 0.05f;
		
		// Row 64 resumes at 448, where attack1 stopped (384+64), and each 96-wide frame starts
		// where the previous one ended.
		return new Animation (time, new TextureRegion(playerSprite,448,64,64,64),
				  new TextureRegion(playerSprite,512,64,64,64),
				  new TextureRegion(playerSprite,576,64,96,64),
				  new TextureRegion(playerSprite,672,64,96,64),
				  new TextureRegion(playerSprite,768,64,96,64),
				  new TextureRegion(playerSprite,864,64,64,64),
				  new TextureRegion(playerSprite,928,64,64,64));
	}

	@Override
	public Animation attack3() {
		
		float time = 0.05f;
		
		return new Animation (time, new TextureRegion(playerSprite,0,128,64,64),
				  new TextureRegion(playerSprite,64,128,64,64),
				  new TextureRegion(playerSprite,128,128,96,64),
				  new TextureRegion(playerSprite,224,128,64,64),
				  new TextureRegion(playerSprite,288,128,64,64),
				  new TextureRegion(playerSprite,352,128,64,64),
				  new TextureRegion(playerSprite,416,128,64,64));
	}

	@Override
	public Animation attack4() {
		
		float time = 0.05f;
		
		// Two 128-wide frames at 768 and 896 fill row 128 up to 1024, so the last two frames
		// continue on row 192.
		return new Animation (time, new TextureRegion(playerSprite,480,128,64,64),
				  new TextureRegion(playerSprite,544,128,64,64),
				  new TextureRegion(playerSprite,608,128,64,64),
				  new TextureRegion(playerSprite,672,128,96,64),
				  new TextureRegion(playerSprite,768,128,128,64),
				  new TextureRegion(playerSprite,896,128,128,64),
				  new TextureRegion(playerSprite,0,192,64,64),
				  new TextureRegion(playerSprite,64,192,64,64));
	}

	@Override
	public Animation attack5() {
		
		float time = 0.05f;
		
		// Frames four to six are 96 by 96 and reach down to y=288. Row 256 places no region
		// between x=416 and x=704, the span these frames cover.
		return new Animation (time, new TextureRegion(playerSprite,128,192,96,64),
				  new TextureRegion(playerSprite,224,192,96,64),
				  new TextureRegion(playerSprite,320,192,96,64),
				  new TextureRegion(playerSprite,416,192,96,96),
				  new TextureRegion(playerSprite,512,192,96,96),
				  new TextureRegion(playerSprite,608,192,96,96),
				  new TextureRegion(playerSprite,704,192,64,64),
				  new TextureRegion(playerSprite,768,192,64,64));
	}

	@Override
	public Animation charge() {
		
		// Charge alternates two cells from row 256, at x=320 and x=704, and passes 0.2f, twice the
		// idle value.
		return new Animation (0.2f, 
							  new TextureRegion(playerSprite,320,256,64,64),
							  new TextureRegion(playerSprite,704,256,64,64));
	
	}
	@Override
	public Animation guard() {
		
		return new Animation (0.1f, 
				  new TextureRegion(playerSprite,768,256,64,64),
				  new TextureRegion(playerSprite,832,256,64,64));
	}

	@Override
	public TextureRegion guardBroken() {
		
		// Reuses hit3's cell, as hit4 also does, so moving hit3 changes all three.
		return hit3();
	}

	@Override
	public TextureRegion hit1() {
		
		// hit1, hit2 and hit3 are consecutive cells at x=832, 896 and 960 on row 192, after
		// attack5's last frame at 768.
		return new TextureRegion(playerSprite,832,192,64,64);
	}

	@Override
	public TextureRegion hit2() {
		
		return new TextureRegion(playerSprite,896,192,64,64);
	}

	@Override
	public TextureRegion hit3() {
		
		return new TextureRegion(playerSprite,960,192,64,64);
	}

	@Override
	public TextureRegion hit4() {
		
		return hit3();
	}
	
	@Override
	public TextureRegion hitFly() {
		
		return new TextureRegion(playerSprite,0,256,64,64);
	}

	@Override
	public TextureRegion hitFall() {
		
		// Returns a new region over the same cell as hitFly, at (0,256).
		return hitFly();
	}
	
	@Override
	public TextureRegion hitGrounded() {
		
		return new TextureRegion(playerSprite,64,256,64,64);
	}
	
	/**
	 * The cell at x=928 on row 384 starts where ultimateAttack's 128-wide frame at x=800 ends.
	 */
	@Override
	public TextureRegion teleport2() {
		//Return teleport ending frame
		return new TextureRegion(playerSprite, 928, 384, 64, 64);
	}
				
	@Override
	public Animation rebound() {
		
		float time = 0.12f;
		
		// Three cells from x=128 to 320 on row 256, between hitGrounded's cell and charge's first
		// cell.
		return new Animation(time, new TextureRegion(playerSprite,128,256,64,64),
								   new TextureRegion(playerSprite,192,256,64,64),
								   new TextureRegion(playerSprite,256,256,64,64)
								   );
		
	}
	
	@Override
	public Animation superAttack() {
		
		float time = 0.07f;
		
		// Seventeen frames. The first is 96 wide at x=896. The tenth and eleventh start at y=288
		// and are 96 tall, so they extend down to 384.
		return new Animation(time, new TextureRegion(playerSprite,896,256,96,64),
								   new TextureRegion(playerSprite,0,320,64,64),
								   new TextureRegion(playerSprite,64,320,64,64),
								   new TextureRegion(playerSprite,128,320,64,64),
								   new TextureRegion(playerSprite,192,320,64,64),
								   new TextureRegion(playerSprite,256,320,64,64),
								   new TextureRegion(playerSprite,320,320,64,64),
								   new TextureRegion(playerSprite,384,320,64,64),
								   new TextureRegion(playerSprite,448,320,64,64),
								   new TextureRegion(playerSprite,512,288,64,96),
								   new TextureRegion(playerSprite,576,288,96,96),
								   new TextureRegion(playerSprite,672,320,128,64),
								   new TextureRegion(playerSprite,800,320,64,64),
								   new TextureRegion(playerSprite,896,320,64,64),
								   new TextureRegion(playerSprite,0,384,128,64),
								   new TextureRegion(playerSprite,128,384,64,64),
								   new TextureRegion(playerSprite,192,384,96,64)
								   ); 
	}
	
	@Override
	public Animation ultimateAttack() {
		
		float time = 0.07f;
		
		// The 192-wide frame at (0,448) is followed by 64-tall frames that start at x=192 on the
		// same row.
		return new Animation(time, new TextureRegion(playerSprite,288,384,64,64),
								   new TextureRegion(playerSprite,352,384,64,64),
								   new TextureRegion(playerSprite,416,384,128,64),
								   new TextureRegion(playerSprite,544,384,128,64),
								   new TextureRegion(playerSprite,672,384,64,64),
								   new TextureRegion(playerSprite,736,384,64,64),
								   new TextureRegion(playerSprite,800,384,128,96),
								   new TextureRegion(playerSprite,0,448,192,96),
								   new TextureRegion(playerSprite,192,448,96,64),
								   new TextureRegion(playerSprite,288,448,96,64),
								   new TextureRegion(playerSprite,384,448,96,64),
								   new TextureRegion(playerSprite,480,448,96,64),
								   new TextureRegion(playerSprite,576,448,64,64),
								   new TextureRegion(playerSprite,640,448,96,64)
								   ); 
	}
		
	@Override
	public TextureRegion superProjectile1() {
		
		// A 32-wide cell at x=864 on row 320, between the superAttack frames that end at 864 and
		// start at 896.
		return new TextureRegion(playerSprite,864,320,32,64);
	}
	
	@Override
	public TextureRegion superProjectile2() {
		
		// At x=960 on row 320, after the superAttack frame at 896.
		return new TextureRegion(playerSprite,960,320,64,64);
	}
	
	@Override
	public TextureRegion superProjectile3() {
		
		// Callers receive null for this projectile and for all four ultimate projectile animations
		// below.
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

		// Each call asks glGame's audio for a new Sound from the file, so a caller that plays it
		// more than once should keep the returned instance rather than call again.
		return glGame.getAudio().newSound("chargeintro.ogg");
	}
	
	@Override
	public Sound chargeLoop() {

		// Loaded the same way as chargeIntro, with a new Sound on every call.
		return glGame.getAudio().newSound("chargeloop.ogg");

	}
	
	@Override
	public Sound chaticPoint() {

		return glGame.getAudio().newSound("chaticpoint.ogg");
	}
}
