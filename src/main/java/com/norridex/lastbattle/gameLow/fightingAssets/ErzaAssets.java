/*
 * Supplies one fighter's sprite frames by cutting fixed rectangles out of a single texture loaded
 * in the constructor. Every drawing method reads the shared playerSprite field, so the constructor
 * must run before any of them, and each call builds fresh TextureRegion and Animation objects
 * instead of reusing cached ones. Regions are packed into 64-pixel-high rows at y 0, 64, 128 and
 * onward, with frame widths from 64 to 192, and a sequence carries on at x 0 of the next row when
 * one fills. Several asset slots return null instead of a region, animation or sound.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

import javax.microedition.khronos.opengles.GL10;

public class ErzaAssets extends FightingAssets {

    /**
     * Assigns glGame itself because the base constructor ignores its argument, then loads the
     * sheet with GL_NEAREST filtering, which keeps pixel edges hard instead of blurred when the
     * sprite is scaled.
     */
    public ErzaAssets(GLGame glGame) {
        super(glGame);
        this.glGame = glGame;
        playerSprite = new Texture(glGame, "erza.png", GL10.GL_NEAREST);

    }

    @Override
    public Texture Texture() {
        // Hands back the same Texture instance the constructor loaded; unlike the other getters it
        // allocates nothing.
        return playerSprite;
    }

    @Override
    public Animation entrance() {
        // Entrance frames sit alone on row y 384: ten 64-wide cells from x 0 to x 576, so this row
        // spans 640 pixels.
        return new Animation(0.1f, new TextureRegion(playerSprite, 0, 384, 64, 64), new TextureRegion(playerSprite, 64, 384, 64, 64),
                new TextureRegion(playerSprite, 128, 384, 64, 64), new TextureRegion(playerSprite, 192, 384, 64, 64),
                new TextureRegion(playerSprite, 256, 384, 64, 64), new TextureRegion(playerSprite, 320, 384, 64, 64),
                new TextureRegion(playerSprite, 384, 384, 64, 64), new TextureRegion(playerSprite, 448, 384, 64, 64),
                new TextureRegion(playerSprite, 512, 384, 64, 64), new TextureRegion(playerSprite, 576, 384, 64, 64));
    }

    @Override
    public Animation idle() {
        // Idle and moveRight share the first row: idle covers x 0 to 192, and moveRight continues
        // from x 256 to 512, ending at x 576 where attack1 starts.
        return new Animation(0.1f, new TextureRegion(playerSprite, 0, 0, 64, 64), new TextureRegion(playerSprite, 64, 0, 64, 64),
                new TextureRegion(playerSprite, 128, 0, 64, 64), new TextureRegion(playerSprite, 192, 0, 64, 64));
    }

    @Override
    public Animation moveRight() {
        return new Animation(0.1f, new TextureRegion(playerSprite, 256, 0, 64, 64), new TextureRegion(playerSprite, 320, 0, 64, 64),
                new TextureRegion(playerSprite, 384, 0, 64, 64), new TextureRegion(playerSprite, 448, 0, 64, 64),
                new TextureRegion(playerSprite, 512, 0, 64, 64));
    }

    @Override
    public Animation attack1() {
        // Widths vary, so each x is the previous x plus that frame's width: 640 + 128 = 768, then
        // 768 + 96 = 864. The 0.06 passed to Animation is smaller than the 0.1 used for idle and
        // movement.
        return new Animation(0.06f, new TextureRegion(playerSprite, 576, 0, 64, 64), new TextureRegion(playerSprite, 640, 0, 128, 64),
                new TextureRegion(playerSprite, 768, 0, 96, 64), new TextureRegion(playerSprite, 864, 0, 64, 64));
    }

    @Override
    public Animation attack2() {
        // The first frame ends at 928 + 64 = 992, and the next one resumes at x 0 on row y 64, so
        // this sequence spans two rows.
        return new Animation(0.06f, new TextureRegion(playerSprite, 928, 0, 64, 64), new TextureRegion(playerSprite, 0, 64, 96, 64),
                new TextureRegion(playerSprite, 96, 64, 96, 64), new TextureRegion(playerSprite, 192, 64, 96, 64));
    }

    @Override
    public Animation attack3() {
        return new Animation(0.06f, new TextureRegion(playerSprite, 288, 64, 64, 64), new TextureRegion(playerSprite, 352, 64, 96, 64),
                new TextureRegion(playerSprite, 448, 64, 96, 64), new TextureRegion(playerSprite, 544, 64, 64, 64));
    }

    @Override
    public Animation attack4() {
        // After 800 + 160 = 960 on row y 64, the last 160-wide frame continues at x 0 of row y
        // 128.
        return new Animation(0.06f, new TextureRegion(playerSprite, 608, 64, 64, 64), new TextureRegion(playerSprite, 672, 64, 128, 64),
                new TextureRegion(playerSprite, 800, 64, 160, 64), new TextureRegion(playerSprite, 0, 128, 160, 64));
    }

    @Override
    public Animation attack5() {
        return new Animation(0.06f, new TextureRegion(playerSprite, 160, 128, 96, 64), new TextureRegion(playerSprite, 256, 128, 96, 64),
                new TextureRegion(playerSprite, 352, 128, 96, 64), new TextureRegion(playerSprite, 448, 128, 96, 64));
    }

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

    @Override
    public TextureRegion hit4() { //hit knocked
        // Returns null, so code asking for hit4 must treat that pose as absent for this fighter.
        return null;
    }

    @Override
    public TextureRegion hitFly() { //hit fly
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
    public Animation rebound() {
        // Two-frame sequence that wraps from x 928 on row y 128 to x 0 on row y 192.
        return new Animation(0.12f, new TextureRegion(playerSprite, 928, 128, 64, 64), new TextureRegion(playerSprite, 0, 192, 64, 64));
    }

    @Override
    public Animation guard() {
        return new Animation(0.08f, new TextureRegion(playerSprite, 64, 192, 64, 64), new TextureRegion(playerSprite, 128, 192, 64, 64));
    }

    @Override
    public TextureRegion guardBroken() {
        // Returns null; a caller showing a broken guard must handle a missing region.
        return null;
    }

    @Override
    public Animation charge() {
        return new Animation(0.2f, new TextureRegion(playerSprite, 192, 192, 64, 64), new TextureRegion(playerSprite, 256, 192, 64, 64));
    }

    @Override
    public Animation superAttack() {
        // Thirteen frames across rows y 192 and y 256; the widest, 192 pixels at x 256, reaches x
        // 448, where the next frame begins.
        return new Animation(0.08f, new TextureRegion(playerSprite, 320, 192, 64, 64), new TextureRegion(playerSprite, 384, 192, 64, 64),
                new TextureRegion(playerSprite, 448, 192, 96, 64), new TextureRegion(playerSprite, 544, 192, 128, 64),
                new TextureRegion(playerSprite, 672, 192, 128, 64), new TextureRegion(playerSprite, 800, 192, 128, 64),
                new TextureRegion(playerSprite, 0, 256, 128, 64), new TextureRegion(playerSprite, 128, 256, 128, 64),
                new TextureRegion(playerSprite, 256, 256, 192, 64), new TextureRegion(playerSprite, 448, 256, 128, 64),
                new TextureRegion(playerSprite, 576, 256, 128, 64), new TextureRegion(playerSprite, 704, 256, 64, 64),
                new TextureRegion(playerSprite, 768, 256, 64, 64));
    }

    @Override
    public Animation ultimateAttack() {
        // Twelve frames running from x 832 on row y 256 to x 832 on row y 320.
        return new Animation(0.08f, new TextureRegion(playerSprite, 832, 256, 64, 64), new TextureRegion(playerSprite, 896, 256, 64, 64),
                new TextureRegion(playerSprite, 0, 320, 96, 64), new TextureRegion(playerSprite, 96, 320, 96, 64),
                new TextureRegion(playerSprite, 192, 320, 96, 64), new TextureRegion(playerSprite, 288, 320, 96, 64),
                new TextureRegion(playerSprite, 384, 320, 96, 64), new TextureRegion(playerSprite, 480, 320, 96, 64),
                new TextureRegion(playerSprite, 576, 320, 96, 64), new TextureRegion(playerSprite, 672, 320, 96, 64),
                new TextureRegion(playerSprite, 768, 320, 64, 64), new TextureRegion(playerSprite, 832, 320, 64, 64));
    }

    @Override
    public TextureRegion teleport2() {
        return new TextureRegion(playerSprite, 896, 320, 64, 64);
    }

    @Override
    public TextureRegion playerImage() {
        // Ends at 960 + 64 = 1024, the furthest right edge of any region cut here.
        return new TextureRegion(playerSprite, 960, 320, 64, 64);
    }

    @Override
    public TextureRegion superProjectile1() {
        // From here on every projectile slot returns null, so callers must check before drawing.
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

    @Override
    public Sound chargeIntro() {
        // The sound slots return null too, so a caller playing the charge sounds must skip them
        // for this fighter.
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
