/*
 * Draws one fighter's sprite for each fight state, taking a texture region from the player's asset
 * set and queuing it on a SpriteBatcher with a size, offset and sometimes a rotation. The state
 * methods only queue sprites, so a caller brackets them with beginBatch and endBatch. Looping
 * states take their frame from player.stateTime, while entrance, guard, rebound and the attacks
 * pass world.deltaTime and the player to their animation. In the attacks, player.frameNumber, read
 * after that call, picks the frame's width, vertical offset and angle. The attacks also write
 * hitFrame and maxNearEnemy on the player, and superAttack moves the player's position.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import com.norridex.lastbattle.framework.FightingAnimation;
import com.norridex.lastbattle.framework.gl.SpriteBatcher;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.gameLow.MatchScreenWorld;
import com.norridex.lastbattle.gameLow.Player;

public class ErzaAnimation extends FightingAnimation {
	/**
	 * Scratch slot for the region picked by the current call, overwritten by every state method.
	 */
	TextureRegion keyFrame;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	/**
	 * Cached from player.assets once in the constructor, so a later replacement of player.assets
	 * is not seen here.
	 */
	PlayerAssets assets;
	Texture playerTexture;
	Player player2;
	
	
	public ErzaAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player){
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		this.assets = player.assets;
		this.playerTexture = assets.playerTexture;
		
		// Reference comparison: any player that is not world.player1, including one that belongs
		// to neither slot, gets world.player1 as its opponent.
		if(this.player == world.player1) this.player2 = world.player2;
		else this.player2 = world.player1;
		
	}

	@Override
	public void beginBatch(){batcher.beginBatch(playerTexture);}
		
	@Override
	public void playerImage(float x, float y, float direction) {
		// Facing comes from the direction argument, not from player.direction; a direction of -1
		// gives width -64, the signed-width form used throughout for the other facing.
		batcher.drawSprite(x, y, 64*direction, 64, assets.playerImage);}

	@Override
	public void entrance(float x, float y) {
		keyFrame = assets.playerEntrance.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y,player.direction*128, 128, keyFrame);
	}

	@Override
	public void idle(float x, float y) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		// Drawn 5 units lower than entrance, while the sized overload below applies no offset.
		batcher.drawSprite(x, y-5,player.direction*128, 128, keyFrame);
	}

	@Override
	public void idle(float x, float y, float width, float height) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y,width*player.direction, height, keyFrame);
	}

	@Override
	public void moveRight(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y,128, 128, keyFrame);
	}

	@Override
	public void moveLeft(float x, float y) {
		// Reuses the move-right animation with a fixed width of -128, so facing here ignores
		// player.direction.
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y,-128, 128, keyFrame);
	}

	@Override
	public void attack1(float x, float y) {
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
		// Written on every draw call, not only when the attack starts.
		player.hitFrame = 1;
		// Frame 2 is widened to 192, raised 31 and given an angle of direction*90, e.g. direction
		// -1 gives width -192 and angle -90; frame 1 is only widened, and every other frame is 128
		// wide and 1 unit lower.
		if(player.frameNumber==2)batcher.drawSprite(x, y+31,player.direction*192, 128, player.direction*90, keyFrame);
		else if(player.frameNumber==1)batcher.drawSprite(x, y,player.direction*192, 128, keyFrame);
		else batcher.drawSprite(x, y-1,player.direction*128, 128, keyFrame);
	}

	@Override
	public void attack2(float x, float y) {
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
		player.hitFrame = 1;
		// Frames 2 and 3 share the raised, rotated pose; frame 1 is wide but unrotated.
		if(player.frameNumber==1)batcher.drawSprite(x, y,player.direction*192, 128, keyFrame);
		else if(player.frameNumber==2 || player.frameNumber==3) batcher.drawSprite(x, y+32,player.direction*192, 128, player.direction*90, keyFrame);
		else batcher.drawSprite(x, y,player.direction*128, 128, keyFrame);
	}

	@Override
	public void attack3(float x, float y) {
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
		player.hitFrame = 1;
		if(player.frameNumber==1||player.frameNumber==2)batcher.drawSprite(x, y+32,player.direction*128, 128, player.direction*90, keyFrame);
		else batcher.drawSprite(x, y,player.direction*128, 128, keyFrame);
	}

	@Override
	public void attack4(float x, float y) {
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
		player.hitFrame = 1;
		// Set on every call made while frameNumber is 0, before the draw below.
		if(player.frameNumber==0)player.maxNearEnemy = 100;
		// Frame 1 is 256 wide and frames 2 and 3 are 320 wide, all 3 units lower.
		if(player.frameNumber==1)batcher.drawSprite(x, y-3,player.direction*256, 128, keyFrame);
		else if(player.frameNumber==2||player.frameNumber==3) batcher.drawSprite(x, y-3,player.direction*320, 128, keyFrame);
		else batcher.drawSprite(x, y-3,player.direction*128, 128, keyFrame);
	}

	@Override
	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
		player.hitFrame = 1;
		// Frame 0 is the only rotated pose here; every later frame is 192 wide and 7 units lower.
		if(player.frameNumber==0){player.maxNearEnemy = 100; batcher.drawSprite(x, y+32,player.direction*128, 128, player.direction*90, keyFrame);}
		else batcher.drawSprite(x, y-7,player.direction*192, 128, keyFrame);
	}
	
	@Override
	public void charge(float x, float y) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y,player.direction*128, 128, keyFrame);
	}

	@Override
	public void guard(float x, float y) {
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y,player.direction*128, 128, keyFrame);
	}

	@Override
	public void guardBroken(float x, float y) {
		// Same region as hit3, but drawn without hit3's 5-unit drop.
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y,player.direction*128, 128, keyFrame);
	}

	@Override
	public void hit1(float x, float y) {
		keyFrame = assets.playerHit1;
		batcher.drawSprite(x, y-5,player.direction*128, 128, keyFrame);
	}

	@Override
	public void hit2(float x, float y) {
		keyFrame = assets.playerHit2;
		batcher.drawSprite(x, y-5,player.direction*128, 128, keyFrame);
	}
	
	@Override
	public void hit3(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y-5,player.direction*128, 128, keyFrame);
	}
	
	@Override
	public void hit4(float x, float y){
		keyFrame = assets.playerHit4;
		batcher.drawSprite(x, y,player.direction*128, 128, keyFrame);
	}

	@Override
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly;
		// Uses accurateDirection rather than direction for the flip, like the other knockdown,
		// teleport and rebound states.
		batcher.drawSprite(x, y,player.accurateDirection*128, 128, keyFrame);
	}
	
	@Override
	public void hitFall(float x, float y) {
		keyFrame = assets.playerHitFall;
		batcher.drawSprite(x, y,player.accurateDirection*128, 128, keyFrame);
	}
	
	@Override
	public void hitGround(float x, float y) {
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(x, y,player.accurateDirection*128, 128, keyFrame);
	}

	@Override
	public void teleport(float x, float y) {
		// Taken from the static MatchAssets rather than this player's assets, unlike teleport2.
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(x, y,player.accurateDirection*128, 128, keyFrame);
	}
	
	@Override
	public void teleport2(float x, float y) {
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(x, y,player.accurateDirection*128, 128, keyFrame);
	}
	
	@Override
	public void teleportGround(float x, float y) {
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(x, y,player.accurateDirection*128, 128, keyFrame);
	}

	@Override
	public void rebound(float x, float y) {
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(x, y,player.accurateDirection*128, 128, keyFrame);
	}

	@Override
	public void chargeEnergy(float x, float y) {}
	
	@Override
	public void superAttack(float x, float y) {
		keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
		// Sets hitFrame to 6, while the basic attacks use 1 and the ultimate uses 5.
		player.hitFrame = 6;
		if(player.frameNumber==0)player.maxNearEnemy = 130;
		// Frames 2 to 5 are 192 wide at x; frames 6, 7, 9 and 10 are drawn 74 units ahead in the
		// facing direction, and frame 8 is 320 wide at that same offset.
		if(player.frameNumber>=2&&player.frameNumber<=5)batcher.drawSprite(x,y,player.direction*192, 128, keyFrame);
		else if(player.frameNumber==6||player.frameNumber==7||player.frameNumber==9||player.frameNumber==10){
			// Moves the player 7 units per call, not per frame number, so the distance grows with
			// the number of draws spent in those frames; with direction -1, x drops by 7 each call
			// and the sprite sits at x-74.
			if(!world.arePlayersClose)player.position.x += 7*player.direction;
			batcher.drawSprite(x+74*player.direction,y,player.direction*192, 128, keyFrame);
		}else if(player.frameNumber==8)batcher.drawSprite(x+74*player.direction,y,player.direction*320, 128, keyFrame);
		else batcher.drawSprite(x,y,player.direction*128, 128, keyFrame);
	}

	@Override
	public void ultimateAttack(float x, float y) {
		keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
		player.hitFrame = 5;
		if(player.frameNumber==0)player.maxNearEnemy = 100;
		// Frames 0, 1, 10 and 11 are 128 wide and 7 lower; frames 5 and 6 are 192 wide and 12
		// lower; the rest are 192 wide at y.
		if(player.frameNumber==0||player.frameNumber==1||player.frameNumber==10||player.frameNumber==11)batcher.drawSprite(x,y-7,player.direction*128, 128, keyFrame);
		else if(player.frameNumber>=5&&player.frameNumber<=6)batcher.drawSprite(x,y-12,player.direction*192, 128, keyFrame);
		else batcher.drawSprite(x,y,player.direction*192, 128, keyFrame);
	}
	
	@Override
	public void endBatch(){batcher.endBatch();}
	
	@Override
	public void resume(){
		// Only playerTexture is reloaded or disposed in this class; the batcher and the
		// MatchAssets regions are not touched.
		playerTexture.reload();
	}

	@Override
	public void dispose(){playerTexture.dispose();}
	
	@Override
	public void nextTransformation(){}

}
