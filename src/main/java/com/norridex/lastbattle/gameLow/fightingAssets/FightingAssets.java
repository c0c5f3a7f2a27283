/*
 * Declares the full set of sprite, animation and sound getters that each fighter's asset class
 * must supply, letting fight code draw and play any fighter through this one type. Subclasses fill
 * the package-private glGame and playerSprite fields, since the constructor here leaves both
 * unset.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

public abstract class FightingAssets {

    /**
     * Package-private, so only subclasses in this package can assign it; it stays null unless a
     * subclass constructor sets it.
     */
    GLGame glGame;
    Texture playerSprite;


    /**
     * Takes the game but stores nothing, so each subclass must assign glGame and playerSprite
     * itself.
     */
    public FightingAssets(GLGame glGame) {


    }

    public abstract Texture Texture();

    public abstract TextureRegion playerImage();

    public abstract Animation entrance();

    public abstract Animation idle();

    public abstract Animation moveRight();

    public abstract Animation attack1();

    public abstract Animation attack2();

    public abstract Animation attack3();

    public abstract Animation attack4();

    public abstract Animation attack5();

    public abstract TextureRegion hit1();

    public abstract TextureRegion hit2();

    public abstract TextureRegion hit3();

    /**
     * Implementations may return null for optional poses, as ErzaAssets does here and for
     * guardBroken.
     */
    public abstract TextureRegion hit4();

    public abstract TextureRegion hitFly();

    public abstract TextureRegion hitFall();

    public abstract TextureRegion hitGrounded();

    public abstract Animation rebound();

    public abstract Animation guard();

    public abstract TextureRegion guardBroken();

    public abstract Animation charge();

    public abstract Animation superAttack();

    public abstract Animation ultimateAttack();

    public abstract TextureRegion teleport2();

    public abstract TextureRegion superProjectile1();

    public abstract TextureRegion superProjectile2();

    public abstract TextureRegion superProjectile3();

    public abstract Animation ultimateProjectile1();

    public abstract Animation ultimateProjectile2();

    public abstract Animation ultimateProjectile3();

    public abstract Animation ultimateProjectile4();

    /**
     * Sound getters may also return null, so callers must check before playing.
     */
    public abstract Sound chargeIntro();

    public abstract Sound chargeLoop();

    public abstract Sound chaticPoint();


}
