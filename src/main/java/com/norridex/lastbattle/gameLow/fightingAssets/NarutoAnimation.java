/*
 * Draws one fighter's frames through a shared SpriteBatcher, with one method per fighting state.
 * Each drawing method picks a TextureRegion from the player's PlayerAssets (or, for two teleport
 * frames, from the static MatchAssets) and stores it in keyFrame. It then draws it 128 units
 * square at (x, y), multiplying the width by player.direction or player.accurateDirection to set
 * facing. Drawing calls must sit between beginBatch, which binds the player's texture, and
 * endBatch. Looping states read player.stateTime, while entrance, guard, rebound and the attacks
 * advance their animations by world.deltaTime with the player passed in; attacks also write
 * player.hitFrame, and the two big attacks move the player.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import com.norridex.lastbattle.framework.FightingAnimation;
import com.norridex.lastbattle.framework.gl.SpriteBatcher;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.gameLow.MatchScreenWorld;
import com.norridex.lastbattle.gameLow.Player;

public class NarutoAnimation extends FightingAnimation{
	/**
	 * The region drawn by the latest drawing call; every drawing method overwrites it before
	 * drawing.
	 */
	TextureRegion keyFrame;
	int oldKeyFrame = 0;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	Texture playerTexture;
	/**
	 * The other player of the world, chosen in the constructor by comparing references against
	 * world.player1.
	 */
	Player player2;
	
	/**
	 * Caches the texture from player.assets, so the player's assets must be set before
	 * construction; also turns on player.entranceMove for this player.
	 */
	public NarutoAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		assets = player.assets;
		playerTexture = assets.playerTexture;
		// Reference comparison: any player that is not world.player1 gets world.player1 as its
		// opponent.
		if(this.player == world.player1){
			player2 = world.player2;	
		}else{
			player2 = world.player1;	
		}
		player.entranceMove = true;
	}
	public void nextTransformation() {
		
	}
	
	/**
	 * Binds playerTexture for the drawSprite calls that follow; each drawing method assumes this
	 * ran first and that endBatch comes after.
	 */
	public void beginBatch() {
		batcher.beginBatch(playerTexture);
	}
	
	public void playerImage(float x, float y, float scale) {
		// Only the width is scaled, the height stays 64: at scale 2 the image is drawn 128 by 64.
		batcher.drawSprite(x, y,  64f * scale, 64f, assets.playerImage);
	}
	
	public void entrance(float x, float y) {
		// Plays the charge animation's frames once, advanced by world.deltaTime, instead of
		// looping them on player.stateTime as charge does.
		keyFrame = assets.playerCharge.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}

	public void idle(float x, float y) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}
	
	/**
	 * Same frames as idle but at a caller-chosen size; scale1 is still multiplied by
	 * player.direction, so facing is kept.
	 */
	public void idle(float x, float y, float scale1, float scale2) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, scale1 * player.direction, scale2, keyFrame);
	}
	
	public void moveRight(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128, 128, keyFrame);
	}
	
	/**
	 * Reuses the moveRight frames; the only difference from moveRight is the width's sign, -128
	 * instead of 128, and neither method reads player.direction.
	 */
	public void moveLeft(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, -128, 128, keyFrame);
	}
	
	public void attack1(float x, float y) {
		//Attack 1
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
		// Written on every call, not once per attack; each attack writes its own value (attack1 2,
		// attack2 3, attack3 3, attack4 4, attack5 3).
		player.hitFrame = 2;
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}
	
	public void attack2(float x, float y) {
		//Attack 2
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}
	
	public void attack3(float x, float y) {
		//Attack 3
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}
	
	public void attack4(float x, float y) {
		//Attack 4
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
		player.hitFrame = 4;
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}
	
	public void attack5(float x, float y) {
		//Attack 5
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}
	
	public void chargeEnergy(float x, float y) {
		
	}
	
	public void charge(float x, float y) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}
	
	public void guard(float x, float y) {
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}
	
	public void guardBroken(float x, float y) {
		// Shows the single hit3 region, the same one hit3 draws; no animation is advanced.
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}
	
	public void hit1(float x, float y) {
		keyFrame = assets.playerHit1;
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}
	
	public void hit2(float x, float y) {
		keyFrame = assets.playerHit2;
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}
	
	public void hit3(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}
	
	public void hit4(float x, float y) {
		keyFrame = assets.playerHit4;
		batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
	}
	
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly;
		// The hit reactions and teleports from here down face by player.accurateDirection rather
		// than player.direction.
		batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);
	}
	
	public void hitFall(float x, float y) {
		keyFrame = assets.playerHitFall;
		batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);
	}
	
	public void hitGround(float x, float y) {
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);
	}
	
	public void teleport(float x, float y) {
		// Taken from the static MatchAssets rather than this player's assets, as is
		// teleportGround; teleport2 reads the player's own region.
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);
	}
	
	public void teleport2(float x, float y) {
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);
	}
	
	public void teleportGround(float x, float y) {
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);
	}
	
	public void rebound(float x, float y) {
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(x, y, 128 * player.accurateDirection, 128, keyFrame);
	}
	
	public void superAttack(float x, float y) {
		keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
		player.hitFrame = 14;
		// Set only while the animation is on frame 0, so later frames keep this value of 50.
		if(player.frameNumber == 0) player.maxNearEnemy = 50;
		// Through frames 11 to 15 inclusive, while world.arePlayersClose is false, the player
		// moves 3 units toward player.direction per call, so the distance depends on how many
		// calls land in those frames: ten calls with direction -1 move x by -30.
		if(player.frameNumber >= 11 && player.frameNumber <= 15 && !world.arePlayersClose) player.position.x += 3 * player.direction;
		// Frames 0 and 1 are 64-wide cells and the rest are 128-wide regions in the sheet, so the
		// drawn width doubles to 256 to keep the same scale.
		if(player.frameNumber == 0 || player.frameNumber == 1)batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
		else batcher.drawSprite(x, y, 256 * player.direction, 128, keyFrame);
	}
	
	public void ultimateAttack(float x, float y) {
		keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
		player.hitFrame = 14;
		// Same scheme as superAttack, with maxNearEnemy set to 70 and a 5-unit step per call.
		if(player.frameNumber == 0) player.maxNearEnemy = 70;
		if(player.frameNumber >= 11 && player.frameNumber <= 15 && !world.arePlayersClose) player.position.x += 5 * player.direction;
		if(player.frameNumber == 0 || player.frameNumber == 1)batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
		else batcher.drawSprite(x, y, 256 * player.direction, 128, keyFrame);
	}
	
	public void endBatch() {
		batcher.endBatch();
	}

	/**
	 * Both lifecycle calls act on the texture reference the constructor took from player.assets,
	 * not on a copy owned by this class.
	 */
	public void resume() {
		playerTexture.reload();
	}

	public void dispose() {
		playerTexture.dispose();
	}
}
