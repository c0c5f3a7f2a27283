/*
 * Supplies one fighter's graphics for the FightingAssets contract by loading a single sprite sheet
 * texture in the constructor and cutting each pose from it as rectangular regions. Each accessor
 * builds fresh TextureRegion or Animation objects on every call, all pointing at the shared
 * playerSprite texture, so the constructor must run before any accessor is used. Frames sit on a
 * 64-pixel grid read left to right, wrapping to the next row once x reaches 1024. Several
 * accessors, including all three sound accessors, return null instead of an asset.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

import javax.microedition.khronos.opengles.GL10;

/**
 * Row layout by y: rows 0 and 64 hold idle, movement and the first attacks, 128 holds the hit
 * poses, 192 holds rebound, charge, guard and the start of superAttack, 256 and 320 hold the
 * super, ultimate and projectile frames, and 416 holds the taller entrance frames.
 */
public class Goku2Assets extends FightingAssets {

    /**
     * Assigns the inherited glGame field again after super, and sets the inherited playerSprite
     * field that every accessor below reads.
     */
    public Goku2Assets(GLGame glGame) {
        super(glGame);
        this.glGame = glGame;
        // Nearest filtering keeps pixel-art edges sharp when the sprite is scaled instead of
        // blending neighboring texels.
        playerSprite = new Texture(glGame, "goku_2.png", GL10.GL_NEAREST);

    }

    @Override
    public Texture Texture() {
        // Returns the one texture object loaded in the constructor on each call, unlike the
        // accessors below, which allocate new regions every time.
        return playerSprite;
    }

    @Override
    public TextureRegion playerImage() {
        // Portrait frame at (640, 320), between teleport2 at 576 and the entrance frames starting
        // at 704 on the same row.
        return new TextureRegion(playerSprite, 640, 320, 64, 64);
    }

    @Override
    public Animation entrance() {
        // Frames 1 and 2 are 128 by 96 on row 320 and end at y 416, where frames 3 to 14 continue.
        // Frames 10 to 13 repeat the regions of frames 6 to 9, so that stretch plays twice before
        // frame 14 at x 896 closes the row at 1024. These frames are taller than the 64-square
        // poses elsewhere.
        return new Animation(0.08f,
                new TextureRegion(playerSprite, 704, 320, 128, 96),//1
                new TextureRegion(playerSprite, 832, 320, 128, 96),//2
                new TextureRegion(playerSprite, 0, 416, 128, 96),//3
                new TextureRegion(playerSprite, 128, 416, 128, 96),//4
                new TextureRegion(playerSprite, 256, 416, 128, 96),//5
                new TextureRegion(playerSprite, 384, 416, 128, 96),//6
                new TextureRegion(playerSprite, 512, 416, 128, 96),//7
                new TextureRegion(playerSprite, 640, 416, 128, 96),//8
                new TextureRegion(playerSprite, 768, 416, 128, 96),//9
                new TextureRegion(playerSprite, 384, 416, 128, 96),//10
                new TextureRegion(playerSprite, 512, 416, 128, 96),//11
                new TextureRegion(playerSprite, 640, 416, 128, 96),//12
                new TextureRegion(playerSprite, 768, 416, 128, 96),//13
                new TextureRegion(playerSprite, 896, 416, 128, 96));//14
    }

    @Override
    public Animation idle() {
        // Four 64-square frames from the top-left corner of the sheet, x 0 to 192; moveRight
        // continues the same row from 256.
        return new Animation(0.1f,
                new TextureRegion(playerSprite, 0, 0, 64, 64),
                new TextureRegion(playerSprite, 64, 0, 64, 64),
                new TextureRegion(playerSprite, 128, 0, 64, 64),
                new TextureRegion(playerSprite, 192, 0, 64, 64));
    }

    @Override
    public Animation moveRight() {
        return new Animation(0.1f,
                new TextureRegion(playerSprite, 256, 0, 64, 64),
                new TextureRegion(playerSprite, 320, 0, 64, 64),
                new TextureRegion(playerSprite, 384, 0, 64, 64),
                new TextureRegion(playerSprite, 448, 0, 64, 64));
    }

    @Override
    public Animation attack1() {
        // Frames 4 and 5 are 96 wide, so x jumps 704, 800, 896 rather than stepping by 64, and the
        // last frame ends at 1024. The 0.03f passed first is shared by all five attack animations
        // and is the smallest leading value in this class.
        return new Animation(0.03f,
                new TextureRegion(playerSprite, 512, 0, 64, 64),//1
                new TextureRegion(playerSprite, 576, 0, 64, 64),//2
                new TextureRegion(playerSprite, 640, 0, 64, 64),//3
                new TextureRegion(playerSprite, 704, 0, 96, 64),//4
                new TextureRegion(playerSprite, 800, 0, 96, 64),//5
                new TextureRegion(playerSprite, 896, 0, 64, 64),//6
                new TextureRegion(playerSprite, 960, 0, 64, 64));//7
    }
    @Override
    public Animation attack2() {
        return new Animation(0.03f,
                new TextureRegion(playerSprite, 0, 64, 64, 64),//1
                new TextureRegion(playerSprite, 64, 64, 64, 64),//2
                new TextureRegion(playerSprite, 128, 64, 64, 64),//3
                new TextureRegion(playerSprite, 192, 64, 64, 64));//4
    }
    @Override
    public Animation attack3() {
        return new Animation(0.03f,
                        new TextureRegion(playerSprite, 256, 64, 64, 64),//1
                        new TextureRegion(playerSprite, 320, 64, 64, 64),//2
                        new TextureRegion(playerSprite, 384, 64, 64, 64),//3
                        new TextureRegion(playerSprite, 448, 64, 64, 64),//4
                        new TextureRegion(playerSprite, 512, 64, 64, 64));//5
    }
    @Override
    public Animation attack4() {
        // Wraps rows: frames 1 to 6 finish row 64, with 96-wide frames 5 and 6 at 832 and 928
        // ending at 1024, and frame 7 starts row 128 at x 0, which is why attack5 begins at x 64.
        return new Animation(0.03f,
                        new TextureRegion(playerSprite, 576, 64, 64, 64),//1
                        new TextureRegion(playerSprite, 640, 64, 64, 64),//2
                        new TextureRegion(playerSprite, 704, 64, 64, 64),//3
                        new TextureRegion(playerSprite, 768, 64, 64, 64),//4
                        new TextureRegion(playerSprite, 832, 64, 96, 64),//5
                        new TextureRegion(playerSprite, 928, 64, 96, 64),//6
                        new TextureRegion(playerSprite, 0, 128, 64, 64));//7
    }
    @Override
    public Animation attack5() {
        return new Animation(0.03f,
                        new TextureRegion(playerSprite, 64, 128, 64, 64),//1
                        new TextureRegion(playerSprite, 128, 128, 64, 64),//2
                        new TextureRegion(playerSprite, 192, 128, 64, 64),//3
                        new TextureRegion(playerSprite, 256, 128, 64, 64),//4
                        new TextureRegion(playerSprite, 320, 128, 64, 64),//5
                        new TextureRegion(playerSprite, 384, 128, 64, 64),//6
                        new TextureRegion(playerSprite, 448, 128, 64, 64),//7
                        new TextureRegion(playerSprite, 512, 128, 64, 64),//8
                        new TextureRegion(playerSprite, 576, 128, 64, 64));//9
    }

    @Override
    public Animation charge() {
        // charge and guard each alternate two frames on row 192, using the largest leading value
        // in this class, 0.2f.
        return new Animation(0.2f,
                new TextureRegion(playerSprite, 384, 192, 64, 64),
                new TextureRegion(playerSprite, 448, 192, 64, 64));
    }

    @Override
    public Animation guard() {
        return new Animation(0.2f,
                new TextureRegion(playerSprite, 512, 192, 64, 64),
                new TextureRegion(playerSprite, 576, 192, 64, 64));
    }

    @Override
    public TextureRegion guardBroken() {
        // No region is cut for this pose; callers receive null and must handle it before drawing.
        return null;
    }

    @Override
    public TextureRegion hit1() {
        // hit1 to hit3, hitFly, hitFall and hitGrounded are single frames stepping by 64 from x
        // 640 to 960 on row 128.
        return new TextureRegion(playerSprite, 640, 128, 64, 64);
    }

    @Override
    public TextureRegion hit2() {
        return new TextureRegion(playerSprite, 704, 128, 64, 64);
    }

    @Override
    public TextureRegion hit3() {
        return new TextureRegion(playerSprite, 768, 128, 64, 64);
    }

    @Override
    public TextureRegion hit4() {
        // Also returns null, unlike hit1 to hit3.
        return null;
    }

    @Override
    public TextureRegion hitFly() {
        return new TextureRegion(playerSprite, 832, 128, 64, 64);
    }

    @Override
    public TextureRegion hitFall() {
        return new TextureRegion(playerSprite, 896, 128, 64, 64);
    }

    @Override
    public TextureRegion hitGrounded() {
        return new TextureRegion(playerSprite, 960, 128, 64, 64);
    }

    @Override
    public TextureRegion teleport2() {
        // Single frame on row 320 just before the portrait frame at 640.
        return new TextureRegion(playerSprite, 576, 320, 64, 64);
    }

    @Override
    public Animation rebound() {
        // Six frames filling x 0 to 320 of row 192, ahead of charge at 384.
        return new Animation(0.12f,
                new TextureRegion(playerSprite, 0, 192, 64, 64),
                new TextureRegion(playerSprite, 64, 192, 64, 64),
                new TextureRegion(playerSprite, 128, 192, 64, 64),
                new TextureRegion(playerSprite, 192, 192, 64, 64),
                new TextureRegion(playerSprite, 256, 192, 64, 64),
                new TextureRegion(playerSprite, 320, 192, 64, 64));
    }

    @Override
    public Animation superAttack() {
        // Frames 4 to 8 are 128 wide: frame 4 at 832 ends at 960, frames 5 to 8 restart row 256 at
        // 0, 128, 256 and 384, and frame 9 returns to 64 wide at 512.
        return new Animation(0.04f,
                new TextureRegion(playerSprite, 640, 192, 64, 64),//1
                new TextureRegion(playerSprite, 704, 192, 64, 64),//2
                new TextureRegion(playerSprite, 768, 192, 64, 64),//3
                new TextureRegion(playerSprite, 832, 192, 128, 64),//4
                new TextureRegion(playerSprite, 0, 256, 128, 64),//5
                new TextureRegion(playerSprite, 128, 256, 128, 64),//6
                new TextureRegion(playerSprite, 256, 256, 128, 64),//7
                new TextureRegion(playerSprite, 384, 256, 128, 64),//8
                new TextureRegion(playerSprite, 512, 256, 64, 64));//9
    }

    @Override
    public Animation ultimateAttack() {
        // Continues row 256 from 576, right after superAttack's last frame, then wraps past 960 to
        // row 320 for frames 8 to 13, ending at x 320.
        return new Animation(0.06f,
                new TextureRegion(playerSprite, 576, 256, 64, 64),//1
                new TextureRegion(playerSprite, 640, 256, 64, 64),//2
                new TextureRegion(playerSprite, 704, 256, 64, 64),//3
                new TextureRegion(playerSprite, 768, 256, 64, 64),  //4
                new TextureRegion(playerSprite, 832, 256, 64, 64),//5
                new TextureRegion(playerSprite, 896, 256, 64, 64),//6
                new TextureRegion(playerSprite, 960, 256, 64, 64),//7
                new TextureRegion(playerSprite, 0, 320, 64, 64),  //8
                new TextureRegion(playerSprite, 64, 320, 64, 64),  //9
                new TextureRegion(playerSprite, 128, 320, 64, 64),//10
                new TextureRegion(playerSprite, 192, 320, 64, 64),//11
                new TextureRegion(playerSprite, 256, 320, 64, 64),//12
                new TextureRegion(playerSprite, 320, 320, 64, 64));//13
    }

    @Override
    public TextureRegion superProjectile1() {
        // The three projectile frames follow ultimateAttack on row 320 at x 384, 448 and 512.
        return new TextureRegion(playerSprite, 384, 320, 64, 64);
    }

    @Override
    public TextureRegion superProjectile2() {
        return new TextureRegion(playerSprite, 448, 320, 64, 64);
    }

    @Override
    public TextureRegion superProjectile3() {
        return new TextureRegion(playerSprite, 512, 320, 64, 64);
    }
    @Override
    public Animation ultimateProjectile1() {
        // All four ultimate projectile accessors return null, so no projectile animation for the
        // ultimate attack is supplied by this class.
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
        // The three sound accessors return null as well, so no sound is supplied by this class.
        return null;
    }

    @Override
    public Sound chargeLoop() {
        return null;
    }

    @Override
    public Sound chaticPoint() {
        return null;
    }

}
