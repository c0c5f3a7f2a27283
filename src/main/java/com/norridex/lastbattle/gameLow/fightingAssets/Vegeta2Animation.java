/*
 * Draws one fighter's sprite for each fighting state through a shared SpriteBatcher, taking frames
 * from that fighter's PlayerAssets and multiplying the sprite width by the player's direction. The
 * constructor picks the opponent from the world's two players and raises both entrance flags. Draw
 * methods belong between beginBatch, which binds the fighter's texture, and endBatch. Attack
 * methods also write hitFrame on the player, and ultimateAttack drives a ProjectileAttack and a
 * ControlledAnimation kept on the player across frames, checking overlap against the opponent's
 * bounds.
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

public class Vegeta2Animation extends FightingAnimation {

	/**
	 * Frame chosen by the most recent draw call; each method overwrites it before drawing.
	 */
	TextureRegion keyFrame;
    /**
     * Frame number saved in ultimateAttack before controlledAnimation.update, so a stopped
     * animation can keep showing that frame.
     */
    int oldKeyFrame = 0;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	Texture playerTexture;
	/**
	 * The opponent, used only by the overlap test in ultimateAttack.
	 */
	Player player2;


	public Vegeta2Animation(SpriteBatcher batcher, MatchScreenWorld world, Player player){
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		assets = player.assets;
		playerTexture = assets.playerTexture;
		// Reference comparison: if this player is world.player1 the opponent is player2, otherwise
		// player1, so a player that is neither still gets player1.
		if(this.player == world.player1)
			this.player2 = world.player2;
		else
			this.player2 = world.player1;
		// Set at construction; moveRight and moveLeft read entranceDiffMove to choose which frames
		// to show.
		player.entranceMove = true;
		player.entranceDiffMove = true;
	}
	@Override
	public void beginBatch() {
		batcher.beginBatch(playerTexture);
	}

	@Override
	public void playerImage(float x, float y, float direction) {
		batcher.drawSprite(x, y, Player.tileWidth * direction,
				Player.tileHeight, assets.playerImage);
	}

	@Override
	public void entrance(float x, float y) {
		// Non-looping frame advanced by world.deltaTime, drawn three tiles wide and high and
		// raised half a tile, larger than the two-tile size used by most states.
		keyFrame = assets.playerEntrance.getNonLoopingFrame(
				world.deltaTime, player);

		batcher.drawSprite(x, y + Player.tileHeight / 2, 3
				* Player.tileWidth * player.direction,
				3 * Player.tileHeight, keyFrame);
		
	}

	@Override
	public void idle(float x, float y) {
		keyFrame = assets.playerIdle
				.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 2 * Player.tileWidth
				* player.direction, 2 * Player.tileHeight, keyFrame);
	
	}

	@Override
	public void idle(float x, float y, float width, float height) {
		keyFrame = assets.playerIdle
				.getLoopingFrame(player.stateTime);
		// Same frame choice as idle above, but the caller sets the size; the width still takes the
		// direction sign.
		batcher.drawSprite(x, y, width * player.direction,
				height, keyFrame);

	}

	@Override
	public void moveRight(float x, float y) {
		// While entranceDiffMove is true, walking shows the looping ultimate projectile frames
		// instead of the move animation.
		if(player.entranceDiffMove)
			keyFrame = assets.playerUltimateProjectile3.getLoopingFrame(player.stateTime);
		else
			keyFrame = assets.playerMoveRight
					.getLoopingFrame(player.stateTime);
		// Width ignores player.direction: moveRight always uses a positive width and moveLeft a
		// negative one, and both draw playerMoveRight frames.
		batcher.drawSprite(x, y, 2 * Player.tileWidth,
				2 * Player.tileHeight, keyFrame);
	
	}

	@Override
	public void moveLeft(float x, float y) {
		if(player.entranceDiffMove)
			keyFrame = assets.playerUltimateProjectile3.getLoopingFrame(player.stateTime);
		else
			keyFrame = assets.playerMoveRight
					.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, -(2 * Player.tileWidth),
				2 * Player.tileHeight, keyFrame);
	
	}

	@Override
	public void attack1(float x, float y) {
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
		// Rewritten on every draw call: attacks 1 to 3 store 2, attacks 4 and 5 store 3, and
		// superAttack stores 4.
		player.hitFrame = 2;
		batcher.drawSprite(x, y, 2 * Player.tileWidth
				* player.direction, 2 * Player.tileHeight, keyFrame);
	
	}

	@Override
	public void attack2(float x, float y) {
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
		player.hitFrame = 2;
		batcher.drawSprite(x, y, 2 * Player.tileWidth
				* player.direction, 2 * Player.tileHeight, keyFrame);
	
	}

	@Override
	public void attack3(float x, float y) {
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
		player.hitFrame = 2;
		batcher.drawSprite(x, y, 2 * Player.tileWidth
				* player.direction, 2 * Player.tileHeight, keyFrame);
	
	}

	@Override
	public void attack4(float x, float y) {
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		batcher.drawSprite(x, y, 2 * Player.tileWidth
				* player.direction, 2 * Player.tileHeight, keyFrame);
	
	}

	@Override
	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		batcher.drawSprite(x, y, 2 * Player.tileWidth
				* player.direction, 2 * Player.tileHeight, keyFrame);
	
	}

	@Override
	public void charge(float x, float y) {
		keyFrame = assets.playerCharge
				.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 2 * Player.tileWidth
				* player.direction, 2 * Player.tileHeight, keyFrame);
	
	}

	/**
	 * Draws nothing, so this state shows no sprite.
	 */
	@Override
	public void chargeEnergy(float x, float y) {

	}

	@Override
	public void guard(float x, float y) {
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);

		batcher.drawSprite(x, y, 2 * Player.tileWidth
				* player.direction, 2 * Player.tileHeight, keyFrame);
	
	}

	@Override
	public void guardBroken(float x, float y) {
		// Reuses the single playerHit3 region that hit3 also draws.
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, 2 * Player.tileWidth
				* player.direction, 2 * Player.tileHeight, keyFrame);
	
	}

	@Override
	public void hit1(float x, float y) {
		keyFrame = assets.playerHit1;
		batcher.drawSprite(x, y, 2 * Player.tileWidth
				* player.direction, 2 * Player.tileHeight, keyFrame);
	
	}

	@Override
	public void hit2(float x, float y) {
		keyFrame = assets.playerHit2;
		batcher.drawSprite(x, y, 2 * Player.tileWidth
				* player.direction, 2 * Player.tileHeight, keyFrame);
	
	}

	@Override
	public void hit3(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, 2 * Player.tileWidth
				* player.direction, 2 * Player.tileHeight, keyFrame);
		
	}

	@Override
	public void hit4(float x, float y) {
		keyFrame = assets.playerHit4;
		batcher.drawSprite(x, y, 2 * Player.tileWidth
				* player.direction, 2 * Player.tileHeight, keyFrame);
		
	}
	
	@Override
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly;
		// Hit and teleport states size by accurateDirection rather than direction.
		batcher.drawSprite(x, y, 2 * Player.tileWidth
				* player.accurateDirection, 2 * Player.tileHeight, keyFrame);
	
	}
	@Override
	public void hitFall(float x, float y) {
		keyFrame = assets.playerHitFall;
		batcher.drawSprite(x, y, 2 * Player.tileWidth
				* player.accurateDirection, 2 * Player.tileHeight, keyFrame);
	
	}
	@Override
	public void hitGround(float x, float y) {
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(x, y, 2 * Player.tileWidth
				* player.accurateDirection, 2 * Player.tileHeight, keyFrame);

	}
	@Override
	public void teleport(float x, float y) {
		// teleport and teleportGround draw static regions from MatchAssets, while teleport2 uses
		// this fighter's own assets.
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(x, y, 2 * Player.tileWidth
				* player.accurateDirection, 2 * Player.tileHeight, keyFrame);
	
	}
	@Override
	public void teleport2(float x, float y) {
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(x, y, 2 * Player.tileWidth
				* player.accurateDirection, 2 * Player.tileHeight, keyFrame);
	
	}
	@Override
	public void teleportGround(float x, float y) {
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(x, y, 2 * Player.tileWidth
				* player.accurateDirection, 2 * Player.tileHeight, keyFrame);
	
	}
	@Override
	public void rebound(float x, float y) {
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(x, y, 2 * Player.tileWidth
				* player.accurateDirection, 2 * Player.tileHeight, keyFrame);
	
	}

	@Override
	public void superAttack(float x, float y) {
		keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
		player.hitFrame = 4;
		// Set only while the animation is on frame 0.
		if(player.frameNumber == 0)
			player.maxNearEnemy = 120.0F;
		batcher.drawSprite(x, y, 2 * Player.tileWidth
				* player.direction, 2 * Player.tileHeight, keyFrame);
		// On frames 4 to 9 a projectile is also drawn 105 units ahead in the facing direction and
		// 10 units higher; the index is offset by 4, so frame 4 shows projectile frame 0 and frame
		// 9 shows frame 5.
		if(player.frameNumber >= 4 && player.frameNumber <= 9)
			batcher.drawSprite(x+player.direction*105, y + 10, 2 * Player.tileWidth
					* player.direction, 2 * Player.tileHeight,assets.playerUltimateProjectile1.playAnimation3(player.frameNumber -4));
	

	}

	@Override
	public void ultimateAttack(float x, float y) {
		// While on frame 0, a fresh 84 by 32 projectile is built 100 units ahead of
		// player.position, with a ControlledAnimation seeded from its state; this repeats on every
		// call until the frame advances.
		if(player.frameNumber == 0){
			player.projectileAttackPositionx = player.position.x + player.direction * 100;
			player.projectileAttackPositiony = player.position.y;
			player.projectileAttackWidth = 84.0F;
			player.projectileAttackHeight = 32.0F;
			player.maxNearEnemy = 0.0F;
			player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx, player.projectileAttackPositiony, player.projectileAttackWidth, player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack.state,1,1);
		}
			// Saved before update so the stopped branch below can hold this frame.
			oldKeyFrame = player.frameNumber;
			player.controlledAnimation.update(player.projectileAttack.state);
		
			
		
		// Once past frame 0: when the controlled animation is stopped, the saved frame is held;
		// state 0 calls createProjectile each call, and state 2 sets acceleration to 100 *
		// direction / 5, e.g. 20 when direction is 1, unless the enemy was already hit.
		if(player.frameNumber > 0)
			 if(player.controlledAnimation.stopAnimation()){
				 keyFrame = assets.playerUltimateAttack.playAnimation3(oldKeyFrame);
				 if(player.projectileAttack.state == 0)
					 player.projectileAttack.createProjectile(1, 0.03F);
				 else if(player.projectileAttack.state == 2){
					 if(!player.superUltimateHitEnemy){
						 player.projectileAttack.setAccelX(100.0F * player.direction / 5.0F);
					 }
				 }
				 batcher.drawSprite(x, y, 2 * Player.tileWidth
							* player.direction, 2 * Player.tileHeight, keyFrame);
			 }else{	
				 // While not stopped, the animation advances; reaching frame 4 lifts the state to
				 // 0 and frame 5 lifts it to 2, and the less-than checks mean a state is only
				 // raised, never lowered.
				 keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
				 if(player.frameNumber == 4 && player.projectileAttack.state < 0)
					 player.projectileAttack.state = 0;
				 if(player.frameNumber == 5 && player.projectileAttack.state < 2){
					 player.projectileAttack.state = 2;
				 }
				 batcher.drawSprite(x, y, 2 * Player.tileWidth
						* player.direction, 2 * Player.tileHeight, keyFrame);
				 
			}
		// Still on frame 0: only the attack animation advances and is drawn, with no projectile
		// update.
		if(player.frameNumber == 0){
			keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
			batcher.drawSprite(x, y, 2 * Player.tileWidth
					* player.direction, 2 * Player.tileHeight, keyFrame);
		}
		
		// The projectile moves by deltaTime and is drawn at its own x but the player's y; states 0
		// and 1 show playerSuperProjectile1, higher states the looping projectile frames, and a
		// negative state draws nothing.
		if(player.frameNumber > 0 && player.projectileAttack != null){
			player.projectileAttack.update(world.deltaTime);
			if(player.projectileAttack.state >= 0){
				if(player.projectileAttack.state == 0 || player.projectileAttack.state == 1)
					batcher.drawSprite(player.projectileAttack.position.x, player.position.y, 2 * Player.tileWidth * player.direction, 2 * Player.tileHeight, assets.playerSuperProjectile1);
				else
					batcher.drawSprite(player.projectileAttack.position.x, player.position.y, 2 * Player.tileWidth * player.direction, 2 * Player.tileHeight, assets.playerUltimateProjectile2.getLoopingFrame(player.stateTime)); 
			}
			
			// A hit counts only on frame 5 while the projectile bounds overlap the opponent: it
			// marks the hit, zeroes acceleration, and starts superAttackCounter only if it is not
			// already counting.
			if(OverlapTester.overlapRectangles(player.projectileAttack.bounds, player2.bounds) && player.frameNumber == 5){
				player.superUltimateHitEnemy = true;
				player.projectileAttack.setAccelX(0);
				if(!player.superAttackCounter.isCounterCounting())
					player.superAttackCounter.startCounter();
			}
		}
		
		
	}

	@Override
	public void endBatch() {
		// Closes the batch opened by beginBatch.
		batcher.endBatch();
	
	}

	@Override
	public void nextTransformation() {

	}


	@Override
	public void resume() {
		// Reloads the texture that beginBatch binds.
		playerTexture.reload();
	
	}

	@Override
	public void dispose() {
		// Releases the texture that beginBatch binds.
		playerTexture.dispose();

	}

}
