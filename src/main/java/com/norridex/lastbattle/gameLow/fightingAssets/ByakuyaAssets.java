/*
 * Supplies the sprite frames and sounds for one fighter, all cut from a single texture sheet
 * loaded once in the constructor. Each accessor builds new TextureRegion or Animation objects on
 * every call from fixed pixel rectangles, so callers that keep the result avoid repeated
 * allocation. Character poses are 64x64 cells, attack frames are 96 pixels wide and wrap from the
 * right edge onto the next 64-pixel row, and projectile frames use larger cells. Several accessors
 * return null or reuse another pose, and each sound accessor asks the game's audio for a Sound by
 * file name.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import android.opengl.GLES20;

import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

public class ByakuyaAssets extends FightingAssets {

    public ByakuyaAssets(GLGame glGame) {
        super(glGame);

        // The sound accessors read glGame, so it must be set before any of them is called; the
        // texture load below also uses it.
        this.glGame = glGame;
        // GL_NEAREST sampling takes single texels without blending, so scaled sprites keep hard
        // pixel edges and neighbouring cells on the sheet do not bleed into a frame.
        playerSprite = new Texture(glGame, "byakuya.png", GLES20.GL_NEAREST);
    }

    /* -------------- Character assets -------------- */

    @Override
    public Texture Texture() {
        // Returns the sheet itself, the same object on every call, unlike the region and animation
        // accessors.
        return playerSprite;
    }

    @Override
    public TextureRegion playerImage() {
        // Portrait cell on the bottom row, y 544 to 608, beside the teleport2 frame at x=64.
        return new TextureRegion(playerSprite, 0, 544, 64, 64);
    }

    @Override
    public Animation entrance() {
        // Sixteen 64-pixel cells across row y=480, x 0 to 960, so the sheet is at least
        // 960+64=1024 pixels wide.
        return new Animation(0.06f, new TextureRegion(playerSprite, 0,480,64,64),
                new TextureRegion(playerSprite, 64,480,64,64),
                new TextureRegion(playerSprite, 128,480,64,64),
                new TextureRegion(playerSprite, 192,480,64,64),
                new TextureRegion(playerSprite, 256,480,64,64),
                new TextureRegion(playerSprite, 320,480,64,64),
                new TextureRegion(playerSprite, 384,480,64,64),
                new TextureRegion(playerSprite, 448,480,64,64),
                new TextureRegion(playerSprite, 512,480,64,64),
                new TextureRegion(playerSprite, 576,480,64,64),
                new TextureRegion(playerSprite, 640,480,64,64),
                new TextureRegion(playerSprite, 704,480,64,64),
                new TextureRegion(playerSprite, 768,480,64,64),
                new TextureRegion(playerSprite, 832,480,64,64),
                new TextureRegion(playerSprite, 896,480,64,64),
                new TextureRegion(playerSprite, 960,480,64,64));
    }

    @Override
    public Animation idle() {
        // Two-cell loop at the top-left; moveRight uses the next cell at x=128 as its only frame.
        return new Animation(0.1f, new TextureRegion(playerSprite, 0, 0, 64, 64),
                new TextureRegion(playerSprite, 64, 0, 64, 64));
    }

    @Override
    public Animation moveRight() {
        return new Animation(0.1f, new TextureRegion(playerSprite, 128, 0, 64, 64));
    }

    @Override
    public Animation attack1() {
        // Attack frames are 96x64: six cells from x=192 to 672 on row 0, with the same 0.03f value
        // every attack passes.
        return new Animation(0.03f, new TextureRegion(playerSprite, 192, 0, 96, 64),
                new TextureRegion(playerSprite, 288, 0, 96, 64),
                new TextureRegion(playerSprite, 384, 0, 96, 64),
                new TextureRegion(playerSprite, 480, 0, 96, 64),
                new TextureRegion(playerSprite, 576, 0, 96, 64),
                new TextureRegion(playerSprite, 672, 0, 96, 64));
    }

    @Override
    public Animation attack2() {
        // Continues the 96-wide strip: 768 and 864 end row 0 (864+96=960), then it wraps to x=0 on
        // row y=64.
        return new Animation(0.03f, new TextureRegion(playerSprite, 768, 0, 96, 64),
                new TextureRegion(playerSprite, 864, 0, 96, 64),
                new TextureRegion(playerSprite, 0, 64, 96, 64),
                new TextureRegion(playerSprite, 96, 64, 96, 64),
                new TextureRegion(playerSprite, 192, 64, 96, 64),
                new TextureRegion(playerSprite, 288, 64, 96, 64));
    }

    @Override
    public Animation attack3() {
        return new Animation(0.03f, new TextureRegion(playerSprite, 384,64,96,64),
                new TextureRegion(playerSprite, 480,64,96,64),
                new TextureRegion(playerSprite, 576,64,96,64),
                new TextureRegion(playerSprite, 672,64,96,64),
                new TextureRegion(playerSprite, 768,64,96,64),
                new TextureRegion(playerSprite, 864,64,96,64));
    }

    @Override
    public Animation attack4() {
        // Nine frames on row y=128, x 0 to 768; attack5 then takes the last slot at x=864 and
        // wraps to row y=192.
        return new Animation(0.03f, new TextureRegion(playerSprite, 0,128,96,64),
                new TextureRegion(playerSprite, 96,128,96,64),
                new TextureRegion(playerSprite, 192,128,96,64),
                new TextureRegion(playerSprite, 288,128,96,64),
                new TextureRegion(playerSprite, 384,128,96,64),
                new TextureRegion(playerSprite, 480,128,96,64),
                new TextureRegion(playerSprite, 576,128,96,64),
                new TextureRegion(playerSprite, 672,128,96,64),
                new TextureRegion(playerSprite, 768,128,96,64));
    }

    @Override
    public Animation attack5() {
        // Ends at x=480+96=576 on row 192, which is where hit1's 64-wide cell starts.
        return new Animation(0.03f, new TextureRegion(playerSprite, 864,128,96,64),
                new TextureRegion(playerSprite, 0,192,96,64),
                new TextureRegion(playerSprite, 96,192,96,64),
                new TextureRegion(playerSprite, 192,192,96,64),
                new TextureRegion(playerSprite, 288,192,96,64),
                new TextureRegion(playerSprite, 384,192,96,64),
                new TextureRegion(playerSprite, 480,192,96,64));
    }

    @Override
    public Animation charge() {
        return new Animation(0.2f, new TextureRegion(playerSprite, 192,256,64,64),
                new TextureRegion(playerSprite, 256,256,64,64));
    }

    @Override
    public Animation guard() {
        return new Animation(0.1f, new TextureRegion(playerSprite, 320,256,64,64),
                new TextureRegion(playerSprite, 384,256,64,64),
                new TextureRegion(playerSprite, 448,256,64,64));
    }

    @Override
    public TextureRegion guardBroken() {
        // Shares the hit3 frame, as hit4 does, so changing hit3 changes all three poses.
        return hit3();
    }

    @Override
    public TextureRegion hit1() {
        return new TextureRegion(playerSprite, 576,192,64,64);
    }

    @Override
    public TextureRegion hit2() {
        return new TextureRegion(playerSprite, 640,192,64,64);
    }

    @Override
    public TextureRegion hit3() {
        return new TextureRegion(playerSprite, 704, 192, 64, 64);
    }

    @Override
    public TextureRegion hit4() {
        return hit3();
    }

    @Override
    public TextureRegion hitFly() {
        // hitFly, hitFall and hitGrounded continue the 64-wide row 192 from x=768 to 896; rebound
        // then starts at 960 and wraps to row 256.
        return new TextureRegion(playerSprite, 768, 192, 64, 64);
    }

    @Override
    public TextureRegion hitFall() {
        return new TextureRegion(playerSprite, 832, 192, 64, 64);
    }

    @Override
    public TextureRegion hitGrounded() {
        return new TextureRegion(playerSprite, 896, 192, 64, 64);
    }

    @Override
    public TextureRegion teleport2() {
        return new TextureRegion(playerSprite, 64,544,64,64);
    }

    @Override
    public Animation rebound() {
        // Four frames at 0.12f: the last cell of row 192 followed by the first three cells of row
        // 256.
        return new Animation(0.12f, new TextureRegion(playerSprite, 960,192,64,64),
                new TextureRegion(playerSprite, 0,256,64,64),
                new TextureRegion(playerSprite, 64,256,64,64),
                new TextureRegion(playerSprite, 128,256,64,64));
    }

    @Override
    public Animation superAttack() {
        // One cell at (512,256) listed seven times, so the single pose lasts as many steps as a
        // six-frame attack plus one.
        return new Animation(0.03f, new TextureRegion(playerSprite,512,256,64,64),
                new TextureRegion(playerSprite,512,256,64,64),
                new TextureRegion(playerSprite,512,256,64,64),
                new TextureRegion(playerSprite,512,256,64,64),
                new TextureRegion(playerSprite,512,256,64,64),
                new TextureRegion(playerSprite,512,256,64,64),
                new TextureRegion(playerSprite,512,256,64,64));
    }

    @Override
    public Animation ultimateAttack() {
        // Fourteen 64-wide cells on row y=416, x 0 to 832.
        return new Animation(0.03f, new TextureRegion(playerSprite,0,416,64,64),
                new TextureRegion(playerSprite,64,416,64,64),
                new TextureRegion(playerSprite,128,416,64,64),
                new TextureRegion(playerSprite,192,416,64,64),
                new TextureRegion(playerSprite,256,416,64,64),
                new TextureRegion(playerSprite,320,416,64,64),
                new TextureRegion(playerSprite,384,416,64,64),
                new TextureRegion(playerSprite,448,416,64,64),
                new TextureRegion(playerSprite,512,416,64,64),
                new TextureRegion(playerSprite,576,416,64,64),
                new TextureRegion(playerSprite,640,416,64,64),
                new TextureRegion(playerSprite,704,416,64,64),
                new TextureRegion(playerSprite,768,416,64,64),
                new TextureRegion(playerSprite,832,416,64,64));
    }


    /* -------------- Projectile Assets -------------- */

    @Override
    public TextureRegion superProjectile1() { return null; }

    /**
     * This accessor and the two superProjectile accessors beside it return null, so any caller
     * must test the result before drawing it.
     */
    @Override
    public TextureRegion superProjectile2() { return null; }

    @Override
    public TextureRegion superProjectile3() { return null; }

    @Override
    public Animation ultimateProjectile1() {
        // Six 128x96 frames on row y=320, reaching x=768.
        return new Animation(0.1f,new TextureRegion(playerSprite,0,320,128,96),
                                  new TextureRegion(playerSprite,128,320,128,96),
                                  new TextureRegion(playerSprite,256,320,128,96),
                                  new TextureRegion(playerSprite,384,320,128,96),
                                  new TextureRegion(playerSprite,512,320,128,96),
                                  new TextureRegion(playerSprite,640,320,128,96));
    }

    @Override
    public Animation ultimateProjectile2() {
        // Two 64-pixel cells on row 256, just right of the superAttack cell at x=512.
        return new Animation(0.1f, new TextureRegion(playerSprite,576,256,64,64),
                                   new TextureRegion(playerSprite,640,256,64,64));
    }

    @Override
    public Animation ultimateProjectile3() {
        // Tall 64x128 frames spanning y 288 to 416 at x 832 to 1024, beside ultimateProjectile1's
        // band and ending at the sheet's right edge.
        return new Animation(0.05f, new TextureRegion(playerSprite,832,288,64,128),
                                    new TextureRegion(playerSprite,896,288,64,128),
                                    new TextureRegion(playerSprite,960,288,64,128));
    }

    @Override
    public Animation ultimateProjectile4() {
        // Returns null, so callers must check before use.
        return null;
    }


    /* -------------- Sounds Assets -------------- */

    @Override
    public Sound chargeIntro() {
        // Each call asks the audio for a new Sound; callers that play it repeatedly should keep
        // the returned object.
        return glGame.getAudio().newSound("chargeintro.ogg");
    }

    @Override
    public Sound chargeLoop() {
        return glGame.getAudio().newSound("chargeloop.ogg");
    }

    @Override
    public Sound chaticPoint() { return glGame.getAudio().newSound("chaticpoint.ogg"); }

}
