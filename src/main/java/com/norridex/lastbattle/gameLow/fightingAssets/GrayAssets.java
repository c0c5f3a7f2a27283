/*
 * Supplies the sprite frames for one fighter, all cut from a single texture loaded from gray.png.
 * Each accessor builds fresh TextureRegion objects, or wraps them in an Animation, so nothing is
 * cached and every call allocates new objects. Frames sit left to right in rows 64 pixels tall and
 * wrap to the next row after x 960, so each move's frames continue where the previous move ended.
 * Several accessors return null instead of an image, animation or sound, and callers have to cope
 * with that.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

public class GrayAssets extends FightingAssets {
	
	public GrayAssets(GLGame glGame)
    {
        super(glGame);
        this.glGame = glGame;
        // GL_NEAREST filtering makes scaled pixel art keep hard edges instead of being blurred,
        // and every region below reads this one texture.
        playerSprite = new Texture(glGame, "gray.png", GL10.GL_NEAREST);
    }
	
	/**
	 * Returns the same Texture instance on every call, unlike the region accessors, which
	 * allocate.
	 */
	public Texture Texture(){
		return playerSprite;
	}
	
	public TextureRegion playerImage()
	{
		// A single still frame at (800, 320), between teleport2's cell at 736 and the entrance
		// sequence starting at 864.
		return new TextureRegion(playerSprite, 800f, 320f, 64f, 64f);

	}
	
	public Animation entrance()
	{
	    // Six frames that wrap across rows: 864 and 928 end row 320 (928 + 64 = 992), then the
	    // sequence resumes at x 0 of row 384.
	    return new Animation(0.07f, new TextureRegion(playerSprite, 864f, 320f, 64f, 64f),
	                                new TextureRegion(playerSprite, 928f, 320f, 64f, 64f),
	                                new TextureRegion(playerSprite, 0f, 384f, 64f, 64f),
	                                new TextureRegion(playerSprite, 64f, 384f, 64f, 64f),
	                                new TextureRegion(playerSprite, 128f, 384f, 64f, 64f),
	                                new TextureRegion(playerSprite, 192f, 384f, 64f, 64f));
	}
	
	public Animation idle()
	{
	    // Uses the first four 64-pixel cells of row 0 (x 0 to 192) with a step of 0.1, and
	    // moveRight picks up at x 256, right where idle ends.
	    return new Animation(0.1f, new TextureRegion(playerSprite, 0f, 0f, 64f, 64f),
	    							new TextureRegion(playerSprite, 64f, 0f, 64f, 64f),
	    							new TextureRegion(playerSprite, 128f, 0f, 64f, 64f),
	    							new TextureRegion(playerSprite, 192f, 0f, 64f, 64f));
	}
	
	public Animation moveRight()
	{
	    return new Animation(0.1f, new TextureRegion(playerSprite, 256f, 0f, 64f, 64f),
                                    new TextureRegion(playerSprite, 320f, 0f, 64f, 64f),
                                    new TextureRegion(playerSprite, 384f, 0f, 64f, 64f),
                                    new TextureRegion(playerSprite, 448f, 0f, 64f, 64f),
                                    new TextureRegion(playerSprite, 512f, 0f, 64f, 64f),
                                    new TextureRegion(playerSprite, 576f, 0f, 64f, 64f));
	}
	
	public Animation attack1()
	{
	    // Attack frames use 0.06 instead of idle's 0.1, and attack2 continues from x 896, where
	    // attack1's last cell (832 + 64) ends.
	    return new Animation(0.06f, new TextureRegion(playerSprite, 640f, 0f, 64f, 64f),
                                    new TextureRegion(playerSprite, 704f, 0f, 64f, 64f),
                                    new TextureRegion(playerSprite, 768f, 0f, 64f, 64f),
                                    new TextureRegion(playerSprite, 832f, 0f, 64f, 64f));
	}
	
	public Animation attack2()
	{
	    // Crosses a row boundary: 896 and 960 fill the end of row 0, then 0, 64 and 128 continue
	    // on row 64.
	    return new Animation(0.06f, new TextureRegion(playerSprite, 896f, 0f, 64f, 64f),
                                    new TextureRegion(playerSprite, 960f, 0f, 64f, 64f),
                                    new TextureRegion(playerSprite, 0f, 64f, 64f, 64f),
                                    new TextureRegion(playerSprite, 64f, 64f, 64f, 64f),
                                    new TextureRegion(playerSprite, 128f, 64f, 64f, 64f));

	}
	
	public Animation attack3()
	{
	    return new Animation(0.06f, new TextureRegion(playerSprite, 192f, 64f, 64f, 64f),
                                    new TextureRegion(playerSprite, 256f, 64f, 64f, 64f),
                                    new TextureRegion(playerSprite, 320f, 64f, 64f, 64f),
                                    new TextureRegion(playerSprite, 384f, 64f, 64f, 64f));
	}
	
	public Animation attack4()
	{
	    // Mixes widths: the first three frames are 64 wide, the middle seven 128 wide and the last
	    // 64 again. Tracing the wide ones, 640, 768 and 896 (896 + 128 = 1024) fill row 64, then 0
	    // to 384 continue on row 128, and the closing 64-wide frame sits at 512.
	    return new Animation(0.04f, new TextureRegion(playerSprite, 448f, 64f, 64f, 64f),
                                    new TextureRegion(playerSprite, 512f, 64f, 64f, 64f),
                                    new TextureRegion(playerSprite, 576f, 64f, 64f, 64f),
                                    new TextureRegion(playerSprite, 640f, 64f, 128f, 64f),
                                    new TextureRegion(playerSprite, 768f, 64f, 128f, 64f),
                                    new TextureRegion(playerSprite, 896f, 64f, 128f, 64f),
                                    new TextureRegion(playerSprite, 0f, 128f, 128f, 64f),
                                    new TextureRegion(playerSprite, 128f, 128f, 128f, 64f),
                                    new TextureRegion(playerSprite, 256f, 128f, 128f, 64f),
                                    new TextureRegion(playerSprite, 384f, 128f, 128f, 64f),
                                    new TextureRegion(playerSprite, 512f, 128f, 64f, 64f));
	}
	
	public Animation attack5()
	{
	    // Starts at 576 on row 128, right after attack4's last frame; its four 96-wide frames go
	    // 768 and 864, then wrap to 0 and 96 on row 192.
	    return new Animation(0.04f,	new TextureRegion(playerSprite, 576f, 128f, 64f, 64f),
                                    new TextureRegion(playerSprite, 640f, 128f, 64f, 64f),
                                    new TextureRegion(playerSprite, 704f, 128f, 64f, 64f),
                                    new TextureRegion(playerSprite, 768f, 128f, 96f, 64f),
                                    new TextureRegion(playerSprite, 864f, 128f, 96f, 64f),
                                    new TextureRegion(playerSprite, 0f, 192f, 96f, 64f),
                                    new TextureRegion(playerSprite, 96f, 192f, 96f, 64f));
	}
	
	public Animation charge()
	{
	    // Two frames at x 0 and 64 on row 256, with the largest step in this class, 0.2.
	    return new Animation(0.2f, new TextureRegion(playerSprite, 0f, 256f, 64f, 64f),
                                    new TextureRegion(playerSprite, 64f, 256f, 64f, 64f));
	}
	
	public Animation guard()
	{
	    // Five 64-wide cells from x 704 to 960 on row 192, ending at the row's right edge.
	    return new Animation(0.08f, new TextureRegion(playerSprite, 704f, 192f, 64f, 64f),
                                    new TextureRegion(playerSprite, 768f, 192f, 64f, 64f),
                                    new TextureRegion(playerSprite, 832f, 192f, 64f, 64f),
                                    new TextureRegion(playerSprite, 896f, 192f, 64f, 64f),
                                    new TextureRegion(playerSprite, 960f, 192f, 64f, 64f));
	}
	
	public TextureRegion guardBroken()
	{
	    // No region is given for this pose; a caller that draws the result must test it for null
	    // first.
	    return null;
	}
	
	public TextureRegion hit1()
	{
	    // hit1 to hit3 and then hitFly, hitFall and hitGrounded are single consecutive cells of
	    // row 192, from x 192 to 512.
	    return new TextureRegion(playerSprite, 192f, 192f, 64f, 64f);
	}
	
	public TextureRegion hit2()
	{
	    return new TextureRegion(playerSprite, 256f, 192f, 64f, 64f);
	}
	
	public TextureRegion hit3()
	{
	    return new TextureRegion(playerSprite, 320f, 192f, 64f, 64f);
	}
	
	public TextureRegion hit4()
	{
	    // Returns null like guardBroken, so the fourth hit pose has no frame for this fighter.
	    return null;
	}
	
	public TextureRegion hitFly()
	{
	    return new TextureRegion(playerSprite, 384f, 192f, 64f, 64f);
	}
	
	public TextureRegion hitFall()
	{
	    return new TextureRegion(playerSprite, 448f, 192f, 64f, 64f);
	}
	
	public TextureRegion hitGrounded()
	{
	    return new TextureRegion(playerSprite, 512f, 192f, 64f, 64f);
	}
	
	public TextureRegion teleport2()
	{
	    return new TextureRegion(playerSprite, 736f, 320f, 64f, 64f);
	}
	
	public Animation rebound()
	{
	    // Two cells at 576 and 640 on row 192, filling the gap between hitGrounded at 512 and
	    // guard at 704.
	    return new Animation(0.12f, new TextureRegion(playerSprite, 576f, 192f, 64f, 64f),
                                    new TextureRegion(playerSprite, 640f, 192f, 64f, 64f));

	}
	
	//Super Attack
	public Animation superAttack()
	{
	    // Eight frames, all on row 256: three 64-wide ones at 128 to 256, four 96-wide ones at
	    // 320, 416, 512 and 608, and a final 64-wide one at 704.
	    return new Animation(0.08f, new TextureRegion(playerSprite, 128f, 256f, 64f, 64f),
                                    new TextureRegion(playerSprite, 192f, 256f, 64f, 64f),
                                    new TextureRegion(playerSprite, 256f, 256f, 64f, 64f),
                                    new TextureRegion(playerSprite, 320f, 256f, 96f, 64f),
                                    new TextureRegion(playerSprite, 416f, 256f, 96f, 64f),
                                    new TextureRegion(playerSprite, 512f, 256f, 96f, 64f),
                                    new TextureRegion(playerSprite, 608f, 256f, 96f, 64f),
                                    new TextureRegion(playerSprite, 704f, 256f, 64f, 64f));

	}
	
	//Ultimate Attack
	public Animation ultimateAttack()
	{
	    // Shares its first three frames with superAttack, then repeats the region at (256, 256)
	    // seven more times. Eight of its ten frames are therefore that one pose, held for most of
	    // the animation.
	    return new Animation(0.08f, new TextureRegion(playerSprite, 128f, 256f, 64f, 64f),
								    new TextureRegion(playerSprite, 192f, 256f, 64f, 64f),
								    new TextureRegion(playerSprite, 256f, 256f, 64f, 64f),
								    new TextureRegion(playerSprite, 256f, 256f, 64f, 64f),
								    new TextureRegion(playerSprite, 256f, 256f, 64f, 64f),
								    new TextureRegion(playerSprite, 256f, 256f, 64f, 64f),
								    new TextureRegion(playerSprite, 256f, 256f, 64f, 64f),
								    new TextureRegion(playerSprite, 256f, 256f, 64f, 64f),
								    new TextureRegion(playerSprite, 256f, 256f, 64f, 64f),
								    new TextureRegion(playerSprite, 256f, 256f, 64f, 64f));
	}
	
	public TextureRegion superProjectile1()
	{
		// Cell at 768 on row 256, immediately after superAttack's last frame at 704.
		return new TextureRegion(playerSprite, 768f, 256f, 64f, 64f);

	}
	
	public TextureRegion superProjectile2()
	{
		// Same rectangle as the first entrance frame, (864, 320), so both show identical pixels.
		return new TextureRegion(playerSprite, 864f, 320f, 64f, 64f);

	}
	
	public TextureRegion superProjectile3()
	{
		// Returns null, so only the first two super projectiles have a region here.
		return null;
	}
	
	//Ultimate Projectile
	public Animation ultimateProjectile1()
	{
	    // Four frames that wrap from 832, 896 and 960 on row 256 to x 0 on row 320.
	    return new Animation(0.08f, new TextureRegion(playerSprite, 832f, 256f, 64f, 64f),
                                    new TextureRegion(playerSprite, 896f, 256f, 64f, 64f),
                                    new TextureRegion(playerSprite, 960f, 256f, 64f, 64f),
                                    new TextureRegion(playerSprite, 0f, 320f, 64f, 64f));
	}
	
	public Animation ultimateProjectile2()
	{
	    // Seven 96-wide frames from 64 to 640 on row 320; the last ends at 736, where teleport2's
	    // cell begins.
	    return new Animation(0.08f, new TextureRegion(playerSprite, 64f, 320f, 96f, 64f),
                                    new TextureRegion(playerSprite, 160f, 320f, 96f, 64f),
                                    new TextureRegion(playerSprite, 256f, 320f, 96f, 64f),
                                    new TextureRegion(playerSprite, 352f, 320f, 96f, 64f),
                                    new TextureRegion(playerSprite, 448f, 320f, 96f, 64f),
                                    new TextureRegion(playerSprite, 544f, 320f, 96f, 64f),
                                    new TextureRegion(playerSprite, 640f, 320f, 96f, 64f));
	}

	public Animation ultimateProjectile3()
	{
	    // Both of the last two ultimate projectiles yield null, so a caller must not start or
	    // update them without a check.
	    return null;
	}
	
	public Animation ultimateProjectile4()
	{
	    return null;
	}
	
	public Sound chargeIntro()
	{
	    // None of the three sound accessors returns a Sound; each yields null, so playback calls
	    // need a null check.
	    return null;
	}
	
	public Sound chargeLoop()
	{
	    return null;
	}
	
	public Sound chaticPoint()
	{
	    return null;
	}

}
