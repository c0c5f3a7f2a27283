/*
 * Draws one fighter's sprites for each fighting state. Each method picks a frame from the player's
 * asset animations and passes it to the sprite batcher, signing the width with the facing
 * direction. Several attack methods also write combat values back to the Player, such as hitFrame
 * and maxNearEnemy. The super and ultimate attacks act on the opponent, which is resolved once in
 * the constructor. Draw calls go between beginBatch, which binds the player's texture, and
 * endBatch; resume reloads that texture and dispose frees it.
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

public class HisokaAnimation extends FightingAnimation {
	TextureRegion keyFrame;
	/**
	 * Holds the frame number read before the controlled animation updates in superAttack, so the
	 * stopped branch can keep showing that frame.
	 */
	int oldKeyFrame = 0;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	Texture playerTexture;
	/**
	 * Opponent of player, used for overlap tests, distance checks and pushes during the super and
	 * ultimate attacks.
	 */
	Player player2;
	
	public HisokaAnimation (SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		this.assets = player.assets;
		this.playerTexture = assets.playerTexture;
		
		// Compared by reference: any player that is not the same object as world.player1 gets
		// player1 as its opponent.
		if (this.player == world.player1)  {
			player2 = world.player2;
		} else {
			player2 = world.player1;
		}
	}
	
	@Override
	public void playerImage(float positionX, float positionY, float direction) {
		keyFrame = assets.playerImage;
		// Portrait is drawn at 64 by 64, shifted 4 units below the given y, unlike the 128-unit
		// body frames.
		batcher.drawSprite(positionX, positionY - 4, 64 * direction, 64, keyFrame);
	}

	@Override
	public void idle(float positionX, float positionY) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		// The width is signed by player.direction, the same way moveLeft passes -128 to face the
		// other way.
		batcher.drawSprite(positionX, positionY, 128 * player.direction, 128, keyFrame);
		
	}

	@Override
	public void idle(float positionX, float positionY, float playerWidth, float playerHeight) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		// Same looping idle frame as above, but sized by the caller instead of the fixed 128.
		batcher.drawSprite(positionX, positionY, playerWidth * player.direction, playerHeight, keyFrame);
		
	}
	
	@Override
	public void moveRight(float positionX, float positionY) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(positionX, positionY, 128, 128, keyFrame);
		
	}

	@Override
	public void moveLeft(float positionX, float positionY) {
		// No separate left animation is used; the move-right frames are drawn with a negative
		// width.
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(positionX, positionY, -128, 128, keyFrame);
		
	}
	
	@Override
	public void entrance(float positionX, float positionY) {
		// Entrance and guard advance with world.deltaTime through getNonLoopingFrame, while idle,
		// walk and charge loop on player.stateTime.
		keyFrame = assets.playerEntrance.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(positionX, positionY, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void charge(float positionX, float positionY) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(positionX, positionY, player.direction * 128, 128, keyFrame);
		
		
	}

	@Override
	public void attack1(float positionX, float positionY) {
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
		// hitFrame is rewritten on every draw call of this attack; attack2 and attack3 use 3 and 4
		// instead.
		player.hitFrame = 1;
		batcher.drawSprite(positionX, positionY, player.direction * 128, 128, keyFrame);
		
		
	}

	@Override
	public void attack2(float positionX, float positionY) {
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		batcher.drawSprite(positionX, positionY, player.direction * 128, 128, keyFrame);
	
		
	}

	@Override
	public void attack3(float positionX, float positionY) {
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
		player.hitFrame = 4;
		batcher.drawSprite(positionX, positionY, player.direction * 128, 128, keyFrame);
		
		
	}

	@Override
	public void attack4(float positionX, float positionY) {
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
		player.hitFrame = 1;
		
		// Sets maxNearEnemy to 50 on any non-negative frame, so in practice for the whole attack.
		if (player.frameNumber >= 0) {
			player.maxNearEnemy = 50;
		}
		
		// Frames 1 to 3 are drawn at double width (256) from the same anchor, so the wider pose
		// extends in the facing direction.
		if (player.frameNumber >= 1 && player.frameNumber <= 3) {
			batcher.drawSprite(positionX, positionY, player.direction * 256, 128, keyFrame);
		} else {
			batcher.drawSprite(positionX, positionY, player.direction * 128, 128, keyFrame);
		}
	}

	@Override
	public void attack5(float positionX, float positionY) {
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
		
		// Out of close range the hit uses frame 4 and a reach of 160; when close it uses frame 3
		// and leaves maxNearEnemy unchanged.
		if (!world.arePlayersClose) {
			player.hitFrame = 4;
			player.maxNearEnemy = 160;
		} else {
			player.hitFrame = 3;
		}
		
		batcher.drawSprite(positionX, positionY, player.direction * 128, 128, keyFrame);
		
		if (player.frameNumber >= 2 && player.frameNumber <= 9) {
			// The projectile sprite moves 14 units per frame ahead of a 64-unit offset: with
			// positionX 100 and direction 1, frame 2 draws at 192 and frame 9 at 290.
			batcher.drawSprite(positionX + player.direction * 64 + player.frameNumber * 14 * player.direction, positionY, player.direction * 64, 128, assets.playerSuperProjectile1);
		}
		
		
	}

	@Override
	public void guard(float positionX, float positionY) {
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(positionX, positionY, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void guardBroken(float positionX, float positionY) {
		// guardBroken and hit4 both reuse the hit3 still frame.
		keyFrame = assets.playerHit3;
		batcher.drawSprite(positionX, positionY, player.direction * 128, 128, keyFrame);
		
	}
	
	@Override
	public void hit1(float positionX, float positionY) {
		keyFrame = assets.playerHit1;
		batcher.drawSprite(positionX, positionY, player.direction * 128, 128, keyFrame);
		
	}

	@Override
	public void hit2(float positionX, float positionY) {
		keyFrame = assets.playerHit2;
		batcher.drawSprite(positionX, positionY, player.direction * 128, 128, keyFrame);
		
	}

	@Override
	public void hit3(float positionX, float positionY) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(positionX, positionY, player.direction * 128, 128, keyFrame);
		
	}
	
	@Override
	public void hit4(float positionX, float positionY) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(positionX, positionY, player.direction * 128, 128, keyFrame);
		
	}

	@Override
	public void hitFly(float positionX, float positionY) {
		keyFrame = assets.playerHitFly;
		// The knockdown states face by accurateDirection rather than direction.
		batcher.drawSprite(positionX, positionY, player.accurateDirection * 128, 128, keyFrame);
		
	}
	
	@Override
	public void hitFall(float positionX, float positionY) {
		keyFrame = assets.playerHitFly;
		batcher.drawSprite(positionX, positionY, player.accurateDirection * 128, 128, keyFrame);
		
	}

	@Override
	public void hitGround(float positionX, float positionY) {
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(positionX, positionY, player.accurateDirection * 128, 128, keyFrame);
		
	}

	@Override
	public void teleport(float positionX, float positionY) {
		// Teleport frames come from the shared MatchAssets, not this player's assets, and are
		// drawn facing opposite to accurateDirection.
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(positionX, positionY, player.accurateDirection * -1 * 128, 128, keyFrame);
		
	}
	
	@Override
	public void teleport2(float positionX, float positionY) {
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(positionX, positionY, player.accurateDirection * 128, 128, keyFrame);
		
	}
	
	@Override
	public void teleportGround(float positionX, float positionY) {
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(positionX, positionY, player.accurateDirection * -1 * 128, 128, keyFrame);
		
	}

	@Override
	public void rebound(float positionX, float positionY) {
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(positionX, positionY, player.accurateDirection * 128, 128, keyFrame);
		
	}
	
	@Override
	public void chargeEnergy(float positionX, float positionY) {
		
		
	}

	@Override
	public void superAttack(float positionX, float positionY) {
		// On frame 0 a new 28 by 32 projectile is placed 64 units ahead, with a
		// ControlledAnimation seeded from its state. This runs on every draw call at frame 0, so
		// both objects are rebuilt until the frame advances.
		if (player.frameNumber == 0) {
			player.projectileAttackPositionx = player.position.x + player.direction * 64;
			player.projectileAttackPositiony = player.position.y;
			player.projectileAttackWidth = 28;
			player.projectileAttackHeight = 32;
			player.maxNearEnemy = 20;
			player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx, player.projectileAttackPositiony, player.projectileAttackWidth,
					player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack.state, 0, 1);
			
		}
		
		// Must be read before update, because the stopped branch below replays this saved frame
		// through playAnimation3.
		oldKeyFrame = player.frameNumber;
		// Relies on the projectile and controlled animation built on frame 0.
		player.controlledAnimation.update(player.projectileAttack.state);
		
		if (player.frameNumber > 0) {
			
			// While the controlled animation is stopped, the pose holds and the projectile
			// accelerates by 100 * direction / 5 (20 for a direction of 1), unless it has already
			// hit.
			if (player.controlledAnimation.stopAnimation()) {
				keyFrame = assets.playerSuperAttack.playAnimation3(oldKeyFrame);
				
				if (!player.superUltimateHitEnemy) {
					player.projectileAttack.setAccelX(100 * player.direction / 5);
				}
				
				batcher.drawSprite(positionX, positionY, player.direction * 128, 128, keyFrame);
			}  else {
				keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
				
				// Reaching frame 3 raises the projectile state to 2 if it is lower; it is never
				// lowered here.
				if (player.frameNumber == 3 && player.projectileAttack.state < 2) {
					player.projectileAttack.state = 2;
				}
				batcher.drawSprite(positionX, positionY, player.direction * 128, 128, keyFrame);
			}
		}
	
		
		if (player.frameNumber == 0) {
			keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
			batcher.drawSprite(positionX, positionY, player.direction * 128, 128, keyFrame);
		}
		
		if (player.frameNumber > 0) {
			
			if (player.projectileAttack != null) {
				player.projectileAttack.update(world.deltaTime);
				if (player.projectileAttack.state >= 0) {
					// The projectile uses its own x but the player's y and a fixed 128 height, not
					// its 32-unit bounds.
					batcher.drawSprite(player.projectileAttack.position.x, player.position.y, player.direction * 64, 128, assets.playerSuperProjectile2);
				}
				
				// A hit counts only on frame 3: the projectile stops accelerating, the flag is
				// set, and the counter starts once, without restarting while it is counting.
				if (OverlapTester.overlapRectangles(player.projectileAttack.bounds, player2.bounds) && player.frameNumber == 3) {
					player.superUltimateHitEnemy = true;
					player.projectileAttack.setAccelX(0);
					
					if (!player.superAttackCounter.isCounterCounting()) {
						player.superAttackCounter.startCounter();
					}
				}		
			}
		}
		
		
	}

	@Override
	public void ultimateAttack(float positionX, float positionY) {
		keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
		
		// Width follows the pose: frames 4, 7 to 10 and 12 use 192; frames 5, 6 and 11 use 256,
		// shifted 16 units forward; all others use 128.
		if (player.frameNumber == 4) {
			batcher.drawSprite(positionX, positionY, player.direction * 192, 128, keyFrame);
		} else if (player.frameNumber == 5 || player.frameNumber == 6) {
			batcher.drawSprite(positionX + player.direction * 16, positionY, player.direction * 256, 128, keyFrame);
		} else if ((player.frameNumber >= 7 && player.frameNumber <= 10)) {
			batcher.drawSprite(positionX, positionY, player.direction * 192, 128, keyFrame);
		} else if (player.frameNumber == 11) {
			batcher.drawSprite(positionX + player.direction * 16, positionY, player.direction * 256, 128, keyFrame);
		} else if (player.frameNumber == 12) {
			batcher.drawSprite(positionX, positionY, player.direction * 192, 128, keyFrame);
		} else {
			batcher.drawSprite(positionX, positionY, player.direction * 128, 128, keyFrame);
		}
		
		
		// Range test on x only, in both directions: with the player at 300 and the opponent at 380
		// the difference is -80, which is inside -96 to 96.
		if ((player.position.x - player2.position.x) >= -96 && (player.position.x - player2.position.x) <= 96) {
			player.hitFrame = 10;
			
			if (player.frameNumber == 0) {
				player.maxNearEnemy = 60;
			}
			
			// Frame 5 sets attack value 6 and puts the opponent in state 13. Frames 7 and 8 then
			// shift its x by -2 * direction per draw call, and frame 9 by -3 * direction.
			if (player.frameNumber == 5) {
				player.setAttackValue(6);
				player2.setState(13);
			} else if (player.frameNumber == 7 || player.frameNumber == 8) {
				player2.position.x -= player.direction * 2;
			} else if (player.frameNumber == 9) {
				player2.position.x -= player.direction * 3;
			}
			
		}
		
		
	}
	
	@Override
	public void endBatch() {
		batcher.endBatch();
		
	}
	
	@Override
	public void beginBatch() {
		// Every drawSprite call in this class expects this texture to be bound, so it must run
		// before them.
		batcher.beginBatch(playerTexture);
		
	}

	@Override
	public void nextTransformation() {
		
	}
	
	@Override
	public void resume() {
		// Reloads the player texture on resume, since the animation methods draw from it after
		// beginBatch binds it.
		playerTexture.reload();
	}
	
	@Override
	public void dispose() {
		playerTexture.dispose();
	}
	
}
