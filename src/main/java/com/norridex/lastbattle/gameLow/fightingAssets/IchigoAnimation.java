/*
 * Draws one fighter's sprite for each fight state through a shared SpriteBatcher, picking the key
 * frame from the player's asset animations and shifting x per frame so the frames line up.
 * Multiplying the width by the facing value mirrors a sprite, and x offsets are multiplied by it
 * too so they point the way the player faces. Draw calls belong between beginBatch and endBatch,
 * because beginBatch binds this player's texture. Attack methods also write the player's hitFrame,
 * and superAttack moves a ProjectileAttack through states 0 to 2, accelerates it and flags a hit
 * when its bounds overlap the opponent's.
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

//Animation related to Match

public class IchigoAnimation extends FightingAnimation {

	/**
	 * Last frame chosen by any draw method; each method overwrites it before drawing.
	 */
	TextureRegion keyFrame;
	/**
	 * Holds the player's frame number as it was at the start of each superAttack step.
	 */
	int oldKeyFrame=0;
	/**
	 * Counts how often the V2 super rewinds from frame 5 to frame 3; it is reset on frame 0 and
	 * capped at 3.
	 */
	int i=0;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	Texture playerTexture;
	/**
	 * The opponent, used for the projectile overlap test in superAttack.
	 */
	Player player2;
	/**
	 * Caches the player's assets and texture so every draw method reads them through fields.
	 */
	public IchigoAnimation(SpriteBatcher batcher, MatchScreenWorld world,Player player) {
		this.batcher=batcher;
		this.world=world;
		this.player=player;
		assets=player.assets;
		playerTexture=assets.playerTexture;
		// Compares references: if this player is not world.player1, the opponent is taken to be
		// player1.
		if(this.player==world.player1){
			player2=world.player2;
		}else{
			player2=world.player1;
		}
		player.entranceStartStanding=true;//It is used here to add diff idle animation before entrance
		player.entranceDiffIdle=true;//It is used here to add diff idle animation before entrance
	}
	
	/**
	 * Binds the player texture; every region drawn later must come from it.
	 */
	public void beginBatch(){
		batcher.beginBatch(playerTexture);
	}
	
	public void playerImage(float x,float y,float direction){
		batcher.drawSprite(x, y, 64*direction, 64,assets.playerImage);
	}
	
	public void entrance(float x,float y){
		// Non-looping frame advanced by deltaTime; drawn 192 square and raised 32 above the usual
		// 128 sprite.
		keyFrame=assets.playerEntrance.getNonLoopingFrame(world.deltaTime,player);
		batcher.drawSprite(x, y+32, player.direction*192, 192, keyFrame);
	}
	
	public void idle(float x,float y){
		// While entranceDiffIdle is set, idle shows the looping playerUltimateProjectile3 frames
		// at entrance size instead of the normal idle, which sits 15 units toward the facing side.
		if(player.entranceDiffIdle){
			keyFrame=assets.playerUltimateProjectile3.getLoopingFrame(player.stateTime);
			batcher.drawSprite(x, y+32, player.direction*192, 192, keyFrame);
		}else{
			keyFrame=assets.playerIdle.getLoopingFrame(player.stateTime);
			batcher.drawSprite(x+15*player.direction,y,(player.direction*128),128,keyFrame);
		}
	}
	
	/**
	 * Same idle animation, but the caller picks the size; only the width is mirrored.
	 */
	public void idle(float x,float y,float width,float height){
		keyFrame=assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x,y,(width*player.direction),height,keyFrame);
	}
	
	/**
	 * Width is a fixed +128, so this frame is never mirrored, while the x offset still follows
	 * direction.
	 */
	public void moveRight(float x,float y){
		keyFrame=assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x+12*player.direction, y,128,128,keyFrame);
	}
	
	/**
	 * Reuses the right-move animation with width -128, so moving left is the mirrored copy.
	 */
	public void moveLeft(float x,float y){
		keyFrame=assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x+12*player.direction, y,-128,128,keyFrame);
	}
	
	/**
	 * hitFrame is set to 2 on every call. Offsets follow player.frameNumber as read after
	 * playAnimation2; frame 3 is a double-width frame, so with direction -1 it is drawn at x+16
	 * with width -256.
	 */
	public void attack1(float x,float y){
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime,player);
		player.hitFrame=2;
		if(player.frameNumber==0){
			batcher.drawSprite(x+6*player.direction,y,(player.direction*128), 128, keyFrame);
		}else if(player.frameNumber==1){
			batcher.drawSprite(x+3*player.direction,y,(player.direction*128), 128, keyFrame);
		}else if(player.frameNumber==2){
			batcher.drawSprite(x+10*player.direction,y,(player.direction*128), 128, keyFrame);
		}else if(player.frameNumber==3){
			batcher.drawSprite(x-16*player.direction,y,player.direction*256, 128, keyFrame);
		}else{
			batcher.drawSprite(x,y,player.direction*128, 128, keyFrame);
		}
	}
	
	/**
	 * Same pattern as attack1, but hitFrame is 1 and frames 0 to 4 each have their own offset.
	 */
	public void attack2(float x,float y){
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime,player);
		player.hitFrame=1;
		if(player.frameNumber==0){
			batcher.drawSprite(x-6*player.direction,y,player.direction*128, 128, keyFrame);
		}else if(player.frameNumber==1){
			batcher.drawSprite(x+20*player.direction,y,(player.direction*128), 128, keyFrame);
		}else if(player.frameNumber==2){
			batcher.drawSprite(x-14*player.direction,y,player.direction*128, 128, keyFrame);
		}else if(player.frameNumber==3){
			batcher.drawSprite(x+5*player.direction,y,(player.direction*128), 128, keyFrame);
		}else if(player.frameNumber==4){
			batcher.drawSprite(x+22*player.direction,y,(player.direction*128), 128, keyFrame);
		}else{
			batcher.drawSprite(x,y,(player.direction*128), 128, keyFrame);
		}
	}
	
	/**
	 * Shares attack1's animation, offsets and hitFrame.
	 */
	public void attack3(float x,float y){
		attack1(x,y);
	}
	
	public void attack4(float x,float y){
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime,player);
		player.hitFrame=2;
		if(player.frameNumber==0){
			batcher.drawSprite(x-7*player.direction,y,(player.direction*128), 128, keyFrame);
		}else if(player.frameNumber==1){
			batcher.drawSprite(x+17*player.direction,y,player.direction*128, 128, keyFrame);
		}else if(player.frameNumber==2){
			batcher.drawSprite(x+16*player.direction,y,player.direction*128, 128, keyFrame);
		}else if(player.frameNumber==3){
			batcher.drawSprite(x-14*player.direction,y,(player.direction*128), 128, keyFrame);
		}else if(player.frameNumber==4){
			batcher.drawSprite(x+2*player.direction,y,(player.direction*128), 128, keyFrame);
		}else{
			batcher.drawSprite(x,y,(player.direction*128), 128, keyFrame);
		}
	}
	
	public void attack5(float x,float y){
		// Frame 0 falls through to the default draw; frames 2 and 3 are double width, and frames 4
		// to 8 share one offset.
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime,player);
		player.hitFrame=2;
		if(player.frameNumber==1){
			batcher.drawSprite(x-4*player.direction,y,(player.direction*128), 128, keyFrame);
		}else if(player.frameNumber==2){
			batcher.drawSprite(x+18*player.direction,y,(player.direction*256), 128, keyFrame);
		}else if(player.frameNumber==3){
			batcher.drawSprite(x+16*player.direction,y,(player.direction*256), 128, keyFrame);
		}else if(player.frameNumber>=4 && player.frameNumber<=8){
			batcher.drawSprite(x-13*player.direction,y,player.direction*128, 128, keyFrame);
		}else{
			batcher.drawSprite(x,y,(player.direction*128), 128, keyFrame);
		}
	}
	
	public void charge(float x,float y){
		keyFrame=assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x,y,(player.direction*256), 128, keyFrame);
	}
	
	public void guard(float x,float y){
		// Non-looping, so the guard pose holds on its last frame while guarding continues.
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime,player);
		batcher.drawSprite(x-14*player.direction,y,player.direction*128, 128, keyFrame);
	}
	
	public void guardBroken(float x,float y){
		// Reuses the single hit3 region rather than an animation.
		keyFrame=assets.playerHit3;
		batcher.drawSprite(x,y,(player.direction*128), 128, keyFrame);
	}
	
	public void hit1(float x,float y){
		keyFrame = assets.playerHit1;
		batcher.drawSprite(x+11*player.direction,y,player.direction*128, 128, keyFrame);
	}
	
	public void hit2(float x,float y){
		keyFrame = assets.playerHit2;
		batcher.drawSprite(x+11*player.direction,y,(player.direction*128), 128, keyFrame);
	}
	
	public void hit3(float x,float y){
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x,y,(player.direction*128), 128, keyFrame);
	}
	
	/**
	 * Same region as hit3, shifted 11 toward the facing side.
	 */
	public void hit4(float x,float y){
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x+11*player.direction,y,player.direction*128, 128, keyFrame);
	}
	
	public void hitFly(float x,float y){
		// Hit states mirror by accurateDirection rather than direction.
		keyFrame = assets.playerHitFly;
		batcher.drawSprite(x,y,(player.accurateDirection*128), 128, keyFrame);
	}
	
	public void hitFall(float x,float y){//Image given in hitFly
		keyFrame = assets.playerHitFly;
		batcher.drawSprite(x,y,(player.accurateDirection*128), 128, keyFrame);
	}
	
	public void hitGround(float x,float y){
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(x,y,player.accurateDirection*128, 128, keyFrame);
	}
	
	public void teleport(float x,float y){
		// Taken from MatchAssets rather than the player's own assets; the width is negated
		// relative to accurateDirection.
		keyFrame=MatchAssets.playerTeleport;
		batcher.drawSprite(x,y,player.accurateDirection*(-1)*128, 128, keyFrame);
	}
	
	public void teleport2(float x,float y){//The position is same for direction right and left.
		keyFrame=assets.playerTeleport2;
		batcher.drawSprite(x,y,player.accurateDirection*128, 128, keyFrame);
	}
	
	public void teleportGround(float x,float y){
		keyFrame=MatchAssets.playerTeleportGround;
		batcher.drawSprite(x,y,player.accurateDirection*(-1)*128, 128, keyFrame);
	}
	
	public void rebound(float x,float y){
		keyFrame=assets.playerRebound.playAnimation2(world.deltaTime,player);;
		batcher.drawSprite(x,y,player.accurateDirection*128, 128, keyFrame);
	}
	
	public void chargeEnergy(float x,float y){
	}
	
	/**
	 * Frame 0 builds a new projectile 101 units ahead of the player, 180 wide for action 20 (V2)
	 * and 64 otherwise. Each call then updates controlledAnimation from the projectile state.
	 * While that reports stop, the player loops the charge pose; otherwise the super animation
	 * plays and certain frames raise the projectile state. Last, the projectile is moved, drawn
	 * and tested for a hit.
	 */
	public void superAttack(float x,float y){
		if(player.frameNumber==0){//Creating new projectile for first frame of first super
			player.projectileAttackPositionx=player.position.x+101*player.direction;
			player.projectileAttackPositiony=player.position.y;
			if(player.action==20){//V2
				player.projectileAttackWidth=180;
			}else{
				player.projectileAttackWidth=64;
			}
			player.projectileAttackHeight=64;
			i=0;//For looping V2 again and again
			player.projectileAttack=new ProjectileAttack(player.projectileAttackPositionx,player.projectileAttackPositiony,player.projectileAttackWidth,player.projectileAttackHeight);
			player.controlledAnimation=new ControlledAnimation(player.projectileAttack.state,0,1);
		}
		oldKeyFrame=player.frameNumber;
		player.controlledAnimation.update(player.projectileAttack.state);
		if(player.frameNumber>0){
			if(player.controlledAnimation.stopAnimation()){
				keyFrame=assets.playerCharge.getLoopingFrame(player.stateTime);
				// Acceleration is 100*direction/5, so 20 facing right and -20 facing left, applied
				// only in state 2 before any hit.
				if(player.projectileAttack.state==2 && !player.superUltimateHitEnemy){//Keep accelerating the projectile until it hits the enemy
					player.projectileAttack.setAccelX(100F*player.direction /5);
				}
				batcher.drawSprite(x,y,(player.direction*256), 128, keyFrame);
			}else{
				keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime,player);
				if(player.frameNumber>=0 && player.frameNumber<=1){
					// State is only ever raised here (0 at frames 0–1, 1 at frame 7, 2 at frames
					// 9–10), so a later frame never pulls it back.
					if(player.projectileAttack.state<0){
						player.projectileAttack.state = 0;
					}
					batcher.drawSprite(x+21*player.direction,y,(player.direction*128), 128, keyFrame);
				}else if(player.frameNumber>=2 && player.frameNumber<=5){//2-5->v1
					if(player.frameNumber==2){
						batcher.drawSprite(x+64*player.direction,y+80,player.direction*64, 128, assets.playerUltimateProjectile1.playAnimation3(player.frameNumber-2));
					}else{
						batcher.drawSprite(x,y+128,player.direction*64, 128, assets.playerUltimateProjectile1.playAnimation3(player.frameNumber-2));
					}
					// For V2, frames 3–5 repeat: 2,3,4,5, then back to 3 three times, then on to
					// 6, as i goes 0 to 3.
					if(player.frameNumber==5 && i<3 && player.action==20){
						player.frameNumber=3;
						i++;
					}
					// Keeps the player's frame on top of the projectile frame drawn just above.
					batcher.drawSprite(x,y,player.direction*64, 128, keyFrame);//Must be drawn after projectile so that fire is behind ichigo
				}else if(player.frameNumber==6){//6-v2
					batcher.drawSprite(x+42*player.direction,y+52,player.direction*128, 128, assets.playerSuperProjectile1);//1st super
					batcher.drawSprite(x+16*player.direction,y,(player.direction*128), 128, keyFrame);
				}else if(player.frameNumber==7){
					if(player.projectileAttack.state<1){
						player.projectileAttack.state = 1;
					}
					batcher.drawSprite(x+48*player.direction,y+20,player.direction*128, 128, assets.playerSuperProjectile2);//2nd
					batcher.drawSprite(x+12*player.direction,y,(player.direction*128), 128, keyFrame);
				}else if(player.frameNumber==8){//8-main
					batcher.drawSprite(x-5*player.direction,y,player.direction*128, 128, keyFrame);
					batcher.drawSprite(x+14*player.direction,y-52,player.direction*152, 128, assets.playerSuperProjectile3);//3rd super
				}else if(player.frameNumber>=9 && player.frameNumber<=10){
					if(player.projectileAttack.state<2){
						player.projectileAttack.state = 2;
					}
					batcher.drawSprite(x,y,(player.direction*256), 128, keyFrame);
				}else if(player.frameNumber==11){//11-main
					batcher.drawSprite(x+10*player.direction,y,player.direction*128, 128, keyFrame);
				}else{
					batcher.drawSprite(x,y,player.direction*128, 128, keyFrame);
				}
			}
		}
		// Frame 0 is drawn here because the block above needs frameNumber > 0; playAnimation2 then
		// moves the animation on so the next call takes the main path.
		if(player.frameNumber==0){
			keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime,player);
			batcher.drawSprite(x, y, player.direction*128, 128, keyFrame);
		}
		if(player.frameNumber>0){
			if(player.projectileAttack!=null){
				player.projectileAttack.update(world.deltaTime);
				// Nothing is drawn until the state reaches 1 at frame 7; the sprite uses the
				// projectile's x but the player's y, rotated by direction*90.
				if(player.projectileAttack.state>0){
					if(player.action==20){
						batcher.drawSprite(player.projectileAttack.position.x, y, 512, 256, player.direction*90, assets.playerUltimateProjectile2.getLoopingFrame(player.stateTime));
					}else{
						batcher.drawSprite(player.projectileAttack.position.x, y, 256, 128, player.direction*90, assets.playerUltimateProjectile2.getLoopingFrame(player.stateTime));
					}
				}if(OverlapTester.overlapRectangles(player.projectileAttack.bounds, player2.bounds) && player.frameNumber>=9){//Used player2 here so its also checked for other character object
					player.superUltimateHitEnemy=true;
					player.projectileAttack.setAccelX(0);//Stop accelerating once the enemy is hit
					if(!player.superAttackCounter.isCounterCounting()){
						player.superAttackCounter.startCounter();
					}
				}
			}
		}
	}
	
	/**
	 * Draws the ultimate frame by number, then runs superAttack with the same position, so the
	 * projectile logic and its sprites happen in the same step.
	 */
	public void ultimateAttack(float x,float y){
		keyFrame=assets.playerUltimateAttack.playAnimation3(player.frameNumber);
		batcher.drawSprite(x, y,player.direction*128, 128, keyFrame);
		superAttack(x, y);//For projectiles
	}
	
	public void endBatch(){
		batcher.endBatch();
	}
	
	public void resume(){
		// Reloads the player texture so it can be drawn again after resume.
		playerTexture.reload();
	}
	
	public void dispose(){
		// Releases the player texture; after this, beginBatch has nothing valid to bind until
		// resume reloads it.
		playerTexture.dispose();
	}
	
	public void nextTransformation(){
		
	}
	
	
	
}
