/*
 * Draws one fighter's sprites each frame through a SpriteBatcher, picking a texture region from
 * the player's assets for the current move. Facing comes from the sign of the sprite width,
 * multiplied by player.direction or player.accurateDirection. Callers must call beginBatch before
 * any move method and endBatch afterwards. Attack methods also write per-move values such as
 * hitFrame and maxNearEnemy into the Player. superAttack runs the player's ProjectileAttack and
 * ControlledAnimation from the shared per-frame counter player.frameNumber and checks for a hit
 * against the opponent chosen in the constructor.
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

/**
 * moveLeft reuses the right-moving frames with width -128, so a negative width is how every method
 * here flips a sprite to face the other way.
 */
public class FriezaAnimation extends FightingAnimation {
	TextureRegion keyFrame;
	/**
	 * Holds the frameNumber captured in superAttack before the controlled animation updates, so a
	 * held pose can replay that exact frame.
	 */
	int oldKeyFrame=0;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player, player2;
	PlayerAssets assets;
	Texture playerTexture;
	/**
	 * The opponent is found by reference comparison with world.player1, so the given player must
	 * be one of the world's two Player objects.
	 */
	public FriezaAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player){
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		assets = player.assets;
		playerTexture = assets.playerTexture;
		if(this.player == world.player1)
			player2 = world.player2;
		else
			player2 = world.player1;
		// Setting entranceMove here makes a newly built animation start with the entrance move.
		player.entranceMove = true;
	}
	@Override
	public void beginBatch() {
		batcher.beginBatch(playerTexture);		
	}
	@Override
	public void playerImage(float x, float y, float scale) {
		// Only the width scales, while the height stays at 64, and the image sits 6 units below y.
		batcher.drawSprite(x, y-6, 64*scale, 64, assets.playerImage);
	}
	@Override
	public void entrance(float x, float y) {
		// One-shot animations advance by world.deltaTime together with the player, while looping
		// ones such as idle are indexed by player.stateTime.
		keyFrame = assets.playerEntrance.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y, (player.direction)*128, 128, keyFrame);		
	}
	@Override
	public void idle(float x, float y) {		
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, (player.direction)*128, 128, keyFrame);		
	}
	@Override
	public void idle(float x, float y, float width, float height) {		
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, width*player.direction, height, keyFrame);		
	}
	
	@Override
	public void moveRight(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128, 128, keyFrame);		
	}
	@Override
	public void moveLeft(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, -128, 128, keyFrame);		
	}
	@Override
	public void attack1(float x, float y) {
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
		// hitFrame is rewritten on every call and differs per attack: 3, 4, 3, 2 and 3 for attacks
		// 1 to 5.
		player.hitFrame = 3;
		batcher.drawSprite(x, y, (player.direction)*128, 128, keyFrame);		
	}
	@Override
	public void attack2(float x, float y) {
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
		player.hitFrame = 4;
		batcher.drawSprite(x, y, (player.direction)*128, 128, keyFrame);		
	}
	@Override
	public void attack3(float x, float y) {
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		batcher.drawSprite(x, y, (player.direction)*128, 128, keyFrame);		
	}	
	@Override
	public void attack4(float x, float y) {
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
		player.hitFrame = 2;
		batcher.drawSprite(x, y, (player.direction)*128, 128, keyFrame);		
	}	
	@Override
	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		batcher.drawSprite(x, y, (player.direction)*128, 128, keyFrame);		
	}	
	@Override
	public void charge(float x, float y) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, (player.direction)*128, 128, keyFrame);		
	}
	@Override
	public void guard(float x, float y) {
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y, (player.direction)*128, 128, keyFrame);		
	}
	@Override
	public void guardBroken(float x, float y) {
		// A broken guard reuses the third hit pose and has no region of its own.
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, (player.direction)*128, 128, keyFrame);		
	}
	@Override
	public void hit1(float x, float y) {
		keyFrame = assets.playerHit1;
		batcher.drawSprite(x, y, (player.direction)*128, 128, keyFrame);		
	}
	@Override
	public void hit2(float x, float y) {
		keyFrame = assets.playerHit2;
		batcher.drawSprite(x, y, (player.direction)*128, 128, keyFrame);		
	}
	@Override
	public void hit3(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, (player.direction)*128, 128, keyFrame);		
	}
	@Override
	public void hit4(float x, float y) {
		keyFrame = assets.playerHit4;
		batcher.drawSprite(x, y, (player.direction)*128, 128, keyFrame);		
	}
	@Override
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly;
		// The falling and knockdown poses face by accurateDirection, not direction.
		batcher.drawSprite(x, y, (player.accurateDirection)*128, 128, keyFrame);		
	}
	@Override
	public void hitFall(float x, float y) {
		keyFrame = assets.playerHitFall;
		batcher.drawSprite(x, y, (player.accurateDirection)*128, 128, keyFrame);		
	}
	@Override
	public void hitGround(float x, float y) {
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(x, y, (player.accurateDirection)*128, 128, keyFrame);		
	}
	@Override
	public void teleport(float x, float y) {
		// The teleport region comes from static MatchAssets, not from this player's assets.
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(x, y, (player.accurateDirection)*128, 128, keyFrame);		
	}
	@Override
	public void teleport2(float x, float y) {
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(x, y, (player.accurateDirection)*128, 128, keyFrame);		
	}
	@Override
	public void teleportGround(float x, float y) {
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(x, y, (player.accurateDirection)*128, 128, keyFrame);	
	}
	@Override
	public void rebound(float x, float y) {
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(x, y, (player.accurateDirection)*128, 128, keyFrame);
	}
	@Override
	public void chargeEnergy(float x, float y) {
		
	}
	@Override
	public void superAttack(float x, float y){
		// At frame 0 the projectile is set 100 units ahead in the facing direction and 3 up. For
		// example, x 200 with direction -1 gives 100. A new ProjectileAttack and
		// ControlledAnimation are built on every call while the frame stays 0.
		if(player.frameNumber == 0){
			player.projectileAttackPositionx = player.position.x + 100*player.direction;
			player.projectileAttackPositiony = player.position.y + 3;
			player.projectileAttackWidth = 48;
			player.projectileAttackHeight = 32;
			player.maxNearEnemy = 20;
			player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx, player.projectileAttackPositiony, player.projectileAttackWidth, player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack.state, 1, 1);
		}
		// This must be read before update, because a held pose below replays the frame from before
		// this call.
		oldKeyFrame = player.frameNumber;
		player.controlledAnimation.update(player.projectileAttack.state);
		
		if(player.frameNumber > 0){
			// While the controlled animation holds, the fighter stays on oldKeyFrame. In state 0
			// it spawns projectiles, and in state 2 it pushes the projectile forward by
			// direction*100/5, which is 20 for direction 1, until a hit is recorded.
			if(player.controlledAnimation.stopAnimation()){
				keyFrame = assets.playerSuperAttack.playAnimation3(oldKeyFrame);
				if(player.projectileAttack.state == 0)
					player.projectileAttack.createProjectile(4,0.04f);
				else if(player.projectileAttack.state == 2 && player.superUltimateHitEnemy == false)
					player.projectileAttack.setAccelX(player.direction*100/5);
				batcher.drawSprite(x, y, (player.direction)*128, 128, keyFrame);		
			}
			else{
				// The frame-5 and frame-6 checks only raise the state, to 0 and then to 2, so an
				// already higher state is never lowered.
				keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
				if(player.frameNumber == 5 && player.projectileAttack.state < 0)
					player.projectileAttack.state = 0;
				if(player.frameNumber == 6 && player.projectileAttack.state < 2)
					player.projectileAttack.state = 2;
				batcher.drawSprite(x, y, (player.direction)*128, 128, keyFrame);
			}
		}
		// Frame 0 is drawn here because the branch above only runs once frameNumber is positive.
		if(player.frameNumber == 0){
			keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);	
			batcher.drawSprite(x, y, (player.direction)*128, 128, keyFrame);	
		}
		
		// Negative states are updated but not drawn. States 0 and 1 animate by currentPhase, and
		// higher states show one fixed region.
		if(player.frameNumber > 0){
			if(player.projectileAttack != null){
				player.projectileAttack.update(world.deltaTime);
				if(player.projectileAttack.state >= 0){
					if(player.projectileAttack.state == 0 || player.projectileAttack.state == 1)
						batcher.drawSprite(player.projectileAttack.position.x, player.projectileAttack.position.y, (player.direction)*128, 128, assets.playerUltimateProjectile1.playAnimation3(player.projectileAttack.currentPhase));	
					else
						batcher.drawSprite(player.projectileAttack.position.x, player.projectileAttack.position.y, (player.direction)*128, 128, assets.playerSuperProjectile1);	
				}
				// An overlap only counts on frame 6. Setting superUltimateHitEnemy stops the push,
				// the acceleration is zeroed, and the counter is started only if it is not already
				// counting.
				if(OverlapTester.overlapRectangles(player.projectileAttack.bounds, player2.bounds) && player.frameNumber == 6){
					player.superUltimateHitEnemy = true;
					player.projectileAttack.setAccelX(0);
					if(!player.superAttackCounter.isCounterCounting())
						player.superAttackCounter.startCounter();
				}
			}
		}
	}
	@Override
	public void ultimateAttack(float x, float y) {
		keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
		// The ultimate attack sets a reach of 120, against 20 for the super attack.
		player.hitFrame = 5;
		if(player.frameNumber == 0)
			player.maxNearEnemy = 120;
		batcher.drawSprite(x, y, (player.direction)*128, 128, keyFrame);
		// The effect is drawn 140 units ahead and 15 up on frames 5 to 8, using frames 0 to 3 of
		// its animation. Frames 5 and 6 are 192 tall, and frames 7 and 8 are 64 tall.
		if(player.frameNumber >= 5 && player.frameNumber <= 8){
			if(player.frameNumber == 5 || player.frameNumber == 6)
				batcher.drawSprite(x+ 140*player.direction, y+15, (player.direction)*192, 192, assets.playerUltimateProjectile2.playAnimation3(player.frameNumber-5));
			else
				batcher.drawSprite(x+ 140*player.direction, y+15, (player.direction)*192, 64, assets.playerUltimateProjectile2.playAnimation3(player.frameNumber-5));
		}
	}
	@Override
	public void endBatch() {
		batcher.endBatch();
	}
	@Override
	public void nextTransformation() {}

	@Override
	public void resume() {
		// The texture is reloaded in place, so the regions taken from it keep working after
		// resume.
		playerTexture.reload();
	}


	@Override
	public void dispose() {
		// The texture is taken from player.assets, so every holder of that same Texture object
		// loses it after this call.
		playerTexture.dispose();
		
	}
	

}
