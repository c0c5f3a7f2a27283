/*
 * Supplies one fighter's graphics from a single sprite sheet, "ichigo_1.png", loaded once in the
 * constructor. Every accessor builds a fresh TextureRegion or Animation over that one texture each
 * time it is called, so callers get new objects and nothing is cached here. Frames are packed left
 * to right across rows of the sheet, and one animation's frames often continue straight after the
 * previous one's, sometimes wrapping onto the next row. The sound accessors and the third super
 * projectile return null.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

import javax.microedition.khronos.opengles.GL10;

/**
 * All regions reference the one playerSprite texture, so drawing any pose or effect of this
 * fighter needs only that texture bound.
 */
public class Ichigo1Assets extends FightingAssets{
    public Ichigo1Assets(GLGame glGame) {
        super(glGame);

        this.glGame = glGame;

        // GL_NEAREST filtering samples the closest texel instead of blending neighbours, so pixel
        // frames stay sharp when scaled. The texture must exist before any accessor runs, because
        // every accessor passes playerSprite to its regions.
        playerSprite = new Texture(glGame, "ichigo_1.png", GL10.GL_NEAREST);
    }

    @Override public Texture Texture() {return playerSprite;}

    /**
     * Region arguments read as x, y, width, height in sheet pixels. This portrait sits beside
     * teleport2 at x 0 in the row starting at y 448.
     */
    @Override public TextureRegion playerImage() {return new TextureRegion(playerSprite, 64, 448, 64, 64);}

    /**
     * The 20 frames are each 128 wide and fill two full rows, x 0 to 896 at y 512 and then y 576.
     * A row of eight 128-wide frames ends at 1024. Frames at x 256 to 640 in the first row are
     * listed twice, so that stretch plays two times before the sequence moves on.
     */
    @Override public Animation entrance()
    {
        return  new Animation(0.06f,
                new TextureRegion(playerSprite, 0,512,128,64),
                new TextureRegion(playerSprite, 128,512,128,64),
                new TextureRegion(playerSprite, 256,512,128,64),
                new TextureRegion(playerSprite, 384,512,128,64),
                new TextureRegion(playerSprite, 512,512,128,64),
                new TextureRegion(playerSprite, 640,512,128,64),
                new TextureRegion(playerSprite, 256,512,128,64),
                new TextureRegion(playerSprite, 384,512,128,64),
                new TextureRegion(playerSprite, 512,512,128,64),
                new TextureRegion(playerSprite, 640,512,128,64),
                new TextureRegion(playerSprite, 768,512,128,64),
                new TextureRegion(playerSprite, 896,512,128,64),

                new TextureRegion(playerSprite, 0,576,128,64),
                new TextureRegion(playerSprite, 128,576,128,64),
                new TextureRegion(playerSprite, 256,576,128,64),
                new TextureRegion(playerSprite, 384,576,128,64),
                new TextureRegion(playerSprite, 512,576,128,64),
                new TextureRegion(playerSprite, 640,576,128,64),
                new TextureRegion(playerSprite, 768,576,128,64),
                new TextureRegion(playerSprite, 896,576,128,64));
    }

    /**
     * Idle and moveRight share row 0. Idle takes x 0 to 192, and moveRight starts at 256, right
     * where idle's last 64-wide frame ends.
     */
    @Override public Animation idle()
    {
        return new Animation(0.1f,
                new TextureRegion(playerSprite, 0,0,64,64),
                new TextureRegion(playerSprite, 64,0,64,64),
                new TextureRegion(playerSprite, 128,0,64,64),
                new TextureRegion(playerSprite, 192,0,64,64));
    }

    @Override public Animation moveRight()
    {
        return new Animation(0.06f,
                new TextureRegion(playerSprite, 256,0,64,64),
                new TextureRegion(playerSprite, 320,0,64,64),
                new TextureRegion(playerSprite, 384,0,64,64),
                new TextureRegion(playerSprite, 448,0,64,64),
                new TextureRegion(playerSprite, 512,0,64,64),
                new TextureRegion(playerSprite, 576,0,64,64),
                new TextureRegion(playerSprite, 640,0,64,64),
                new TextureRegion(playerSprite, 704,0,64,64));
    }

    /**
     * Continues row 0 after moveRight. The 96-wide frame at 896 ends at 992, too close to 1024 for
     * another frame, so the next frame wraps to x 0, y 64.
     */
    @Override public Animation attack1()
    {
        return new Animation(0.04f,
                new TextureRegion(playerSprite, 768,0,64,64),
                new TextureRegion(playerSprite, 832,0,64,64),
                new TextureRegion(playerSprite, 896,0,96,64),
                new TextureRegion(playerSprite, 0,64,96,64),
                new TextureRegion(playerSprite, 96,64,64,64),
                new TextureRegion(playerSprite, 160,64,64,64));
    }

    /**
     * Widths vary, so each x is the previous x plus the previous width: 224+96=320, 320+64=384,
     * 384+128=512, 512+96=608, 608+64=672. The last frame ends at 768, where superProjectile1
     * begins.
     */
    @Override public Animation attack2()
    {
        return new Animation(0.04f,
                new TextureRegion(playerSprite, 224,64,96,64),
                new TextureRegion(playerSprite, 320,64,64,64),
                new TextureRegion(playerSprite, 384,64,128,64),
                new TextureRegion(playerSprite, 512,64,96,64),
                new TextureRegion(playerSprite, 608,64,64,64),
                new TextureRegion(playerSprite, 672,64,96,64));
    }

    /**
     * Its frames are split. Two sit at the end of row 64, then come 0 and 128 on row 128. The last
     * two start at 384 because superProjectile2 fills 256 to 384 between them.
     */
    @Override public Animation attack3()
    {
        return new Animation(0.04f,
                new TextureRegion(playerSprite, 896,64,64,64),
                new TextureRegion(playerSprite, 960,64,64,64),
                new TextureRegion(playerSprite, 0,128,128,64),
                new TextureRegion(playerSprite, 128,128,128,64),
                new TextureRegion(playerSprite, 384,128,64,64),
                new TextureRegion(playerSprite, 448,128,64,64));
    }

    /**
     * Wraps from 928+96=1024 on row 128 to x 0 on row 192. This is the only attack here with 0.08
     * as its first argument.
     */
    @Override public Animation attack4()
    {
        return new Animation(0.08f,
                new TextureRegion(playerSprite, 512,128,96,64),
                new TextureRegion(playerSprite, 608,128,96,64),
                new TextureRegion(playerSprite, 704,128,96,64),
                new TextureRegion(playerSprite, 800,128,64,64),
                new TextureRegion(playerSprite, 864,128,64,64),
                new TextureRegion(playerSprite, 928,128,96,64),
                new TextureRegion(playerSprite, 0,192,96,64),
                new TextureRegion(playerSprite, 96,192,64,64));
    }

    /**
     * Starts at 288, after ultimateProjectile1 fills 160 to 288 on row 192. Its last frame ends at
     * 800, where hit1 begins.
     */
    @Override public Animation attack5()
    {
        return new Animation(0.04f,
                new TextureRegion(playerSprite, 288,192,64,64),
                new TextureRegion(playerSprite, 352,192,64,64),
                new TextureRegion(playerSprite, 416,192,128,64),
                new TextureRegion(playerSprite, 544,192,128,64),
                new TextureRegion(playerSprite, 672,192,128,64));
    }

    @Override public Animation charge()
    {
        return new Animation(0.1f,
                new TextureRegion(playerSprite, 448,256,96,64),
                new TextureRegion(playerSprite, 544,256,96,64));
    }

    @Override public Animation guard()
    {
        return new Animation(0.08f,
                new TextureRegion(playerSprite, 640,256,64,64),
                new TextureRegion(playerSprite, 704,256,64,64));
    }

    @Override public TextureRegion guardBroken()
    {
        return new TextureRegion(playerSprite, 640,192,64,64);
    }

    @Override public TextureRegion hit1()
    {
        return new TextureRegion(playerSprite, 800,192,64,64);
    }

    @Override public TextureRegion hit2()
    {
        return new TextureRegion(playerSprite, 864,192,64,64);
    }

    @Override public TextureRegion hit3()
    {
        return new TextureRegion(playerSprite, 928,192,64,64);
    }

    /**
     * Builds a new region with hit3's coordinates, so both hit levels show the same pose.
     */
    @Override public TextureRegion hit4()
    {
        return hit3();
    }

    /**
     * hitFly, hitFall and hitGrounded run left to right at the start of row 256, followed by
     * rebound from 192.
     */
    @Override public TextureRegion hitFly()
    {
        return new TextureRegion(playerSprite, 0,256,64,64);
    }
    @Override public TextureRegion hitFall()
    {
        return new TextureRegion(playerSprite, 64,256,64,64);
    }
    @Override public TextureRegion hitGrounded()
    {
        return new TextureRegion(playerSprite, 128,256,64,64);
    }

    @Override public TextureRegion teleport2()
    {
        return new TextureRegion(playerSprite, 0,448,64,64);
    }

    /**
     * Ends at 448, where charge begins. After charge's two 96-wide frames comes guard at 640, so
     * these three share row 256 without gaps.
     */
    @Override public Animation rebound()
    {
        return new Animation(0.12f,
                new TextureRegion(playerSprite, 192,256,64,64),
                new TextureRegion(playerSprite, 256,256,64,64),
                new TextureRegion(playerSprite, 320,256,64,64),
                new TextureRegion(playerSprite, 384,256,64,64));
    }

    /**
     * Starts at 768 on row 256, after guard ends. After two 96-wide frames it wraps to row 320 and
     * runs to 576.
     */
    @Override public Animation superAttack()
    {
        return new Animation(0.04f,
                new TextureRegion(playerSprite, 768,256,96,64),
                new TextureRegion(playerSprite, 864,256,96,64),
                new TextureRegion(playerSprite, 0,320,96,64),
                new TextureRegion(playerSprite, 96,320,128,64),
                new TextureRegion(playerSprite, 224,320,128,64),
                new TextureRegion(playerSprite, 352,320,64,64),
                new TextureRegion(playerSprite, 416,320,64,64),
                new TextureRegion(playerSprite, 480,320,96,64));
    }

    /**
     * Picks up at 576 on row 320, after superAttack. Seven 64-wide frames reach 1024, and the rest
     * continue on row 384 up to x 576.
     */
    @Override public Animation ultimateAttack()
    {
        return new Animation(0.06f,
                new TextureRegion(playerSprite, 576,320,64,64),
                new TextureRegion(playerSprite, 640,320,64,64),
                new TextureRegion(playerSprite, 704,320,64,64),
                new TextureRegion(playerSprite, 768,320,64,64),
                new TextureRegion(playerSprite, 832,320,64,64),
                new TextureRegion(playerSprite, 896,320,64,64),
                new TextureRegion(playerSprite, 960,320,64,64),

                new TextureRegion(playerSprite, 0,384,64,64),
                new TextureRegion(playerSprite, 64,384,128,64),
                new TextureRegion(playerSprite, 192,384,128,64),
                new TextureRegion(playerSprite, 320,384,128,64),
                new TextureRegion(playerSprite, 448,384,64,64),
                new TextureRegion(playerSprite, 512,384,64,64));
    }

    /**
     * The three sound accessors return null, so a caller must check the result before playing it.
     */
    @Override public Sound chargeIntro()
    {
        return null;
    }
    @Override public Sound chargeLoop()
    {
        return null;
    }
    @Override public Sound chaticPoint()
    {
        return null;
    }

    /**
     * The 128-wide frame fills row 64 from 768 to 896, between attack2 and attack3.
     */
    @Override public TextureRegion superProjectile1()
    {
        return new TextureRegion(playerSprite, 768,64,128,64);
    }

    @Override public TextureRegion superProjectile2()
    {
        return new TextureRegion(playerSprite, 256,128,128,64);
    }

    /**
     * Returns null, unlike the first two super projectiles, so callers need a null check here as
     * well.
     */
    @Override public TextureRegion superProjectile3()
    {
        return null;
    }


    /**
     * Two 64-wide frames on row 192 between attack4 and attack5.
     */
    @Override public Animation ultimateProjectile1()
    {
        return new Animation(0.03f,
                new TextureRegion(playerSprite, 160,192,64,64),
                new TextureRegion(playerSprite, 224,192,64,64));
    }

    /**
     * These frames are 96 tall, so they take up rows 384 to 480 starting at x 576, next to
     * ultimateAttack's last frames.
     */
    @Override public Animation ultimateProjectile2()
    {
        return new Animation(0.06f,
                new TextureRegion(playerSprite, 576,384,96,96),
                new TextureRegion(playerSprite, 672,384,96,96));
    }

    /**
     * At 128 tall these frames reach from 384 down to 512, the top of the entrance rows, beside
     * ultimateProjectile2's frames at 768 and 864.
     */
    @Override public Animation ultimateProjectile3()
    {
        return new Animation(0.06f,
                new TextureRegion(playerSprite, 768,384,96,128),
                new TextureRegion(playerSprite, 864,384,96,128));
    }

    /**
     * Eight 64-wide frames on row 640, below both entrance rows, span x 0 to 512.
     */
    @Override public Animation ultimateProjectile4()
    {
        return new Animation(0.06f,
                new TextureRegion(playerSprite, 0,640,64,64),
                new TextureRegion(playerSprite, 64,640,64,64),
                new TextureRegion(playerSprite, 128,640,64,64),
                new TextureRegion(playerSprite, 192,640,64,64),
                new TextureRegion(playerSprite, 256,640,64,64),
                new TextureRegion(playerSprite, 320,640,64,64),
                new TextureRegion(playerSprite, 384,640,64,64),
                new TextureRegion(playerSprite, 448,640,64,64));
    }
}
