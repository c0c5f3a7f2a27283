/*
 * Draws one fighter's sprites for each fight state through a shared SpriteBatcher. Each method
 * picks a frame from this fighter's PlayerAssets and multiplies the width by the facing direction,
 * so a negative width mirrors the sprite. Drawing goes between beginBatch and endBatch, which bind
 * and release the fighter's texture. Several draw methods also write match state back into the
 * Player: the attack hit frame, the near-enemy distance and, in the ultimate, a projectile that
 * can stop on the opponent and start the super attack counter.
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

public class ByakuyaAnimation extends FightingAnimation {
	/**
	 * Holds the frame chosen by the latest draw call; each method sets it before drawing, so no
	 * value carries over between calls.
	 */
	TextureRegion keyFrame;
	/**
	 * Set only in ultimateAttack, to the frame number read before the controlled animation
	 * updates.
	 */
	int oldKeyFrame=0;

	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	Texture playerTexture;
	Player player2; //enemy

	public ByakuyaAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		this.assets=player.assets;
		this.playerTexture=assets.playerTexture;
		// The opponent is whichever world player this is not; any player that is not player1 gets
		// player1 as its opponent.
		if(this.player==world.player1) player2=world.player2; else player2=world.player1;
		// With entranceDiffIdle set here, idle shows the first entrance frame until some other
		// code clears the flag.
		this.player.entranceStartStanding=true; this.player.entranceDiffIdle=true;
	}

	@Override
	public void beginBatch() {
		batcher.beginBatch(playerTexture);
	}

	@Override
	public void playerImage(float x, float y, float direction) {
		batcher.drawSprite(x, y, 64*direction, 64, assets.playerImage);
	}

	@Override
	public void entrance(float x, float y) {
		// Advances using the frame's deltaTime rather than stateTime, and draws 10 units lower
		// than most states.
		keyFrame=assets.playerEntrance.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y-10, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void idle(float x, float y) {
		// Uses the same 10-unit drop as entrance, so switching from the entrance to this held
		// frame does not make the sprite jump.
		if(player.entranceDiffIdle){
			keyFrame=assets.playerEntrance.playAnimation3(0);
			batcher.drawSprite(x, y-10, 128*player.direction, 128, keyFrame);
		}else{
			keyFrame=assets.playerIdle.getLoopingFrame(player.stateTime);
			batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
		}
	}
	
	/**
	 * This sized variant ignores entranceDiffIdle and always loops the idle animation.
	 */
	@Override
	public void idle(float x, float y, float width, float height) {
		keyFrame=assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, width*player.direction, height, keyFrame);
	}

	@Override
	public void moveRight(float x, float y) {
		keyFrame=assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128, 128, keyFrame);
	}

	@Override
	public void moveLeft(float x, float y) {
		// Reuses the right-moving frames mirrored by a fixed -128 width, whatever the player's
		// facing.
		keyFrame=assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, -128, 128, keyFrame);
	}

	@Override
	public void attack1(float x, float y){
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
		// Each attack rewrites hitFrame on every draw: 2 for the first three attacks, 5 for
		// attack4 and 3 for attack5. Attacks draw 192 wide against 128 for most other states.
		player.hitFrame=2;
		batcher.drawSprite(x, y, 192*player.direction, 128, keyFrame);
	}

	@Override
	public void attack2(float x, float y) {
		keyFrame=assets.playerAttack2.playAnimation2(world.deltaTime, player);
		player.hitFrame=2;
		batcher.drawSprite(x, y, 192*player.direction, 128, keyFrame);
	}

	@Override
	public void attack3(float x, float y) {
		keyFrame=assets.playerAttack3.playAnimation2(world.deltaTime, player);
		player.hitFrame=2;
		batcher.drawSprite(x, y, 192*player.direction, 128, keyFrame);
	}

	@Override
	public void attack4(float x, float y) {
		keyFrame=assets.playerAttack4.playAnimation2(world.deltaTime, player);
		player.hitFrame=5;
		batcher.drawSprite(x, y, 192*player.direction, 128, keyFrame);
	}

	@Override
	public void attack5(float x, float y) {
		keyFrame=assets.playerAttack5.playAnimation2(world.deltaTime, player);
		// The y offset of -26+32 nets 6 units above the base position.
		player.hitFrame=3;
		//sprite drawn rotated by 90 degrees in the facing direction
		batcher.drawSprite(x, y-26+32, 192*player.direction, 128, 90f*player.direction, keyFrame);
	}

	@Override
	public void charge(float x, float y) {
		keyFrame=assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void guard(float x, float y) {
		keyFrame=assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void guardBroken(float x, float y) {
		// A broken guard shows the same region as hit3.
		keyFrame=assets.playerHit3;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void hit1(float x, float y) {
		keyFrame=assets.playerHit1;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void hit2(float x, float y) {
		keyFrame=assets.playerHit2;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void hit3(float x, float y) {
		keyFrame=assets.playerHit3;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void hit4(float x, float y) {
		keyFrame=assets.playerHit4;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
	}

	@Override
	public void hitFly(float x, float y) {
		keyFrame=assets.playerHitFly;
		// Hit and teleport states mirror by accurateDirection instead of direction.
		batcher.drawSprite(x, y, 128*player.accurateDirection, 128, keyFrame);
	}

	@Override
	public void hitFall(float x, float y) {
		keyFrame=assets.playerHitFall;
		batcher.drawSprite(x, y, 128*player.accurateDirection, 128, keyFrame);
	}

	@Override
	public void hitGround(float x, float y) {
		keyFrame=assets.playerHitGround;
		batcher.drawSprite(x, y, 128*player.accurateDirection, 128, keyFrame);
	}

	@Override
	public void teleport(float x, float y) {
		// The two teleport ground frames come from the static MatchAssets; only teleport2 uses
		// this fighter's own assets.
		keyFrame=MatchAssets.playerTeleport;
		batcher.drawSprite(x, y, 128*player.accurateDirection, 128, keyFrame);
	}

	@Override
	public void teleport2(float x, float y) {
		keyFrame=assets.playerTeleport2;
		batcher.drawSprite(x, y, 128*player.accurateDirection, 128, keyFrame);
	}

	@Override
	public void teleportGround(float x, float y) {
		keyFrame=MatchAssets.playerTeleportGround;
		batcher.drawSprite(x, y, 128*player.accurateDirection, 128, keyFrame);
	}

	@Override
	public void rebound(float x, float y) {
		keyFrame=assets.playerRebound.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(x, y, 128*player.accurateDirection, 128, keyFrame);
	}

	@Override
	public void superAttack(float x, float y) {
		keyFrame=assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
		player.hitFrame=2;
		// On frame 0 the near-enemy distance is set to 160.
		if(player.frameNumber==0) player.maxNearEnemy=160;
		batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
		// From frame 1 on, a second sprite is drawn 165 units ahead and 8 up, using projectile
		// frame frameNumber-1; at frame 3 it shows projectile frame 2.
		if(player.frameNumber>0){
			batcher.drawSprite(x+165*player.direction, y+8, 256*player.direction, 192, assets.playerUltimateProjectile1.playAnimation3(player.frameNumber-1));
		}
	}

	@Override
	public void ultimateAttack(float x, float y){
		// Runs on every call made at frame 0, so the projectile and its controlled animation are
		// built again, 100 units ahead in the facing direction.
		if(player.frameNumber==0) {
			//Initializing the projectile used in this animation
			player.projectileAttackPositionx=player.position.x+player.direction*100;
			player.projectileAttackPositiony=player.position.y;
			player.projectileAttackWidth=50f;
			player.projectileAttackHeight=128f;
			player.maxNearEnemy=40f;
			player.projectileAttack=new ProjectileAttack(player.projectileAttackPositionx, player.projectileAttackPositiony, player.projectileAttackWidth, player.projectileAttackHeight);
			player.controlledAnimation=new ControlledAnimation(player.projectileAttack.state, 0, 1);
		}
		// Saved before the update so that, when the animation is held, the fighter keeps showing
		// the frame it had before this call.
		oldKeyFrame=player.frameNumber;
		player.controlledAnimation.update(player.projectileAttack.state);
		
		if(player.frameNumber>0){
			if(player.controlledAnimation.stopAnimation()){
				keyFrame=assets.playerUltimateAttack.playAnimation3(oldKeyFrame);
				// While held in state 2 with no hit yet, the projectile gets an x acceleration of
				// 100*direction/5, which is 20 for direction 1.
				if(player.projectileAttack.state==2 && !player.superUltimateHitEnemy) player.projectileAttack.setAccelX(100*player.direction/5);
				batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
			}else{
				keyFrame=assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
				// At frame 11 a state below 0 is raised to 0, and at frame 13 a state below 2 is
				// raised to 2; neither step lowers a state.
				if(player.frameNumber==11 && player.projectileAttack.state<0) player.projectileAttack.state=0;
				if(player.frameNumber==13 && player.projectileAttack.state<2) player.projectileAttack.state=2;
				batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
			}
		}

		// Frame 0 is drawn after the setup above, since the block for later frames skips it.
		if(player.frameNumber==0){
			keyFrame=assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
			batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
		}

		// The projectile moves only after frame 0; the null check also covers a projectile that
		// was never built.
		if(player.frameNumber>0 && player.projectileAttack!=null){
			player.projectileAttack.update(world.deltaTime);
			// State 0 uses burst frame frameNumber-11, so frame 11 shows burst frame 0; states
			// from 1 upward show a looping sprite 256 tall, drawn 54 units up.
			if(player.projectileAttack.state==0)
				batcher.drawSprite(player.projectileAttack.position.x, y-10, 128*player.direction, 128,
						assets.playerUltimateProjectile2.playAnimation3(player.frameNumber-11));
			else if(player.projectileAttack.state>=1)
				batcher.drawSprite(player.projectileAttack.position.x, y+54, 128*player.direction, 256,
						assets.playerUltimateProjectile3.getLoopingFrame(player.stateTime));
			
			// Hits count only from frame 11. A hit zeroes the acceleration and starts the counter
			// only when it is not already counting, so later overlaps do not restart it.
			if(OverlapTester.overlapRectangles(player.projectileAttack.bounds, player2.bounds) && player.frameNumber>=11) {
				player.superUltimateHitEnemy=true;
				player.projectileAttack.setAccelX(0);
				if(!player.superAttackCounter.isCounterCounting()) player.superAttackCounter.startCounter();
			}
		}
	}

	@Override
	public void chargeEnergy(float x, float y) {
		//it's nothing
	}

	@Override
	public void nextTransformation() {
		//it's nothing
	}

	@Override
	public void endBatch() {
		batcher.endBatch();
	}

	@Override
	public void resume() {
		// Reloads the same texture that beginBatch binds and dispose releases.
		playerTexture.reload();
	}

	@Override
	public void dispose() {
		playerTexture.dispose();
	}
}
