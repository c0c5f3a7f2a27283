/*
 * Draws one fighter's sprites for each fighting state through a shared SpriteBatcher, taking
 * frames from the player's PlayerAssets or the static MatchAssets and multiplying the width by a
 * direction sign so a negative width mirrors the sprite. Draw calls belong between beginBatch,
 * which binds the player texture, and endBatch. Looping frames are timed by player.stateTime,
 * while non-looping and playAnimation2 frames advance by world.deltaTime with the player passed
 * in. The super and ultimate attacks also build a ProjectileAttack on the player at frame 0,
 * update a ControlledAnimation from its state, launch it at frame 8 and test it against the
 * opponent's bounds to start the player's super attack counter.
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

public class Goku3Animation extends FightingAnimation {

	/**
	 * Reassigned on every draw call, so it only holds the frame picked by the current call.
	 */
	TextureRegion keyFrame;
	/**
	 * Frame number saved before controlledAnimation.update, so a frozen pose can be redrawn with
	 * playAnimation3.
	 */
	int oldKeyFrame = 0;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	Texture playerTexture;
	/**
	 * The opponent, used as the target of projectile overlap checks.
	 */
	Player player2;

	/**
	 * The opponent is picked by reference comparison with world.player1; any player that is not
	 * player1 gets player1 as its opponent.
	 */
	public Goku3Animation(SpriteBatcher batcher, MatchScreenWorld world,
			Player player) {
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		this.assets = player.assets;

		playerTexture = assets.playerTexture;
		//Assign player2 from world
		if(this.player == world.player1){
			this.player2 = this.world.player2;
		} else {
			this.player2 = this.world.player1;
		}
	}
	
	@Override
	public void beginBatch() {
		// Binds the player texture; the draw methods below must run after this and before
		// endBatch.
		batcher.beginBatch(playerTexture);		
	}
	
	@Override
	public void nextTransformation() {
	}
	
	@Override
	public void playerImage(float x, float y, float direction) {
		batcher.drawSprite(x, y + 3, 64 * direction, 64, assets.playerImage);
	}
	
	@Override
	public void entrance(float x, float y) {
		// Non-looping entrance frame drawn at 256 by 192, placed 32 units above y.
		keyFrame = assets.playerEntrance.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y + 32, player.direction * 256, 192, keyFrame);		
	}
	
	@Override
	public void idle(float x, float y) {
		// With direction -1 the width becomes -128, which draws the frame mirrored.
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void idle(float x, float y, float width, float height) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, player.direction * width, height, keyFrame);
	}
	
	@Override
	public void moveRight(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		// The width stays +128 whatever player.direction is.
		batcher.drawSprite(x, y, 128, 128, keyFrame);
	}
	
	@Override
	public void moveLeft(float x, float y) {
		// Reuses the moveRight animation with width -128, mirroring it instead of using a separate
		// strip.
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, -128, 128, keyFrame);
	}
	
	@Override
	public void attack1(float x, float y) {
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
		// hitFrame is rewritten to 3 on every call while this attack draws.
		player.hitFrame = 3;		
		// Frames 3 and 4 are drawn 192 wide instead of 128; with direction -1 that is -192.
		if(player.frameNumber == 3 || player.frameNumber == 4) {
			batcher.drawSprite(x, y, player.direction * 192, 128, keyFrame);
		} else {
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
		}

	}
	
	@Override
	public void attack2(float x, float y) {
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
		player.hitFrame = 2;
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void attack3(float x, float y) {
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
		// Unlike the other attacks, attack3 leaves hitFrame at whatever value it already had.
		batcher.drawSprite(x, y, player.direction * 128 , 128, keyFrame);
	}
	
	@Override
	public void attack4(float x, float y) {
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
		player.hitFrame = 4;
		// Here the widened frames are 4 and 5, and hitFrame is 4.
		if(player.frameNumber == 4 || player.frameNumber == 5) {
			batcher.drawSprite(x, y, player.direction * 192, 128, keyFrame);
		} else {
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
		}
	}
	
	@Override
	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;		
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void charge(float x, float y) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void guard(float x, float y) {
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void guardBroken(float x, float y) {
		// A broken guard reuses the hit3 frame.
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void hit1(float x, float y) {
		keyFrame = assets.playerHit1;
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);		
	}
	
	@Override
	public void hit2(float x, float y) {
		keyFrame = assets.playerHit2;
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void hit3(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void hit4(float x, float y) {
		keyFrame = assets.playerHit4;
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly;
		// The knockdown reactions mirror by accurateDirection instead of direction.
		batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);		
	}
	
	@Override
	public void hitFall(float x, float y) {
		keyFrame = assets.playerHitFall;
		batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);
	}

	@Override
	public void hitGround(float x, float y) {
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);
	}
	
	@Override
	public void teleport(float x, float y) {
		// teleport and teleportGround use frames from the static MatchAssets, while teleport2 uses
		// this player's own assets.
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);
	}

	@Override
	public void teleport2(float x, float y) {
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);
	}

	@Override
	public void teleportGround(float x, float y) {
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);
	}
	
	@Override
	public void rebound(float x, float y) {
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);
	}
	
	@Override
	public void chargeEnergy(float x, float y) {
	}

	@Override
	public void superAttack(float x, float y) {
		// At frame 0 a new projectile is placed 100 units ahead in the facing direction, sized 84
		// by 32: x 300 facing -1 gives 200. This repeats on every call while frameNumber stays 0,
		// so the projectile is rebuilt until the animation moves on.
		if(player.frameNumber == 0) {
			player.projectileAttackPositionx = player.position.x + 100 *player.direction;
			player.projectileAttackPositiony = player.position.y;
			player.projectileAttackWidth = 84;
			player.projectileAttackHeight = 32;
			player.maxNearEnemy = 0;
			player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx, player.projectileAttackPositiony, player.projectileAttackWidth, player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack.state, 0, 1);
		}
				
		//Control Animation from 0 - num specified
		oldKeyFrame = player.frameNumber;
		// stopAnimation below then chooses between freezing on the saved frame and advancing the
		// animation.
		player.controlledAnimation.update(player.projectileAttack.state);
		if(player.frameNumber > 0) {
			if(player.controlledAnimation.stopAnimation()) {
				//Stop animation on oldKeyFrame Value,
				keyFrame = assets.playerSuperAttack.playAnimation3(oldKeyFrame);
				// While frozen, a launched projectile (state 2) that has not hit keeps an x
				// acceleration of 100 * direction / 5, which is 20 or -20.
				if(player.projectileAttack.state == 2 && !player.superUltimateHitEnemy) {
					player.projectileAttack.setAccelX(100f * player.direction/5);
				}
				batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
			} else {
				//Get projectile and animation
				keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
				// Frame 4 is drawn double width; frames 5 to 7 are drawn double width and shifted
				// 44 units forward in the facing direction.
				if(player.frameNumber == 4) {
					batcher.drawSprite(x, y, player.direction * 256, 128, keyFrame);
				} else if(player.frameNumber >= 5 && player.frameNumber <= 7) {
					batcher.drawSprite(x + player.direction * 44, y, player.direction * 256, 128, keyFrame);
				} else {
					batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
				}
				// Frame 8 launches the projectile; the state < 2 check sets state 2 only once.
				if(player.frameNumber == 8 && player.projectileAttack.state < 2) {
					player.projectileAttack.state = 2;
				}
			}
		}
		// frameNumber is read again here, after the block above.
		if(player.frameNumber == 0) {
			keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
		}
		// The projectile moves on every call past frame 0 but is drawn only once launched, timed
		// by world.player1.stateTime whichever player fired it.
		if(player.frameNumber > 0 && player.projectileAttack != null) {
			player.projectileAttack.update(world.deltaTime);		
			if(player.projectileAttack.state == 2) {
				batcher.drawSprite(player.projectileAttack.position.x, y, 
						player.direction * 128, 128, 
						assets.playerUltimateProjectile1.getLoopingFrame(world.player1.stateTime));
			}
			// A hit counts only while the player is on frame 8 and the bounds overlap; it marks
			// the hit, stops the acceleration and starts the counter only if it is not already
			// counting, so repeated overlaps do not restart it.
			if (OverlapTester.overlapRectangles(player.projectileAttack.bounds, player2.bounds)
					&& player.frameNumber == 8) {
				player.superUltimateHitEnemy = true;
				player.projectileAttack.setAccelX(0);
				if(!player.superAttackCounter.isCounterCounting()) {
					player.superAttackCounter.startCounter();
				}
				
			}
		}
	}

	@Override
	public void ultimateAttack(float x, float y) {
		if(player.frameNumber == 0) {
			// Same setup as superAttack, but the projectile starts 140 units ahead of the player.
			player.projectileAttackPositionx = player.position.x + 140 *player.direction;
			player.projectileAttackPositiony = player.position.y;
			player.projectileAttackWidth = 84;
			player.projectileAttackHeight = 32;
			player.maxNearEnemy = 0;
			player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx, player.projectileAttackPositiony, player.projectileAttackWidth, player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack.state, 0, 1);
		}		
		//Control Animation from 0 - num specified
		oldKeyFrame = player.frameNumber;
		player.controlledAnimation.update(player.projectileAttack.state);
		if(player.frameNumber > 0) {
			if(player.controlledAnimation.stopAnimation()) {
				//Stop animation on oldKeyFrame Value,
				keyFrame = assets.playerUltimateAttack.playAnimation3(oldKeyFrame);
				if(player.projectileAttack.state == 2 && !player.superUltimateHitEnemy) {
					player.projectileAttack.setAccelX(100f * player.direction/5);
				}
				batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
			} else {
				// Unlike superAttack, every frame in this branch is drawn 128 wide.
				keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
				
				//Launch the projectile once frame 8 is reached.
				if(player.frameNumber == 8 && player.projectileAttack.state < 2) {
					player.projectileAttack.state = 2;
				}
				
				batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
			}
		}		
		if(player.frameNumber == 0) {
			keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
		}
		if(player.frameNumber > 0 && player.projectileAttack != null) {			
			player.projectileAttack.update(world.deltaTime);
			// Drawn from state 1 on: a beam body stretched between the player and the projectile,
			// a fixed piece just ahead of the player, and the projectile head on top.
			if(player.projectileAttack.state >= 1) {
				// The body is centred between the player's front edge and the projectile. With x
				// 100, direction 1, PLAYER_WIDTH 60 and projectile x 300, the centre is (100 + 30
				// + 300) / 2 = 215 and the width is 60 + 100 - 300 = -140.
				batcher.drawSprite((x + (player.direction * player.PLAYER_WIDTH / 2) + player.projectileAttack.position.x) / 2, y, 
						player.direction * player.PLAYER_WIDTH + x - player.projectileAttack.position.x, 128, 
						assets.playerSuperProjectile2);
				// The fixed piece sits PLAYER_WIDTH + 30 units from x in the facing direction.
				batcher.drawSprite(x + ((player.PLAYER_WIDTH + 30) * player.direction), y,
						player.direction * 128, 128, 
						assets.playerSuperProjectile1);
				batcher.drawSprite(player.projectileAttack.position.x, y, 
						player.direction * 128, 128,
						assets.playerSuperProjectile3);
						
			}
			// Same hit rule as superAttack: frame 8, overlap, counter started only once.
			if (OverlapTester.overlapRectangles(player.projectileAttack.bounds, player2.bounds)
					&& player.frameNumber == 8) {
				player.superUltimateHitEnemy = true;
				player.projectileAttack.setAccelX(0);
				if(!player.superAttackCounter.isCounterCounting()) {
					player.superAttackCounter.startCounter();
				}
			}
		}
	}

	@Override
	public void endBatch() {
		batcher.endBatch();
	}
	
	@Override
	public void resume() {
		// Reloads the player texture when the game resumes.
		playerTexture.reload();
	}
	
	@Override
	public void dispose() {
		// Releases the player texture; beginBatch binds that same texture, so drawing needs a
		// resume before further use.
		playerTexture.dispose();
	}
}
