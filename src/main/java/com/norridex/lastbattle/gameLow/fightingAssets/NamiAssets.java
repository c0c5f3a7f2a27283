/*
 * Supplies one fighter's graphics to the fighting code. The constructor loads a single sprite
 * sheet into playerSprite, and every non-null getter cuts pixel rectangles out of that one
 * texture, either as a still TextureRegion or as an Animation whose frames share one frame time.
 * The getters build fresh objects on each call and keep no state apart from the texture, so once
 * construction is done they can be called in any order. Most frames are packed left to right in
 * rows 96 pixels tall, wrapping to the next row when x reaches 1024.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

/**
 * Binds the abstract asset getters of FightingAssets to one sheet; the constructor must finish
 * before any getter runs, because every non-null getter reads the inherited playerSprite field.
 */
public class NamiAssets extends FightingAssets {

  /**
   * The texture is loaded once here, so every getter below reuses the same texture instead of
   * reloading the image for each animation.
   */
  public NamiAssets(GLGame glGame) {
    super(glGame);
    this.glGame = glGame;

    // 9728 = GL_NEAREST texture filtering
    playerSprite =
        new Texture(glGame, "nami.png", 9728);
  }

  @Override
  public Texture Texture() {
    return playerSprite;
  }

  @Override
  public TextureRegion playerImage() {
    // A 64x64 still at (512, 960), which sits directly under the entrance row, since 864 + 96 =
    // 960.
    return new TextureRegion(playerSprite, 512, 960, 64, 64);
  }

  @Override
  public Animation entrance() {
    // Plays the four frames from x = 512 to 800 twice, then ends on the frame at x = 896; nine
    // frames at 0.05 each span 0.45 in total.
    return new Animation(0.05f, new TextureRegion(playerSprite, 512, 864, 96, 96),
        new TextureRegion(playerSprite, 608, 864, 96, 96),
        new TextureRegion(playerSprite, 704, 864, 96, 96),
        new TextureRegion(playerSprite, 800, 864, 96, 96),
        new TextureRegion(playerSprite, 512, 864, 96, 96),
        new TextureRegion(playerSprite, 608, 864, 96, 96),
        new TextureRegion(playerSprite, 704, 864, 96, 96),
        new TextureRegion(playerSprite, 800, 864, 96, 96),
        new TextureRegion(playerSprite, 896, 864, 96, 96));
  }

  @Override
  public Animation idle() {
    // Three 64-wide frames laid side by side from x = 0, so the next sequence starts at 3 × 64 =
    // 192.
    return new Animation(0.15f, new TextureRegion(playerSprite, 0, 0, 64, 96),
        new TextureRegion(playerSprite, 64, 0, 64, 96),
        new TextureRegion(playerSprite, 128, 0, 64, 96));
  }

  @Override
  public Animation moveRight() {
    // Eight frames step by 64 from x = 192 and end at 640 + 64 = 704, which is exactly where
    // attack1 begins.
    return new Animation(0.10f, new TextureRegion(playerSprite, 192, 0, 64, 96),
        new TextureRegion(playerSprite, 256, 0, 64, 96),
        new TextureRegion(playerSprite, 320, 0, 64, 96),
        new TextureRegion(playerSprite, 384, 0, 64, 96),
        new TextureRegion(playerSprite, 448, 0, 64, 96),
        new TextureRegion(playerSprite, 512, 0, 64, 96),
        new TextureRegion(playerSprite, 576, 0, 64, 96),
        new TextureRegion(playerSprite, 640, 0, 64, 96));
  }

  @Override
  public Animation attack1() {
    // Frame widths vary between 96 and 128; the third frame at x = 896 is 128 wide and reaches
    // 1024, so the fourth frame continues at x = 0 on the next row, y = 96.
    return new Animation(0.05f, new TextureRegion(playerSprite, 704, 0, 96, 96),
        new TextureRegion(playerSprite, 800, 0, 96, 96),
        new TextureRegion(playerSprite, 896, 0, 128, 96),
        new TextureRegion(playerSprite, 0, 96, 128, 96),
        new TextureRegion(playerSprite, 128, 96, 96, 96),
        new TextureRegion(playerSprite, 224, 96, 96, 96));
  }

  @Override
  public Animation attack2() {
    return new Animation(0.05f, new TextureRegion(playerSprite, 320, 96, 96, 96),
        new TextureRegion(playerSprite, 416, 96, 96, 96),
        new TextureRegion(playerSprite, 512, 96, 96, 96),
        new TextureRegion(playerSprite, 608, 96, 96, 96),
        new TextureRegion(playerSprite, 704, 96, 96, 96),
        new TextureRegion(playerSprite, 800, 96, 96, 96),
        new TextureRegion(playerSprite, 896, 96, 96, 96));
  }

  @Override
  public Animation attack3() {
    // The last frame is narrower, 64 wide at x = 576, which ends at 640 and leaves that x free for
    // attack4's first frame.
    return new Animation(0.07f, new TextureRegion(playerSprite, 0, 192, 96, 96),
        new TextureRegion(playerSprite, 96, 192, 96, 96),
        new TextureRegion(playerSprite, 192, 192, 96, 96),
        new TextureRegion(playerSprite, 288, 192, 96, 96),
        new TextureRegion(playerSprite, 384, 192, 96, 96),
        new TextureRegion(playerSprite, 480, 192, 96, 96),
        new TextureRegion(playerSprite, 576, 192, 64, 96));
  }

  @Override
  public Animation attack4() {
    // The frames at x = 96 and 192 on row 288 appear twice in a row, replaying that pair before
    // the 64-wide tail; seventeen frames at 0.07 each total 1.19.
    return new Animation(0.07f, new TextureRegion(playerSprite, 640, 192, 96, 96),
        new TextureRegion(playerSprite, 736, 192, 96, 96),
        new TextureRegion(playerSprite, 832, 192, 96, 96),
        new TextureRegion(playerSprite, 928, 192, 96, 96),
        new TextureRegion(playerSprite, 0, 288, 96, 96),
        new TextureRegion(playerSprite, 96, 288, 96, 96),
        new TextureRegion(playerSprite, 192, 288, 96, 96),
        new TextureRegion(playerSprite, 96, 288, 96, 96),
        new TextureRegion(playerSprite, 192, 288, 96, 96),
        new TextureRegion(playerSprite, 288, 288, 64, 96),
        new TextureRegion(playerSprite, 352, 288, 64, 96),
        new TextureRegion(playerSprite, 416, 288, 64, 96),
        new TextureRegion(playerSprite, 480, 288, 64, 96),
        new TextureRegion(playerSprite, 544, 288, 64, 96),
        new TextureRegion(playerSprite, 608, 288, 64, 96),
        new TextureRegion(playerSprite, 672, 288, 64, 96),
        new TextureRegion(playerSprite, 736, 288, 64, 96));
  }

  @Override
  public Animation attack5() {
    // Eleven 96-wide frames wrap from row 288 onto row 384 and stop at x = 864, where hit1's still
    // begins.
    return new Animation(0.05f, new TextureRegion(playerSprite, 800, 288, 96, 96),
        new TextureRegion(playerSprite, 896, 288, 96, 96),
        new TextureRegion(playerSprite, 0, 384, 96, 96),
        new TextureRegion(playerSprite, 96, 384, 96, 96),
        new TextureRegion(playerSprite, 192, 384, 96, 96),
        new TextureRegion(playerSprite, 288, 384, 96, 96),
        new TextureRegion(playerSprite, 384, 384, 96, 96),
        new TextureRegion(playerSprite, 480, 384, 96, 96),
        new TextureRegion(playerSprite, 576, 384, 96, 96),
        new TextureRegion(playerSprite, 672, 384, 96, 96),
        new TextureRegion(playerSprite, 768, 384, 96, 96));
  }

  @Override
  public Animation charge() {
    // Charge, guard and rebound all come from row 480 after the hit stills, each frame 64 wide.
    return new Animation(0.10f, new TextureRegion(playerSprite, 384, 480, 64, 96),
        new TextureRegion(playerSprite, 448, 480, 64, 96),
        new TextureRegion(playerSprite, 512, 480, 64, 96),
        new TextureRegion(playerSprite, 576, 480, 64, 96));
  }

  @Override
  public Animation guard() {
    return new Animation(0.10f, new TextureRegion(playerSprite, 640, 480, 64, 96),
        new TextureRegion(playerSprite, 704, 480, 64, 96));
  }

  @Override
  public TextureRegion guardBroken() {
    return null;
  }

  @Override
  public TextureRegion hit1() {
    // hit1, hit2 and hit3 are single stills; hit3 wraps to x = 0 on row 480 because another
    // 64-wide frame after 928 + 64 = 992 would run past 1024.
    return new TextureRegion(playerSprite, 864, 384, 64, 96);
  }

  @Override
  public TextureRegion hit2() {
    return new TextureRegion(playerSprite, 928, 384, 64, 96);
  }

  @Override
  public TextureRegion hit3() {
    return new TextureRegion(playerSprite, 0, 480, 64, 96);
  }

  @Override
  public TextureRegion hit4() {
    return null;
  }

  @Override
  public TextureRegion hitFly() {
    // hitFly and hitFall return the same rectangle, so both states show one image.
    return new TextureRegion(playerSprite, 64, 480, 64, 96);
  }

  @Override
  public TextureRegion hitFall() {
    return new TextureRegion(playerSprite, 64, 480, 64, 96);
  }

  @Override
  public TextureRegion hitGrounded() {
    return new TextureRegion(playerSprite, 128, 480, 64, 96);
  }

  @Override
  public TextureRegion teleport2() {
    // Same rectangle as the first idle frame at (0, 0).
    return new TextureRegion(playerSprite, 0, 0, 64, 96);
  }

  @Override
  public Animation rebound() {
    return new Animation(0.10f, new TextureRegion(playerSprite, 192, 480, 64, 96),
        new TextureRegion(playerSprite, 256, 480, 64, 96),
        new TextureRegion(playerSprite, 320, 480, 64, 96));
  }

  @Override
  public Animation superAttack() {
    // Ten 128-wide frames, then the frame at (0, 672) repeated thirteen times, so the pose is held
    // for 13 × 0.03 = 0.39 after the motion; repeating a frame is the only way to hold a pose
    // here, since every frame gets the same time.
    return new Animation(0.03f, new TextureRegion(playerSprite, 768, 480, 128, 96),
        new TextureRegion(playerSprite, 896, 480, 128, 96),
        new TextureRegion(playerSprite, 0, 576, 128, 96),
        new TextureRegion(playerSprite, 128, 576, 128, 96),
        new TextureRegion(playerSprite, 256, 576, 128, 96),
        new TextureRegion(playerSprite, 384, 576, 128, 96),
        new TextureRegion(playerSprite, 512, 576, 128, 96),
        new TextureRegion(playerSprite, 640, 576, 128, 96),
        new TextureRegion(playerSprite, 768, 576, 128, 96),
        new TextureRegion(playerSprite, 896, 576, 128, 96),
        new TextureRegion(playerSprite, 0, 672, 96, 96),
        new TextureRegion(playerSprite, 0, 672, 96, 96),
        new TextureRegion(playerSprite, 0, 672, 96, 96),
        new TextureRegion(playerSprite, 0, 672, 96, 96),
        new TextureRegion(playerSprite, 0, 672, 96, 96),
        new TextureRegion(playerSprite, 0, 672, 96, 96),
        new TextureRegion(playerSprite, 0, 672, 96, 96),
        new TextureRegion(playerSprite, 0, 672, 96, 96),
        new TextureRegion(playerSprite, 0, 672, 96, 96),
        new TextureRegion(playerSprite, 0, 672, 96, 96),
        new TextureRegion(playerSprite, 0, 672, 96, 96),
        new TextureRegion(playerSprite, 0, 672, 96, 96),
        new TextureRegion(playerSprite, 0, 672, 96, 96));
  }

  @Override
  public Animation ultimateAttack() {
    // The 448-wide region at (320, 768) is repeated four times and is the same rectangle
    // superProjectile1 returns, so the attack shows that wide image inline for four frames.
    return new Animation(0.05f, new TextureRegion(playerSprite, 96, 672, 64, 96),
        new TextureRegion(playerSprite, 160, 672, 64, 96),
        new TextureRegion(playerSprite, 224, 672, 64, 96),
        new TextureRegion(playerSprite, 288, 672, 64, 96),
        new TextureRegion(playerSprite, 352, 672, 64, 96),
        new TextureRegion(playerSprite, 416, 672, 128, 96),
        new TextureRegion(playerSprite, 544, 672, 128, 96),
        new TextureRegion(playerSprite, 672, 672, 128, 96),
        new TextureRegion(playerSprite, 800, 672, 128, 96),
        new TextureRegion(playerSprite, 320, 768, 448, 96),
        new TextureRegion(playerSprite, 320, 768, 448, 96),
        new TextureRegion(playerSprite, 320, 768, 448, 96),
        new TextureRegion(playerSprite, 320, 768, 448, 96),
        new TextureRegion(playerSprite, 0, 768, 96, 96),
        new TextureRegion(playerSprite, 96, 768, 96, 96),
        new TextureRegion(playerSprite, 192, 768, 64, 96),
        new TextureRegion(playerSprite, 256, 768, 64, 96));
  }

  @Override
  public TextureRegion superProjectile1() {
    return new TextureRegion(playerSprite, 320, 768, 448, 96);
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
    // The last eight frames switch to 64x128, taller than the 96-pixel rows, and fill x = 0 to 511
    // on y = 864, beside the entrance frames that start at x = 512.
    return new Animation(0.05f, new TextureRegion(playerSprite, 768, 768, 64, 96),
        new TextureRegion(playerSprite, 832, 768, 64, 96),
        new TextureRegion(playerSprite, 896, 768, 64, 96),
        new TextureRegion(playerSprite, 960, 768, 64, 96),
        new TextureRegion(playerSprite, 0, 864, 64, 128),
        new TextureRegion(playerSprite, 64, 864, 64, 128),
        new TextureRegion(playerSprite, 128, 864, 64, 128),
        new TextureRegion(playerSprite, 192, 864, 64, 128),
        new TextureRegion(playerSprite, 256, 864, 64, 128),
        new TextureRegion(playerSprite, 320, 864, 64, 128),
        new TextureRegion(playerSprite, 384, 864, 64, 128),
        new TextureRegion(playerSprite, 448, 864, 64, 128));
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
