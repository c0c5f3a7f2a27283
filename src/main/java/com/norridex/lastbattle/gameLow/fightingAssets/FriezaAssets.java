/*
 * Supplies one fighter's sprite frames, animations and sound effects as overrides of
 * FightingAssets, all cut from one sprite sheet. The constructor loads that sheet once into
 * playerSprite and stores the GLGame. Every image getter then builds new regions on that texture
 * at x = 64*column, y = 64*row, so frames run left to right and wrap to the next row after column
 * 15. Nothing is cached: each call returns fresh TextureRegion, Animation or Sound objects, and a
 * few slots return null or reuse the hit3 cell.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

public class FriezaAssets extends FightingAssets
{	
	//Constructor
	public FriezaAssets(GLGame glGame) 
	{
		// super(glGame) runs first, then the inherited glGame field is set, because the sound
		// getters read it. GL_NEAREST selects nearest-neighbour filtering, which keeps the
		// pixel-art edges sharp when the sprite is scaled.
		super(glGame);
		this.glGame = glGame;
		playerSprite = new Texture(glGame, "frieza.png", GL10.GL_NEAREST);
	}
	
	//Texture
	@Override
	public Texture Texture()
	{
		// Returns the same texture instance that every region built below points into.
		return playerSprite;
	}
	
	//Image
	@Override
	public TextureRegion playerImage()
	{
		// Column 13 of row 4, which is the pixel origin (832, 256).
		TextureRegion playerImage = new TextureRegion(playerSprite, 64*13, 64*4, 64, 64);
		return playerImage;
	} 
	
	// Entrance animation
	@Override
	public Animation entrance()
	{
        // Row 5, columns 6 to 10, five frames. The first Animation argument changes from move to
        // move, from 0.03f up to 0.2f.
        Animation entrance = new Animation(0.1f,
		new TextureRegion(playerSprite, 64*6, 64*5, 64, 64), 
		new TextureRegion(playerSprite, 64*7, 64*5, 64, 64), 
		new TextureRegion(playerSprite, 64*8, 64*5, 64, 64),
		new TextureRegion(playerSprite, 64*9, 64*5, 64, 64),
		new TextureRegion(playerSprite, 64*10, 64*5, 64, 64));
		return entrance;
	}
	
	//A state of floating
	@Override
	public Animation idle()
	{
		// Row 0, columns 0 to 5. moveRight continues from column 6 of the same row.
		Animation idle = new Animation(0.1f,
		new TextureRegion(playerSprite, 0, 0, 64, 64), 
		new TextureRegion(playerSprite, 64, 0, 64, 64), 
		new TextureRegion(playerSprite, 64*2, 0, 64, 64), 
		new TextureRegion(playerSprite, 64*3, 0, 64, 64), 
		new TextureRegion(playerSprite, 64*4, 0, 64, 64), 
		new TextureRegion(playerSprite, 64*5, 0, 64, 64));
		return idle;
	}
	
	//Animation when moving
	@Override
	public Animation moveRight()
	{
		// Row 0, columns 6 to 9, four frames.
		Animation moveRight = new Animation(0.1f, 
		new TextureRegion(playerSprite, 64*6, 0, 64, 64), 
		new TextureRegion(playerSprite, 64*7, 0, 64, 64), 
		new TextureRegion(playerSprite, 64*8, 0, 64, 64),
		new TextureRegion(playerSprite, 64*9, 0, 64, 64));
		return moveRight;
	}
	
	//First attack animation
	@Override
	public Animation attack1()
	{
		// Eight frames that wrap: columns 10 to 15 of row 0, then columns 0 and 1 of row 1. Cells
		// reach x = 960, so the sheet is at least 1024 pixels wide.
		Animation attack1 = new Animation(0.05f, 
		new TextureRegion(playerSprite, 64*10, 0, 64, 64), 
		new TextureRegion(playerSprite, 64*11, 0, 64, 64), 
		new TextureRegion(playerSprite, 64*12, 0, 64, 64), 
		new TextureRegion(playerSprite, 64*13, 0, 64, 64), 
		new TextureRegion(playerSprite, 64*14, 0, 64, 64), 
		new TextureRegion(playerSprite, 64*15, 0, 64, 64),
		new TextureRegion(playerSprite, 0, 64, 64, 64), 
		new TextureRegion(playerSprite, 64, 64, 64, 64));
		return attack1;
	}
	
	//Second attack animation
	@Override
	public Animation attack2()
	{
		// Row 1, columns 2 to 8, seven frames that follow attack1 directly.
		Animation attack2 = new Animation(0.03f, 
		new TextureRegion(playerSprite, 64*2, 64, 64, 64), 
		new TextureRegion(playerSprite, 64*3, 64, 64, 64), 
		new TextureRegion(playerSprite, 64*4, 64, 64, 64), 
		new TextureRegion(playerSprite, 64*5, 64, 64, 64), 
		new TextureRegion(playerSprite, 64*6, 64, 64, 64), 
		new TextureRegion(playerSprite, 64*7, 64, 64, 64),
		new TextureRegion(playerSprite, 64*8, 64, 64, 64));
		return attack2;
	}
	
	//Third attack animation
	@Override
	public Animation attack3()
	{
		// Row 1, columns 9 to 12, four frames.
		Animation attack3 = new Animation(0.06f, 
		new TextureRegion(playerSprite, 64*9, 64, 64, 64), 
		new TextureRegion(playerSprite, 64*10, 64, 64, 64), 
		new TextureRegion(playerSprite, 64*11, 64, 64, 64), 
		new TextureRegion(playerSprite, 64*12, 64, 64, 64));
		return attack3;
	}
	
	//Fourth attack animation
	@Override
	public Animation attack4()
	{
		// Wraps from columns 13 to 15 of row 1 into columns 0 to 3 of row 2, seven frames.
		Animation attack4 = new Animation(0.03f, 
		new TextureRegion(playerSprite, 64*13, 64, 64, 64), 
		new TextureRegion(playerSprite, 64*14, 64, 64, 64), 
		new TextureRegion(playerSprite, 64*15, 64, 64, 64), 
		new TextureRegion(playerSprite, 0, 64*2, 64, 64),
		new TextureRegion(playerSprite, 64, 64*2, 64, 64),
		new TextureRegion(playerSprite, 64*2, 64*2, 64, 64),
		new TextureRegion(playerSprite, 64*3, 64*2, 64, 64));
		return attack4;
	}
	
	//Fifth attack animation
	@Override
	public Animation attack5()
	{
		// Row 2, columns 4 to 9. The hit cells start at column 10.
		Animation attack5 = new Animation(0.035f,
		new TextureRegion(playerSprite, 64*4, 64*2, 64, 64),
		new TextureRegion(playerSprite, 64*5, 64*2, 64, 64),
		new TextureRegion(playerSprite, 64*6, 64*2, 64, 64),
		new TextureRegion(playerSprite, 64*7, 64*2, 64, 64),
		new TextureRegion(playerSprite, 64*8, 64*2, 64, 64),
		new TextureRegion(playerSprite, 64*9, 64*2, 64, 64));
		return attack5;
	}
	
	//Charging
	@Override
	public Animation charge()
	{
		// Two frames at row 3, columns 4 and 5, with the largest first argument in the class
		// (0.2f).
		Animation charge = new Animation(0.2f,
		new TextureRegion(playerSprite, 64*4, 64*3, 64, 64),
		new TextureRegion(playerSprite, 64*5, 64*3, 64, 64));
		return charge;
	}
	
	// Guard animation
	@Override
	public Animation guard()
	{
        // A single still cell at row 3, column 6, placed in an Animation because the base method
        // returns that type.
        Animation guard = new Animation(0.1f,
		new TextureRegion(playerSprite, 64*6, 64*3, 64, 64));
		return guard;
	}
	
	// When guard broken
	@Override
	public TextureRegion guardBroken()
	{
        // Reuses the hit3 cell at row 2, column 12. Moving hit3 therefore also moves guardBroken
        // and hit4.
        TextureRegion guardBroken = hit3();
		return guardBroken;
	}
	
	/*
		HIT images
	*/
	@Override
	public TextureRegion hit1()
	{
		// Row 2, columns 10 to 15 hold, in order, hit1, hit2, hit3, hitFly, hitFall and
		// hitGrounded.
		TextureRegion hit1 = new TextureRegion(playerSprite, 64*10, 64*2, 64, 64);
		return hit1;
	}
	
	@Override
	public TextureRegion hit2()
	{
		TextureRegion hit2 = new TextureRegion(playerSprite, 64*11, 64*2, 64, 64);
		return hit2;
	}
	
	@Override
	public TextureRegion hit3()
	{
		TextureRegion hit3 = new TextureRegion(playerSprite, 64*12, 64*2, 64, 64);
		return hit3;
	}
	
	@Override
	public TextureRegion hit4()
	{
		// No cell of its own: it shows the same frame as hit3 and guardBroken.
		TextureRegion hit4 = hit3();
		return hit4;
	}
	
	@Override
	public TextureRegion hitFly()
	{
		TextureRegion hitFly = new TextureRegion(playerSprite, 64*13, 64*2, 64, 64);
		return hitFly;
	}
	
	@Override
	public TextureRegion hitFall()
	{
		TextureRegion hitFall = new TextureRegion(playerSprite, 64*14, 64*2, 64, 64);
		return hitFall;
	}
	
	@Override
	public TextureRegion hitGrounded()
	{
		// The local is named hitFall, but it points at column 15, one cell right of hitFall's
		// column 14.
		TextureRegion hitFall = new TextureRegion(playerSprite, 64*15, 64*2, 64, 64);
		return hitFall;
	}
	
	//Reappearing image
	@Override
	public TextureRegion teleport2()
	{
        // Row 4, column 12, between superProjectile1 at column 11 and playerImage at column 13.
        TextureRegion teleport2 = new TextureRegion(playerSprite, 64*12, 64*4, 64, 64);
		return teleport2;
	}
	
	// Rebound
	@Override
	public Animation rebound()
	{
        // Row 3, columns 0 to 3, just before the two charge frames.
        Animation rebound = new Animation(0.12f,
		new TextureRegion(playerSprite, 0, 64*3, 64, 64), 
		new TextureRegion(playerSprite, 64, 64*3, 64, 64), 
		new TextureRegion(playerSprite, 64*2, 64*3, 64, 64), 
		new TextureRegion(playerSprite, 64*3, 64*3, 64, 64));
		return rebound;
	}
	
	//Preparing super
	@Override
	public Animation superAttack()
	{
		// Row 3, columns 7 to 14, eight frames that start right after the guard cell.
		Animation superAttack = new Animation(0.1f, 
        new TextureRegion(playerSprite, 64*7, 64*3, 64, 64),
        new TextureRegion(playerSprite, 64*8, 64*3, 64, 64),
        new TextureRegion(playerSprite, 64*9, 64*3, 64, 64),
        new TextureRegion(playerSprite, 64*10, 64*3, 64, 64),
        new TextureRegion(playerSprite, 64*11, 64*3, 64, 64),
        new TextureRegion(playerSprite, 64*12, 64*3, 64, 64),
        new TextureRegion(playerSprite, 64*13, 64*3, 64, 64),
        new TextureRegion(playerSprite, 64*14, 64*3, 64, 64));
		return superAttack;
	}
	
	//Preparing special attack
	@Override
	public Animation ultimateAttack()
	{
		// Starts at row 3, column 15 and wraps to row 4, columns 0 to 6. Column 4 is listed four
		// times in a row, so that cell fills four of the eleven frame slots.
		Animation ultimateAttack = new Animation(0.1f, 
        new TextureRegion(playerSprite, 64*15, 64*3, 64, 64),
        new TextureRegion(playerSprite, 0, 64*4, 64, 64), 
        new TextureRegion(playerSprite, 64, 64*4, 64, 64), 
        new TextureRegion(playerSprite, 64*2, 64*4, 64, 64),
        new TextureRegion(playerSprite, 64*3, 64*4, 64, 64),
        new TextureRegion(playerSprite, 64*4, 64*4, 64, 64),
        new TextureRegion(playerSprite, 64*4, 64*4, 64, 64),
        new TextureRegion(playerSprite, 64*4, 64*4, 64, 64),
        new TextureRegion(playerSprite, 64*4, 64*4, 64, 64),
        new TextureRegion(playerSprite, 64*5, 64*4, 64, 64),
        new TextureRegion(playerSprite, 64*6, 64*4, 64, 64));
		return ultimateAttack;
	}
	
	/*
		Projectiles images and animations
	*/
	@Override
	public TextureRegion superProjectile1()
	{
        // The same cell, row 4 column 11, as the last frame of ultimateProjectile1.
        TextureRegion superProjectile1 = new TextureRegion(playerSprite, 64*11, 64*4, 64, 64);
		return superProjectile1;
	}
	
	@Override
	public TextureRegion superProjectile2()
	{
        // A 128×32 strip at (256, 352), the same rectangle as the last frame of
        // ultimateProjectile2.
        TextureRegion superProjectile2 = new TextureRegion(playerSprite, 64*4, 64*5+32, 128, 32);
		return superProjectile2;
	}
	
	@Override
	public TextureRegion superProjectile3()
	{
		// Returns null, so any caller that draws this slot has to handle null.
		TextureRegion superProjectile3 = null;
		return superProjectile3;
	}
	
	@Override
	public Animation ultimateProjectile1()
	{
        // Row 4, columns 7 to 11, five frames.
        Animation ultimateProjectile = new Animation(0.1f, 
        new TextureRegion(playerSprite, 64*7, 64*4, 64, 64),
        new TextureRegion(playerSprite, 64*8, 64*4, 64, 64),
        new TextureRegion(playerSprite, 64*9, 64*4, 64, 64),
        new TextureRegion(playerSprite, 64*10, 64*4, 64, 64),
        new TextureRegion(playerSprite, 64*11, 64*4, 64, 64));
		return ultimateProjectile;
	}
	
	@Override
	public Animation ultimateProjectile2()
	{
         // The frames differ in size. The first two are 128×128 at y = 320, with x = 0 and x =
         // 128, covering columns 0 to 3 of rows 5 and 6. The last two are 128×32 strips at x =
         // 256, with y = 320 and y = 352.
         Animation ultimateProjectile2 = new Animation(0.1f, 
         new TextureRegion(playerSprite, 0, 64*5, 128, 128),
         new TextureRegion(playerSprite, 128, 64*5, 128, 128),
         new TextureRegion(playerSprite, 256, 64*5, 128, 32), 
         new TextureRegion(playerSprite, 256, 64*5+32, 128, 32));
		return ultimateProjectile2;
	}
	
	@Override
	public Animation ultimateProjectile3()
	{
		// No animation for this slot, so the caller receives null.
		Animation ultimateProjectile3 = null;
		return ultimateProjectile3;
	}
	
	@Override
	public Animation ultimateProjectile4()
	{
		// Also null, like ultimateProjectile3.
		Animation ultimateProjectile4 = null;
		return ultimateProjectile4;
	}
	
	/*
		SOUND EFFECTS
	*/
	
	@Override
	public Sound chargeIntro()
	{
		// Each call asks the game's audio for a new Sound from this file name, and nothing is kept
		// here, so callers should hold on to the result instead of calling this again.
		Sound chargeIntro = glGame.getAudio().newSound("chargeintro.ogg");
		return chargeIntro;
	}
	
	@Override
	public Sound chargeLoop()
	{
		// Same pattern as chargeIntro, but with a different file.
		Sound chargeLoop = glGame.getAudio().newSound("chargeloop.ogg");
		return chargeLoop;
	}
	
	@Override
	public Sound chaticPoint()
	{
		// Same pattern again: a new Sound is requested on every call.
		Sound chaticPoint = glGame.getAudio().newSound("chaticpoint.ogg");
		return chaticPoint;
	}
}
