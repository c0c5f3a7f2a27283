/*
 * Supplies one fighter's sprite frames and sounds by cutting cells out of a single texture loaded
 * from goku.png. The constructor loads that texture once into the inherited playerSprite field,
 * and every getter after it builds fresh TextureRegion or Animation objects over that same
 * texture, so the texture must be loaded before any getter is called. Animations pair a timing
 * value with an ordered list of cells, while single-pose getters return one region. The sound
 * getters ask the game's audio for a new Sound on each call.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

import javax.microedition.khronos.opengles.GL10;

/**
 * Most cells sit on a 64-pixel grid: x steps by 64 along a row, and a sequence that passes x=960
 * continues at x=0 on the next row, 64 pixels lower, as attack2 and rebound do.
 */
public class GokuAssets extends FightingAssets {

    /**
     * glGame and playerSprite are fields inherited from FightingAssets; this constructor fills
     * both, and each getter below reads one of them.
     */
    public GokuAssets(GLGame glGame) {
        super(glGame);
        this.glGame = glGame;
        // GL_NEAREST is OpenGL's nearest-neighbour filter, so scaled frames keep hard pixel edges
        // instead of blending neighbouring texels.
        playerSprite = new Texture(glGame, "goku.png", GL10.GL_NEAREST);
    }

    /**
     * Hands back the texture loaded in the constructor, the same one every region here is cut
     * from.
     */
    public Texture Texture() { return playerSprite; }

    public TextureRegion playerImage()
    {
        // A single still cell at x=960 on the row at y=256, the last column of that row.
        return new TextureRegion(playerSprite, 960, 256, 64, 64);
    }

    public Animation entrance()
    {
        // Six frames along the row at y=320, from x=224 to x=544 in steps of 64, each paired with
        // the 0.1f timing value.
        return new Animation(0.1f, new TextureRegion(playerSprite, 224, 320, 64, 64),
                new TextureRegion(playerSprite, 288, 320, 64, 64),
                new TextureRegion(playerSprite, 352, 320, 64, 64),
                new TextureRegion(playerSprite, 416, 320, 64, 64),
                new TextureRegion(playerSprite, 480, 320, 64, 64),
                new TextureRegion(playerSprite, 544, 320, 64, 64));
    }

    public Animation idle()
    {
        // Four frames from x=128 to x=320 on the top row; moveRight continues on the same row from
        // x=384.
        return new Animation(0.1f, new TextureRegion(playerSprite, 128, 0, 64, 64),
                new TextureRegion(playerSprite, 192, 0, 64, 64),
                new TextureRegion(playerSprite, 256, 0, 64, 64),
                new TextureRegion(playerSprite, 320, 0, 64, 64));
    }

    public Animation moveRight()
    {
        return new Animation(0.1f, new TextureRegion(playerSprite, 384, 0, 64, 64),
                new TextureRegion(playerSprite, 448, 0, 64, 64),
                new TextureRegion(playerSprite, 512, 0, 64, 64),
                new TextureRegion(playerSprite, 576, 0, 64, 64));
    }

    public Animation attack1()
    {
        // Uses 0.05f against idle's 0.1f, so its timing value is half as large across five frames
        // from x=640 to x=896.
        return new Animation(0.05f, new TextureRegion(playerSprite, 640, 0, 64, 64),
                new TextureRegion(playerSprite, 704, 0, 64, 64),
                new TextureRegion(playerSprite, 768, 0, 64, 64),
                new TextureRegion(playerSprite, 832, 0, 64, 64),
                new TextureRegion(playerSprite, 896, 0, 64, 64));
    }

    public Animation attack2()
    {
        // The first frame is the last cell of row 0 (x=960), and the second wraps to x=0 on row
        // 64, giving seven frames in all.
        return new Animation(0.03f, new TextureRegion(playerSprite, 960, 0, 64, 64),
                new TextureRegion(playerSprite, 0, 64, 64, 64),
                new TextureRegion(playerSprite, 64, 64, 64, 64),
                new TextureRegion(playerSprite, 128, 64, 64, 64),
                new TextureRegion(playerSprite, 192, 64, 64, 64),
                new TextureRegion(playerSprite, 256, 64, 64, 64),
                new TextureRegion(playerSprite, 320, 64, 64, 64));
    }

    public Animation attack3()
    {
        // Picks up on row 64 at x=384, right where attack2 stopped at x=320.
        return new Animation(0.06f, new TextureRegion(playerSprite, 384, 64, 64, 64),
                new TextureRegion(playerSprite, 448, 64, 64, 64),
                new TextureRegion(playerSprite, 512, 64, 64, 64),
                new TextureRegion(playerSprite, 576, 64, 64, 64));
    }

    public Animation attack4()
    {
        // Runs to x=960, the end of row 64; attack5 starts at x=0 on row 128.
        return new Animation(0.03f, new TextureRegion(playerSprite, 640, 64, 64, 64),
                new TextureRegion(playerSprite, 704, 64, 64, 64),
                new TextureRegion(playerSprite, 768, 64, 64, 64),
                new TextureRegion(playerSprite, 832, 64, 64, 64),
                new TextureRegion(playerSprite, 896, 64, 64, 64),
                new TextureRegion(playerSprite, 960, 64, 64, 64));
    }

    public Animation attack5()
    {
        // Eight frames, the longest sequence here apart from ultimateAttack, covering x=0 to x=448
        // on row 128.
        return new Animation(0.035f, new TextureRegion(playerSprite, 0, 128, 64, 64),
                new TextureRegion(playerSprite, 64, 128, 64, 64),
                new TextureRegion(playerSprite, 128, 128, 64, 64),
                new TextureRegion(playerSprite, 192, 128, 64, 64),
                new TextureRegion(playerSprite, 256, 128, 64, 64),
                new TextureRegion(playerSprite, 320, 128, 64, 64),
                new TextureRegion(playerSprite, 384, 128, 64, 64),
                new TextureRegion(playerSprite, 448, 128, 64, 64));
    }

    public Animation charge()
    {
        // Only two frames, with 0.2f, the largest timing value in this class.
        return new Animation(0.2f, new TextureRegion(playerSprite, 192, 192, 64, 64),
                new TextureRegion(playerSprite, 256, 192, 64, 64));
    }

    public Animation guard()
    {
        // Two frames on row 192 just after charge's cells, from x=320 to x=384.
        return new Animation(0.1f, new TextureRegion(playerSprite, 320, 192, 64, 64),
                new TextureRegion(playerSprite, 384, 192, 64, 64));
    }

    public TextureRegion guardBroken()
    {
        // Returns the cell at (640, 128), the same coordinates hit3 uses.
        return new TextureRegion(playerSprite, 640, 128, 64, 64);
    }

    public TextureRegion hit1()
    {
        return new TextureRegion(playerSprite, 512, 128, 64, 64);
    }

    public TextureRegion hit2()
    {
        return new TextureRegion(playerSprite, 576, 128, 64, 64);
    }

    public TextureRegion hit3()
    {
        return new TextureRegion(playerSprite, 640, 128, 64, 64);
    }

    public TextureRegion hit4()
    {
        return new TextureRegion(playerSprite, 704, 128, 64, 64);
    }

    public TextureRegion hitFly()
    {
        // hitFly, hitFall and hitGrounded take consecutive cells at x=768, 832 and 896 on row 128.
        return new TextureRegion(playerSprite, 768, 128, 64, 64);
    }

    public TextureRegion hitFall()
    {
        return new TextureRegion(playerSprite, 832, 128, 64, 64);
    }

    public TextureRegion hitGrounded()
    {
        return new TextureRegion(playerSprite, 896, 128, 64, 64);
    }

    public Animation rebound()
    {
        // Starts at the last cell of row 128 (x=960) and wraps to x=0..128 on row 192.
        return new Animation(0.12f, new TextureRegion(playerSprite, 960, 128, 64, 64),
                new TextureRegion(playerSprite, 0, 192, 64, 64),
                new TextureRegion(playerSprite, 64, 192, 64, 64),
                new TextureRegion(playerSprite, 128, 192, 64, 64));
    }

    public TextureRegion teleport2()
    {
        // A single cell at the start of the row at y=320.
        return new TextureRegion(playerSprite, 0, 320, 64, 64);
    }

    public Animation superAttack()
    {
        return new Animation(0.04f, new TextureRegion(playerSprite, 0, 256, 64, 64),
                new TextureRegion(playerSprite, 64, 256, 64, 64),
                new TextureRegion(playerSprite, 128, 256, 64, 64),
                new TextureRegion(playerSprite, 192, 256, 64, 64),
                new TextureRegion(playerSprite, 256, 256, 64, 64));
    }

    public Animation ultimateAttack()
    {
        // Lists ten regions from x=448 to x=960 on row 192, with the cell at x=896 given twice in
        // a row.
        return new Animation(0.07f, new TextureRegion(playerSprite, 448, 192, 64, 64),
                new TextureRegion(playerSprite, 512, 192, 64, 64),
                new TextureRegion(playerSprite, 576, 192, 64, 64),
                new TextureRegion(playerSprite, 640, 192, 64, 64),
                new TextureRegion(playerSprite, 704, 192, 64, 64),
                new TextureRegion(playerSprite, 768, 192, 64, 64),
                new TextureRegion(playerSprite, 832, 192, 64, 64),
                new TextureRegion(playerSprite, 896, 192, 64, 64),
                new TextureRegion(playerSprite, 896, 192, 64, 64),
                new TextureRegion(playerSprite, 960, 192, 64, 64));
    }

    public TextureRegion superProjectile1()
    {
        // Projectile cells share the row at y=320 with teleport2 and the entrance frames.
        return new TextureRegion(playerSprite, 64, 320, 64, 64);
    }

    public TextureRegion superProjectile2()
    {
        // Only 32 pixels wide; superProjectile3 starts at x=160, which is 128 plus 32, so the two
        // cells touch with no gap.
        return new TextureRegion(playerSprite, 128, 320, 32, 64);
    }

    public TextureRegion superProjectile3()
    {
        return new TextureRegion(playerSprite, 160, 320, 64, 64);
    }

    public Animation ultimateProjectile1()
    {
        // Four frames on row 256 from x=512 to x=704; ultimateProjectile2 carries on at x=768.
        return new Animation(0.1f, new TextureRegion(playerSprite, 512, 256, 64, 64),
                new TextureRegion(playerSprite, 576, 256, 64, 64),
                new TextureRegion(playerSprite, 640, 256, 64, 64),
                new TextureRegion(playerSprite, 704, 256, 64, 64));
    }

    public Animation ultimateProjectile2()
    {
        return new Animation(0.1f, new TextureRegion(playerSprite, 768, 256, 64, 64),
                new TextureRegion(playerSprite, 832, 256, 64, 64));
    }

    public Animation ultimateProjectile3()
    {
        return null;
    }

    public Animation ultimateProjectile4()
    {
        return null;
    }

    /**
     * Each call creates a new Sound from the named file rather than reusing one, so callers that
     * keep a reference avoid loading it again.
     */
    public Sound chargeIntro() { return glGame.getAudio().newSound("chargeintro.ogg"); }

    public Sound chargeLoop() { return glGame.getAudio().newSound("chargeloop.ogg"); }

    public Sound chaticPoint() { return glGame.getAudio().newSound("chaticpoint.ogg"); }
}
