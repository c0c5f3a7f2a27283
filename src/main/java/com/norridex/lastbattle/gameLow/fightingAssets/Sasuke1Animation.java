/*
 * Draws one fighter for each game state through a shared SpriteBatcher, taking texture regions
 * from the player's asset set and sizing them by animation frame. Most state methods set keyFrame,
 * step or sample an animation with world.deltaTime or player.stateTime, then branch on
 * player.frameNumber to pick the width and offset. Widths are multiplied by player.direction or
 * player.accurateDirection, so a negative sign mirrors the sprite. Drawing calls belong between
 * beginBatch and endBatch, which bind and flush the player's texture. superAttack also creates,
 * moves and hit-tests a projectile stored on the player against the opponent's bounds.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import com.norridex.lastbattle.framework.FightingAnimation;
import com.norridex.lastbattle.framework.gl.SpriteBatcher;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.math.OverlapTester;
import com.norridex.lastbattle.gameLow.MatchScreenWorld;
import com.norridex.lastbattle.gameLow.Player;
import com.norridex.lastbattle.gameLow.ProjectileAttack;

public class Sasuke1Animation extends FightingAnimation {

    TextureRegion keyFrame;
    /**
     * Holds the frame number captured in superAttack before the controlled animation updates, so a
     * stopped animation can keep showing that frame through playAnimation3.
     */
    int oldKeyFrame = 0;
    SpriteBatcher batcher;
    MatchScreenWorld world;
    Player player;
    PlayerAssets assets;
    Texture playerTexture;
    Player opponent;

    public Sasuke1Animation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
        this.batcher = batcher;
        this.world = world;
        this.player = player;
        this.assets = player.assets;

        this.playerTexture = assets.playerTexture;


        // The check compares references, so any player that is not world.player1 gets player1 as
        // its opponent.
        if (this.player == world.player1) {
            opponent = world.player2;
        } else
            opponent = world.player1;

        // Both entrance flags start true; idle reads entranceDiffIdle to choose between a held
        // pose and the idle loop.
        player.entranceStartStanding = true;
        player.entranceDiffIdle = true;
    }

    @Override
    public void beginBatch() {
        batcher.beginBatch(playerTexture);
    }


    @Override
    public void playerImage(float x, float y, float direction) {
        // Draws the static playerImage at 64 by 64 units, mirrored when direction is negative.
        batcher.drawSprite(x, y, 64f * direction, 64f, assets.playerImage);
    }

    @Override
    public void entrance(float x, float y) {
        keyFrame = assets.playerEntrance.getNonLoopingFrame(world.deltaTime, player);
        // Shifts the sprite 10 units toward the facing side, so direction -1 at x = 100 draws at
        // 90.
        batcher.drawSprite(player.direction * 10 + x, y, player.direction * 96f, 128f, keyFrame);

    }

    @Override
    public void idle(float x, float y) {
        // While entranceDiffIdle is true, idle keeps the single playerSuperProjectile2 region with
        // the same 10-unit shift as the entrance; otherwise it loops playerIdle by stateTime with
        // no shift.
        if (player.entranceDiffIdle) {
            keyFrame = assets.playerSuperProjectile2;
            batcher.drawSprite(player.direction * 10 + x, y, player.direction * 96f, 128f, keyFrame);
        } else {
            keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
            batcher.drawSprite(x, y, player.direction * 96f, 128f, keyFrame);
        }


    }

    /**
     * This overload lets the caller choose the size and ignores the entrance flag.
     */
    @Override
    public void idle(float x, float y, float width, float height) {
        keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, player.direction * width, height, keyFrame);

    }

    @Override
    public void nextTransformation() {

    }

    @Override
    public void moveRight(float x, float y) {
        keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, 96f, 128f, keyFrame);
    }

    @Override
    public void moveLeft(float x, float y) {
        // Reuses the move-right animation and mirrors it with a fixed negative width, whatever
        // player.direction holds.
        keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, -96f, 128f, keyFrame);
    }

    @Override
    public void attack1(float x, float y) {
        keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
        // hitFrame is written on every draw call, so it stays 3 for as long as this attack is
        // drawn.
        player.hitFrame = 3;
        if (player.frameNumber == 3)
            batcher.drawSprite(x, y, player.direction * 128f, 128f, keyFrame);
        else
            batcher.drawSprite(x, y, player.direction * 96f, 128f, keyFrame);


    }

    @Override
    public void attack2(float x, float y) {
        keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
        player.hitFrame = 4;
        // Frame widths: frames 3, 5 and 6 are 128, frame 4 is 160, and the rest are 96.
        if (player.frameNumber == 3 || player.frameNumber == 5 || player.frameNumber == 6)
            batcher.drawSprite(x, y, player.direction * 128f, 128f, keyFrame);
        else if (player.frameNumber == 4)
            batcher.drawSprite(x, y, player.direction * 160f, 128f, keyFrame);
        else
            batcher.drawSprite(x, y, player.direction * 96f, 128f, keyFrame);
    }

    @Override
    public void attack3(float x, float y) {
        keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
        player.hitFrame = 3;
        if (player.frameNumber == 3 || player.frameNumber == 4)
            batcher.drawSprite(x, y, player.direction * 128f, 128f, keyFrame);
        else
            batcher.drawSprite(x, y, player.direction * 96f, 128f, keyFrame);
    }

    @Override
    public void attack4(float x, float y) {
        keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
        player.hitFrame = 3;
        // Frame 1 is widened, frame 2 is lowered 7 units, and frame 3 adds an extra region 32
        // units above the character.
        if (player.frameNumber == 1)
            batcher.drawSprite(x, y, player.direction * 128f, 128f, keyFrame);
        else if (player.frameNumber == 2)
            batcher.drawSprite(x, y - 7f, player.direction * 96f, 128f, keyFrame);
        else if (player.frameNumber == 3) {
            // The extra region is queued before the character sprite, so the character is drawn
            // after it in the same batch.
            batcher.drawSprite(x, y + 32f, player.direction * 128f, 128f, assets.playerSuperProjectile1);
            batcher.drawSprite(x, y, player.direction * 128f, 128f, keyFrame);
        } else
            batcher.drawSprite(x, y, player.direction * 96f, 128f, keyFrame);
    }

    @Override
    public void attack5(float x, float y) {
        keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
        player.hitFrame = 3;
        // Frames 1 and 2 are 128 wide, frames 3 and 4 are 160 wide, and all other frames are 96.
        if (player.frameNumber == 1 || player.frameNumber == 2)
            batcher.drawSprite(x, y, player.direction * 128f, 128f, keyFrame);
        else if (player.frameNumber == 3 || player.frameNumber == 4)
            batcher.drawSprite(x, y, player.direction * 160f, 128f, keyFrame);
        else
            batcher.drawSprite(x, y, player.direction * 96f, 128f, keyFrame);
    }

    @Override
    public void charge(float x, float y) {
        keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x, y, player.direction * 96f, 128f, keyFrame);
    }

    @Override
    public void chargeEnergy(float x, float y) {

    }

    @Override
    public void guard(float x, float y) {
        keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
        batcher.drawSprite(x, y, player.direction * 96f, 128f, keyFrame);
    }

    @Override
    public void guardBroken(float x, float y) {
        // guardBroken and hit4 both delegate to hit3, so all three show the same static region.
        hit3(x, y);
    }

    @Override
    public void hit1(float x, float y) {
        keyFrame = assets.playerHit1;
        batcher.drawSprite(x, y, player.direction * 96f, 128f, keyFrame);
    }

    @Override
    public void hit2(float x, float y) {
        keyFrame = assets.playerHit2;
        batcher.drawSprite(x, y, player.direction * 96f, 128f, keyFrame);
    }

    @Override
    public void hit3(float x, float y) {
        keyFrame = assets.playerHit3;
        batcher.drawSprite(x, y, player.direction * 96f, 128f, keyFrame);
    }

    @Override
    public void hit4(float x, float y) {
        hit3(x, y);
    }

    @Override
    public void hitFly(float x, float y) {
        keyFrame = assets.playerHitFly;
        // The width sign follows accurateDirection, while the rotation argument, direction * 90,
        // follows direction.
        batcher.drawSprite(x, y, player.accurateDirection * 96f, 128f, player.direction * 90, keyFrame);
    }

    @Override
    public void hitFall(float x, float y) {
        keyFrame = assets.playerHitFall;
        batcher.drawSprite(x, y, player.accurateDirection * 96f, 128f, player.direction * 90, keyFrame);
    }

    @Override
    public void hitGround(float x, float y) {
        keyFrame = assets.playerHitGround;
        // The ground pose is lowered 32 units and narrowed to 67.2 wide.
        batcher.drawSprite(x, y - 32f, player.accurateDirection * 67.2f, 128f, player.direction * 90, keyFrame);
    }

    @Override
    public void teleport(float x, float y) {
        // teleport and teleportGround use static MatchAssets regions, while teleport2 uses this
        // player's own assets.
        keyFrame = MatchAssets.playerTeleport;
        batcher.drawSprite(x, y, player.accurateDirection * 128f, 128f, keyFrame);
    }

    @Override
    public void teleport2(float x, float y) {
        keyFrame = assets.playerTeleport2;
        batcher.drawSprite(x, y, player.accurateDirection * 96f, 128f, keyFrame);
    }

    @Override
    public void teleportGround(float x, float y) {
        keyFrame = MatchAssets.playerTeleportGround;
        batcher.drawSprite(x, y, player.accurateDirection * 128f, 128f, keyFrame);
    }

    @Override
    public void rebound(float x, float y) {
        keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
        // On frames 1 and 2 the signed value moves to the height argument and a rotation is
        // applied; other frames draw unrotated.
        if (player.frameNumber == 1 || player.frameNumber == 2)
            batcher.drawSprite(x, y, 96f, player.accurateDirection * 128f, player.direction * 90, keyFrame);
        else
            batcher.drawSprite(x, y, player.accurateDirection * 96f, 128f, keyFrame);
    }

    @Override
    public void superAttack(float x, float y) {

        // The projectile sprite loops by stateTime, independently of the attack frame.
        TextureRegion keyframe2 = assets.playerUltimateProjectile1.getLoopingFrame(player.stateTime);
        // On the first frame, spawn the projectile in front of the player
        if (player.frameNumber == 0) {
            // For example, a player at x = 200 facing -1 spawns the projectile at x = 72.
            player.projectileAttackPositionx = player.position.x + player.direction * 128f;
            player.projectileAttackPositiony = player.position.y;
            player.projectileAttackWidth = 64f;
            player.projectileAttackHeight = 64f;
            player.maxNearEnemy = 20f;
            player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx, player.projectileAttackPositiony, player.projectileAttackWidth
                    , player.projectileAttackHeight);
            // A new ControlledAnimation is created together with each new projectile, built from
            // that projectile's current state.
            player.controlledAnimation = new ControlledAnimation(player.projectileAttack.state, 0, 1);
        }
        // The frame is captured before the update, so the stopped branch below can hold exactly
        // this frame.
        oldKeyFrame = player.frameNumber;
        player.controlledAnimation.update(player.projectileAttack.state);
        // When the controlled animation reports stopped, the held frame is drawn. Once the
        // projectile is in state 2 and has not hit, its x acceleration is set to direction * 20.
        if (player.frameNumber > 0) {
            if (player.controlledAnimation.stopAnimation()) {
                keyFrame = assets.playerSuperAttack.playAnimation3(oldKeyFrame);
                if (player.projectileAttack.state == 2 && !player.superUltimateHitEnemy)
                    player.projectileAttack.setAccelX(player.direction * 100f / (5f));
                batcher.drawSprite(x, y, player.direction * 96f, 128f, keyFrame);
            } else {

                keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
                // Reaching frame 4 raises the projectile state to 2. The guard only raises the
                // state and never lowers it.
                if (player.frameNumber == 4 && player.projectileAttack.state < 2) {
                    player.projectileAttack.state = 2;
                }
                batcher.drawSprite(x, y, player.direction * 96f, 128f, keyFrame);
            }

        }
        // This check runs after the branch above, so a call that starts at frame 0 advances the
        // animation here. If that moves frameNumber past 0, the projectile block below runs in the
        // same call.
        if (player.frameNumber == 0) {
            keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
            batcher.drawSprite(x, y, player.direction * 96f, 128f, keyFrame);
        }

        // The projectile is updated only after frame 0, and it is drawn only while its state is
        // non-negative.
        if (player.frameNumber > 0 && player.projectileAttack != null) {
            player.projectileAttack.update(world.deltaTime);
            if (player.projectileAttack.state >= 0)
                batcher.drawSprite(player.projectileAttack.position.x, player.projectileAttack.position.y, player.direction * 96f, 128f, keyframe2);

            // Stop the projectile once it reaches the opponent
            if (OverlapTester.overlapRectangles(player.projectileAttack.bounds, opponent.bounds) && player.frameNumber == 4) {
                // The flag stops the stopped branch from re-applying x acceleration. Both
                // accelerations are cleared on contact.
                player.superUltimateHitEnemy = true;
                player.projectileAttack.setAccelX(0f);
                player.projectileAttack.setAccelY(0f);
                // Checking isCounterCounting keeps repeated overlapping frames from restarting the
                // counter.
                if (!player.superAttackCounter.isCounterCounting())
                    player.superAttackCounter.startCounter();
            }
        }
    }

    @Override
    public void ultimateAttack(float x, float y) {
        keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
        // hitFrame is written on every call, so it stays 11 for as long as the ultimate is drawn.
        player.hitFrame = 11;
        // On frames 5 through 11 inclusive, the sprite is lowered 16 units and rotated toward the
        // facing side.
        if ((player.frameNumber >= 5) && (player.frameNumber <= 11)) {

            // The player moves 5 units toward the facing side on each call unless the players are
            // close. This step is fixed per call and is not scaled by deltaTime.
            if (!world.arePlayersClose)
                player.position.x += player.direction * 5;
            batcher.drawSprite(x, y - 16f, player.direction * 96f, 128f, player.direction * 90, keyFrame);
        } else
            batcher.drawSprite(x, y, player.direction * 96f, 128f, keyFrame);

    }

    @Override
    public void endBatch() {
        batcher.endBatch();
    }

    @Override
    public void resume() {
        // resume reloads the shared player texture, and dispose releases it.
        playerTexture.reload();
    }

    @Override
    public void dispose() {
        playerTexture.dispose();
    }

}
