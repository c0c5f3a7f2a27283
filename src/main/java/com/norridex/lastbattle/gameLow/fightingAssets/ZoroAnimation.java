/*
 * Draws one fighter's sprite for each fight state through a shared SpriteBatcher. Each state picks
 * a key frame from the player's assets and places it at per-frame offsets that flip with
 * player.direction. Attack methods also write gameplay values back onto the Player (hitFrame,
 * maxNearEnemy and small position.x steps), so drawing and hit logic are tied together frame by
 * frame. The super and ultimate attacks build a ProjectileAttack and a ControlledAnimation on
 * frame 0, move the projectile state forward at set frames, update it on each call and test its
 * bounds against the opponent to start superAttackCounter. Draw calls are expected between
 * beginBatch and endBatch.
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

public class ZoroAnimation extends FightingAnimation {

	/**
	 * Last region chosen by a draw method; each state method overwrites it before drawing.
	 */
	TextureRegion keyFrame;
	int loopIndex = 0;
	/**
	 * Used only by ultimateAttack to pick the projectile sprite's width. It is reset to 0 on frame
	 * 0 and on frames 7–8, then taken from playerUltimateProjectile2.frameNumberr while it is 0 or
	 * 1.
	 */
	int hitIndex = 0;
	float xOffset = 0;
	/**
	 * Frame number saved before controlledAnimation.update, so a stopped animation can hold that
	 * frame through playAnimation3.
	 */
	int oldKeyFrame = 0;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	Texture playerTexture;
	/**
	 * Opponent, resolved once in the constructor and used for projectile overlap tests.
	 */
	Player player2;

	public ZoroAnimation(SpriteBatcher batcher, MatchScreenWorld world,
			Player player) {
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		assets = player.assets;
		playerTexture = assets.playerTexture;

		// Whichever of the world's two players is not this one becomes the opponent; a player that
		// matches neither still gets world.player1.
		if (this.player == world.player1)
			player2 = world.player2;
		else
			player2 = world.player1;

		// Flags the player as doing its entrance move as soon as its animation is built.
		player.entranceMove = true;
	}

	@Override
	public void beginBatch() {
		// Binds playerTexture for the batch; endBatch flushes what the state methods drew.
		batcher.beginBatch(playerTexture);
	}

	@Override
	public void playerImage(float x, float y, float direction) {
		// Width is multiplied by direction so the portrait flips with facing.
		batcher.drawSprite(x, y, 64 * direction, 64, assets.playerImage);
	}

	// ENTRANCE
	@Override
	public void entrance(float x, float y) {
		// Entrance reuses the charge frames, but steps them with deltaTime rather than stateTime,
		// so they do not loop.
		keyFrame = assets.playerCharge.getNonLoopingFrame(world.deltaTime,
				player);
		// The y - 11 shift is the vertical offset shared by almost every body sprite in this
		// class.
		batcher.drawSprite(x, y - 11, 106 * player.direction, 106, keyFrame);
	}

	@Override
	public void idle(float x, float y) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		// Idle is drawn 15 units ahead of x in the facing direction.
		batcher.drawSprite(15 * player.direction + x, y - 11,
				106 * player.direction, 106, keyFrame);
	}

	@Override
	public void idle(float x, float y, float width, float height) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		// Uses the caller's position and size as given, with no offset; only the width is flipped
		// by direction.
		batcher.drawSprite(x, y, width * player.direction, height, keyFrame);
	}

	// MOVE RIGHT
	@Override
	public void moveRight(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		// Width stays a fixed 106 and is not multiplied by direction, so this sprite keeps one
		// orientation whichever way the player faces; only the x offset follows direction.
		batcher.drawSprite(12 * player.direction + x, y - 11, 106, 106,
				keyFrame);
	}

	// MOVE LEFT
	@Override
	public void moveLeft(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		// Reuses the moveRight frames with a width of -106, the opposite sign from moveRight.
		batcher.drawSprite(12 * player.direction + x, y - 11, -106, 106,
				keyFrame);
	}

	// ATTACK1
	@Override
	public void attack1(float x, float y) {
		// The branches below key off player.frameNumber as it stands after this call.
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
		player.hitFrame = 4;

		// On frames 1–3 the fighter creeps forward by 1, 1 and 2 units per call unless the players
		// are close. For example, direction -1 on frame 3 moves position.x by -2. From frame 2 on,
		// frames are drawn double-wide at 212.
		if (player.frameNumber == 1) {
			batcher.drawSprite(6 * player.direction + x, y - 11,
					106 * player.direction, 106, keyFrame);
			if (!world.arePlayersClose)
				player.position.x += 1 * player.direction;
		} else if (player.frameNumber == 2) {
			batcher.drawSprite(8 * player.direction + x, y - 11,
					212 * player.direction, 106, keyFrame);
			if (!world.arePlayersClose)
				player.position.x += 1 * player.direction;
		} else if (player.frameNumber == 3) {
			batcher.drawSprite(20 * player.direction + x, y - 11,
					212 * player.direction, 106, keyFrame);
			if (!world.arePlayersClose)
				player.position.x += 2 * player.direction;
		} else if (player.frameNumber >= 4 && player.frameNumber <= 6) {
			batcher.drawSprite(24 * player.direction + x, y - 11,
					212 * player.direction, 106, keyFrame);
			// Frames 4–6 stretch the reach to 72; frame 0 and frames 7 onward fall to the else and
			// set it back to 15.
			player.maxNearEnemy = 72;
		} else {
			batcher.drawSprite(x, y - 11, 106 * player.direction, 106, keyFrame);
			player.maxNearEnemy = 15;
		}
	}

	// ATTACK2
	@Override
	public void attack2(float x, float y) {
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
		player.hitFrame = 2;

		// Frames 0–2 step forward by 1, 1 and 2 units unless close. Frames 3 and 4 share the same
		// 29-unit offset.
		if (player.frameNumber == 0) {
			batcher.drawSprite(21 * player.direction + x, y - 11,
					212 * player.direction, 106, keyFrame);
			if (!world.arePlayersClose)
				player.position.x += 1 * player.direction;
		} else if (player.frameNumber == 1) {
			batcher.drawSprite(26 * player.direction + x, y - 11,
					212 * player.direction, 106, keyFrame);
			if (!world.arePlayersClose)
				player.position.x += 1 * player.direction;
			// Reach becomes 72 on frame 1 and is not reset anywhere else in this method.
			player.maxNearEnemy = 72;
		} else if (player.frameNumber == 2) {
			batcher.drawSprite(30 * player.direction + x, y - 11,
					212 * player.direction, 106, keyFrame);
			if (!world.arePlayersClose)
				player.position.x += 2 * player.direction;
		} else if (player.frameNumber == 3) {
			batcher.drawSprite(29 * player.direction + x, y - 11,
					212 * player.direction, 106, keyFrame);
		} else if (player.frameNumber == 4) {

			batcher.drawSprite(29 * player.direction + x, y - 11,
					212 * player.direction, 106, keyFrame);

		} else {
			// Frame 5 onward draws the normal-size 106 frame with no offset.
			batcher.drawSprite(x, y - 11, 106 * player.direction, 106, keyFrame);
		}
	}

	// ATTACK3
	@Override
	public void attack3(float x, float y) {
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;

		if (player.frameNumber == 1 || player.frameNumber == 2) {
			// Frames 1–2 use the six-argument drawSprite overload with 90 * direction as the extra
			// argument, drawn at x with no offset.
			batcher.drawSprite(x, y - 11, 212 * player.direction, 106,
					90 * player.direction, keyFrame);
			// Reach of 60 set on frames 1–2 stays in place for the later frames of this attack.
			player.maxNearEnemy = 60;
		} else if (player.frameNumber == 3) {
			batcher.drawSprite(19 * player.direction + x, y - 11,
					212 * player.direction, 106, keyFrame);

		} else if (player.frameNumber == 4) {
			batcher.drawSprite(21 * player.direction + x, y - 11,
					212 * player.direction, 106, keyFrame);
		} else if (player.frameNumber == 5) {
			batcher.drawSprite(20 * player.direction + x, y - 11,
					212 * player.direction, 106, keyFrame);
		} else if (player.frameNumber == 6) {
			batcher.drawSprite(20 * player.direction + x, y - 11,
					212 * player.direction, 106, keyFrame);
		} else {
			batcher.drawSprite(x, y - 11, 106 * player.direction, 106, keyFrame);
		}
	}

	// ATTACK4
	@Override
	public void attack4(float x, float y) {
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		// Reach and hit frame are set on every call, whatever the frame.
		player.maxNearEnemy = 60;

		if (player.frameNumber == 3) {
			batcher.drawSprite(30 * player.direction + x, y - 11,
					212 * player.direction, 106, keyFrame);
			// On frame 3 a projectile sprite is drawn 106 units above the body sprite (y + 95
			// against y - 11), at the same x offset.
			batcher.drawSprite(30 * player.direction + x, y + 95,
					212 * player.direction, 106,
					assets.playerSuperProjectile1);
		} else if (player.frameNumber == 4) {

			batcher.drawSprite(32 * player.direction + x, y - 11,
					212 * player.direction, 106, keyFrame);

		} else if (player.frameNumber == 5) {
			batcher.drawSprite(15 * player.direction + x, y - 11,
					212 * player.direction, 106, keyFrame);
		} else if (player.frameNumber == 6) {
			batcher.drawSprite(14 * player.direction + x, y - 11,
					212 * player.direction, 106, keyFrame);
		} else {
			batcher.drawSprite(x, y - 11, 106 * player.direction, 106, keyFrame);
		}
	}

	// ATTACK5
	@Override
	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);

		// Timing and reach depend on distance: when the players are apart the hit lands on frame 5
		// with a reach of 160; when close it lands on frame 3 and the reach is left as it is.
		if (!world.arePlayersClose) {
			player.hitFrame = 5;
			player.maxNearEnemy = 160;
		} else
			player.hitFrame = 3;

		// This is a separate if, so on frame 1 execution also reaches the final else below, which
		// draws the normal 106 frame and sets the reach to 15.
		if (player.frameNumber == 1) {
			batcher.drawSprite(x, y - 11, 212 * player.direction, 106,
					90 * player.direction, keyFrame);
		}

		if (player.frameNumber == 2) {
			batcher.drawSprite(x, y - 11, 212 * player.direction, 106,
					90 * player.direction, keyFrame);
			batcher.drawSprite(64 * player.direction + x, y - 11,
					106 * player.direction, 106,
					assets.playerSuperProjectile2);

		} else if (player.frameNumber >= 3 && player.frameNumber <= 10) {
			batcher.drawSprite(x, y - 11, 212 * player.direction, 106,
					90 * player.direction, keyFrame);
			// The projectile slides 14 units per frame past a start 64 units ahead. Facing right
			// on frame 5 it sits at x + 64 + 70 = x + 134; on frame 10 it sits at x + 204.
			batcher.drawSprite(
					64
							* player.direction
							+ x
							+ player.frameNumber * 14 * player.direction, y
							- 11, 106 * player.direction, 106,
					assets.playerSuperProjectile2);
		} else {
			batcher.drawSprite(x, y - 11, 106 * player.direction, 106, keyFrame);
			// Frames 0, 1 and 11 onward set the reach back to 15.
			player.maxNearEnemy = 15;
		}
	}

	// CHARGE
	@Override
	public void charge(float x, float y) {
		// Unlike entrance, charge loops on stateTime.
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y - 11, 106 * player.direction, 106, keyFrame);
	}
	
	// CHARGE ENERGY
	@Override
	public void chargeEnergy(float x, float y) {
		
	}

	// GUARD
	@Override
	public void guard(float x, float y) {
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime,
				player);
		// Guard is shifted 14 units back, against the facing direction.
		batcher.drawSprite(x - 14 * player.direction, y - 11, 106
				* player.direction, 106, keyFrame);
	}

	// GUARD BROKEN
	@Override
	public void guardBroken(float x, float y) {
		// Guard broken shares the third hit frame, as do hit3 and hit4.
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y - 11, 106 * player.direction, 106, keyFrame);
	}

	// HIT1
	@Override
	public void hit1(float x, float y) {
		keyFrame = assets.playerHit1;
		batcher.drawSprite(x, y - 11, 106 * player.direction, 106, keyFrame);
	}

	// HIT2
	@Override
	public void hit2(float x, float y) {
		keyFrame = assets.playerHit2;
		batcher.drawSprite(x, y - 11, 106 * player.direction, 106, keyFrame);
	}

	// HIT3
	@Override
	public void hit3(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y - 11, 106 * player.direction, 106, keyFrame);
	}

	// HIT4
	@Override
	public void hit4(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y - 11, 106 * player.direction, 106, keyFrame);
	}

	// HITFLY
	@Override
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly;
		// Knockback states flip by accurateDirection rather than direction; hitFall below reuses
		// this same frame.
		batcher.drawSprite(x, y - 11, 106 * player.accurateDirection, 106,
				keyFrame);
	}

	// HITFALL
	@Override
	public void hitFall(float x, float y) {
		keyFrame = assets.playerHitFly;
		batcher.drawSprite(x, y - 11, 106 * player.accurateDirection, 106,
				keyFrame);
	}

	// HITGROUND
	@Override
	public void hitGround(float x, float y) {
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(x, y - 11, 106 * player.accurateDirection, 106,
				keyFrame);
	}

	// TELEPORT
	@Override
	public void teleport(float x, float y) {
		keyFrame = MatchAssets.playerTeleport;
		// The teleport frames come from the static MatchAssets, not the player's own assets. The
		// width is negated, so the sprite faces opposite to accurateDirection.
		batcher.drawSprite(x, y - 11, -1 * 106 * player.accurateDirection, 106,
				keyFrame);
	}

	// TELEPORT2
	@Override
	public void teleport2(float x, float y) {
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(x, y - 11, 106 * player.accurateDirection, 106,
				keyFrame);
	}

	// TELEPORTGROUND
	@Override
	public void teleportGround(float x, float y) {
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(x, y - 11, -1 * 106 * player.accurateDirection, 106,
				keyFrame);
	}

	// REBOUND
	@Override
	public void rebound(float x, float y) {
		// Rebound steps its frames with deltaTime through playAnimation2, like the attacks.
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(x, y - 11, 106 * player.accurateDirection, 106,
				keyFrame);
	}

	// SUPER ATTACK
	@Override
	public void superAttack(float x, float y) {
		// Every call made while on frame 0 rebuilds the projectile: a 160x32 box placed 101 units
		// ahead, plus a new ControlledAnimation built from the projectile's fresh state with
		// arguments 1, 1.
		if (player.frameNumber == 0) {
			player.projectileAttackPositionx = player.position.x
					+ player.direction * 101;
			player.projectileAttackPositiony = player.position.y;
			player.projectileAttackWidth = 5 * 32;
			player.projectileAttackHeight = 32;
			player.maxNearEnemy = 15;

			player.projectileAttack = new ProjectileAttack(
					player.projectileAttackPositionx,
					player.projectileAttackPositiony,
					player.projectileAttackWidth,
					player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(
					player.projectileAttack.state, 1, 1);
		}

		// Must be read before update, so that when stopAnimation reports true, playAnimation3 can
		// hold the frame in use before this call.
		oldKeyFrame = player.frameNumber;
		player.controlledAnimation.update(player.projectileAttack.state);

		if (player.frameNumber > 0) {
			// While the animation is held, state 0 keeps creating the projectile. State 2 keeps
			// pushing it with an acceleration of 100 / 5 = 20 per unit of direction (-20 facing
			// left) until it hits the enemy.
			if (player.controlledAnimation.stopAnimation()) {
				keyFrame = assets.playerSuperAttack.playAnimation3(oldKeyFrame);

				if (player.projectileAttack.state == 0)
					player.projectileAttack.createProjectile(2, 0.03f);
				else if (player.projectileAttack.state == 2
						&& !player.superUltimateHitEnemy)
					player.projectileAttack.setAccelX(100.0f * player.direction
							/ 5.0f);

				batcher.drawSprite(x, y, 256 * player.direction, 128, keyFrame);
			} else {

				keyFrame = assets.playerSuperAttack.playAnimation2(
						world.deltaTime, player);

				if (player.frameNumber == 2)
					batcher.drawSprite(x, y, 256 * player.direction, 128,
							keyFrame);
				else if (player.frameNumber == 5)
					batcher.drawSprite(x, y, 128 * player.direction, 128,
							keyFrame);
				else if (player.frameNumber == 6 || player.frameNumber == 7)
					batcher.drawSprite(x, y, 256 * player.direction, 128,
							keyFrame);
				else if (player.frameNumber == 10)
					batcher.drawSprite(x, y, 256 * player.direction, 128,
							keyFrame);
				else if (player.frameNumber == 8) {

					// Frame 8 raises the projectile state to at least 0 and frame 9 raises it to
					// at least 2; neither branch ever lowers it.
					if (player.projectileAttack.state < 0)
						player.projectileAttack.state = 0;
					batcher.drawSprite(x, y, 256 * player.direction, 128,
							keyFrame);

				} else if (player.frameNumber == 9) {

					if (player.projectileAttack.state < 2)
						player.projectileAttack.state = 2;
					batcher.drawSprite(x, y, 256 * player.direction, 128,
							keyFrame);

				} else {

					batcher.drawSprite(x, y, 128 * player.direction, 128,
							keyFrame);
				}
			}
		}

		// Frame 0 is drawn after the frame-above-0 block and always at the 128 size.
		if (player.frameNumber == 0) {
			keyFrame = assets.playerSuperAttack.playAnimation2(
					world.deltaTime, player);
			batcher.drawSprite(x, y, 128 * player.direction, 128, keyFrame);
		}

		// After frame 0 the projectile moves on each call. State 0 draws the small projectile
		// keyed by currentPhase, and state 2 draws a 424-wide beam pulled 47 units back; any other
		// state draws no projectile.
		if (player.frameNumber > 0 && player.projectileAttack != null) {
			player.projectileAttack.update(world.deltaTime);

			if (player.projectileAttack.state == 0) {
				batcher.drawSprite(
						player.projectileAttack.position.x, y,
						106 * player.direction, 106,
						assets.playerUltimateProjectile1
								.playAnimation3(player.projectileAttack.currentPhase));
			} else if (player.projectileAttack.state == 2) {
				batcher.drawSprite(
						player.projectileAttack.position.x
								- player.direction * 47,
						y, 424 * player.direction, 106,
						assets.playerUltimateProjectile4
								.getLoopingFrame(player.stateTime));
			}

			// On any frame, an overlap with the opponent marks the hit and zeroes the
			// acceleration. Once superUltimateHitEnemy is set, the held branch above stops pushing
			// the projectile; the counter is started only if it is not already counting.
			if (OverlapTester.overlapRectangles(player.projectileAttack.bounds,
					player2.bounds)) {
				player.superUltimateHitEnemy = true;
				player.projectileAttack.setAccelX(0);

				if (!player.superAttackCounter.isCounterCounting())
					player.superAttackCounter.startCounter();
			}
		}

	}

	// NEXT TRANSFORMATION
	@Override
	public void nextTransformation() {
	}

	// ULTIMATE ATTACK
	@Override
	public void ultimateAttack(float x, float y) {

		// Frame 0 rebuilds a 32x32 projectile 109 units ahead, sets the reach to 30 and restarts
		// the sprite selector; the ControlledAnimation here is built with arguments 0, 1.
		if (player.frameNumber == 0) {
			player.projectileAttackPositionx = player.position.x
					+ player.direction * 109;
			player.projectileAttackPositiony = player.position.y;
			player.projectileAttackWidth = 32;
			player.projectileAttackHeight = 32;
			player.maxNearEnemy = 30;
			hitIndex = 0;

			player.projectileAttack = new ProjectileAttack(
					player.projectileAttackPositionx,
					player.projectileAttackPositiony,
					player.projectileAttackWidth,
					player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(
					player.projectileAttack.state, 0, 1);
		}

		oldKeyFrame = player.frameNumber;
		player.controlledAnimation.update(player.projectileAttack.state);

		if (player.frameNumber > 0) {

			if (player.controlledAnimation.stopAnimation()) {

				// While the animation is held, only state 2 draws anything in this block; in any
				// other state no body sprite is drawn here.
				if (player.projectileAttack.state == 2) {
					keyFrame = assets.playerUltimateAttack
							.playAnimation3(oldKeyFrame);
					// Before the hit the projectile is pushed at 20 per unit of direction; after
					// it, the 212x212 impact sprite is drawn at the projectile instead.
					if (!player.superUltimateHitEnemy)
						player.projectileAttack.setAccelX(100.0f
								* player.direction / 5.0f);
					else
						batcher.drawSprite(
								player.projectileAttack.position.x, y,
								212 * player.direction, 212,
								assets.playerUltimateProjectile3
										.getLoopingFrame(player.stateTime));
					batcher.drawSprite(x, y - 11, 212 * player.direction, 106,
							keyFrame);
				}
			} else {

				keyFrame = assets.playerUltimateAttack.playAnimation2(
						world.deltaTime, player);

				// Frames 1–3 raise the state to at least 0. Frame 6 and frames above 10 fall to
				// the plain 106 frame.
				if (player.frameNumber >= 1 && player.frameNumber <= 3) {
					if (player.projectileAttack.state < 0)
						player.projectileAttack.state = 0;
					batcher.drawSprite(x, y - 11, 106 * player.direction, 106,
							keyFrame);
				} else if (player.frameNumber >= 4 && player.frameNumber <= 5)
					batcher.drawSprite(x, y - 11, 212 * player.direction, 106,
							keyFrame);
				else if (player.frameNumber >= 7 && player.frameNumber <= 8) {
					batcher.drawSprite(x, y - 11, 212 * player.direction, 106,
							keyFrame);
					// Restarting the selector on frames 7–8 makes the projectile sprite begin
					// again from its narrow 106 width.
					hitIndex = 0;
				} else if (player.frameNumber >= 9 && player.frameNumber <= 10) {
					// Frames 9–10 raise the state to 2, which is what the held branch and the
					// projectile drawing below test for.
					if (player.projectileAttack.state < 2)
						player.projectileAttack.state = 2;
					batcher.drawSprite(x, y - 11, 212 * player.direction, 106,
							keyFrame);
				} else {
					batcher.drawSprite(x, y - 11, 106 * player.direction, 106,
							keyFrame);
				}
			}
		}

		if (player.frameNumber == 0) {
			keyFrame = assets.playerUltimateAttack.playAnimation2(
					world.deltaTime, player);
			batcher.drawSprite(x, y - 11, 106 * player.direction, 106, keyFrame);
		}

		if (player.frameNumber > 0 && player.projectileAttack != null) {
			player.projectileAttack.update(world.deltaTime);

			// The projectile sprite appears only in state 2 before a hit. Selector 0 draws it 106
			// wide and values 1–5 draw it 212 wide. Values 0 and 1 take their next value from
			// frameNumberr after getLoopingFrame, but 2–4 write loopIndex instead, so the selector
			// stays put. For example, if frameNumberr reads 2 after a draw at 0, the selector
			// holds at 2 until frames 7–8 or frame 0 reset it. Value 5 holds a fixed frame, and
			// values above 5 draw nothing.
			if (player.projectileAttack.state == 2
					&& !player.superUltimateHitEnemy) {
				if (hitIndex == 0) {
					batcher.drawSprite(
							player.projectileAttack.position.x
									- player.direction * 32, y, 106
									* player.direction, 106,
							assets.playerUltimateProjectile2
									.getLoopingFrame(player.stateTime));
					hitIndex = assets.playerUltimateProjectile2.frameNumberr;
				} else if (hitIndex == 1) {
					batcher.drawSprite(
							player.projectileAttack.position.x
									- player.direction * 32, y, 212
									* player.direction, 106,
							assets.playerUltimateProjectile2
									.getLoopingFrame(player.stateTime));
					hitIndex = assets.playerUltimateProjectile2.frameNumberr;
				} else if (hitIndex == 2) {
					batcher.drawSprite(
							player.projectileAttack.position.x
									- player.direction * 32, y, 212
									* player.direction, 106,
							assets.playerUltimateProjectile2
									.getLoopingFrame(player.stateTime));
					loopIndex = assets.playerUltimateProjectile2.frameNumberr;
				} else if (hitIndex == 3) {
					batcher.drawSprite(
							player.projectileAttack.position.x
									- player.direction * 32, y, 212
									* player.direction, 106,
							assets.playerUltimateProjectile2
									.getLoopingFrame(player.stateTime));
					loopIndex = assets.playerUltimateProjectile2.frameNumberr;
				} else if (hitIndex == 4) {
					batcher.drawSprite(
							player.projectileAttack.position.x
									- player.direction * 32, y, 212
									* player.direction, 106,
							assets.playerUltimateProjectile2
									.getLoopingFrame(player.stateTime));
					loopIndex = assets.playerUltimateProjectile2.frameNumberr;
				} else if (hitIndex == 5)
					batcher.drawSprite(
							player.projectileAttack.position.x
									- player.direction * 32, y, 212
									* player.direction, 106,
							assets.playerUltimateProjectile2
									.playAnimation3(hitIndex));

			}

			// Unlike superAttack, an overlap counts as a hit only when it happens on frame 9.
			if (OverlapTester.overlapRectangles(player.projectileAttack.bounds,
					player2.bounds)) {
				if (player.frameNumber == 9) {
					player.superUltimateHitEnemy = true;
					player.projectileAttack.setAccelX(0);

					if (!player.superAttackCounter.isCounterCounting())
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
		// Batches bind playerTexture, so it is reloaded here before the next beginBatch draws with
		// it.
		playerTexture.reload();
	}

	@Override
	public void dispose() {
		playerTexture.dispose();
	}
}
