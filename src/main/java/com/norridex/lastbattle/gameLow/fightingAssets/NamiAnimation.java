/*
 * Draws one fighter's sprites for every fighting state, picking a texture region from the player's
 * PlayerAssets and handing it to the shared SpriteBatcher with a size and offset. beginBatch
 * starts a batch on the player's texture and endBatch closes it, so the drawing methods are called
 * in between. Width is multiplied by player.direction or player.accurateDirection, so its sign
 * follows the player. Animated states read frames by player.stateTime or through playAnimation2.
 * Attack methods also write hitFrame and maxNearEnemy back into the shared Player.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import com.norridex.lastbattle.framework.FightingAnimation;
import com.norridex.lastbattle.framework.gl.SpriteBatcher;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.gameLow.MatchScreenWorld;
import com.norridex.lastbattle.gameLow.Player;

public class NamiAnimation extends FightingAnimation {
	/**
	 * Supplies world.deltaTime to the frame-stepping animations and the two players used to find
	 * the opponent.
	 */
	MatchScreenWorld world;
	SpriteBatcher batcher;

	PlayerAssets assets;
	Texture playerTexture;
	TextureRegion keyFrame;
	
	/**
	 * player2 is set once in the constructor to whichever of world.player1 and world.player2 is
	 * not this player.
	 */
	Player player, player2;
	
	public NamiAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player) {
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		
		this.assets = player.assets;
		this.playerTexture = assets.playerTexture;
		
		if(this.player == world.player1) {
			player2 = world.player2;
		} else {
			player2 = world.player1;
		}			
		// Sets the player's entranceStartStanding flag each time this animation object is built.
		player.entranceStartStanding = true;
	}

	@Override
	public void beginBatch() {
		batcher.beginBatch(playerTexture);
	}

	@Override
	public void endBatch() {
		batcher.endBatch();
	}

	@Override
	public void playerImage(float x, float y, float accurateDirection) {
		// Draws the 64 by 64 playerImage 2 units below y, with its width scaled by the caller's
		// accurateDirection.
		batcher.drawSprite(x, y - 2f, accurateDirection * 64, 64, assets.playerImage);		
	}

	@Override
	public void nextTransformation() {
		
	}

    int oldKeyFrame = 0;
	@Override
	public void entrance(float x, float y) {
        // Uses getNonLoopingFrame with world.deltaTime and the player, unlike the stateTime
        // lookups, and draws it 144 wide.
        keyFrame = assets.playerEntrance.getNonLoopingFrame(world.deltaTime, player);
        batcher.drawSprite(x, y, player.direction * 144, 144, keyFrame);
	}

	@Override
	public void idle(float x, float y) {
		// Picks a looping frame from player.stateTime, so the cycle follows how long the player
		// has been in this state.
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, player.direction * 96, 144, keyFrame);		
	}
	
	@Override
	public void idle(float x, float y, float width, float height) {
		// Same frame choice as the other idle overload, but the caller sets the size; the width is
		// still multiplied by direction.
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, width * player.direction, height, keyFrame);		
	}
	
	@Override
	public void moveRight(float x, float y) {
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, 96, 144, keyFrame);		
	}

	@Override
	public void moveLeft(float x, float y) {
		// Reuses the playerMoveRight frames and draws them at width -96 rather than using a
		// separate left-facing animation.
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, -96, 144, keyFrame);		
	}

	@Override
	public void attack1(float x, float y) {
		// On frame 0 the reach is set to 40 and the hit frame to 3. Frames 2 and 3 are drawn 192
		// wide and moved 8 units along the facing, so with direction -1 and x = 100 they are drawn
		// at x = 92 with width -192.
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
		if(player.frameNumber == 0) {
			player.maxNearEnemy = 40;
		}
		player.hitFrame = 3;
		if(player.frameNumber == 2 || player.frameNumber == 3) {
			batcher.drawSprite(x + player.direction * 8, y, player.direction * 192, 144, keyFrame);
		} else {
			batcher.drawSprite(x, y, player.direction * 144, 144, keyFrame);
		}
	}

	@Override
	public void attack2(float x, float y) {
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
		if(player.frameNumber == 0) {
			player.maxNearEnemy = 40;
		}
		player.hitFrame = 3;
		if(player.frameNumber == 3) {
			// Only frame 3 moves 52 units along the facing; the width stays 144.
			batcher.drawSprite(x + player.direction * 52, y, player.direction * 144, 144, keyFrame);
		} else {
			batcher.drawSprite(x, y, player.direction * 144, 144, keyFrame);
		}
	}

	@Override
	public void attack3(float x, float y) {
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
		if(player.frameNumber == 0) {
			player.maxNearEnemy = 40;
		}
		player.hitFrame = 2;
		// This attack hits on frame 2, and frame 6 alone is drawn at the narrower 96 width.
		if(player.frameNumber == 6) {
			batcher.drawSprite(x, y, player.direction * 96, 144, keyFrame);
		} else {
			batcher.drawSprite(x, y, player.direction * 144, 144, keyFrame);
		}
	}

	@Override
	public void attack4(float x, float y) {
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
		player.hitFrame = 5;
		// Frames 0 to 8 are drawn 144 wide and later frames 96 wide; this attack leaves
		// maxNearEnemy unchanged.
		if(player.frameNumber >= 0 && player.frameNumber <= 8) {
			batcher.drawSprite(x, y, player.direction * 144, 144, keyFrame);	
		}else {
			batcher.drawSprite(x, y, player.direction * 96, 144, keyFrame);	
		}
	}

	@Override
	public void attack5(float x, float y) {
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
		player.hitFrame = 8;
		// Frame 7 alone is raised 48 units; the hit lands on frame 8.
		if(player.frameNumber == 7) {
			batcher.drawSprite(x, y + 48, player.direction * 144, 144, keyFrame);					
		}else {
			batcher.drawSprite(x, y, player.direction * 144, 144, keyFrame);					
		}
	}

	@Override
	public void charge(float x, float y) {
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, player.direction * 96, 144, keyFrame);			
	}

	@Override
	public void guard(float x, float y) {
		keyFrame = assets.playerGuard.getLoopingFrame(player.stateTime);
		batcher.drawSprite(x, y, player.direction * 96, 144, keyFrame);		
	}

	@Override
	public void guardBroken(float x, float y) {
		// A broken guard shows the same playerHit3 region as hit3.
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, player.direction * 96, 144, keyFrame);
	}

	@Override
	public void hit1(float x, float y) {
		keyFrame = assets.playerHit1;
		batcher.drawSprite(x, y, player.direction * 96, 144, keyFrame);
	}

	@Override
	public void hit2(float x, float y) {
		keyFrame = assets.playerHit2;
		batcher.drawSprite(x, y, player.direction * 96, 144, keyFrame);
	}

	@Override
	public void hit3(float x, float y) {
		keyFrame = assets.playerHit3;
		batcher.drawSprite(x, y, player.direction * 96, 144, keyFrame);
	}

	@Override
	public void hit4(float x, float y) {
		keyFrame = assets.playerHit4;
		batcher.drawSprite(x, y, player.direction * 96, 144, keyFrame);
	}

	@Override
	public void hitFly(float x, float y) {
		keyFrame = assets.playerHitFly;
		// The falling and flying hit poses are scaled by accurateDirection instead of direction.
		batcher.drawSprite(x, y, player.accurateDirection * 96, 144, keyFrame);		
	}

	@Override
	public void hitFall(float x, float y) {
		keyFrame = assets.playerHitFall;
		batcher.drawSprite(x, y, player.accurateDirection * 96, 144, keyFrame);		
	}

	@Override
	public void hitGround(float x, float y) {
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(x, y, player.accurateDirection * 144, 144, keyFrame);		
	}

	@Override
	public void teleport(float x, float y) {
		// Teleport regions come from the static MatchAssets, not from this player's assets.
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(x, y, player.accurateDirection * 96, 144, keyFrame);		
	}

	@Override
	public void teleport2(float x, float y) {
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(x, y, player.accurateDirection * 96, 144, keyFrame);		
	}
	
	@Override
	public void teleportGround(float x, float y) {
		keyFrame = MatchAssets.playerTeleportGround;
		// The ground teleport region is drawn square, 96 by 96.
		batcher.drawSprite(x, y, player.accurateDirection * 96, 96, keyFrame);		
	}
	@Override
	public void resume() {
		// Reloads the player's texture on resume; dispose releases that same texture.
		playerTexture.reload();
	}

	@Override
	public void dispose() {
		playerTexture.dispose();		
	}

	@Override
	public void rebound(float x, float y) {
		// Rebound steps its frames through playAnimation2, like the attacks.
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(x, y, player.accurateDirection * 96, 144, keyFrame);		
	}

	@Override
	public void chargeEnergy(float x, float y) {
		
	}

	@Override
	public void superAttack(float x, float y) {
			keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);		
			// Hit frame 19 and reach 50 are set; the body is drawn 192 wide before frame 10 and
			// 144 wide after that.
			player.hitFrame = 19;
			if(player.frameNumber == 0) {
				player.maxNearEnemy = 50;
			}
			if(player.frameNumber >= 10) {
				batcher.drawSprite(x, y, player.direction * 144, 144, keyFrame);	
			} else {
				batcher.drawSprite(x, y, player.direction * 192, 144, keyFrame);
			}		
			// The projectile's frame index restarts at each phase: frames 10 to 13 map to index 0
			// to 3 at y + 48, and frames 14 to 21 map to index 0 to 7, drawn 192 tall at y + 24.
			// For example, frame 15 draws index 1 at x + 100 * direction.
			if(player.frameNumber >= 10 && player.frameNumber <= 13) {
				batcher.drawSprite(x + 100 * player.direction, y + 48, player.direction * 96, 144, assets.playerUltimateProjectile1.playAnimation3(player.frameNumber - 10));								
			} else if(player.frameNumber >= 14 && player.frameNumber <= 21) {
				batcher.drawSprite(x + 100 * player.direction, y + 24, player.direction * 96, 192, assets.playerUltimateProjectile1.playAnimation3(player.frameNumber - 14));								
			}
	}

	@Override
	public void ultimateAttack(float x, float y) {
		keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
		player.hitFrame = 10;
		if(player.frameNumber == 0) {
			// A reach of 500 is set on frame 0, far wider than the 40 or 50 used by the other
			// attacks.
			player.maxNearEnemy = 500;
		}
		if(player.frameNumber >= 5 && player.frameNumber <= 6) {
			batcher.drawSprite(x + 48 * player.direction, y, player.direction * 192, 144, keyFrame);	
		} else if(player.frameNumber >= 7 && player.frameNumber <= 8) {
			batcher.drawSprite(x, y, player.direction * 192, 144, keyFrame);	
		} else if(player.frameNumber == 9 || player.frameNumber == 10 || player.frameNumber == 11 || player.frameNumber == 12) {
			// Frames 9 to 12 use the 672-wide region, shifted 297 units along the facing and 16.5
			// down; with direction 1 and x = 200 it is drawn at x = 497.
			batcher.drawSprite(x + 297 * player.direction, y - 16.5f, player.direction * 672, 144, keyFrame);	
		} else if (player.frameNumber >= 13 && player.frameNumber <= 14) {
			batcher.drawSprite(x, y, player.direction * 144, 144, keyFrame);	

		} else {
			batcher.drawSprite(x, y, player.direction * 96, 144, keyFrame);	
		}
	}
}
