/*
 * Draws one fighter on screen. Each state method picks a frame from the player's assets and draws
 * it at the given position, with the sprite width multiplied by the player's direction. Looping
 * frames are picked by player.stateTime, and one-shot or attack frames come from calls given
 * world.deltaTime and the player. The attack methods also write player.hitFrame, and read
 * player.frameNumber to change the size, offset or extra argument of particular frames. The draw
 * methods add to the batch that beginBatch opens on the player's texture and endBatch closes,
 * while resume and dispose act on that same texture.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import com.norridex.lastbattle.framework.FightingAnimation;
import com.norridex.lastbattle.framework.gl.SpriteBatcher;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.gameLow.MatchScreenWorld;
import com.norridex.lastbattle.gameLow.Player;

public class SanjiAnimation extends FightingAnimation {
    /**
     * The last frame chosen; every draw method overwrites it before drawing, so it only carries a
     * value between calls.
     */
    TextureRegion keyFrame;
    SpriteBatcher batcher;
    MatchScreenWorld world;
    Player player;
    PlayerAssets assets;
    Texture playerTexture;
    /**
     * The opponent, which is whichever of world.player1 and world.player2 is not player, chosen by
     * reference in the constructor.
     */
    Player player2;

    public SanjiAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player){
        this.batcher = batcher;
        this.world = world;
        this.player = player;
        assets = player.assets;
        playerTexture = assets.playerTexture;

        if(this.player == world.player1){
            player2 = world.player2;
        }else{
            player2 = world.player1;
        }

        player.entranceMove=true;
    }

    @Override
    public void beginBatch(){
        batcher.beginBatch(playerTexture);
    }

    @Override
    public void idle(float x, float y){
        keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
        // This variant draws 110 high, while most states draw 106 high. Like most states it lowers
        // y by 16, so y = 100 draws at 84.
        batcher.drawSprite(x,y-16,(float)(player.direction*106),110, keyFrame);
    }

    @Override
    public void idle(float x, float y,float width,float height){
        keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
        // Unlike the two-argument idle, this draws at y with no 16 offset and uses the caller's
        // size.
        batcher.drawSprite(x,y,(float)(width*player.direction),height, keyFrame);
    }

    @Override
    public void moveRight(float x, float y){
        keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x,y-16,(float)(106),106, keyFrame);
    }

    @Override
    public void moveLeft(float x,float y){
        keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
        // Reuses the right-moving frames with a fixed width of -106 instead of the player's
        // direction.
        batcher.drawSprite(x,y-16,(float)(-106),106, keyFrame);
    }

    @Override
    public void entrance(float x, float y) {
        // Takes its frames from the charge animation through the one-shot path, not from a
        // separate entrance set.
        keyFrame = assets.playerCharge.getNonLoopingFrame(world.deltaTime, player);
        batcher.drawSprite(x,y-16,(float)(player.direction*106),106, keyFrame);
    }

    @Override
    public void attack1(float x,float y) {
        keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime ,player);
        // Written on every draw call while this attack plays, and each attack writes its own value
        // (2, 3, 2, 4, 4, 11, 6 in order).
        player.hitFrame =2;

        // Frames 2 to 5 are drawn 212 wide, double the usual 106, and the other frames use the
        // normal size.
        if(player.frameNumber>1 && player.frameNumber<=5)
            batcher.drawSprite(x,y-16,(float)(player.direction*212),106, keyFrame);
        else
            batcher.drawSprite(x,y-16,(float)(player.direction*106),106, keyFrame);

    }

    @Override
    public void attack2(float x,float y) {
        keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime ,player);
        player.hitFrame = 3;

        // Frames 2 to 4 are drawn at y+16 (32+(y-16)), 150 wide, with an extra argument of
        // direction*90.
        if(player.frameNumber>1 && player.frameNumber<5)
            batcher.drawSprite(x,32+(y-16),(float)(player.direction*150),
                    106,(float)(player.direction*90), keyFrame);
        else batcher.drawSprite(x,y-16,(float)(player.direction*106),106, keyFrame);
    }

    @Override
    public void attack3(float x,float y) {
        keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime ,player);
        player.hitFrame = 2;

        // Only frame 2 uses the raised 150-wide form with the direction*90 argument.
        if(player.frameNumber==2)
            batcher.drawSprite(x,32+(y-16),(float)(player.direction*150),
                    106,(float)(player.direction*90), keyFrame);
        else batcher.drawSprite(x,y-16,(float)(player.direction*106),106, keyFrame);
    }

    @Override
    public void attack4(float x,float y) {
        keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime ,player);
        player.hitFrame = 4;

        // Frame 3 is raised and takes the extra argument, frames 4 and 5 are double width, and the
        // rest are normal.
        if(player.frameNumber==3)
            batcher.drawSprite(x,32+(y-16),(float)(player.direction*150),
                    106,(float)(player.direction*90), keyFrame);
        else if(player.frameNumber>3 && player.frameNumber<6)
            batcher.drawSprite(x,y-16,(float)(player.direction*212),106, keyFrame);
        else batcher.drawSprite(x,y-16,(float)(player.direction*106),106, keyFrame);
    }

    @Override
    public void attack5(float x,float y) {
        keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime ,player);
        player.hitFrame = 4;

        // Frames 0 and 1 are raised with the extra argument, frames 3 to 5 are 150 by 150, and
        // frame 2 and frames from 6 on are normal.
        if(player.frameNumber <2)
            batcher.drawSprite(x,-16+y+32,(float)(player.direction*150),
                    106,(float)(player.direction*90), keyFrame);
        else if(player.frameNumber > 2 && player.frameNumber<6)
            batcher.drawSprite(x,-16+y+32,(float)(player.direction*150),150, keyFrame);
        else batcher.drawSprite(x,y-16,(float)(player.direction*106),106, keyFrame);
    }

    @Override
    public void charge(float x,float y) {
        keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
        batcher.drawSprite(x,y-16,(float)(player.direction*106),106, keyFrame);
    }

    @Override
    public void chargeEnergy(float x,float y) {

    }

    @Override
    public void guard(float x,float y) {
        keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime ,player);
        batcher.drawSprite(x,y-16,(float)(player.direction*106),106, keyFrame);
    }

    @Override
    public void guardBroken(float x,float y) {
        // Shows the same still frame as hit3.
        keyFrame = assets.playerHit3;
        batcher.drawSprite(x,y-16,(float)(player.direction*106),106, keyFrame);
    }

    @Override
    public void rebound(float x,float y) {
        keyFrame = assets.playerRebound.playAnimation2(world.deltaTime ,player);
        // Uses accurateDirection rather than direction, as do the teleport and hitFly, hitFall and
        // hitGround states.
        batcher.drawSprite(x,y-16,(float)(player.accurateDirection*106),106, keyFrame);
    }

    @Override
    public void superAttack(float x, float y) {
        keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime ,player);
        player.hitFrame = 11;
        // Set together with hitFrame while the super plays, and ultimateAttack sets the same
        // value.
        player.maxNearEnemy = 50;

        // The frame ladder works like this: frames 9 and 10 are raised and 150 high, frames 11 and
        // 14 are double width, frames 12 and 13 add a projectile sprite, frames 0 and 16 take the
        // rotated form, and all other frames are normal.
        if(player.frameNumber==9)
            batcher.drawSprite(x,-16+y+32,(float)(player.direction*106),
                    150, keyFrame);
        else if(player.frameNumber==10)
            batcher.drawSprite(x,-16+y+32,(float)(player.direction*150),150, keyFrame);
        else if(player.frameNumber==11 || player.frameNumber==14)
            batcher.drawSprite(x,y-16,(float)(player.direction*212),106, keyFrame);
        else if(player.frameNumber==12){
            // The body is shifted 18 toward the facing side. With direction -1 and x = 200, the
            // body draws at 182 and the 53-wide projectile at 200-114 = 86, at y-60.
            batcher.drawSprite(x+player.direction*18,y-16,(float)(player.direction*106),106, keyFrame);
            batcher.drawSprite(x+player.direction*114,-16+y-44,(float)(player.direction*53),106, assets.playerSuperProjectile1);
        }
        else if(player.frameNumber==13){
            batcher.drawSprite(x,y-16,(float)(player.direction*106),106, keyFrame);
            // The second projectile sits one body width (106) ahead, at y-52.
            batcher.drawSprite(x+player.direction*106,y-16-36,(float)(player.direction*106),106, assets.playerSuperProjectile2);
        }
        else if(player.frameNumber==0 || player.frameNumber==16)
            batcher.drawSprite(x,32+(y-16),(float)(player.direction*150),
                    106,(float)(player.direction*90), keyFrame);
        else batcher.drawSprite(x,y-16,(float)(player.direction*106),106, keyFrame);
    }

    @Override
    public void ultimateAttack(float x, float y) {
        keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime ,player);
        player.hitFrame = 6;
        player.maxNearEnemy = 50;

        // Frame 13 is raised with the extra argument, frames 2 and 3 are 212 wide, frame 6 is 212
        // by 150 and frame 7 is 318 by 150, both raised, frames 8 to 10 are 150 wide, and the rest
        // are normal.
        if(player.frameNumber==13)
            batcher.drawSprite(x,32+(y-16),(float)(player.direction*150),
                    106,(float)(player.direction*90), keyFrame);
        else if(player.frameNumber==2 || player.frameNumber==3)
            batcher.drawSprite(x,y-16,(float)(player.direction*212), 106,keyFrame);
        else if(player.frameNumber==6){
            batcher.drawSprite(x,32+(y-16),(float)(player.direction*212),
                    150,keyFrame);
        }
        else if(player.frameNumber==7){
            batcher.drawSprite(x,32+(y-16),(float)(player.direction*318),
                    150,keyFrame);
        }
        else if(player.frameNumber>7 && player.frameNumber<11){
            batcher.drawSprite(x,y-16,(float)(player.direction*150), 106,keyFrame);
        }else{
            // step forward towards the opponent until the players are close
            if(player.frameNumber==4 && !world.arePlayersClose){
                // The move repeats on every draw call made during frame 4 until
                // world.arePlayersClose turns true, so its length depends on how many calls land
                // on that frame. The x passed in was read before the move, so the step shows on
                // the next call.
                player.position.x += player.direction*10;
            }
            batcher.drawSprite(x,y-16,(float)(player.direction*106),106, keyFrame);
        }
    }

    @Override
    public void teleport(float x, float y) {
        // The teleport frames come from the static MatchAssets, while teleport2 uses this player's
        // own assets.
        keyFrame = MatchAssets.playerTeleport;
        batcher.drawSprite(x,y-16,(float)(player.accurateDirection*106),106, keyFrame);
    }

    @Override
    public void teleport2(float x, float y) {
        keyFrame = assets.playerTeleport2;
        batcher.drawSprite(x,y-16,(float)(player.accurateDirection*106),106, keyFrame);
    }

    @Override
    public void teleportGround(float x, float y) {
        keyFrame = MatchAssets.playerTeleportGround;
        batcher.drawSprite(x,y-16,(float)(player.accurateDirection*106),106, keyFrame);
    }

    @Override
    public void hit1(float x,float y) {
        keyFrame = assets.playerHit1;
        batcher.drawSprite(x,y-16,(float)(player.direction*106),106, keyFrame);
    }

    @Override
    public void hit2(float x,float y) {
        keyFrame = assets.playerHit2;
        batcher.drawSprite(x,y-16,(float)(player.direction*106),106, keyFrame);
    }

    @Override
    public void hit3(float x,float y) {
        keyFrame = assets.playerHit3;
        batcher.drawSprite(x,y-16,(float)(player.direction*106),106, keyFrame);
    }

    @Override
    public void hit4(float x,float y) {
        keyFrame = assets.playerHit4;
        batcher.drawSprite(x,y-16,(float)(player.direction*106),106, keyFrame);
    }

    @Override
    public void hitFly(float x, float y){
        keyFrame = assets.playerHitFly;
        batcher.drawSprite(x,y-16,(float)(player.accurateDirection*106),106, keyFrame);
    }

    @Override
    public void hitFall(float x, float y){
        keyFrame = assets.playerHitFall;
        batcher.drawSprite(x,y-16,(float)(player.accurateDirection*106),106, keyFrame);
    }

    @Override
    public void hitGround(float x, float y){
        keyFrame = assets.playerHitGround;
        batcher.drawSprite(x,y-16,(float)(player.accurateDirection*106),106, keyFrame);
    }

    @Override
    public void endBatch(){
        batcher.endBatch();
    }

    @Override
    public void playerImage(float x, float y, float direction) {
        // The portrait uses the caller's direction rather than the player's, is 64 by 64, and is
        // drawn 1 below y instead of 16.
        batcher.drawSprite(x,y-1,(float)(direction*64),64, assets.playerImage);
    }

    @Override
    public void nextTransformation(){

    }

    @Override
    public void resume(){
        // Reloads the same texture that beginBatch binds, so frames drawn after a resume use the
        // reloaded image.
        playerTexture.reload();
    }

    @Override
    public void dispose(){
        playerTexture.dispose();
    }
}
