/*
 * Draws one fighter's sprites for each fight state through a shared SpriteBatcher, taking each
 * frame from the player's PlayerAssets, or from MatchAssets for two teleport states, and drawing
 * it at the given position, with the sign of the player's direction going into the width to mirror
 * the sprite. The constructor works out the opposing player from the world so the two projectile
 * attacks can test overlap against that opponent's bounds. Drawing methods sit between beginBatch,
 * which binds the player's texture, and endBatch. Super and ultimate attacks also drive shared
 * Player state: on frame 0 they build a ProjectileAttack and ControlledAnimation, move the
 * projectile's state forward by animation frame, and start the super attack counter on a hit.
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

public class GokuAnimation extends FightingAnimation {
    /**
     * Holds whichever frame the last state method picked; every drawing method overwrites it
     * before drawing.
     */
    TextureRegion keyFrame;
    /**
     * Snapshot of player.frameNumber taken just before controlledAnimation.update, so a stopped
     * super or ultimate animation can redraw that same body frame through playAnimation3.
     */
    int oldKeyFrame = 0;

    SpriteBatcher batcher;
    MatchScreenWorld world;
    Player player;
    PlayerAssets assets;
    Texture playerTexture;
    Player player2;

    public GokuAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
        this.batcher = batcher;
        this.world = world;
        this.player = player;
        assets = player.assets;
        playerTexture = assets.playerTexture;

        // Reference comparison: if this player is world.player1 the opponent is player2; any other
        // player gets player1 as its opponent.
        if(this.player == world.player1)
            player2 = world.player2;
        else player2 = world.player1;
    }

    @Override
    public void beginBatch(){
        batcher.beginBatch(playerTexture);
    }

    @Override
    public void playerImage(float px, float py, float direction){
        // Portrait is 64 by 64, shifted 3 units along the facing and 2 down; direction -1 gives x
        // offset -3 and width -64, the same mirroring the 128-wide state sprites use.
        batcher.drawSprite(px + 3 * direction, py - 2, 64 * direction, 64, assets.playerImage);
    }

    @Override
    public void entrance(float px, float py){
        // Unlike idle, which reads player.stateTime, the entrance frame is chosen from the frame
        // delta and the player itself.
        keyFrame = assets.playerEntrance.getNonLoopingFrame(world.deltaTime, player);
        batcher.drawSprite(px, py, player.direction * 128, 128, keyFrame);
    }
    @Override
    public void idle(float px, float py){
        keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
        batcher.drawSprite(px, py, player.direction * 128, 128, keyFrame);
    }
    @Override
    public void idle(float px, float py, float width, float height){
        keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
        batcher.drawSprite(px, py, width * player.direction,height, keyFrame);
    }
    @Override
    public void moveRight(float px, float py){
        keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
        batcher.drawSprite(px, py, 128, 128, keyFrame);
    }
    @Override
    public void moveLeft(float px, float py){
        // Reuses the right-moving frames with width -128, so one strip serves both ways; facing
        // here comes from the method, not from player.direction.
        keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
        batcher.drawSprite(px, py, -128, 128, keyFrame);
    }




    //combat----------------------------------------------------------------------------------------
    @Override
    public void attack1(float px, float py){
        // Attack frames advance through playAnimation2 with world.deltaTime and the player rather
        // than from stateTime.
        keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
        batcher.drawSprite(px, py, player.direction * 128, 128, keyFrame);
    }
    @Override
    public void attack2(float px, float py){
        keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
        batcher.drawSprite(px, py, player.direction * 128, 128, keyFrame);
    }
    @Override
    public void attack3(float px, float py){
        keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
        batcher.drawSprite(px, py, player.direction * 128, 128, keyFrame);
    }
    @Override
    public void attack4(float px, float py){
        keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
        // Attacks 4 and 5 set player.hitFrame to 4 on every call, while attacks 1 to 3 leave
        // whatever value it already holds.
        player.hitFrame = 4;
        batcher.drawSprite(px, py, player.direction * 128, 128, keyFrame);
    }
    @Override
    public void attack5(float px, float py){
        keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
        player.hitFrame = 4;
        batcher.drawSprite(px, py, player.direction * 128, 128, keyFrame);
    }
    @Override
    public void charge(float px, float py){
        keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
        batcher.drawSprite(px, py, player.direction * 128, 128, keyFrame);
    }
    @Override
    public void guard(float px, float py){
        keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
        batcher.drawSprite(px, py, player.direction * 128, 128, keyFrame);
    }
    @Override
    public void guardBroken(float px, float py){
        // A broken guard reuses the third hit still instead of a frame of its own.
        keyFrame = assets.playerHit3;
        batcher.drawSprite(px, py, player.direction * 128, 128, keyFrame);
    }
    @Override
    public void hit1(float px, float py){
        keyFrame = assets.playerHit1;
        batcher.drawSprite(px, py, player.direction * 128, 128, keyFrame);
    }
    @Override
    public void hit2(float px, float py){
        keyFrame = assets.playerHit2;
        batcher.drawSprite(px, py, player.direction * 128, 128, keyFrame);
    }
    @Override
    public void hit3(float px, float py){
        keyFrame = assets.playerHit3;
        batcher.drawSprite(px, py, player.direction * 128, 128, keyFrame);
    }
    @Override
    public void hit4(float px, float py){
        keyFrame = assets.playerHit4;
        batcher.drawSprite(px, py, player.direction * 128, 128, keyFrame);
    }

    //flying and falling states
    @Override
    public void hitFly(float px, float py){
        keyFrame = assets.playerHitFly;
        // Flying, falling and grounded states mirror by accurateDirection instead of direction.
        batcher.drawSprite(px, py, player.accurateDirection * 128, 128, keyFrame);
    }
    @Override
    public void hitFall(float px, float py){
        keyFrame = assets.playerHitFall;
        batcher.drawSprite(px, py, player.accurateDirection * 128, 128, keyFrame);
    }
    @Override
    public void hitGround(float px, float py){
        keyFrame = assets.playerHitGround;
        batcher.drawSprite(px, py, player.accurateDirection * 128, 128, keyFrame);
    }

    //teleports-------------------------------------------------------------------------------
    @Override
    public void teleport(float px, float py){
        // This frame and the ground teleport frame are static MatchAssets fields shared by all
        // fighters; teleport2 uses this player's own assets.
        keyFrame = MatchAssets.playerTeleport;
        batcher.drawSprite(px, py, player.accurateDirection * 128, 128, keyFrame);
    }
    @Override
    public void teleport2(float px, float py){
        keyFrame = assets.playerTeleport2;
        batcher.drawSprite(px, py, player.accurateDirection * 128, 128, keyFrame);
    }
    @Override
    public void teleportGround(float px, float py){
        keyFrame = MatchAssets.playerTeleportGround;
        batcher.drawSprite(px, py, player.accurateDirection * 128, 128, keyFrame);
    }
    @Override
    public void rebound(float px, float py){
        keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
        batcher.drawSprite(px, py, player.accurateDirection * 128, 128, keyFrame);
    }


    //energy------------------------------------------------------------------------------------
    @Override
    public void chargeEnergy(float px, float py){

    }
    @Override
    public void superAttack(float px, float py){


        // Frame 0 sets the attack up: the projectile box starts 101 units ahead along the facing
        // at the player's y, sized 68 by 32, and a ControlledAnimation is built from its current
        // state. Because this runs on every frame-0 call, each such call replaces the projectile
        // and controller.
        if( player.frameNumber == 0 ){
            player.projectileAttackPositionx = player.position.x + player.direction * 101;
            player.projectileAttackPositiony = player.position.y;

            //make projectile
            player.projectileAttackWidth = 68;
            player.projectileAttackHeight = 32;
            player.maxNearEnemy = 0;
            player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx, player.projectileAttackPositiony,
                    player.projectileAttackWidth, player.projectileAttackHeight);
            player.controlledAnimation = new ControlledAnimation(player.projectileAttack.state, 1, 1);
        }

        // Must be read before update, since the frozen branch below redraws the frame from before
        // this call.
        oldKeyFrame = player.frameNumber;
        player.controlledAnimation.update(player.projectileAttack.state);
        if( player.frameNumber >0){
            // While the controller reports a stop, the body is frozen on the saved frame and only
            // the projectile acts; otherwise the body animation keeps advancing.
            if( player.controlledAnimation.stopAnimation() ){
                keyFrame = assets.playerSuperAttack.playAnimation3(oldKeyFrame);
                //create projectile
                if( player.projectileAttack.state == 0){
                    // Called on each frozen call while the state is still 0.
                    player.projectileAttack.createProjectile(3, 0.03f);
                }
                if( player.projectileAttack.state == 2 && !player.superUltimateHitEnemy){
                    // Pushes the projectile forward until it has hit: 100 * 1 / 5 gives 20 facing
                    // right, -20 facing left.
                    player.projectileAttack.setAccelX(100.0f * player.direction / 5.0f);
                }
                batcher.drawSprite(px, py, player.direction * 128, 128, keyFrame);
            }
            else{
                keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
                //projectile
                if( player.frameNumber == 2 && player.projectileAttack.state < 0){
                    player.projectileAttack.state = 0;
                }
                if( player.frameNumber == 3 && player.projectileAttack.state < 2){
                    player.projectileAttack.state = 2;
                }

                batcher.drawSprite(px, py, player.direction * 128, 128, keyFrame);
            }
        }

        // The frame-0 draw comes after the block above, which is skipped on frame 0, so exactly
        // one body sprite is drawn for each call.
        if( player.frameNumber == 0){
            keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
            batcher.drawSprite(px, py, player.direction * 128, 128, keyFrame);
        }

        //projectile
        if( player.frameNumber > 0 && player.projectileAttack != null ){
            player.projectileAttack.update(world.deltaTime);
            if( player.projectileAttack.state == 0 || player.projectileAttack.state == 1){
                // States 0 and 1 pick a frame by the projectile's currentPhase; state 2 loops on
                // world.player1's stateTime whichever player owns the attack.
                batcher.drawSprite(player.projectileAttack.position.x, py, player.direction * 128, 128,
                        assets.playerUltimateProjectile1.playAnimation3(player.projectileAttack.currentPhase));
            }
            else if( player.projectileAttack.state == 2){
                batcher.drawSprite(player.projectileAttack.position.x, py, player.direction * 128, 128,
                        assets.playerUltimateProjectile2.getLoopingFrame(world.player1.stateTime));
            }

            //check if hits player 2
            if (OverlapTester.overlapRectangles(player.projectileAttack.bounds, player2.bounds) && player.frameNumber == 3) {
                player.superUltimateHitEnemy = true;
                player.projectileAttack.setAccelX(0);
                if (!player.superAttackCounter.isCounterCounting()) {
                    player.superAttackCounter.startCounter();
                }
            }
        }

    }
    @Override
    public void ultimateAttack(float px, float py){
        if( player.frameNumber == 0 ){
            player.projectileAttackPositionx = player.position.x + player.direction * 101;
            player.projectileAttackPositiony = player.position.y;

            //make projectile
            player.projectileAttackWidth = 76;
            player.projectileAttackHeight = 32;
            player.maxNearEnemy = 0;
            player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx, player.projectileAttackPositiony,
                    player.projectileAttackWidth, player.projectileAttackHeight);
            // Same setup as the super attack but with a 76-wide box and a ControlledAnimation
            // built with 0 instead of 1 as its second argument.
            player.controlledAnimation = new ControlledAnimation(player.projectileAttack.state, 0, 1);
        }

        oldKeyFrame = player.frameNumber;
        player.controlledAnimation.update(player.projectileAttack.state);
        if( player.frameNumber >0){
            if( player.controlledAnimation.stopAnimation() ){
                keyFrame = assets.playerUltimateAttack.playAnimation3(oldKeyFrame);
                //move projectile
                if( player.projectileAttack.state == 2 && !player.superUltimateHitEnemy){
                    player.projectileAttack.setAccelX(100.0f * player.direction / 5.0f);
                }
                batcher.drawSprite(px, py, player.direction * 128, 128, keyFrame);
            }
            else{
                keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
                //projectile
                if( player.frameNumber == 1 && player.projectileAttack.state < 0){
                    player.projectileAttack.state = 0;
                }
                if( player.frameNumber == 5 && player.projectileAttack.state < 1){
                    player.projectileAttack.state = 1;
                }
                if( player.frameNumber == 6 && player.projectileAttack.state < 2){
                    player.projectileAttack.state = 2;
                }
                batcher.drawSprite(px, py, player.direction * 128, 128, keyFrame);
            }
        }

        if( player.frameNumber == 0){
            keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
            // On frame 0 the ultimate pose is drawn 96 wide instead of 128.
            batcher.drawSprite(px, py, player.direction * 96, 128, keyFrame);
        }

        //projectile
        if( player.frameNumber > 0 && player.projectileAttack != null ){
            player.projectileAttack.update(world.deltaTime);
            // The beam is drawn in three pieces once the state reaches 1: a stretched body, a
            // start cap and a head.
            if( player.projectileAttack.state >= 1){
                // The body's centre x is the mean of px plus half PLAYER_WIDTH along the facing
                // and the projectile's x; its width is the signed gap from px plus a full
                // PLAYER_WIDTH along the facing to the projectile's x, so it grows as the
                // projectile travels.
                batcher.drawSprite( (player.PLAYER_WIDTH / 2.0f * player.direction + px + player.projectileAttack.position.x) / 2,
                        py, player.PLAYER_WIDTH * player.direction + px- player.projectileAttack.position.x, 128, assets.playerSuperProjectile2 );
                // Start cap sits a full PLAYER_WIDTH ahead of px along the facing.
                batcher.drawSprite( player.PLAYER_WIDTH * player.direction + px, py, player.direction * 128, 128, assets.playerSuperProjectile1);
                batcher.drawSprite( player.projectileAttack.position.x , py, player.direction * 128, 128, assets.playerSuperProjectile3);
            }

            //check if hits player 2
            if (OverlapTester.overlapRectangles(player.projectileAttack.bounds, player2.bounds) && player.frameNumber == 6) {
                player.superUltimateHitEnemy = true;
                player.projectileAttack.setAccelX(0);
                if (!player.superAttackCounter.isCounterCounting()) {
                    player.superAttackCounter.startCounter();
                }
            }
        }
    }



    @Override
    public void nextTransformation(){

    }

    @Override
    public void endBatch(){
        batcher.endBatch();
    }

    @Override
    public void resume(){
        // Reloads the texture that beginBatch binds.
        playerTexture.reload();
    }


    @Override
    public void dispose(){
        // Releases the texture reached through player.assets.
        playerTexture.dispose();
    }
}
