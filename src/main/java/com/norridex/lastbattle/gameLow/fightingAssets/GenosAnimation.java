/*
 * Draws one fighter's sprite for each fight state through a shared SpriteBatcher. Each method
 * picks a frame from the player's PlayerAssets and mirrors it by making the width negative when
 * the player faces the other way. Attack methods also write per-move values into the Player, such
 * as hitFrame and maxNearEnemy, and some of them move the player or drive a ProjectileAttack from
 * inside the draw call. Drawing calls belong between beginBatch, which binds the player's texture,
 * and endBatch. The constructor finds the opponent and sets both entrance flags.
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

public class GenosAnimation extends FightingAnimation {
	
	TextureRegion keyFrame;
	/**
	 * Holds the frame number read in ultimateAttack before controlledAnimation is updated, so a
	 * stopped animation can redraw that same frame.
	 */
	int oldKeyFrame = 0;
	
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	
	PlayerAssets assets;
	Texture playerTexture;
	
	/**
	 * The opponent, used only for the projectile hit test in ultimateAttack.
	 */
	Player player2;
	
	public GenosAnimation(SpriteBatcher b, MatchScreenWorld w, Player p){
		batcher = b;
		world = w;
		player = p;
		
		assets = player.assets;
		playerTexture = assets.playerTexture;
		
		// The opponent is chosen by reference comparison, so any player object other than
		// world.player1 gets player1 as its opponent.
		if(player == world.player1)
			player2 = world.player2;
		else
			player2 = world.player1;
		
		player.entranceMove = true;
		player.entranceDiffMove = true;
	}
	
	@Override
	public void beginBatch() {
		batcher.beginBatch(playerTexture);
	}
	
	@Override
	public void playerImage(float x, float y, float direction) {
		// The portrait is half the fight-sprite size and sits 4 units lower; it uses the caller's
		// direction, not player.direction.
		batcher.drawSprite(x, y - 4, 64f*direction, 64f, assets.playerImage);
	}

	@Override
	public void entrance(float x, float y) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, (float) player.direction*128f, 128f, keyFrame);
		
		// The flag is set on the first entrance frame drawn, so this fighter's entrance is only a
		// single idle frame.
		player.entranceDone = true;
	}

	@Override
	public void idle(float x, float y) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, (float) player.direction*128f, 128f, keyFrame);
	}

	@Override
	public void idle(float x, float y, float width, float height) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, (float) width*player.direction, height, keyFrame);
	}
	
	@Override
	public void moveRight(float x, float y) {
		// While entranceDiffMove is still true, walking shows the entrance animation. Both walk
		// directions use the right-walk frames.
		if(player.entranceDiffMove)
			keyFrame = assets.playerEntrance.getLoopingFrame(player.stateTime);
		else
			keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		
		// The width is fixed at a positive value, so the facing direction is ignored and the
		// sprite always faces right while moving right.
		batcher.drawSprite(x, y, 128f, 128f, keyFrame);
	}

	@Override
	public void moveLeft(float x, float y) {
		if(player.entranceDiffMove)
			keyFrame = assets.playerEntrance.getLoopingFrame(player.stateTime);
		else
			keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		
		// A negative width mirrors the right-walk frames for walking left.
		batcher.drawSprite(x, y, -128f, 128f, keyFrame);
	}

	@Override
	public void attack1(float x, float y) {
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
		
		// hitFrame is rewritten on every drawn frame of the move; each attack sets its own value
		// (3, 1, 2, 1, 6, 8).
		player.hitFrame = 3;
		batcher.drawSprite(x, y, (float) player.direction*128f, 128f, keyFrame);
	}
	
	@Override
	public void attack2(float x, float y) {
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
		
		player.hitFrame = 1;
		batcher.drawSprite(x, y, (float) player.direction*128f, 128f, keyFrame);
	}

	@Override
	public void attack3(float x, float y) {
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
		
		player.hitFrame = 2;
		// On frames 1 and 2 the sprite shifts 12 units toward the facing side; with direction 1
		// and x = 100 it is drawn at 112.
		if(player.frameNumber == 1 || player.frameNumber == 2)
			batcher.drawSprite((float) (x + (player.direction * 12)), y, (float) player.direction*128f, 128f, keyFrame);
		else
			batcher.drawSprite(x, y, (float) player.direction*128f, 128f, keyFrame);
	}

	@Override
	public void attack4(float x, float y) {
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
		
		player.hitFrame = 1;
		// The reach is set when the move starts at frame 0.
		if(player.frameNumber == 0)
			player.maxNearEnemy = 50;
		
		// Frames 3 and 4 move the real position 15 units per drawn frame unless the players are
		// close, so the lunge distance depends on how many times those frames are rendered.
		if((player.frameNumber == 3 || player.frameNumber == 4) && !world.arePlayersClose)
			player.position.x += (float) (player.direction * 15);
		
		batcher.drawSprite(x, y, (float) player.direction*128f, 128f, keyFrame);
	}
	
	@Override
	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
		
		player.hitFrame = 6;
		batcher.drawSprite(x, y, (float) player.direction*128f, 128f, keyFrame);
	}
	
	@Override
	public void charge(float x, float y) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, (float) player.direction*128f, 128f, keyFrame);
	}
	
	@Override
	public void guard(float x, float y) {
		// Unlike idle and charge, the guard frame is chosen from deltaTime and the player instead
		// of stateTime.
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y, (float) player.direction*128f, 128f, keyFrame);
	}

	@Override
	public void guardBroken(float x, float y) {
		// A broken guard reuses the third hit image.
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, (float) player.direction*128f, 128f, keyFrame);
	}

	@Override
	public void hit1(float x, float y) {
		keyFrame = assets.playerHit1;
		batcher.drawSprite(x, y, (float) player.direction*128f, 128f, keyFrame);
	}

	@Override
	public void hit2(float x, float y) {
		keyFrame = assets.playerHit2;
		batcher.drawSprite(x, y, (float) player.direction*128f, 128f, keyFrame);
	}

	@Override
	public void hit3(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, (float) player.direction*128f, 128f, keyFrame);
	}

	@Override
	public void hit4(float x, float y) {
		keyFrame = assets.playerHit4;
		batcher.drawSprite(x, y, (float) player.direction*128f, 128f, keyFrame);
	}

	@Override
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly;
		// Knockback states face by accurateDirection instead of direction.
		batcher.drawSprite(x, y, (float) player.accurateDirection*128f, 128f, keyFrame);
	}

	@Override
	public void hitFall(float x, float y) {
		keyFrame = assets.playerHitFall;
		batcher.drawSprite(x, y, (float) player.accurateDirection*128f, 128f, keyFrame);
	}

	@Override
	public void hitGround(float x, float y) {
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(x, y, (float) player.accurateDirection*128f, 128f, keyFrame);
	}

	@Override
	public void teleport(float x, float y) {
		// The two teleport ground images come from the static MatchAssets; only teleport2 uses
		// this player's own assets.
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(x, y, (float) player.accurateDirection*128f, 128f, keyFrame);
	}

	@Override
	public void teleport2(float x, float y) {
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(x, y, (float) player.accurateDirection*128f, 128f, keyFrame);
	}
	
	@Override
	public void teleportGround(float x, float y) {
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(x, y, (float) player.accurateDirection*128f, 128f, keyFrame);
	}

	@Override
	public void rebound(float x, float y) {
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(x, y, (float) player.accurateDirection*128f, 128f, keyFrame);
	}
	
	/**
	 * Draws nothing, so the player is not drawn while in this state.
	 */
	@Override
	public void chargeEnergy(float x, float y) {
		
	}
	
	@Override
	public void nextTransformation() {
		
	}
	
	@Override
	public void superAttack(float x, float y) {
		keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
		
		player.hitFrame = 8;
		// At frame 0 the reach is widened to 500.
		if(player.frameNumber == 0)
			player.maxNearEnemy = 500;
		
		// The effect is drawn before the body, so the fighter appears over it. Frames 5 and 6 show
		// projectile frames 0 and 1, 106 units ahead, with the width growing from 192 to 256.
		// Frames 7 to 10 show a looping beam 512 wide, 268 units ahead.
		if(player.frameNumber == 5)
			batcher.drawSprite((float) (x + 106 * player.direction), y + 10, (float) player.direction*192f, 192f, assets.playerUltimateProjectile1.playAnimation3(player.frameNumber - 5));
		else if(player.frameNumber == 6)
			batcher.drawSprite((float) (x + 106 * player.direction), y + 10, (float) player.direction*256f, 192f, assets.playerUltimateProjectile1.playAnimation3(player.frameNumber - 5));
		else if(player.frameNumber >= 7 && player.frameNumber <= 10)
			batcher.drawSprite((float) (x + 268 * player.direction), y + 10, (float) player.direction*512f, 192f, assets.playerUltimateProjectile2.getLoopingFrame(player.stateTime));
		
		batcher.drawSprite(x, y, (float) player.direction*128f, 128f, keyFrame);
	}
	
	@Override
	public void ultimateAttack(float x, float y) {
		
		// Each drawn frame 0 rebuilds the projectile, 100 units in front and 3 up, with a 48 by 32
		// box, and builds a ControlledAnimation from the projectile's state.
		if(player.frameNumber == 0){
			player.projectileAttackPositionx = player.position.x + (float) (player.direction * 100);
			player.projectileAttackPositiony = player.position.y + 3;
			player.projectileAttackWidth = 48;
			player.projectileAttackHeight = 32;
			player.maxNearEnemy = 20;
			player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx, 
														   player.projectileAttackPositiony, 
														   player.projectileAttackWidth, 
														   player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack.state, 0, 1);
		}
		
		// The projectile moves only after frame 0.
		if(player.frameNumber > 0 && player.projectileAttack != null){
			player.projectileAttack.update(world.deltaTime);
			
			if(player.projectileAttack.state >= 1){
				float width = 130 * player.direction;
				float height = 128;
				// beam body stretches from the cannon to the projectile's current position
				batcher.drawSprite((player.projectileAttack.position.x + x + (260 * player.direction)) / 2, y - 1, x + width - player.projectileAttack.position.x, height, assets.playerSuperProjectile2);
				// The muzzle sits 130 units ahead, and its width works out to 192 * direction.
				batcher.drawSprite((float) (x + (65 * 2 * player.direction)), y - 1, width * 192f/130, height, assets.playerSuperProjectile1);
			}
			
			// A hit counts only while the bounds overlap on frame 5. It marks the hit, stops the
			// projectile's acceleration and starts superAttackCounter if that counter is not
			// already counting.
			if(OverlapTester.overlapRectangles(player.projectileAttack.bounds, player2.bounds) && 
					player.frameNumber == 5){
				
				player.superUltimateHitEnemy = true;
				player.projectileAttack.setAccelX(0);
				
				if(!player.superAttackCounter.isCounterCounting())
					player.superAttackCounter.startCounter();
			}
		}
		
		// Saved before the update so the stopped branch can replay the frame that was showing.
		oldKeyFrame = player.frameNumber;
		player.controlledAnimation.update(player.projectileAttack.state);
		
		if(player.frameNumber > 0){
			if(player.controlledAnimation.stopAnimation()){
				keyFrame = assets.playerUltimateAttack.playAnimation3(oldKeyFrame);
				// While stopped at state 2 with no hit, the projectile accelerates at 20 units
				// times the facing direction.
				if(player.projectileAttack.state == 2 && !player.superUltimateHitEnemy)
					player.projectileAttack.setAccelX(100f * player.direction / 5f);
				
				batcher.drawSprite(x, y, (float) player.direction*128f, 128f, keyFrame);
			}else{
				// Reaching frame 5 raises the projectile's state to 2, which lets a later stopped
				// frame start the acceleration above.
				keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
				if(player.frameNumber == 5 && player.projectileAttack.state < 2)
					player.projectileAttack.state = 2;
				
				batcher.drawSprite(x, y, (float) player.direction*128f, 128f, keyFrame);
			}
		}
		
		// Frame 0 is advanced here because the branch above runs only after frame 0.
		if(player.frameNumber == 0){
			keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
			batcher.drawSprite(x, y, (float) player.direction*128f, 128f, keyFrame);
		}
	}

	@Override
	public void endBatch() {
		batcher.endBatch();
	}
	
	@Override
	public void resume() {
		// Only the player texture is reloaded; the MatchAssets images used by teleport are left to
		// their owner.
		playerTexture.reload();
	}

	@Override
	public void dispose() {
		playerTexture.dispose();
	}

}
