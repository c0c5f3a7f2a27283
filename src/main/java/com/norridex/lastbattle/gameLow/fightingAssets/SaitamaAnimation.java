/*
 * Draws one fighter's sprites for each combat state through a shared SpriteBatcher. Each state
 * method picks the current frame from the player's PlayerAssets and sizes the quad by the player's
 * facing sign, so a negative width mirrors the sprite. Calls must sit between beginBatch, which
 * binds this player's texture, and endBatch. Attack methods also write per-move values into the
 * Player (hitFrame always, and maxNearEnemy for the two special moves), so drawing and fight logic
 * share that state. resume and dispose reload or release the texture.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import com.norridex.lastbattle.framework.FightingAnimation;
import com.norridex.lastbattle.framework.gl.SpriteBatcher;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.gameLow.MatchScreenWorld;
import com.norridex.lastbattle.gameLow.Player;

public class SaitamaAnimation extends FightingAnimation {
    /**
     * Holds the frame chosen by the most recent draw call; each state method overwrites it before
     * drawing.
     */
    TextureRegion keyFrame;
    int oldKeyFrame = 0;
    SpriteBatcher batcher;
    MatchScreenWorld world;
    Player player, player2;
    PlayerAssets assets;

    Texture playerTexture;

    public SaitamaAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
        this.batcher = batcher;
        this.world = world;
        this.player = player;
        assets = player.assets;
        playerTexture = assets.playerTexture;
        // Chooses the other fighter by reference identity; a player that is neither world.player1
        // nor world.player2 still gets world.player1 here.
        if (this.player == world.player1)
            player2 = world.player2;
        else
            player2 = world.player1;
    }

    public void beginBatch()
    {
        batcher.beginBatch(playerTexture);
    }

    public void playerImage(float x, float y, float direction)
    {
        // Draws a 64 by 64 portrait lowered by 4 units; a direction of -1 gives width -64 and so a
        // mirrored image.
        batcher.drawSprite(x, y - 4f, 64f * direction, 64f, assets.playerImage);
    }

    public void entrance(float x, float y)
    {
        // The entrance advances from the world's delta time and the player, unlike idle, which
        // derives its frame purely from player.stateTime.
        keyFrame = assets.playerEntrance.getNonLoopingFrame(world.deltaTime, player);
        batcher.drawSprite(x, y, player.direction * 128, 128f, keyFrame);
    }

    public void idle(float x, float y)
    {
        keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, player.direction * 128, 128f, keyFrame);
    }

    /**
     * Same looping idle frame as the two-argument form, but with a caller-supplied size, still
     * mirrored by player.direction.
     */
    public void idle(float x, float y, float width, float height)
    {
        keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, width * player.direction, height, keyFrame);
    }

    public void moveRight(float x, float y)
    {
        keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, 128f, 128f, keyFrame);
    }

    public void moveLeft(float x, float y)
    {
        // Reuses the move-right animation and forces a width of -128 to mirror it, so
        // player.direction has no effect on this draw.
        keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, - 128f, 128f, keyFrame);
    }

    public void nextTransformation()
    {

    }

    public void attack1(float x, float y)
    {
        keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
        // Each attack stores its own hitFrame on the player right after advancing the animation,
        // overwriting the value left by any earlier move.
        player.hitFrame = 3;
        batcher.drawSprite(x, y, player.direction * 128, 128f, keyFrame);
    }

    public void attack2(float x, float y)
    {
        keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
        player.hitFrame = 2;
        batcher.drawSprite(x, y, player.direction * 128, 128f, keyFrame);
    }

    public void attack3(float x, float y)
    {
        keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
        player.hitFrame = 1;
        // Branches on player.frameNumber after playAnimation2 has run for this tick, so the size
        // matches the frame just chosen; frame 1 is drawn 192 wide, raised 32 units, with an extra
        // value of direction times 90.
        if (player.frameNumber == 1)
            batcher.drawSprite(x, y + 32f, player.direction * 192, 128f, player.direction * 90, keyFrame);
        else
            batcher.drawSprite(x, y, player.direction * 128, 128f, keyFrame);
    }

    public void attack4(float x, float y)
    {
        keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
        player.hitFrame = 3;
        if (player.frameNumber == 1)
            batcher.drawSprite(x, y, player.direction * 192, 128f, keyFrame);
        else
            batcher.drawSprite(x, y, player.direction * 128, 128f, keyFrame);
    }

    public void attack5(float x, float y)
    {
        keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
        player.hitFrame = 3;
        // Width follows the frame: frame 2 is 256, frames 3 to 5 are 192, all others 128; with
        // direction -1, frame 2 becomes -256.
        if (player.frameNumber == 2)
            batcher.drawSprite(x, y, player.direction * 256, 128f, keyFrame);
        else if (player.frameNumber == 3 || player.frameNumber == 4 || player.frameNumber == 5)
            batcher.drawSprite(x, y, player.direction * 192, 128f, keyFrame);
        else
            batcher.drawSprite(x, y, player.direction * 128, 128f, keyFrame);
    }

    public void chargeEnergy(float x, float y)
    {

    }

    public void charge(float x, float y)
    {
        keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, player.direction * 128, 128f, keyFrame);
    }

    public void guard(float x, float y)
    {
        // Guard is non-looping and advanced by delta time, while guardBroken below shows the fixed
        // third hit frame.
        keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
        batcher.drawSprite(x, y, player.direction * 128, 128f, keyFrame);
    }

    public void guardBroken(float x, float y)
    {
        keyFrame = assets.playerHit3;
        batcher.drawSprite(x, y, player.direction * 128, 128f, keyFrame);
    }

    public void hit1(float x, float y)
    {
        keyFrame = assets.playerHit1;
        batcher.drawSprite(x, y, player.direction * 128, 128f, keyFrame);
    }

    public void hit2(float x, float y)
    {
        keyFrame = assets.playerHit2;
        batcher.drawSprite(x, y, player.direction * 128, 128f, keyFrame);
    }

    public void hit3(float x, float y)
    {
        keyFrame = assets.playerHit3;
        batcher.drawSprite(x, y, player.direction * 128, 128f, keyFrame);
    }

    public void hit4(float x, float y)
    {
        keyFrame = assets.playerHit4;
        batcher.drawSprite(x, y, player.direction * 128, 128f, keyFrame);
    }

    public void hitFly(float x, float y)
    {
        keyFrame = assets.playerHitFly;
        // The three hit reactions use accurateDirection instead of direction for mirroring.
        batcher.drawSprite(x, y, player.accurateDirection * 128, 128f, keyFrame);
    }

    public void hitFall(float x, float y)
    {
        keyFrame = assets.playerHitFall;
        batcher.drawSprite(x, y, player.accurateDirection * 128, 128f, keyFrame);
    }

    public void hitGround(float x, float y)
    {
        keyFrame = assets.playerHitGround;
        batcher.drawSprite(x, y, player.accurateDirection * 128, 128f, keyFrame);
    }

    public void teleport(float x, float y)
    {
        // Teleport frames come from the static MatchAssets, not from this player's assets, unlike
        // teleport2.
        keyFrame = MatchAssets.playerTeleport;
        batcher.drawSprite(x, y, player.accurateDirection * 128, 128f, keyFrame);
    }

    public void teleport2(float x, float y)
    {
        keyFrame = assets.playerTeleport2;
        batcher.drawSprite(x, y, player.accurateDirection * 128, 128f, keyFrame);
    }

    public void teleportGround(float x, float y)
    {
        keyFrame = MatchAssets.playerTeleportGround;
        batcher.drawSprite(x, y, player.accurateDirection * 128, 128f, keyFrame);
    }
    public void rebound(float x, float y)
    {
        keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
        batcher.drawSprite(x, y, player.accurateDirection * 128, 128f, keyFrame);
    }

    public void superAttack(float x, float y)
    {
        keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
        player.hitFrame = 4;
        // On the first frame the move sets maxNearEnemy to 160; ultimateAttack uses 45 for the
        // same field.
        if (player.frameNumber == 0)
            player.maxNearEnemy = 160;
        if (player.frameNumber == 3 || player.frameNumber == 4)
            batcher.drawSprite(x, y, player.direction * 192, 128f, keyFrame);
        else
            batcher.drawSprite(x, y, player.direction * 128, 128f, keyFrame);
        // Overlays the projectile for body frames 4 to 8, mapping them to projectile frames 0 to 4
        // (frame 6 gives index 2), shifted 32 units toward the facing side and drawn 640 by 256.
        if (player.frameNumber >= 4 && player.frameNumber <= 8)
            batcher.drawSprite(x + player.direction * 32, y, player.direction * 640, 256f,assets.playerUltimateProjectile1.playAnimation3(player.frameNumber - 4));
    }

    public void ultimateAttack(float x, float y)
    {
        keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
        player.hitFrame = 4;
        if (player.frameNumber == 0)
            player.maxNearEnemy = 45;
        // Frame 1 widens to 192 and frame 2 to 256; the rest stay 128.
        if (player.frameNumber == 1)
            batcher.drawSprite(x, y, player.direction * 192, 128f, keyFrame);
        else if (player.frameNumber == 2)
            batcher.drawSprite(x, y, player.direction * 256, 128f, keyFrame);
        else
            batcher.drawSprite(x, y, player.direction * 128, 128f, keyFrame);
        // Projectile frames 0 to 4 follow body frames 3 to 7, offset 80 units forward and drawn
        // 128 by 256.
        if (player.frameNumber >= 3 && player.frameNumber <= 7)
            batcher.drawSprite(x + player.direction * 80, y, player.direction * 128, 256f,assets.playerUltimateProjectile2.playAnimation3(player.frameNumber - 3));
    }

    public void endBatch()
    {
        batcher.endBatch();
    }

    public void resume()
    {
        // Reloads the texture after the graphics context returns, since drawing binds
        // playerTexture in beginBatch.
        playerTexture.reload();
    }

    public void dispose()
    {
        // Releases the texture; this object should not draw afterwards.
        playerTexture.dispose();
    }
}
