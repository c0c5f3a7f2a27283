/*
 * Draws one fighter's sprites for each fighting state: it picks frames from the player's
 * PlayerAssets and sends them to a shared SpriteBatcher. For the super and ultimate attacks it
 * also creates, advances, draws and hit-tests a ProjectileAttack kept on the Player. The
 * constructor captures the player, its assets and texture, picks the opponent from the world's two
 * players, and sets the entrance flag. Draw methods read and write Player state (frameNumber,
 * stateTime, projectile fields, counters), and the batcher needs the order beginBatch, then a
 * state's draw method, then endBatch. Facing is done by giving the sprite width the sign of
 * direction or accurateDirection.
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

public class VegetaAnimation extends FightingAnimation {

	/**
	 * Every draw method overwrites this before drawing, so it carries nothing from one state to
	 * the next.
	 */
	TextureRegion keyFrame;
	/**
	 * Frame number captured at the start of a super or ultimate call, before the controller
	 * update, and used as the frame to hold while the controller stops the animation.
	 */
	int oldKeyFrame = 0;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	Texture playerTexture;
	Player opponent;
	
	public VegetaAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player){
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		this.assets = player.assets;
		playerTexture = assets.playerTexture;
		
		// Identity comparison: any player that is not world.player1 gets player1 as its opponent.
		if (this.player == world.player1) {
			opponent = world.player2;
		}else {
			opponent = world.player1;
		}
		player.entranceMove = true;
	}
	
	@Override
	public void beginBatch() {
		batcher.beginBatch(playerTexture);
	}

	@Override
	public void playerImage(float playerPositionx, float playerPositiony, float playerDirection) {
		// Drawn at 64 units, half the 128 used by the fighting frames, and mirrored by the sign of
		// playerDirection.
		batcher.drawSprite(playerPositionx, playerPositiony, 64 * playerDirection, 64, assets.playerImage);
	}

	@Override
	public void entrance(float playerPositionx, float playerPositiony) {
		// Unlike idle, this frame is chosen from the world's frame delta together with the player
		// rather than from player.stateTime.
		keyFrame = assets.playerEntrance.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(playerPositionx, playerPositiony, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void idle(float playerPositionx, float playerPositiony) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(playerPositionx, playerPositiony, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void idle(float playerPositionx, float playerPositiony, float width, float height) {
		// Same looping idle frame as the two-argument overload, but the caller sets the size; only
		// the width is mirrored.
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(playerPositionx, playerPositiony, width * player.direction, height, keyFrame);
	}
	
	@Override
	public void moveRight(float playerPositionx, float playerPositiony) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(playerPositionx, playerPositiony, 128, 128, keyFrame);
	}

	@Override
	public void moveLeft(float playerPositionx, float playerPositiony) {
		// There are no separate left-walk frames: the right-walk frames are reused and the
		// negative width flips them.
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(playerPositionx, playerPositiony, -128, 128, keyFrame);
	}

	@Override
	public void attack1(float playerPositionx, float playerPositiony) {
		// playAnimation2 steps the animation by the frame delta using the player's state. hitFrame
		// is then set on every call to this attack's constant: 3 here, 3, 4, 2 and 2 for attacks
		// two to five.
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		batcher.drawSprite(playerPositionx, playerPositiony, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void attack2(float playerPositionx, float playerPositiony) {
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		batcher.drawSprite(playerPositionx, playerPositiony, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void attack3(float playerPositionx, float playerPositiony) {
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
		player.hitFrame = 4;
		batcher.drawSprite(playerPositionx, playerPositiony, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void attack4(float playerPositionx, float playerPositiony) {
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
		player.hitFrame = 2;
		batcher.drawSprite(playerPositionx, playerPositiony, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void attack5(float playerPositionx, float playerPositiony) {
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
		player.hitFrame = 2;
		batcher.drawSprite(playerPositionx, playerPositiony, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void charge(float playerPositionx, float playerPositiony) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(playerPositionx, playerPositiony, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void chargeEnergy(float playerPositionx, float playerPositiony) {
		
	}

	@Override
	public void guard(float playerPositionx, float playerPositiony) {
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(playerPositionx, playerPositiony, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void guardBroken(float playerPositionx, float playerPositiony) {
		// A broken guard reuses the third hit pose rather than having its own frame.
		keyFrame = assets.playerHit3;
		batcher.drawSprite(playerPositionx, playerPositiony, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void superAttack(float playerPositionx, float playerPositiony) {
		// While frameNumber is 0, every call rebuilds the projectile and its controller. The
		// projectile starts 100 units ahead in the facing direction and 30 below the player:
		// facing left from x = 200 puts it at x = 100.
		if (player.frameNumber == 0) {
			player.projectileAttackPositionx = player.position.x + player.direction * 100 ;
			player.projectileAttackPositiony = player.position.y - 30;
			player.projectileAttackWidth = 32;
			player.projectileAttackHeight = 32;
			player.maxNearEnemy = 20;
			
			player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx, player.projectileAttackPositiony, player.projectileAttackWidth, player.projectileAttackHeight);
			
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack.state, 1, 1);
		}
		oldKeyFrame = player.frameNumber;
		// The controller is fed the projectile's current state each call; its stopAnimation result
		// decides whether the body animation holds or advances.
		player.controlledAnimation.update(player.projectileAttack.state);
		if (player.frameNumber > 0) {
			if (player.controlledAnimation.stopAnimation()) {
				// Holds the body on the frame captured in oldKeyFrame instead of advancing it.
				keyFrame = assets.playerSuperAttack.playAnimation3(oldKeyFrame);
				if (player.projectileAttack.state == 0) {
					// In state 0 the projectile is created with the arguments 4 and 0.04f on every
					// held frame.
					player.projectileAttack.createProjectile(4, 0.04f);
				} else if (player.projectileAttack.state == 2 && !player.superUltimateHitEnemy) {
					// In state 2 the projectile is pushed along the facing direction with an
					// acceleration of 100 * direction / 5, for example -20 when direction is -1.
					// This stops once the enemy has been hit.
					player.projectileAttack.setAccelX(100 * player.direction / 5 );
				}
				batcher.drawSprite(playerPositionx, playerPositiony, player.direction * 128, 128, keyFrame);
			} else {
				// When not held, the body advances normally. Reaching frame 5 moves a negative
				// projectile state to 0, and frame 6 raises any state below 2 to 2. The "less
				// than" checks keep a later state from being pushed back.
				keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
				if (player.frameNumber == 5 && player.projectileAttack.state < 0) {
					player.projectileAttack.state = 0;
				}
				if (player.frameNumber == 6 && player.projectileAttack.state < 2) {
					player.projectileAttack.state = 2;
				}				
				batcher.drawSprite(playerPositionx, playerPositiony, player.direction * 128, 128, keyFrame);
				
			}
		}
		// Runs after the block above, so on the starting frame the body is still drawn and
		// advanced even though the projectile branch was skipped.
		if (player.frameNumber == 0) {
			keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
			batcher.drawSprite(playerPositionx, playerPositiony, player.direction * 128, 128, keyFrame);
		}
		// The projectile is stepped by the frame delta only after the start frame; the null check
		// covers a projectile that was never created.
		if (player.frameNumber > 0 && player.projectileAttack != null) {
			player.projectileAttack.update(world.deltaTime);
			// Negative states draw no projectile. States 0 and 1 show the animated projectile at
			// its currentPhase, and later states show the static sprite. Both use the projectile's
			// x but the player's y.
			if (player.projectileAttack.state >= 0) {
				if (player.projectileAttack.state == 0 || player.projectileAttack.state == 1) {
					batcher.drawSprite(player.projectileAttack.position.x, player.position.y, player.direction * 128, 128, assets.playerUltimateProjectile1.playAnimation3(player.projectileAttack.currentPhase));
				} else {
					batcher.drawSprite(player.projectileAttack.position.x, player.position.y, player.direction * 128, 128, assets.playerSuperProjectile1);
				}
			}
			
			// A hit counts only while the body is on frame 6. It marks the enemy as hit, stops the
			// projectile's acceleration, and starts the super-attack counter only if it is not
			// already running, so repeated overlaps do not restart it.
			if (OverlapTester.overlapRectangles(player.projectileAttack.bounds, opponent.bounds) && player.frameNumber == 6) {
				player.superUltimateHitEnemy = true;
				player.projectileAttack.setAccelX(0);
					if (!player.superAttackCounter.isCounterCounting()) {
						player.superAttackCounter.startCounter();
					}
			}
		}
	}
	
	@Override
	public void ultimateAttack(float playerPositionx, float playerPositiony) {
		// Same sequence as superAttack, but with a 64 by 64 projectile and maxNearEnemy 40. The
		// body frames that trigger state 0, state 2 and the hit test are 3 and 4 instead of 5 and
		// 6.
		if (player.frameNumber == 0 ) {
			player.projectileAttackPositionx = player.position.x + player.direction * 100 ;
			player.projectileAttackPositiony = player.position.y - 30;
			player.projectileAttackWidth = 64;
			player.projectileAttackHeight = 64;
			player.maxNearEnemy = 40;
			player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx, player.projectileAttackPositiony, player.projectileAttackWidth, player.projectileAttackHeight);
			
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack.state, 1, 1);
		}
		oldKeyFrame = player.frameNumber;
		player.controlledAnimation.update(player.projectileAttack.state);
		if (player.frameNumber > 0) {
			if (player.controlledAnimation.stopAnimation()) {
				// Held frame comes from the ultimate animation, using the frame number captured
				// before the controller update.
				keyFrame = assets.playerUltimateAttack.playAnimation3(oldKeyFrame);
				if (player.projectileAttack.state == 0) {
					player.projectileAttack.createProjectile(4, 0.04f);
				} else if (player.projectileAttack.state == 2 && !player.superUltimateHitEnemy) {
					player.projectileAttack.setAccelX(100 * player.direction / 5 );
				}
				batcher.drawSprite(playerPositionx, playerPositiony, player.direction * 128, 128, keyFrame);
			} else {
				keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
				// Frame 3 moves a negative state to 0 and frame 4 raises a state below 2 to 2,
				// mirroring frames 5 and 6 of the super attack.
				if (player.frameNumber == 3 && player.projectileAttack.state < 0) {
					player.projectileAttack.state = 0;
				}
				if (player.frameNumber == 4 && player.projectileAttack.state < 2) {
					player.projectileAttack.state = 2;
				}				
				batcher.drawSprite(playerPositionx, playerPositiony, player.direction * 128, 128, keyFrame);
				
			}
		}
		if (player.frameNumber == 0) {
			keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
			batcher.drawSprite(playerPositionx, playerPositiony, player.direction * 128, 128, keyFrame);
		}
		if (player.frameNumber > 0 && player.projectileAttack != null) {
			player.projectileAttack.update(world.deltaTime);
			if (player.projectileAttack.state >= 0) {
				if (player.projectileAttack.state == 0 || player.projectileAttack.state == 1) {
					// Uses the second projectile set, with the same rule: animated in states 0 and
					// 1, static from state 2 on, drawn at the player's y.
					batcher.drawSprite(player.projectileAttack.position.x, player.position.y, player.direction * 128, 128, assets.playerUltimateProjectile2.playAnimation3(player.projectileAttack.currentPhase));
				} else {
					batcher.drawSprite(player.projectileAttack.position.x, player.position.y, player.direction * 128, 128, assets.playerSuperProjectile2);
				}
			}
			// The hit is checked only on body frame 4; the effects match superAttack's.
			if (OverlapTester.overlapRectangles(player.projectileAttack.bounds, opponent.bounds) && player.frameNumber == 4) {
					player.superUltimateHitEnemy = true;
					player.projectileAttack.setAccelX(0);
					if (!player.superAttackCounter.isCounterCounting()) {
						player.superAttackCounter.startCounter();
					}
			}
		}
	}
	
	@Override
	public void rebound(float playerPositionx, float playerPositiony) {
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
		// Rebound and the knockback poses below mirror by accurateDirection rather than direction.
		batcher.drawSprite(playerPositionx, playerPositiony, player.accurateDirection * 128, 128, keyFrame);
	}

	@Override
	public void hit1(float playerPositionx, float playerPositiony) {
		// Hit reactions are single still frames, so nothing advances here.
		keyFrame = assets.playerHit1;
		batcher.drawSprite(playerPositionx, playerPositiony, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void hit2(float playerPositionx, float playerPositiony) {
		keyFrame = assets.playerHit2;
		batcher.drawSprite(playerPositionx, playerPositiony, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void hit3(float playerPositionx, float playerPositiony) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(playerPositionx, playerPositiony, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void hit4(float playerPositionx, float playerPositiony) {
		keyFrame = assets.playerHit4;
		batcher.drawSprite(playerPositionx, playerPositiony, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void hitFly(float playerPositionx, float playerPositiony) {
		keyFrame = assets.playerHitFly;
		batcher.drawSprite(playerPositionx, playerPositiony, player.accurateDirection * 128, 128, keyFrame);
	}
	
	@Override
	public void hitFall(float playerPositionx, float playerPositiony) {
		keyFrame = assets.playerHitFall;
		batcher.drawSprite(playerPositionx, playerPositiony, player.accurateDirection * 128, 128, keyFrame);
	}
	
	@Override
	public void hitGround(float playerPositionx, float playerPositiony) {
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(playerPositionx, playerPositiony, player.accurateDirection * 128, 128, keyFrame);
	}

	@Override
	public void teleport(float playerPositionx, float playerPositiony) {
		// The two teleport frames here come from the shared static MatchAssets; teleport2 uses the
		// player's own assets.
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(playerPositionx, playerPositiony, player.accurateDirection * 128, 128, keyFrame);
	}

	@Override
	public void teleport2(float playerPositionx, float playerPositiony) {
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(playerPositionx, playerPositiony, player.accurateDirection * 128, 128, keyFrame);
	}

	@Override
	public void teleportGround(float playerPositionx, float playerPositiony) {
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(playerPositionx, playerPositiony, player.accurateDirection * 128, 128, keyFrame);
	}

	@Override
	public void nextTransformation() {
				
		
	}
	
	@Override
	public void endBatch() {
		// Closes the batch opened by beginBatch.
		batcher.endBatch();		
	}

	@Override
	public void resume() {
		// Reloads the character texture held since construction when the match resumes.
		playerTexture.reload();
	}

	@Override
	public void dispose() {
		// Releases the character texture. The fighter cannot draw with it after this unless resume
		// reloads it.
		playerTexture.dispose();
	}
}
