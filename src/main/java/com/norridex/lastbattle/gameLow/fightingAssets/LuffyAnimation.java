/*
 * Draws one fighter's sprites during a match. Each state method picks a frame from the player's
 * assets and sends it to the shared SpriteBatcher at the given position. Those calls belong
 * between beginBatch, which binds this player's texture, and endBatch. Looping states sample by
 * player.stateTime, while timed states advance with world.deltaTime through calls that also
 * receive the player. Several attacks write back into the Player as they draw (hitFrame,
 * maxNearEnemy, and in attack3 position.x), so rendering also feeds game state.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import com.norridex.lastbattle.framework.FightingAnimation;
import com.norridex.lastbattle.framework.gl.SpriteBatcher;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.gameLow.MatchScreenWorld;
import com.norridex.lastbattle.gameLow.Player;

public class LuffyAnimation extends FightingAnimation{
	
	/**
	 * Frame chosen by the most recent draw call; every drawing method overwrites it before use.
	 */
	TextureRegion keyFrame;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	Texture playerTexture;
	/**
	 * The opponent: whichever of world.player1 and world.player2 is not the player this instance
	 * draws.
	 */
	Player player2;
	
	public LuffyAnimation(SpriteBatcher batcher,MatchScreenWorld world,Player player) {
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		this.assets = player.assets;
		playerTexture = assets.playerTexture;
		// Compares references, so a player that is neither world player also ends up with
		// world.player1 as its opponent.
		if(this.player == world.player1){
			player2 = world.player2;
		}else{
			player2 = world.player1;
		}
		// Flags the entrance move as soon as the animation object is built, so construction order
		// relative to match start matters.
		player.entranceMove = true;
	}

	@Override
	public void nextTransformation() {
		
	}
	
	
	
	
	@Override
	public void beginBatch() {
		// Binds the texture cached in playerTexture, which resume refreshes; a stale reference
		// here would draw from a released texture.
		batcher.beginBatch(playerTexture);		
	}

	@Override
	public void playerImage(float x,float y,float rotate) {
		// The rotate argument scales and signs the width, e.g. rotate -1 gives a width of -64 at a
		// height of 64.
		batcher.drawSprite(x, y, 64 * rotate, 64, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) assets.playerImage);
	}
	
	@Override
	public void entrance(float x,float y) {
		// Passes the player along with deltaTime, so the animation can advance the player's own
		// timing state rather than reading stateTime.
		keyFrame = assets.playerEntrance.getNonLoopingFrame(world.deltaTime, (com.norridex.lastbattle.gameLow.Player) (Object) player);
		// The y - 14 offset with a 100x100 size is the baseline shared by most plain states in
		// this class.
		batcher.drawSprite(x, y-14, 100 * player.direction, 100, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
	}
	
	@Override
	public void idle(float x,float y){
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y-14, 100 * player.direction, 100, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
	}
	@Override
	public void idle(float x,float y,float width,float height){
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, width * player.direction, height, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
	}
	
	@Override
	public void moveRight(float x,float y){
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y-14, 100, 100, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
	}
	
	@Override
	public void moveLeft(float x,float y){
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		// Reuses the right-moving animation with a fixed width of -100 instead of scaling by
		// player.direction.
		batcher.drawSprite(x, y-14, -100, 100, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
	}
	
	@Override
	public void attack1(float x,float y){
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, (com.norridex.lastbattle.gameLow.Player) (Object) player);
		// Each attack stores its own constant here on every draw, so the value always matches the
		// attack currently being rendered.
		player.hitFrame = 4;
		batcher.drawSprite(x, y-8, 108 * player.direction, 108, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
	}
	
	@Override
	public void attack2(float x,float y){
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, (com.norridex.lastbattle.gameLow.Player) (Object) player);
		player.hitFrame = 5;
		// During frames 3 to 6 the sprite doubles to 216 wide and shifts 54 toward the facing
		// side, e.g. x 200 facing 1 draws at 254; reach rises to 108 and drops back to 15 on other
		// frames.
		if(player.frameNumber >= 3 && player.frameNumber <= 6){
			player.maxNearEnemy = 108;
			batcher.drawSprite(x + (54 * player.direction), y-8, 216 * player.direction, 108, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}else{
			player.maxNearEnemy = 15;
			batcher.drawSprite(x, y-8, 108 * player.direction, 108, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}
	}
	
	@Override
	public void attack3(float x,float y){
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, (com.norridex.lastbattle.gameLow.Player) (Object) player);
		player.hitFrame = 6;
		// Frames 2 to 5 are the wide 216 frames, shifted 54 away from the facing side.
		if(player.frameNumber >= 2 && player.frameNumber <=5){
			// step forward during the lunge unless already next to the opponent
			if(!world.arePlayersClose){
				// Runs once per draw call, so the distance covered depends on how many times these
				// frames are drawn: four calls move 28 units.
				player.position.x = player.position.x + (7 * player.direction);
			}
			batcher.drawSprite(x - (54 * player.direction), y-8, 216 * player.direction, 108, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}else{
		batcher.drawSprite(x, y-8, 108 * player.direction, 108, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}
	}
	
	@Override
	public void attack4(float x,float y){
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, (com.norridex.lastbattle.gameLow.Player) (Object) player);
		player.hitFrame = 5;
		// Frames 1 to 4 draw 200x100; frames 5 to 8 draw 200x124 with no y offset and the shift
		// reversed.
		if(player.frameNumber >= 1 && player.frameNumber <=4){
			batcher.drawSprite(x - (25 * player.direction), y-14, 200 * player.direction, 100, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}else if(player.frameNumber >= 5 && player.frameNumber <=8){
			batcher.drawSprite(x + (25 * player.direction), y, 200 * player.direction, 124, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}else{
			batcher.drawSprite(x, y-14, 100 * player.direction, 100, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}
	}
	
	@Override
	public void attack5(float x,float y){
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, (com.norridex.lastbattle.gameLow.Player) (Object) player);
		// Frame ranges widen from 216 to 432 and back, each shifted so the larger sheets line up
		// with the 108 base.
		player.hitFrame = 11;
		if(player.frameNumber >= 1 && player.frameNumber <=2){
			batcher.drawSprite(x - (27 * player.direction), y-8, 216 * player.direction, 108, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}else if(player.frameNumber >= 3 && player.frameNumber <=5){
			batcher.drawSprite(x - (108 * player.direction), y-8, 432 * player.direction, 108, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}else if(player.frameNumber >= 6 && player.frameNumber <=9){
			batcher.drawSprite(x - (108 * player.direction), y, 432 * player.direction, 124, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}else if(player.frameNumber >= 10 && player.frameNumber <=11){
			// Reach becomes 216 here and resets to 15 only in the final branch, so frames 12 to 17
			// keep 216.
			player.maxNearEnemy = 216;
			batcher.drawSprite(x - (54 * player.direction), y-8, 216 * player.direction, 108, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}else if(player.frameNumber >= 12 && player.frameNumber <=16){
			batcher.drawSprite(x + (108 * player.direction), y, 432 * player.direction, 124, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}else if(player.frameNumber == 17){
			batcher.drawSprite(x + (54 * player.direction), y-8, 300 * player.direction, 108, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}else{
			player.maxNearEnemy = 15;
			batcher.drawSprite(x + (27 * player.direction), y-8, 108 * player.direction, 108, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}
	}
	
	@Override
	public void charge(float x,float y){
		// Loops on stateTime like idle, so the charge pose cycles for as long as the state lasts.
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y-14, 100 * player.direction, 100, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
	}
	
	@Override
	public void chargeEnergy(float x,float y){
		
	}
	@Override
	public void guard(float x,float y) {
		// Non-looping and driven by deltaTime, so the guard pose advances once and then holds its
		// last frame.
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, (com.norridex.lastbattle.gameLow.Player) (Object) player);
		batcher.drawSprite(x, y-14, 100 * player.direction, 100, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
	}
	
	@Override
	public void guardBroken(float x,float y) {
		// Shows the same static region as hit3 and hit4.
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y-14, 100 * player.direction, 100, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
	}
	
	@Override
	public void hit1(float x,float y){
		keyFrame = assets.playerHit1;
		batcher.drawSprite(x, y-14, 100 * player.direction, 100, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
	}
	
	@Override
	public void hit2(float x,float y){
		keyFrame = assets.playerHit2;
		batcher.drawSprite(x, y-14, 100 * player.direction, 100, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
	}
	
	@Override
	public void hit3(float x,float y){
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y-14, 100 * player.direction, 100, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
	}
	
	@Override
	public void hit4(float x,float y){
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y-14, 100 * player.direction, 100, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
	}
	
	@Override
	public void hitFly(float x,float y){
		keyFrame = assets.playerHitFly;
		// Faces by accurateDirection instead of direction, as do hitFall, hitGround, rebound and
		// the teleport methods.
		batcher.drawSprite(x, y-14, 100 * player.accurateDirection, 100, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
	}
	
	@Override
	public void hitFall(float x,float y){
		keyFrame = assets.playerHitFly;
		batcher.drawSprite(x, y-14, 100 * player.accurateDirection, 100, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
	}
	
	@Override
	public void hitGround(float x,float y){
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(x, y-14, 100 * (player.accurateDirection), 100, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		
	}
	
	@Override
	public void teleport(float x,float y){
		// Takes a static region from MatchAssets rather than this player's assets; the extra
		// factor of -1 draws it with the opposite width sign to teleport2.
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(x, y, 128 * (player.accurateDirection)*-1, 128, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
	}
	
	@Override
	public void teleport2(float x,float y){
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(x, y, 128 * (player.accurateDirection), 128, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
	}
	
	@Override
	public void teleportGround(float x,float y){
		// Also shared through MatchAssets and sign-flipped like teleport, with no y offset at
		// 128x128.
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(x, y, 128 * (player.accurateDirection)*-1, 128, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
	}
	
	@Override
	public void rebound(float x,float y){
		// Advances through playAnimation2 like the attacks but sets neither hitFrame nor reach.
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, (com.norridex.lastbattle.gameLow.Player) (Object) player);
		batcher.drawSprite(x, y-14, 100 * (player.accurateDirection), 100, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
	}
	
	@Override
	public void superAttack(float x,float y){
		keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, (com.norridex.lastbattle.gameLow.Player) (Object) player);
		player.hitFrame = 12;
		// Frames up to 3 use the base size and frames 4 to 10 use the wide 200 sheet shifted back
		// 25.
		if(player.frameNumber <= 3){
			batcher.drawSprite(x, y-14,100 * (player.direction), 100, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}else if(player.frameNumber >= 4 && player.frameNumber <= 10){
			batcher.drawSprite(x - (25 * player.direction), y-14, 200 * player.direction, 100, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}else if(player.frameNumber >= 12 && player.frameNumber <=13){
			player.maxNearEnemy = 50;
			batcher.drawSprite(x + (25 * player.direction), y-14, 200 * player.direction, 100, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}else{
			player.maxNearEnemy = 15;
			batcher.drawSprite(x, y-14, 100 * player.direction, 100, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}
	}
	
	@Override
	public void ultimateAttack(float x,float y){
		keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, (com.norridex.lastbattle.gameLow.Player) (Object) player);
		player.hitFrame = 14;
		// Branch order matters because frames 5, 6, 12, 13 and 17 have single-frame cases
		// interleaved with the ranges; frame 13, for example, hits the 200-wide case before the 14
		// to 16 range is tested.
		if(player.frameNumber <= 4){
			batcher.drawSprite(x, y-14,100 * (player.direction), 100, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}else if(player.frameNumber == 5 || player.frameNumber == 13){
			batcher.drawSprite(x, y-14,200 * (player.direction), 100, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}else if(player.frameNumber == 17){
			batcher.drawSprite(x + (25 * player.direction), y-14, 200 * player.direction, 100, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}else if(player.frameNumber == 6){
			// Frame 6 sits 8 units higher than the base baseline with a height of 112, bridging
			// the 100 and 124 tall frames.
			batcher.drawSprite(x, y-6, 200 * player.direction, 112, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}else if(player.frameNumber >= 7 && player.frameNumber <=8){
			batcher.drawSprite(x, y, 400 * player.direction, 124, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}else if(player.frameNumber >= 9 && player.frameNumber <=11){
			batcher.drawSprite(x - (100 * player.direction), y, 400 * player.direction, 124, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}else if(player.frameNumber == 12){
			batcher.drawSprite(x - (50 * player.direction), y, 400 * player.direction, 124, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}else if(player.frameNumber >= 14 && player.frameNumber <=16){
			// Reach is 200 only for frames 14 to 16 and goes back to 15 in the last branch, which
			// only frame 0 or frames past 17 reach; frames 5 to 13 and 17 leave it unchanged.
			player.maxNearEnemy = 200;
			batcher.drawSprite(x + (100 * player.direction), y, 400 * player.direction, 124, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}else{
			player.maxNearEnemy = 15;
			batcher.drawSprite(x, y-14, 100 * player.direction, 100, (com.norridex.lastbattle.framework.gl.TextureRegion) (Object) keyFrame);
		}
	}

	
	@Override
	public void endBatch() {
		batcher.endBatch();	
	}
	
	
	@Override
	public void resume() {
		// Re-reads the texture from assets so the next beginBatch binds the current one rather
		// than the reference kept since construction.
		playerTexture = assets.playerTexture;
	}
	
	@Override
	public void dispose() {
		// Releases the texture cached in playerTexture, the same object held by
		// assets.playerTexture when it was last read, so it must not be drawn again before resume.
		playerTexture.dispose();
	}
	

	

}
