/*
 * Draws one fighter's sprites for each fighting state through a shared SpriteBatcher. Each call
 * picks a texture region from the player's asset set, then sizes and offsets the quad by animation
 * frame. Callers bracket the draw calls with beginBatch and endBatch, which bind and flush this
 * player's texture. Drawing also writes combat state back onto the Player, such as hitFrame,
 * maxNearEnemy and the projectile fields. Branches read player.frameNumber after the animation
 * call. The opponent is fixed once in the constructor and is used for the super attack's range
 * check and the ultimate's hit test.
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

public class RenjiAnimation extends FightingAnimation
{
	TextureRegion keyFrame;
	int oldKeyFrame = 0;
	
	SpriteBatcher batcher;
	MatchScreenWorld world;
	
	Player player;
	PlayerAssets assets;
	Texture playerTexture;
	
	/**
	 * Opponent, chosen by reference comparison with world.player1; any player that is not player1
	 * gets player1 as its opponent.
	 */
	Player player2;
	
	public RenjiAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player)
	{
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		
		assets = player.assets;
		playerTexture = assets.playerTexture;
		
		if(this.player == world.player1)
		{
			player2 = world.player2;
		}
		else
		{
			player2 = world.player1;
		}
		
		// Both flags are written on the player; idle reads entranceDiffIdle to pick a static
		// region instead of the looping idle.
		player.entranceStartStanding = true;
		player.entranceDiffIdle = true;
	}
	
	@Override
	public void beginBatch()
	{
		batcher.beginBatch(playerTexture);
	}

	@Override
	public void playerImage(float startx, float starty, float direction)
	{
		keyFrame = assets.playerImage;
		// The width is multiplied by direction, so a negative direction gives a negative width and
		// the region is drawn mirrored; the sprite is raised 3 units.
		batcher.drawSprite(startx, starty + 3, 64 * direction, 64, keyFrame);
	}
	
	@Override
	public void entrance(float startx, float starty)
	{
		keyFrame = assets.playerEntrance.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(startx, starty, 128 * player.direction, 128, keyFrame);
	}
	
	@Override
	public void idle(float startx, float starty)
	{
		// While entranceDiffIdle stays true, as the constructor sets it, idle shows one fixed
		// region instead of cycling playerIdle.
		if(player.entranceDiffIdle)
		{
			keyFrame = assets.playerSuperProjectile3;
		}
		else
		{
			keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		}
		
		batcher.drawSprite(startx, starty, 128 * player.direction, 128, keyFrame);
	}
	
	@Override
	public void idle(float startx, float starty, float width, float height)
	{
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		batcher.drawSprite(startx, starty, width * player.direction, height, keyFrame);
	}
	
	@Override
	public void moveRight(float startx, float starty)
	{
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(startx, starty, 128, 128, keyFrame);
	}
	
	@Override
	public void moveLeft(float startx, float starty)
	{
		// Reuses the moveRight frames with a fixed width of -128, so the sprite always faces left
		// whatever player.direction holds.
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		batcher.drawSprite(startx, starty, -128, 128, keyFrame);
	}
	
	@Override
	public void attack1(float startx, float starty)
	{
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
		// hitFrame is set again on every draw call, so it stays 2 for as long as this attack is
		// drawn.
		player.hitFrame = 2;
	 	
		if(player.frameNumber == 0)
		{
			// Frame 0 is shifted 4 units backwards: with direction 1 it sits at startx - 4, and
			// with direction -1 at startx + 4.
			batcher.drawSprite(startx - (4 * player.direction), starty, 128 * player.direction, 128, keyFrame);
		}
		else if(player.frameNumber >= 1 && player.frameNumber <= 3)
		{
			// Frames 1 to 3 use wider 192-unit regions; the width changes but the x position does
			// not.
			batcher.drawSprite(startx, starty, 192 * player.direction, 128, keyFrame);
		}
		else
		{
			batcher.drawSprite(startx, starty, 128 * player.direction, 128, keyFrame);
		}
	}
	
	@Override
	public void attack2(float startx, float starty)
	{
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
		player.hitFrame = 2;

		if(player.frameNumber == 2)
		{
			// Frame 2 uses a 256-wide region moved 32 units forward; with direction -1 that gives
			// x = startx - 32 and width -256.
			batcher.drawSprite(startx + (32 * player.direction), starty, 256 * player.direction, 128, keyFrame);
		}
		else if(player.frameNumber >= 3 && player.frameNumber <= 4)
		{
			batcher.drawSprite(startx, starty, 192 * player.direction, 128, keyFrame);
		}
		else if(player.frameNumber >= 5 && player.frameNumber <= 6)
		{
			batcher.drawSprite(startx + (16 * player.direction), starty, 128 * player.direction, 128, keyFrame);
		}
		else
		{
			batcher.drawSprite(startx, starty, 128 * player.direction, 128, keyFrame);
		}
	}
	
	@Override
	public void attack3(float startx, float starty)
	{
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
		player.hitFrame = 2;
		
		if(player.frameNumber >= 0 && player.frameNumber <= 3)
		{
			batcher.drawSprite(startx, starty, 192 * player.direction, 128, keyFrame);
		}
		else
		{
			batcher.drawSprite(startx, starty, 128 * player.direction, 128, keyFrame);
		}
	}
	
	@Override
	public void attack4(float startx, float starty)
	{
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;
		
		if(player.frameNumber >= 3 && player.frameNumber <= 6)
		{
			// Frames 3 to 8 are drawn 6 units lower than the rest of this attack, first at 256
			// wide and then at 192.
			batcher.drawSprite(startx, starty - 6, 256 * player.direction, 128, keyFrame);
		}
		else if(player.frameNumber >= 7 && player.frameNumber <= 8)
		{
			batcher.drawSprite(startx, starty - 6, 192 * player.direction, 128, keyFrame);
		}
		else
		{
			batcher.drawSprite(startx, starty, 128 * player.direction, 128, keyFrame);
		}
	}
	
	@Override
	public void attack5(float startx, float starty)
	{
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
		player.hitFrame = 2;
		
		if(player.frameNumber == 2)
		{
			batcher.drawSprite(startx, starty, 192 * player.direction, 128, keyFrame);
			// Frame 2 adds a second region 64 units above the body, using the same mirrored width.
			batcher.drawSprite(startx, starty + 64, 192 * player.direction, 128, assets.playerSuperProjectile1);
		}
		else if(player.frameNumber >= 3 && player.frameNumber <= 5)
		{
			batcher.drawSprite(startx, starty, 256 * player.direction, 128, keyFrame);
		}
		else
		{
			batcher.drawSprite(startx, starty, 128 * player.direction, 128, keyFrame);
		}
	}
	
	@Override
	public void charge(float startx, float starty)
	{
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		batcher.drawSprite(startx, starty, 128 * player.direction, 128, keyFrame);
	}
	
	@Override
	public void guard(float startx, float starty)
	{
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
		batcher.drawSprite(startx, starty, 128 * player.direction, 128, keyFrame);
	}
	
	@Override
	public void guardBroken(float startx, float starty)
	{
		keyFrame = assets.playerHit3;
		batcher.drawSprite(startx, starty, 128 * player.direction, 128, keyFrame);
	}
	
	@Override
	public void hit1(float startx, float starty)
	{
		keyFrame = assets.playerHit1;
		batcher.drawSprite(startx, starty, 128 * player.direction, 128, keyFrame);
	}

	@Override
	public void hit2(float startx, float starty)
	{
		keyFrame = assets.playerHit2;
		batcher.drawSprite(startx, starty, 128 * player.direction, 128, keyFrame);
	}

	@Override
	public void hit3(float startx, float starty)
	{
		keyFrame = assets.playerHit3;
		batcher.drawSprite(startx, starty, 128 * player.direction, 128, keyFrame);
	}

	@Override
	public void hit4(float startx, float starty)
	{
		keyFrame = assets.playerHit3;
		batcher.drawSprite(startx, starty, 128 * player.direction, 128, keyFrame);
	}
	
	@Override
	public void hitFly(float startx, float starty)
	{
		keyFrame = assets.playerHitFly;
		// The hit-reaction and teleport poses use accurateDirection rather than direction for
		// facing.
		batcher.drawSprite(startx, starty, 128 * player.accurateDirection, 128, keyFrame);
	}

	@Override
	public void hitFall(float startx, float starty)
	{
		keyFrame = assets.playerHitFly;
		batcher.drawSprite(startx, starty, 128 * player.accurateDirection, 128, keyFrame);
	}

	@Override
	public void hitGround(float startx, float starty)
	{
		keyFrame = assets.playerHitGround;
		batcher.drawSprite(startx, starty, 128 * player.accurateDirection, 128, keyFrame);
	}
	
	@Override
	public void teleport(float startx, float starty)
	{
		// The region comes from static MatchAssets rather than this player's assets, and it is
		// mirrored against accurateDirection.
		keyFrame = MatchAssets.playerTeleport;
		batcher.drawSprite(startx, starty, 128 * (player.accurateDirection * -1), 128, keyFrame);
	}
	
	@Override
	public void teleport2(float startx, float starty)
	{
		keyFrame = assets.playerTeleport2;
		batcher.drawSprite(startx, starty, 128 * player.accurateDirection, 128, keyFrame);
	}
	
	@Override
	public void teleportGround(float startx, float starty)
	{
		keyFrame = MatchAssets.playerTeleportGround;
		batcher.drawSprite(startx, starty, 128 * (player.accurateDirection * -1), 128, keyFrame);
	}
	
	@Override
	public void rebound(float startx, float starty)
	{
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
		batcher.drawSprite(startx, starty, 128 * player.accurateDirection, 128, keyFrame);
	}

	@Override
	public void chargeEnergy(float startx, float starty) {}

	@Override
	public void superAttack(float startx, float starty)
	{
		keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
	
		// With d = player.x - player2.x, |d| ≤ 96 gives hitFrame 3 and maxNearEnemy 160, and |d| ≤
		// 290 gives hitFrame 5 and maxNearEnemy 290. For example, d = -150 takes the second
		// branch. Farther apart, hitFrame is 2 and maxNearEnemy keeps its previous value.
		if(player.position.x - player2.position.x >= -96 && player.position.x - player2.position.x <= 96)
		{
			player.hitFrame = 3;
			player.maxNearEnemy = 160;
		}
		else if(player.position.x - player2.position.x >= -290 && player.position.x - player2.position.x <= 290)
		{
			player.hitFrame = 5;
			player.maxNearEnemy = 290;
		}
		else
		{
			player.hitFrame = 2;
		}
			 	
		if(player.frameNumber >= 2 && player.frameNumber <= 3)
		{
			batcher.drawSprite(startx + (player.direction * 64), starty, 256 * player.direction, 128, keyFrame);
		}
		else if(player.frameNumber == 4)
		{
			// Frame 4 uses the widest region, 384 units, pushed 136 units forward.
			batcher.drawSprite(startx + (player.direction * 136), starty, 384 * player.direction, 128, keyFrame);
		}
		else if(player.frameNumber == 5)
		{
			batcher.drawSprite(startx + (player.direction * 32), starty, 256 * player.direction, 128, keyFrame);
		}
		else if(player.frameNumber == 6)
		{
			// This overload adds an angle: 90 times direction, so the pose turns the opposite way
			// when mirrored, and it is raised 32 units.
			batcher.drawSprite(startx, starty + 32, 192 * player.direction, 128, 90 * player.direction, keyFrame);
		}
		else if(player.frameNumber == 7)
		{
			batcher.drawSprite(startx - (2 * player.direction), starty, 192 * player.direction, 128, keyFrame);
		}
		else
		{
			batcher.drawSprite(startx, starty, 128 * player.direction, 128, keyFrame);
		}
	}
	
	@Override
	public void ultimateAttack(float startx, float starty)
	{
		// While frameNumber is 0 this block runs on every call and builds a new projectile and
		// controller each time. The box is 192 units ahead and 32 below the player and measures
		// 64×32; for position.x 100 and direction -1, x is -92.
		if(player.frameNumber == 0)
		{
			player.projectileAttackPositionx = player.position.x + (192 * player.direction); 
			player.projectileAttackPositiony = player.position.y - 32f;
			player.projectileAttackWidth = 64;
			player.projectileAttackHeight = 32;
			player.maxNearEnemy = 20;
			
			player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx, player.projectileAttackPositiony, player.projectileAttackWidth, player.projectileAttackHeight);
			player.controlledAnimation = new ControlledAnimation(player.projectileAttack.state, 0, 1);
		}

		// The update and drawing below need the projectile made during frame 0.
		if(player.frameNumber > 0 && player.projectileAttack != null)
		{
			player.projectileAttack.update(world.deltaTime);
			
			TextureRegion keyFrame2;
			
			// In state 2, five trail copies are drawn 48, 96, 144, 192 and 240 units behind the
			// projectile, and then the animated head is drawn on top of them.
			if(player.projectileAttack.state == 2)
			{
				keyFrame2 = assets.playerUltimateProjectile1.getLoopingFrame(player.stateTime);
				
				for(int i = 1; i < 6; i++)
				{
					batcher.drawSprite(player.projectileAttack.position.x - (i * 48 * player.direction), player.projectileAttack.position.y, 128 * player.direction, 128, assets.playerSuperProjectile2);
				}
				
				batcher.drawSprite(player.projectileAttack.position.x, player.projectileAttack.position.y, 128 * player.direction, 128, keyFrame2);			
			}
			
			// A hit counts only when the boxes overlap on frame 11. It marks the hit, zeroes
			// horizontal acceleration and starts the super-attack counter unless it is already
			// running.
			if(OverlapTester.overlapRectangles(player.projectileAttack.bounds, player2.bounds) && player.frameNumber == 11)
			{
				player.superUltimateHitEnemy = true;
				player.projectileAttack.setAccelX(0f);
				
				if(!player.superAttackCounter.isCounterCounting()) player.superAttackCounter.startCounter();
			}
		}
	
		oldKeyFrame = player.frameNumber;
		
		// Runs on every call and expects controlledAnimation and projectileAttack to have been
		// created by an earlier frame-0 call.
		player.controlledAnimation.update(player.projectileAttack.state);
		
		if(player.frameNumber > 0)
		{
			// Once the controller reports a stop, the body loops a separate region at triple width
			// and double height. Until the projectile has hit, its acceleration is set to 100 ×
			// direction / 5, which is 20 or -20.
			if(player.controlledAnimation.stopAnimation())
			{
				keyFrame = assets.playerUltimateProjectile2.getLoopingFrame(player.stateTime);
				if(!player.superUltimateHitEnemy) player.projectileAttack.setAccelX((100f * player.direction) / 5f);
				batcher.drawSprite(startx, starty, 128 * 3 * player.direction, 128 * 2, keyFrame);
			}
			else
			{
				keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
				
				if(player.frameNumber >= 5 && player.frameNumber <= 12)
				{
					// Frame 11 promotes the projectile to state 2, which turns on the trail
					// drawing above from the next call on.
					if(player.frameNumber == 11 && player.projectileAttack.state < 2) 
					{
						player.projectileAttack.state = 2;
					}
					
					batcher.drawSprite(startx, starty, 128 * 3 * player.direction, 128 * 2, keyFrame);
				}
				else if(player.frameNumber == 13)
				{
					batcher.drawSprite(startx, starty, 128 * 3 * player.direction, 128 * 2, keyFrame);
				}
				else
				{
					batcher.drawSprite(startx, starty, 128 * player.direction, 128, keyFrame);
				}
			}
		}
		
		// Frame 0 is drawn after the setup block, using the standard 128-unit quad.
		if(player.frameNumber == 0)
		{
			keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
			batcher.drawSprite(startx, starty, 128 * player.direction, 128, keyFrame);
		}
	}

	@Override
	public void endBatch()
	{
		batcher.endBatch();
	}
	
	@Override
	public void nextTransformation() {}

	@Override
	public void resume()
	{
		// The texture is reloaded when the screen resumes, before it is drawn again.
		playerTexture.reload();		
	}

	@Override
	public void dispose() 
	{
		// This animation disposes the texture it took from the player's assets.
		playerTexture.dispose();
	}
}
