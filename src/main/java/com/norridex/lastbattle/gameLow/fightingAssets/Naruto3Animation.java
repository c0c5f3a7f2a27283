/*
 * Draws one fighter's sprites for each fight state through a shared SpriteBatcher. Frames come
 * from the player's PlayerAssets, timed by the player's stateTime or the world's deltaTime. Most
 * methods pick a frame and draw it at a size and offset chosen by player.frameNumber, with the
 * width multiplied by the facing value. beginBatch binds the player texture before the draw calls
 * and endBatch closes the batch; resume and dispose reload or free that texture. The two special
 * attacks also build, steer and collide a ProjectileAttack stored on the player against the
 * opponent picked in the constructor.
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

public class Naruto3Animation extends FightingAnimation   {
	/**
	 * Last region chosen by a draw method; it is overwritten on every call, so it carries nothing
	 * from one state to the next.
	 */
	TextureRegion keyFrame;
	/**
	 * Frame number captured in superAttack and ultimateAttack just before
	 * controlledAnimation.update, and handed to playAnimation3 while the controlled animation is
	 * held.
	 */
	int oldKeyFrame = 0;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	Texture playerTexture;
	/**
	 * The opponent, set once in the constructor; its bounds are what the special-attack
	 * projectiles are tested against.
	 */
	Player player2;

	
	public Naruto3Animation(SpriteBatcher batcher, MatchScreenWorld world,Player player){
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		assets = player.assets;
		playerTexture = assets.playerTexture;
		// Compares references: if this player is world.player1 the opponent is player2, otherwise
		// player1, so any player that is not player1 is matched against player1.
		if(this.player == world.player1)
			player2 = world.player2;
		else player2 = world.player1;
	}
	
	public void beginBatch(){
		batcher.beginBatch(playerTexture);
	}
	public void playerImage(float x, float y, float direction){
		// A fixed 64 by 64 portrait whose width is scaled by the passed direction rather than by
		// the player's own direction.
		batcher.drawSprite(x, y, 64*direction, 64, assets.playerImage);

	}
	public void entrance(float x, float y){
		// Entrance and guard advance by world.deltaTime through getNonLoopingFrame with the player
		// passed in, while idle and walking read looping frames from player.stateTime.
		keyFrame = assets.playerEntrance.getNonLoopingFrame(world.deltaTime,player);
		batcher.drawSprite(x, y, player.direction*96, 128, keyFrame);
	}
	public void idle(float x, float y){
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, player.direction*96, 128, keyFrame);
	}
	/**
	 * Same idle frame as the overload above, but the caller sets the size; only the width takes
	 * the facing factor.
	 */
	public void idle(float x, float y,float width, float height){
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, width*player.direction, height, keyFrame);
	}
	public void moveRight(float x, float y){
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		// Width is a fixed 128 with no direction factor, so the right walk is drawn the same way
		// round whichever way the player faces.
		batcher.drawSprite(x, y, 128, 128, keyFrame);
	}
	public void moveLeft(float x, float y){
		// Reuses the right-walk frames; the negated width of -128 is what turns them into the left
		// walk.
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, -128, 128, keyFrame);
	}
	public void attack1(float x, float y){
		// playAnimation2 receives the player, and the branches below choose size and y offset from
		// player.frameNumber as it reads after that call.
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime,player);
	//	modify animation hit property here
		player.hitFrame = 3;
		// Frame 2 is drawn 96 by 128, frame 3 and the default case 16 lower at 96 high, and frame
		// 6 at 128 by 96 with the extra argument of 90 times direction.
		if (player.frameNumber == 2){
			batcher.drawSprite(x, y, 96*player.direction, 128, keyFrame);
		}else if (player.frameNumber == 3)
			batcher.drawSprite(x, y-16, 128*player.direction, 96, keyFrame);
		else if (player.frameNumber == 6)
			batcher.drawSprite(x, y, 128*player.direction, 96, 90*player.direction, keyFrame);
		else{
		batcher.drawSprite(x, y-16, 96*player.direction, 96, keyFrame);
		}
	}
	public void attack2(float x, float y){
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
	//	modify animation hit property here
		player.hitFrame = 2;
		// Every frame of this attack uses one layout: 128 by 96 with the extra 90 times direction
		// argument.
		batcher.drawSprite(x, y, 128*player.direction, 96, 90*player.direction, keyFrame);
	}
	public void attack3(float x, float y){
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
	//	modify animation hit property here
		player.hitFrame = 2;
		// maxNearEnemy is set on every call, 35 for this attack and 45 for attacks 4 and 5.
		player.maxNearEnemy = 35;
		if (player.frameNumber <= 1){
			batcher.drawSprite(x, y, 128*player.direction, 96, 90*player.direction, keyFrame);
			
		}else{
			// Later frames shift 32 toward the facing side: with direction -1 and x at 200 the
			// sprite is drawn at 168.
			batcher.drawSprite(x + player.direction*32, y, 128*player.direction, 96, keyFrame);
		}
	}
	public void attack4(float x, float y){
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
	//	modify animation hit property here
		player.hitFrame = 2;
		player.maxNearEnemy = 45;
		if (player.frameNumber <= 1){
			batcher.drawSprite(x, y, 128*player.direction, 128, keyFrame);
		}else if(player.frameNumber == 2){
			// Frame 2 is enlarged to 160 by 160, pushed 32 forward and 16 up; frame 4 is drawn 8
			// back from x, and frames past 4 return to the 96 by 128 standing size.
			batcher.drawSprite(x + player.direction*32, y+16, 160*player.direction, 160, keyFrame);
		}else if (player.frameNumber ==3){
			batcher.drawSprite(x, y+16, 128*player.direction, 160, keyFrame);
		}else if (player.frameNumber ==4){
			batcher.drawSprite(x - player.direction*8, y+16, 128*player.direction, 160, keyFrame);
			
		}else{
			batcher.drawSprite(x, y, 96*player.direction, 128, keyFrame);
		}
		
	}
	public void attack5(float x, float y){
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
	//	modify animation hit property here
		player.hitFrame = 3;
		player.maxNearEnemy = 45;
		if (player.frameNumber <= 1){
			batcher.drawSprite(x, y, 96*player.direction, 128, keyFrame);
		}else if(player.frameNumber == 2){
			// Frame 2 sits 20 behind x and later frames 20 ahead: with direction 1 and x at 100
			// they are drawn at 80 and then 120.
			batcher.drawSprite(x-20*player.direction, y, 160*player.direction, 128, keyFrame);
		}else{

			batcher.drawSprite(x+ 20*player.direction, y, 160*player.direction, 128, keyFrame);
		}
		
	}
	public void charge(float x, float y){
		keyFrame = assets.playerCharge.playAnimation2(world.deltaTime,player);
		batcher.drawSprite(x, y, 96*player.direction, 128, keyFrame);
	}
	public void guard(float x, float y){
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y, 96*player.direction, 128, keyFrame);
	}
	public void guardBroken(float x, float y){
		// A single static region rather than an animation; guardBroken, hit3 and hit4 all draw
		// playerHit3.
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, 96*player.direction, 128, keyFrame);
		
	}
	public void hit1(float x, float y){
		keyFrame = assets.playerHit1;
		batcher.drawSprite(x, y, 96*player.direction, 128, keyFrame);
	}
	public void hit2(float x, float y){
		keyFrame = assets.playerHit2;
		batcher.drawSprite(x, y, 96*player.direction, 128, keyFrame);
	}
	public void hit3(float x, float y){
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, 96*player.direction, 128, keyFrame);
	}
	public void hit4(float x, float y){
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, 96*player.direction, 128, keyFrame);
	}
	public void hitFly(float x, float y){
		keyFrame = assets.playerHitFly;
		// The hit-fly, hit-fall and hit-ground poses face by accurateDirection rather than
		// direction and pass 90 times that value as the extra argument.
		batcher.drawSprite(x, y, 96*player.accurateDirection, 128, 90*player.accurateDirection, keyFrame);
	}
	public void hitFall(float x, float y){
		keyFrame = assets.playerHitFall;
		batcher.drawSprite(x, y, 96*player.accurateDirection, 128, 90*player.accurateDirection, keyFrame);
		
	}
	public void hitGround(float x, float y){
		keyFrame = assets.playerHitGround;
		// Drawn 32 below y for the grounded pose.
		batcher.drawSprite(x, y-32, 96*player.accurateDirection, 128, player.accurateDirection*90, keyFrame);
	}
	public void teleport(float x, float y){
		// Taken from the static MatchAssets class, so every player draws the same teleport region,
		// while teleport2 uses the player's own assets.
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(x, y, 96*player.accurateDirection, 128, keyFrame);
	}
	public void teleport2(float x, float y){
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(x, y, 96*player.accurateDirection, 128, keyFrame);
	}
	public void teleportGround(float x, float y){
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(x, y, 96*player.accurateDirection, 128, keyFrame);
	}
	public void rebound(float x, float y){
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime,player);
		batcher.drawSprite(x, y, 96*player.accurateDirection, 128, keyFrame);
	}
	public void chargeEnergy(float x, float y){
		
	}
	public void nextTransformation(){
		
	}
	public void superAttack(float x, float y){

		// The projectile frame is read from stateTime before any branch, so it loops on its own
		// clock, apart from the body frames.
		TextureRegion keyframe2 = assets.playerUltimateProjectile1.getLoopingFrame(player.stateTime);
		// While frameNumber is 0 the projectile is rebuilt on each call, 101 above the player's
		// position and 138 by 32, and a new ControlledAnimation is made from its state; the later
		// frames rely on both objects existing.
		if (player.frameNumber == 0){
			player.projectileAttackPositionx = player.position.x;
			player.projectileAttackPositiony = player.position.y + 101;
			player.projectileAttackWidth = 138;
			player.projectileAttackHeight = 32;
			player.maxNearEnemy = 20;
//			create projectile
			player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx,player.projectileAttackPositiony,player.projectileAttackWidth,player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack.state,1,1);

			
		}
		
		
		
		// Captured before update so that a held animation is shown at the frame it had reached
		// before this call.
		oldKeyFrame = player.frameNumber;
		player.controlledAnimation.update(player.projectileAttack.state);
		
		if (player.frameNumber > 0){
			// When the controlled animation reports a stop, the body is held at oldKeyFrame and
			// the projectile is driven by its state: state 0 calls createProjectile(0, 0.02f) and
			// state 2 steers it.
			if (player.controlledAnimation.stopAnimation()){
				keyFrame = assets.playerSuperAttack.playAnimation3(oldKeyFrame);
				if (player.projectileAttack.state == 0){
					player.projectileAttack.createProjectile(0, 0.02f);
					batcher.drawSprite(x, y, 96*player.direction, 128, keyFrame);
					}
				else if (player.projectileAttack.state == 2){
					
					if (!player.superUltimateHitEnemy){
						// Until it hits, horizontal acceleration is 100*direction/5, that is 20
						// toward the facing side for direction 1 or -1; vertical acceleration is
						// -20 while the projectile is above the player's y and 0 once it reaches
						// it.
						player.projectileAttack.setAccelX((100*player.direction)/5);
						
						if (player.projectileAttack.position.y <= player.position.y){
							player.projectileAttack.setAccelY(0);
							
						}else{
							player.projectileAttack.setAccelY(-20);

						}
					}
					batcher.drawSprite(x, y - 16, 128*player.direction, 96, keyFrame);
					}
				else{
					batcher.drawSprite(x, y - 16, 128*player.direction, 96, keyFrame);

				}
			}else{
				// Otherwise the body animation advances. Frames 1 and 4 raise the projectile state
				// to at least 0 and 2; the checks only raise it, so a state already past those
				// values is left alone.
				keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
				if (player.frameNumber == 1){
					if (player.projectileAttack.state < 0)
					player.projectileAttack.state = 0;
					
					batcher.drawSprite(x, y, 96*player.direction, 128, keyFrame);
				}else if (player.frameNumber == 2){
					batcher.drawSprite(x, y-16, 96*player.direction, 96, keyFrame);
				
				}else if (player.frameNumber == 3){
					batcher.drawSprite(x, y-16, 128*player.direction, 96, keyFrame);
				
				}else if (player.frameNumber == 4){
					if (player.projectileAttack.state < 2)
						player.projectileAttack.state = 2;
					batcher.drawSprite(x, y-16, 128*player.direction, 96, keyFrame);
				
				}else if (player.frameNumber == 5 || player.frameNumber == 6){
					batcher.drawSprite(x, y-16, 96*player.direction, 96, keyFrame);
				
				}else{
					batcher.drawSprite(x, y, 128*player.direction, 96, 90*player.direction, keyFrame);
				
				}
			}
				
		}
		
		
	// Frame 0 draws the opening pose here, since the branch above only handles frameNumber above
	// 0.
	if (player.frameNumber == 0){
		keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(x, y, 96*player.direction, 128, keyFrame);
	}
	
	// Once frameNumber passes 0 the projectile is updated on every call, but it is drawn, 160 by
	// 96, only while its state is not negative.
	if (player.frameNumber > 0 && player.projectileAttack != null){
		player.projectileAttack.update(world.deltaTime);
		if (player.projectileAttack.state >= 0)
		batcher.drawSprite(player.projectileAttack.position.x, player.projectileAttack.position.y, 160*player.direction, 96, keyframe2);
		
//		check collision of the projectile with the enemy
		if (OverlapTester.overlapRectangles(player.projectileAttack.bounds, player2.bounds)){
			// An overlap with the opponent sets superUltimateHitEnemy, which turns off the
			// steering above on later calls, and zeroes both accelerations; the counter starts
			// only if it is not already counting, so repeated overlaps do not restart it.
			player.superUltimateHitEnemy = true;
			player.projectileAttack.setAccelX(0);
			player.projectileAttack.setAccelY(0);
			
			if (!player.superAttackCounter.isCounterCounting())
				player.superAttackCounter.startCounter();
		}
		
	}

		
	}
	/**
	 * Runs the same state machine as superAttack, but draws three body copies at offsets (+23,
	 * +53), (-34, +40) and (0, 0). It uses a 170 by 20 projectile and createProjectile(0, 0.06f),
	 * and raises the projectile state to 0 at frame 8 and to 2 at frame 11.
	 */
	public void ultimateAttack(float x, float y){
		
		if (player.frameNumber == 0){
			player.projectileAttackPositionx = player.position.x;
			player.projectileAttackPositiony = player.position.y + 101;
			player.projectileAttackWidth = 170;
			player.projectileAttackHeight = 20;
			player.maxNearEnemy = 20;
//			create projectile
			player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx,player.projectileAttackPositiony,player.projectileAttackWidth,player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack.state,1,1);
			
		}
		
		oldKeyFrame = player.frameNumber;
		player.controlledAnimation.update(player.projectileAttack.state);
		
		if (player.frameNumber > 0){
			if (player.controlledAnimation.stopAnimation()){
				keyFrame = assets.playerUltimateAttack.playAnimation3(oldKeyFrame);
				if (player.projectileAttack.state == 0){
					player.projectileAttack.createProjectile(0, 0.06f);
					batcher.drawSprite(x+23, 53+y, 96*player.direction, 128, keyFrame);
					batcher.drawSprite(x -34, y + 40, 96*player.direction, 128, keyFrame);
					batcher.drawSprite(x, y, 96*player.direction, 128, keyFrame);
					}
				else if (player.projectileAttack.state == 2){
					
					if (!player.superUltimateHitEnemy){
						player.projectileAttack.setAccelX((100*player.direction)/5);
						
						if (player.projectileAttack.position.y <= player.position.y){
							player.projectileAttack.setAccelY(0);
							
						}else{
							player.projectileAttack.setAccelY(-20);

						}
					}
					
					batcher.drawSprite(x+23, 53+y-16, 128*player.direction, 96, keyFrame);
					batcher.drawSprite(x -34, y + 40-16, 128*player.direction, 96, keyFrame);
					batcher.drawSprite(x, y - 16, 128*player.direction, 96, keyFrame);
					}
				else{
					
					batcher.drawSprite(x+23, 53+y-16, 128*player.direction, 96, keyFrame);
					batcher.drawSprite(x -34, y + 40-16, 128*player.direction, 96, keyFrame);
					batcher.drawSprite(x, y - 16, 128*player.direction, 96, keyFrame);
					
				}
			}else{
				keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
				// Frames 1 to 7 draw the three bodies. For frames 1 to 5 the two offset copies
				// also get a playerUltimateProjectile4 frame at index frameNumber - 1, drawn 32 by
				// 32 and 64 lower for index 0 and 128 by 128 otherwise.
				if (player.frameNumber > 0 && player.frameNumber <= 7){
					
					batcher.drawSprite(x+23, 53+y, 96*player.direction, 128, keyFrame);
					if (player.frameNumber < 6){
						if (player.frameNumber - 1 == 0){
							batcher.drawSprite(x+23, 53 + y-64, 32 * player.direction, 32, assets.playerUltimateProjectile4.playAnimation3(player.frameNumber - 1));
							
						}
						else
							batcher.drawSprite(x+23, 53 + y, 128 * player.direction, 128, assets.playerUltimateProjectile4.playAnimation3(player.frameNumber - 1));
					}
					
					batcher.drawSprite(x -34, y + 40, 96*player.direction, 128, keyFrame);
					if (player.frameNumber < 6){
						if (player.frameNumber - 1 == 0)
							batcher.drawSprite(x -34, y + 40 -64, 32 * player.direction, 32, assets.playerUltimateProjectile4.playAnimation3(player.frameNumber - 1));
						else
							batcher.drawSprite(x -34, y + 40, 128 * player.direction, 128, assets.playerUltimateProjectile4.playAnimation3(player.frameNumber - 1));
					}
					batcher.drawSprite(x, y, 96*player.direction, 128, keyFrame);
					
				}
				else if (player.frameNumber == 8){
					if (player.projectileAttack.state < 0)
					player.projectileAttack.state = 0;
					
					batcher.drawSprite(x+23, 53+y, 96*player.direction, 128, keyFrame);
					batcher.drawSprite(x -34, y + 40, 96*player.direction, 128, keyFrame);
					batcher.drawSprite(x, y, 96*player.direction, 128, keyFrame);

				}else if (player.frameNumber == 9){
					batcher.drawSprite(x+23, 53+y-16, 96*player.direction, 96, keyFrame);
					batcher.drawSprite(x -34, y + 40-16, 96*player.direction, 96, keyFrame);
					batcher.drawSprite(x, y - 16, 96*player.direction, 96, keyFrame);
				
				}else if (player.frameNumber == 10){
					batcher.drawSprite(x+23, 53+y-16, 128*player.direction, 96, keyFrame);
					batcher.drawSprite(x -34, y + 40-16, 128*player.direction, 96, keyFrame);
					batcher.drawSprite(x, y - 16, 128*player.direction, 96, keyFrame);
				
				}else if (player.frameNumber == 11){
					if (player.projectileAttack.state < 2)
						player.projectileAttack.state = 2;
					batcher.drawSprite(x+23, 53+y-16, 128*player.direction, 96, keyFrame);
					batcher.drawSprite(x -34, y + 40-16, 128*player.direction, 96, keyFrame);
					batcher.drawSprite(x, y - 16, 128*player.direction, 96, keyFrame);
				
				}else if (player.frameNumber == 12 || player.frameNumber == 13 ){
					batcher.drawSprite(x+23, 53+y-16, 96*player.direction, 96, keyFrame);
					batcher.drawSprite(x -34, y + 40-16, 96*player.direction, 96, keyFrame);
					batcher.drawSprite(x, y - 16, 96*player.direction, 96, keyFrame);
				
				}else{
					// Frames past 13 use the 128 by 96 pose with the extra 90 times direction
					// argument for all three copies.
					batcher.drawSprite(x+23, 53+y, 128*player.direction, 96, 90*player.direction, keyFrame);
					batcher.drawSprite(x -34, y + 40, 128*player.direction, 96, 90*player.direction, keyFrame);
					batcher.drawSprite(x, y, 128*player.direction, 96, 90*player.direction, keyFrame);
				
				}
			}
				
		}
		
	
	if (player.frameNumber == 0){
		keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(x, y, 96*player.direction, 128, keyFrame);
	}
	if (player.frameNumber > 0 && player.projectileAttack != null){

		player.projectileAttack.update(world.deltaTime);
		if (player.projectileAttack.state >= 0){
		// Three looping projectile sprites are drawn at the body offsets around one
		// ProjectileAttack, and the collision below tests only that single projectile's bounds.
		batcher.drawSprite(player.projectileAttack.position.x + 23, player.projectileAttack.position.y + 53, 160*player.direction, 96, assets.playerUltimateProjectile2.getLoopingFrame(player.stateTime));
		batcher.drawSprite(player.projectileAttack.position.x, player.projectileAttack.position.y, 160*player.direction, 96, assets.playerUltimateProjectile1.getLoopingFrame(player.stateTime));
		batcher.drawSprite(player.projectileAttack.position.x -34, player.projectileAttack.position.y + 40, 160*player.direction, 96, assets.playerUltimateProjectile3.getLoopingFrame(player.stateTime));
		}
//		check collision of the projectile with the enemy
		if (OverlapTester.overlapRectangles(player.projectileAttack.bounds, player2.bounds)){
			player.superUltimateHitEnemy = true;
			player.projectileAttack.setAccelX(0);
			player.projectileAttack.setAccelY(0);
			
			if (!player.superAttackCounter.isCounterCounting())
				player.superAttackCounter.startCounter();
		}
		
	}
	}
	public void endBatch(){
		
		// Closes the batch opened by beginBatch on the player texture.
		batcher.endBatch();
	}
	public void resume(){
		// Reloads playerTexture, the texture that beginBatch binds.
		playerTexture.reload();
	}
	public void dispose(){
		// Disposes the texture taken from PlayerAssets in the constructor.
		playerTexture.dispose();
	}
}
