/*
 * Draws one fighter's sprite for each fight state by taking a frame from the player's assets and
 * passing it to the shared sprite batcher. A frame comes from a looping animation keyed on the
 * player's state time, from an animation advanced by the world's frame delta, or from a fixed
 * region. Most widths are multiplied by a facing sign; moveLeft reuses the right-moving frames
 * with a negative width to draw them mirrored. Attack methods also set hitFrame and maxNearEnemy
 * on the player while drawing, which feeds hit values back to the match. Draw calls belong between
 * beginBatch and endBatch, which bind and flush the player's texture.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import com.norridex.lastbattle.framework.FightingAnimation;
import com.norridex.lastbattle.framework.gl.SpriteBatcher;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.gameLow.MatchScreenWorld;
import com.norridex.lastbattle.gameLow.Player;

public class KilluaAnimation extends FightingAnimation {
	TextureRegion keyFrame;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	Texture playerTexture;
	/**
	 * The opponent, chosen in the constructor as whichever of the world's two players is not this
	 * one, compared by reference.
	 */
	Player player2;

	public KilluaAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		this.batcher = batcher;
		this.world=world;
		this.player=player;
		this.assets=player.assets;
		playerTexture=this.assets.playerTexture;
		if(this.player==world.player1){
			player2=world.player2;
		}else{
			player2=world.player1;
		}
		// Creating the animation flags the player to start in its entrance move.
		player.entranceMove=true;
	}

	@Override
	public void nextTransformation() {
	}
	
	@Override
	public void beginBatch() {
		batcher.beginBatch(playerTexture);
	}
	
	@Override
	public void playerImage(float x, float y, float size){
		// Only the width scales with size and the height stays 64, so a size of 0.5 draws a 32 by
		// 64 image.
		batcher.drawSprite(x, y, 64f*size, 64f,assets.playerImage);
	}
	
	@Override
	public void entrance(float x, float y) {
		keyFrame = assets.playerEntrance.getNonLoopingFrame(world.deltaTime,player);
		batcher.drawSprite(x, y, 128 * player.direction, 128f, keyFrame);
	}

	@Override
	public void idle(float x, float y) {
		// Looping frames are picked from the player's accumulated state time, while entrance,
		// guard and the attacks pass the world's per-frame delta together with the player.
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128 * player.direction, 128f, keyFrame);
	}

	@Override
	public void idle(float x, float y, float sizeX, float sizeY) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, sizeX*player.direction, sizeY, keyFrame);
	}

	@Override
	public void moveRight(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128, 128f, keyFrame);
	}

	@Override
	public void moveLeft(float x, float y) {
		// Reuses the right-moving frames and draws them with a width of -128.
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, -128, 128f, keyFrame);
	}

	@Override
	public void attack1(float x, float y) {
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime,player);
		// hitFrame is rewritten on every draw call: attacks 1 and 3 set 1 and attack2 sets 2.
		player.hitFrame=1;
		batcher.drawSprite(x, y, 128 * player.direction, 128f, keyFrame);
	}

	@Override
	public void attack2(float x, float y) {
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime,player);
		player.hitFrame=2;
		batcher.drawSprite(x, y, 128 * player.direction, 128f, keyFrame);
	}

	@Override
	public void attack3(float x, float y) {
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime,player);
		player.hitFrame=1;
		batcher.drawSprite(x, y, 128 * player.direction, 128f, keyFrame);
	}

	@Override
	public void attack4(float x, float y) {
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime,player);
		player.hitFrame=4;
		// Reach is set to 30 from frame 0 onward; frames 4 and 5 draw 192 wide instead of 128.
		if(player.frameNumber>=0){
			player.maxNearEnemy=30f;
		}
		if (player.frameNumber>=4&&player.frameNumber<=5) {
			batcher.drawSprite(x, y, 192 * player.direction, 128f, keyFrame);
		}else {
			batcher.drawSprite(x, y, 128 * player.direction, 128f, keyFrame);
		}
	}

	@Override
	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime,player);
		// When the players are apart this attack has hitFrame 4 and reach 200, and when they are
		// close it has hitFrame 3 and reach 30.
		if (!world.arePlayersClose) {
			player.hitFrame=4;
			if (player.frameNumber>=0) {
				player.maxNearEnemy=200f;
			}
		}else {
			if (player.frameNumber>=0) {
				player.maxNearEnemy=30f;
			}
			player.hitFrame=3;
		}
		// Each frame is shifted forward by the facing sign. For example, with direction -1 at x
		// 100, frame 4 draws at x -60 with width -384.
		if (player.frameNumber >= 2 && player.frameNumber <= 3) {
			batcher.drawSprite(x+64*player.direction, y, 192 * player.direction, 128f, keyFrame);
		}else if(player.frameNumber==4){
			batcher.drawSprite(x+160*player.direction, y, 384 * player.direction, 128f, keyFrame);
		}else if(player.frameNumber==5){
			// Frame 5 narrows the reach to 15 whether or not the players are close.
			player.maxNearEnemy=15f;	
			batcher.drawSprite(x+64*player.direction, y, 192 * player.direction, 128f, keyFrame);
		}else {
			batcher.drawSprite(x+32*player.direction, y, 128 * player.direction, 128f, keyFrame);
		}
	}

	@Override
	public void charge(float x, float y) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128 * player.direction, 128f, keyFrame);
	}

	@Override
	public void guard(float x, float y) {
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime,player);
		batcher.drawSprite(x, y, 128 * player.direction, 128f, keyFrame);
	}

	@Override
	public void guardBroken(float x, float y) {
		// A broken guard reuses the third hit region, and hit4 does the same.
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, 128 * player.direction, 128f, keyFrame);
	}

	@Override
	public void hit1(float x, float y) {
		keyFrame = assets.playerHit1;
		batcher.drawSprite(x, y, 128 * player.direction, 128f, keyFrame);
	}

	@Override
	public void hit2(float x, float y) {
		keyFrame = assets.playerHit2;
		batcher.drawSprite(x, y, 128 * player.direction, 128f, keyFrame);
	}

	@Override
	public void hit3(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, 128 * player.direction, 128f, keyFrame);
	}

	@Override
	public void hit4(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, 128 * player.direction, 128f, keyFrame);
	}

	@Override
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly;
		// The hit and knockdown states use accurateDirection rather than direction for their
		// facing sign.
		batcher.drawSprite(x, y, 128 * player.accurateDirection, 128f, keyFrame);
	}

	@Override
	public void hitFall(float x, float y) {
		keyFrame = assets.playerHitFly;
		batcher.drawSprite(x, y, 128 * player.accurateDirection, 128f, keyFrame);
	}

	@Override
	public void hitGround(float x, float y) {
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(x, y, 128 * player.accurateDirection, 128f, keyFrame);
	}

	@Override
	public void teleport(float x, float y) {
		keyFrame = MatchAssets.playerTeleport;
		// Teleport regions come from the shared MatchAssets rather than this player's assets, and
		// their sign is negated, so they face the opposite way from the hit sprites.
		batcher.drawSprite(x, y, 128 *-1* player.accurateDirection, 128f, keyFrame);
	}

	@Override
	public void teleport2(float x, float y) {
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(x, y, 128 * player.accurateDirection, 128f, keyFrame);
	}

	@Override
	public void teleportGround(float x, float y) {
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(x, y, 128 *-1* player.accurateDirection, 128f, keyFrame);
	}

	@Override
	public void rebound(float x, float y) {
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime,player);
		batcher.drawSprite(x, y, 128*player.accurateDirection, 128f, keyFrame);
	}

	@Override
	public void chargeEnergy(float x, float y) {
	}


	@Override
	public void superAttack(float x, float y) {
		keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime,player);
		player.hitFrame=4;
		if(player.frameNumber>=0){
			player.maxNearEnemy=50f;
		}
		// Frames 4 and 5 shift 10 forward at normal width, frames 6 to 10 shift the same and widen
		// to 192, and other frames draw unshifted.
		if(player.frameNumber>=4&&player.frameNumber<=5){
			batcher.drawSprite(x+10*player.direction, y, 128 * player.direction, 128f, keyFrame);
		}else if(player.frameNumber>=6&&player.frameNumber<=10){
			batcher.drawSprite(x+10*player.direction, y, 192 * player.direction, 128f, keyFrame);
		}else {
			batcher.drawSprite(x, y, 128 * player.direction, 128f, keyFrame);
		}
	}

	@Override
	public void ultimateAttack(float x, float y) {
		keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime,player);
		player.hitFrame=8;
		if(player.frameNumber>=0){
			player.maxNearEnemy=80f;
		}
		// Frames 8 to 12 draw taller, 128 by 192, shifted 32 forward, and pass an extra argument
		// of 45 whose sign follows facing.
		if(player.frameNumber>=8&&player.frameNumber<=12){
			batcher.drawSprite(x + 32 * player.direction, y, 128 * player.direction,192, 45*player.direction, keyFrame);
		}else {
			batcher.drawSprite(x, y, 128 * player.direction, 128f, keyFrame);
		}
	}

	@Override
	public void endBatch() {
		batcher.endBatch();
	}

	@Override
	public void resume() {
		// Reloads the player's texture when the game resumes.
		playerTexture.reload();
	}

	@Override
	public void dispose() {
		// Frees the player's texture; drawing afterwards would use a released texture.
		playerTexture.dispose();
	}
}
