/*
 * Draws one fighter's sprites for every fighting state through a shared SpriteBatcher, taking each
 * frame from the player's PlayerAssets and scaling and mirroring it by the player's facing. Calls
 * are expected in the order beginBatch, which binds the player's texture, then one state method
 * per frame, then endBatch. Attack, guard, entrance and rebound frames come from animation calls
 * that are handed the Player and world.deltaTime, and several methods read or write Player fields
 * such as frameNumber, hitFrame, projectileAttack and superAttackCounter. The super and ultimate
 * attacks also build, move, draw and hit-test a ProjectileAttack against the opponent, and resume
 * and dispose reload or release the texture.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import android.util.Log;

import com.norridex.lastbattle.framework.FightingAnimation;
import com.norridex.lastbattle.framework.gl.SpriteBatcher;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.math.OverlapTester;
import com.norridex.lastbattle.gameLow.MatchScreenWorld;
import com.norridex.lastbattle.gameLow.Player;
import com.norridex.lastbattle.gameLow.ProjectileAttack;

public class Goku1Animation extends FightingAnimation {

	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	Texture playerTexture;
	/**
	 * The opponent, fixed once in the constructor: whichever of world.player1 and world.player2 is
	 * not this player. The projectile hit tests use its bounds.
	 */
	Player player2;

	public Goku1Animation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		this.assets = player.assets;
		this.playerTexture = assets.playerTexture;
		if (this.player == world.player1)
			player2 = world.player2;
		else
			player2 = world.player1;
	}

	@Override
	public void beginBatch() {
		batcher.beginBatch(playerTexture);
	}

	@Override
	public void playerImage(float x, float y, float direction) {
		// Drawn at 64 by 64 and 3 units lower than the fight sprites; a negative direction gives a
		// negative width, which mirrors the sprite.
		batcher.drawSprite(x, y - 3, 64 * direction, 64,
				assets.playerImage);
	}

	@Override
	public void entrance(float x, float y) {
		keyFrame = assets.playerEntrance.getNonLoopingFrame(world.deltaTime,
				player);
		// The entrance sprite is 256 by 192, twice the usual width, and is raised 32 units so that
		// its extra height sits above the normal 128-high frame.
		batcher.drawSprite(x, y + 32, player.direction * 256, 192, keyFrame);
	}

	@Override
	public void idle(float x, float y) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void idle(float x, float y, float width, float height) {
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, width * player.direction, height, keyFrame);
	}

	@Override
	public void moveRight(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 128, 128, keyFrame);
	}

	@Override
	public void moveLeft(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		// Reuses the moveRight frames with a fixed width of -128, so the sprite is drawn mirrored
		// instead of using a separate left-facing animation.
		batcher.drawSprite(x, y, -128, 128, keyFrame);
	}

	@Override
	public void attack1(float x, float y) {
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
		// Written on every call, so the Player holds this attack's value of 3 for as long as the
		// attack is drawn.
		player.hitFrame = 3;
		// The width is chosen from frameNumber as it stands after playAnimation2 has been given
		// the player; frames 3 and 4 are drawn 192 wide, for example -192 when direction is -1, so
		// that the extended limb is not squashed.
		if (player.frameNumber == 3 || player.frameNumber == 4)
			batcher.drawSprite(x, y, player.direction * 192, 128, keyFrame);
		else
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);

	}

	@Override
	public void attack2(float x, float y) {
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);

	}

	@Override
	public void attack3(float x, float y) {
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
		player.hitFrame = 6;
		if (player.frameNumber == 5 || player.frameNumber == 6
				|| player.frameNumber == 7)
			batcher.drawSprite(x, y, player.direction * 192, 128, keyFrame);
		else
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void attack4(float x, float y) {
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
		player.hitFrame = 4;

		// Three widths: frames 4, 9 and 10 use 192, frames 5 to 8 use 256, and all other frames
		// use the normal 128.
		if (player.frameNumber == 4 || player.frameNumber == 9
				|| player.frameNumber == 10)
			batcher.drawSprite(x, y, player.direction * 192, 128, keyFrame);
		else if (player.frameNumber >= 5 && player.frameNumber <= 8)
			batcher.drawSprite(x, y, player.direction * 256, 128, keyFrame);
		else
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		if (player.frameNumber == 6)
			batcher.drawSprite(x, y, player.direction * 192, 128, keyFrame);
		else
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void charge(float x, float y) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void guard(float x, float y) {
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime,
				player);
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void guardBroken(float x, float y) {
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
	public void hit3(float X, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(X, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void hit4(float x, float y) {
		keyFrame = assets.playerHit4;
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}

	@Override
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly;
		// The hit and fall poses are scaled by accurateDirection rather than direction, so their
		// facing follows that field.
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
		batcher.drawSprite(x, y, player.accurateDirection * 192, 128, keyFrame);
	}

	@Override
	public void teleport(float x, float y) {
		// Both teleport poses come from the static MatchAssets regions, not from this player's
		// assets, unlike teleport2.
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

	/**
	 * The frame most recently drawn, shared by every state method; oldKeyFrame keeps the frame
	 * number captured before the controlled animation is updated.
	 */
	TextureRegion keyFrame;
	int oldKeyFrame = 0;
	@Override
	public void superAttack(float x, float y) {
		// While frameNumber is 0 the projectile is rebuilt on each call, 100 units ahead of the
		// player and 84 by 32 in size, for example at x 200 when the player stands at 300 and
		// faces -1, with a new ControlledAnimation that starts from its state.
		if (player.frameNumber == 0) {
			player.projectileAttackPositionx = player.position.x
					+ (player.direction * 100);
			player.projectileAttackPositiony = player.position.y;
			player.projectileAttackWidth = 84;
			player.projectileAttackHeight = 32;
			player.maxNearEnemy = 0;
			player.projectileAttack = new ProjectileAttack(
					player.projectileAttackPositionx,
					player.projectileAttackPositiony,
					player.projectileAttackWidth, player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(
					player.projectileAttack.state, 0, 1);
		}
		// Captured before the update so that, once the controlled animation reports a stop,
		// playAnimation3 is given the frame number from before this update.
		this.oldKeyFrame = player.frameNumber;
		player.controlledAnimation.update(player.projectileAttack.state);
		if (player.frameNumber > 0) {
			if (player.controlledAnimation.stopAnimation()) {
				keyFrame = assets.playerSuperAttack.playAnimation3(oldKeyFrame);
			// While the projectile is in state 2 and has not struck the opponent it is pushed
			// along the facing, 100 * direction / 5 = 20 or -20 per call.
			if(player.projectileAttack.state == 2 && player.superUltimateHitEnemy == false)
				player.projectileAttack.setAccelX((100*player.direction)/5f);
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
			} else {
				keyFrame = assets.playerSuperAttack.playAnimation2(
						world.deltaTime, player);
				// Frames 4 to 7 are drawn 256 wide, and frames 6 and 7 are also moved 24 units
				// forward along the facing.
				if (player.frameNumber >= 4 && player.frameNumber <= 5) {
					batcher.drawSprite(x, y, player.direction * 256, 128,
							keyFrame);
				} else if (player.frameNumber >= 6 && player.frameNumber <= 7) {
					batcher.drawSprite(x + player.direction * 24, y,
							player.direction * 256, 128, keyFrame);
				} else {
					batcher.drawSprite(x, y, player.direction * 128, 128,
							keyFrame);
				}

				// Reaching frame 8 moves the projectile into state 2, the state in which it is
				// drawn and pushed forward.
				if (player.frameNumber == 8 && player.projectileAttack.state < 2)
					player.projectileAttack.state = 2;
			}
		}

		// At frame 0 none of the branches above draws, so the first frame is drawn here.
		if (player.frameNumber == 0) {
			keyFrame = assets.playerSuperAttack.playAnimation2(
					world.deltaTime, player);
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
		}

		// Moves the projectile by the frame time; the null check covers a call that begins past
		// frame 0 with no projectile yet built.
		if (player.frameNumber > 0 && player.projectileAttack != null) {
			player.projectileAttack.update(world.deltaTime);

			if (player.projectileAttack.state == 2) {
				batcher.drawSprite(
						player.projectileAttack.position.x,
						y,
						player.direction * 128,
						128,
						assets.playerUltimateProjectile1
								.getLoopingFrame(world.player1.stateTime));
			}

			// A hit counts only while frameNumber is 8: it marks the strike, which also ends the
			// forward push above, halts the projectile and starts superAttackCounter unless it is
			// already counting.
			if (OverlapTester.overlapRectangles(
					player.projectileAttack.bounds, player2.bounds) == true
					&& player.frameNumber == 8) {
				player.superUltimateHitEnemy = true;
				player.projectileAttack.setAccelX(0);
				if (!player.superAttackCounter.isCounterCounting())
					player.superAttackCounter.startCounter();
			}
		}

	}

	@Override
	public void ultimateAttack(float x, float y) {
		if (player.frameNumber == 0) {
			// Same setup as superAttack, except the projectile starts 140 units ahead of the
			// player, for example at 440 when the player stands at 300 facing +1.
			player.projectileAttackPositionx = player.position.x + (player.direction*140);
			player.projectileAttackPositiony = player.position.y;
			player.projectileAttackWidth = 84;
			player.projectileAttackHeight = 32;
			player.maxNearEnemy = 0;
			player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx,
					player.projectileAttackPositiony,
					player.projectileAttackWidth, player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(
					player.projectileAttack.state, 0, 1);
		}
		this.oldKeyFrame = player.frameNumber;
		player.controlledAnimation.update(player.projectileAttack.state);
		if (player.frameNumber > 0) {
			if (player.controlledAnimation.stopAnimation()) {
				// Logs on every call made while the controlled animation reports a stop.
				Log.e("TAG", "stopAnimation = "
						+ player.controlledAnimation.stopAnimation());
				keyFrame = assets.playerUltimateAttack
						.playAnimation3(oldKeyFrame);
				if(player.projectileAttack.state == 2 && player.superUltimateHitEnemy == false)
					player.projectileAttack.setAccelX((100*player.direction)/5f);
				batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
			}else {
			keyFrame = assets.playerUltimateAttack.playAnimation2(
					world.deltaTime, player);
			// Here state 2 is reached at frame 11 rather than 8, and every frame is drawn at the
			// normal 128 width.
			if (player.frameNumber == 11 && player.projectileAttack.state < 2)
				player.projectileAttack.state = 2;
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
			}
		}

		if (player.frameNumber == 0) {
			keyFrame = assets.playerUltimateAttack.playAnimation2(
					world.deltaTime, player);
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
		}

		if (player.frameNumber > 0 && player.projectileAttack != null) {
			player.projectileAttack.update(world.deltaTime);
				// From state 1 on the beam is drawn in three pieces: a body whose centre lies
				// midway between the head and a point half a player width ahead of x, and whose
				// signed width is the gap from x plus one player width to the head, then a start
				// piece 30 units beyond the player's width, then the head at the projectile's x.
				if(player.projectileAttack.state >= 1) {
					// beam body stretched between the player and the projectile head
					batcher.drawSprite((x + (player.PLAYER_WIDTH/2f)*player.direction + player.projectileAttack.position.x) / 2f, y,
							x + player.PLAYER_WIDTH*player.direction - player.projectileAttack.position.x,128, assets.playerSuperProjectile2);
					batcher.drawSprite(x + (player.PLAYER_WIDTH + 30)*player.direction, y,player.direction*128, 128, assets.playerSuperProjectile1);
					batcher.drawSprite(player.projectileAttack.position.x, y,player.direction*128, 128, assets.playerSuperProjectile3);
				}

			// As in superAttack, but the hit window is frame 11.
			if (OverlapTester.overlapRectangles(
					player.projectileAttack.bounds, player2.bounds) == true
					&& player.frameNumber == 11) {
				player.superUltimateHitEnemy = true;
				player.projectileAttack.setAccelX(0);
				if (!player.superAttackCounter.isCounterCounting())
					player.superAttackCounter.startCounter();
			}
		}
	}

	@Override
	public void chargeEnergy(float x, float y) {
	}

	@Override
	public void endBatch() {
		batcher.endBatch();
	}

	@Override
	public void nextTransformation() {

	}

	@Override
	public void resume() {
		// The texture has to be reloaded after the graphics context is restored before beginBatch
		// can bind it again.
		playerTexture.reload();
	}

	@Override
	public void dispose() {
		// Releases the player's texture; beginBatch needs it reloaded before it is used again.
		playerTexture.dispose();
	}

}
