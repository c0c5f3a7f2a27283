/*
 * Draws one fighter's sprites for every fight state, picking key frames from the player's
 * PlayerAssets and drawing them through a shared SpriteBatcher. Draw calls must sit between
 * beginBatch and endBatch, which bind and flush the player's texture. Most state methods fetch a
 * frame, sometimes write combat fields on the Player (hitFrame, maxNearEnemy), and draw with a
 * width multiplied by player.direction, so facing is carried by the sign of the width. The super
 * and ultimate attacks also create a ProjectileAttack on their first frame, then move it, draw it
 * and test it against the opponent's bounds on every later call.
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

public class Ichigo1Animation extends FightingAnimation {


	TextureRegion keyFrame;
	/**
	 * Holds the frame number read before the controlled animation is updated, so a paused super or
	 * ultimate attack can keep showing that same frame.
	 */
	int oldKeyFrame = 0;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	Player player;
	PlayerAssets assets;
	Texture playerTexture; 
	/**
	 * The opponent, chosen in the constructor; the super and ultimate projectiles are tested
	 * against its bounds.
	 */
	Player player2;
	public Ichigo1Animation(SpriteBatcher batcher,MatchScreenWorld world,Player player)
	{
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		this.assets = player.assets;
		this.playerTexture = assets.playerTexture;
		
		// Whichever of the world's two players this animation does not belong to becomes the
		// opponent.
		if(this.player ==  world.player1)
		{
			player2 = world.player2;
		}
		else
		{
			player2 = world.player1;
		}
		
		// Both entrance flags start true; while entranceDiffMove stays true, moveRight and
		// moveLeft show a different animation.
		player.entranceMove = true;
		player.entranceDiffMove = true;
	}
	
	
@Override
public void beginBatch()
{

	batcher.beginBatch(playerTexture);
}
	
	
@Override
public void playerImage(float positionX,float positionY,float direction)
{
	// A 64 by 64 still image drawn 4 units below the given position, mirrored by the
	// caller-supplied direction rather than player.direction.
	batcher.drawSprite(positionX, positionY-4, 64 * direction, 64, assets.playerImage);
}

@Override	
public void entrance(float positionX,float positionY)
{
	// Unlike the looping states, the entrance frame is advanced by the world's frame delta
	// together with the player, not by player.stateTime.
	keyFrame = assets.playerEntrance.getNonLoopingFrame(world.deltaTime,player);
	batcher.drawSprite(positionX, positionY, player.direction * 256, 128, keyFrame);
	
}

	
@Override
public void idle(float positionX,float positionY)
{
	keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
	batcher.drawSprite(positionX, positionY, player.direction * 128, 128, keyFrame);
}

@Override
public void idle(float positionX,float positionY,float width,float height)
{
	keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
	batcher.drawSprite(positionX, positionY, width * player.direction, height, keyFrame);
}

@Override
public void moveRight(float positionX,float positionY)
{
	// During the entrance phase the walk cycle is replaced by playerUltimateProjectile4 frames.
	// The width here is a fixed positive 128, not scaled by direction.
	if(player.entranceDiffMove)
	{
	  keyFrame =  assets.playerUltimateProjectile4.getLoopingFrame(player.stateTime);
	}
	else
	{
	  keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
	}
	 batcher.drawSprite(positionX, positionY, 128, 128, keyFrame);
}
@Override
public void moveLeft(float positionX,float positionY)
{
	if(player.entranceDiffMove)
	{
	   keyFrame = assets.playerUltimateProjectile4.getLoopingFrame(player.stateTime);
	}
	else
	{
	   keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
	}
	   // The same right-moving frames are reused, drawn with width -128 instead of 128.
	   batcher.drawSprite(positionX, positionY, -128, 128, keyFrame);
}
	
	
@Override
public void attack1(float positionX,float positionY)
{
	keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime,player);
	// hitFrame is set on every call while this attack plays, so the Player always reads the value
	// belonging to the current attack.
	player.hitFrame = 2;
	
	// maxNearEnemy is set only on frame 0, at the start of the move.
	if(player.frameNumber == 0)
	{
		player.maxNearEnemy = 50;
	}
	
	
		// Frames 2 and 3 are the wide swing frames and need 192 units of width; every other frame
		// fits in 128.
		if(player.frameNumber == 2 || player.frameNumber == 3)
		{
			batcher.drawSprite(positionX, positionY, player.direction * 192,128, keyFrame);
		}
		else
		{
			batcher.drawSprite(positionX, positionY, player.direction * 128,128, keyFrame);
		}
	

}

@Override
public void attack2(float positionX,float positionY)
{
	keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime,player);
	player.hitFrame = 2;
	
	if(player.frameNumber == 0)
	{
		player.maxNearEnemy = 50;
	}
	
	if(player.frameNumber == 0)
	{
		// Frame 0 is drawn 32 units higher, 192 wide, with player.direction * 90 passed as an
		// extra argument.
		batcher.drawSprite(positionX, positionY + 32, player.direction * 192, 128,  player.direction * 90, keyFrame);
	}
	else if(player.frameNumber == 2)
	{
		batcher.drawSprite(positionX, positionY, player.direction * 256,128, keyFrame);
		// Frame 2 overlays the playerSuperProjectile1 effect 20 units ahead in the facing
		// direction and 16 units up.
		batcher.drawSprite(positionX + player.direction * 20, positionY + 16, player.direction * 256,128, assets.playerSuperProjectile1);
	}
	else if(player.frameNumber != 3 && player.frameNumber != 5)
	{
		batcher.drawSprite(positionX, positionY, player.direction * 128,128, keyFrame);
	}
	else
	{
		batcher.drawSprite(positionX, positionY, player.direction * 192,128, keyFrame);
	}

	
}

@Override
public void attack3(float positionX,float positionY)
{
	keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime,player);
	player.hitFrame = 3;
	
	if(player.frameNumber == 0)
	{
		player.maxNearEnemy = 50;
	}
	
	if(player.frameNumber == 2)
	{
		
		batcher.drawSprite(positionX, positionY, player.direction * 256,128, keyFrame);
	}
	else if(player.frameNumber == 3)
	{
		batcher.drawSprite(positionX, positionY, player.direction * 256,128,keyFrame);
		
		// On frame 3 the playerSuperProjectile2 effect is drawn 64 units above the body.
		batcher.drawSprite(positionX, positionY + 64,player.direction * 256,128, assets.playerSuperProjectile2);
		
	}
	else
	{
		
		batcher.drawSprite(positionX, positionY, player.direction * 128,128, keyFrame);
	}
	
	
}

@Override
public void attack4(float positionX,float positionY)
{
	keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime,player);
	player.hitFrame = 3;
	
	if(player.frameNumber == 0)
	{
		player.maxNearEnemy = 50;
	}
	
	if(player.frameNumber == 3 || player.frameNumber == 4)
	{
		batcher.drawSprite(positionX, positionY, player.direction * 128,128, keyFrame);
		// Frames 3 and 4 overlay effect frames 0 and 1 of playerUltimateProjectile1, indexed by
		// frameNumber - 3.
		batcher.drawSprite(positionX, positionY, player.direction * 128,128,assets.playerUltimateProjectile1.playAnimation3(player.frameNumber - 3));
	}
	else if(player.frameNumber == 7)
	{
		
		batcher.drawSprite(positionX, positionY, player.direction * 128,128, keyFrame);
		
	}
	else{
		
		batcher.drawSprite(positionX, positionY, player.direction * 192,128, keyFrame);
	}
	
	
}

@Override
public void attack5(float positionX,float positionY)
{
	keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime,player);
	player.hitFrame = 3;
	
	if(player.frameNumber == 0)
	{
		player.maxNearEnemy = 50;
	}
	
	if(player.frameNumber == 0 || player.frameNumber == 1)
	{
		batcher.drawSprite(positionX, positionY, player.direction * 128,128, keyFrame);
		
	}
	else if(player.frameNumber == 4)
	{
		
		// Frame 4 is shifted 16 units back against the facing direction; frames 0 and 1 are 128
		// wide and all others 256.
		batcher.drawSprite(positionX - player.direction * 16, positionY, player.direction * 256,128, keyFrame);
		
	}
	else{
		
		batcher.drawSprite(positionX, positionY, player.direction * 256,128, keyFrame);
	}
	
	
}

	
@Override
public void charge(float positionX,float positionY)
{
	keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
	batcher.drawSprite(positionX, positionY, player.direction * 192, 128,keyFrame);
}
	
	
@Override		
public void guard(float positionX,float positionY)
{
	// The guard frame advances without looping, so it stays on its last frame while the guard is
	// held.
	keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
	
	batcher.drawSprite(positionX, positionY, player.direction * 128, 128, keyFrame);
}

@Override		
public void guardBroken(float positionX,float positionY)
{
	// A broken guard reuses the third hit frame.
	keyFrame = assets.playerHit3;
	
	batcher.drawSprite(positionX, positionY, player.direction * 128, 128, keyFrame);
}
	
	
@Override
public void hit1(float positionX,float positionY)
{
	keyFrame = assets.playerHit1;
	
	batcher.drawSprite(positionX, positionY, player.direction * 128, 128, keyFrame);
}
@Override
public void hit2(float positionX,float positionY)
{
	keyFrame = assets.playerHit2;
	
	batcher.drawSprite(positionX, positionY, player.direction * 128, 128, keyFrame);
}

@Override
public void hit3(float positionX,float positionY)
{
	keyFrame = assets.playerHit3;
	
	batcher.drawSprite(positionX, positionY, player.direction * 128, 128, keyFrame);
}
@Override
public void hit4(float positionX,float positionY)
{
	keyFrame = assets.playerHit4;
	
	batcher.drawSprite(positionX, positionY, player.direction * 128, 128, keyFrame);
}
@Override
public void hitFly(float positionX,float positionY)
{
	keyFrame = assets.playerHitFly;
	
	// The knockdown states (fly, fall, ground) and the teleport and rebound states size by
	// accurateDirection instead of direction.
	batcher.drawSprite(positionX, positionY, player.accurateDirection * 128, 128, keyFrame);
}
@Override
public void hitFall(float positionX,float positionY)
{
	
	keyFrame = assets.playerHitFall;
	
	batcher.drawSprite(positionX, positionY, player.accurateDirection * 128, 128, keyFrame);
}
@Override
public void hitGround(float positionX,float positionY)
{
	keyFrame = assets.playerHitGround;
	
	batcher.drawSprite(positionX, positionY, player.accurateDirection * 128, 128, keyFrame);
}
	
@Override
public void teleport(float positionX,float positionY)
{
	// This frame comes from the static MatchAssets, not from this player's assets; teleport2 uses
	// the player's own frame.
	keyFrame = MatchAssets.playerTeleport;
	
	batcher.drawSprite(positionX, positionY, player.accurateDirection * 128, 128, keyFrame);
}	
		
@Override		
public void teleport2(float positionX,float positionY)
{
	keyFrame = assets.playerTeleport2;	
	batcher.drawSprite(positionX, positionY, player.accurateDirection * 128, 128, keyFrame);
}
	

@Override
public void teleportGround(float positionX,float positionY)
{
	keyFrame = MatchAssets.playerTeleportGround;
	batcher.drawSprite(positionX, positionY, player.accurateDirection * 128, 128, keyFrame);
}
	
@Override	
public void rebound(float positionX,float positionY)
{
	keyFrame = assets.playerRebound.playAnimation2(world.deltaTime,player);
	batcher.drawSprite(positionX, positionY, player.accurateDirection * 128, 128, keyFrame);
}
	
@Override
public void chargeEnergy(float positionX,float positionY)
{
	
	
}

@Override
public void superAttack(float positionX,float positionY)
{
	// Frame 0 sets up the move: a 120 by 32 projectile placed 100 units ahead along the facing
	// direction, and a ControlledAnimation built from its state. Every later call relies on these
	// objects, so the move must start at frame 0.
	if(player.frameNumber == 0)
	{
		player.projectileAttackPositionx = player.position.x + player.direction * 100;
		player.projectileAttackPositiony = player.position.y;
		player.projectileAttackWidth = 120;
		player.projectileAttackHeight = 32;
		player.maxNearEnemy = 20;
	
		player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx,player.projectileAttackPositiony,
				player.projectileAttackWidth,player.projectileAttackHeight);
		player.controlledAnimation = new ControlledAnimation(player.projectileAttack.state,0,1);
	}
	// The frame number is saved before the update, so playAnimation3 can keep showing that frame
	// while the animation is stopped.
	oldKeyFrame = player.frameNumber;
	player.controlledAnimation.update(player.projectileAttack.state);
	
	if(player.frameNumber > 0)
	{
		// While stopped, the body holds its frame. Once the projectile reaches state 2 without
		// having hit, it is given an x acceleration of direction * 100 / 5, that is 20 facing
		// right (direction 1) or -20 facing left.
		if(player.controlledAnimation.stopAnimation())
		{
			keyFrame = assets.playerSuperAttack.playAnimation3(oldKeyFrame);
			
			if(player.projectileAttack.state == 2 && !player.superUltimateHitEnemy)
			{
				
				player.projectileAttack.setAccelX(((float) ((player.direction) * 100))/5);
			}
			batcher.drawSprite(positionX, positionY, player.direction * 128,128, keyFrame);
		}
		else
		{
			keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime,player);
			// Reaching frame 5 forces the projectile into state 2, the state that lets it
			// accelerate.
			if(player.frameNumber == 5 && player.projectileAttack.state < 2)
			{
				player.projectileAttack.state = 2;
			}
			if(player.frameNumber == 0 || player.frameNumber == 1||player.frameNumber == 2||player.frameNumber == 7)
			{
				
				batcher.drawSprite(positionX, positionY, player.direction * 192,128, keyFrame);
			}
			else if(player.frameNumber == 3 || player.frameNumber == 4)
			{
				batcher.drawSprite(positionX, positionY, player.direction * 256,128,keyFrame);
			}
			else
			{
				batcher.drawSprite(positionX, positionY, player.direction * 128,128, keyFrame);
			}
			
		}
		
	}
	// On frame 0 the block above is skipped, so the first frame is drawn here at the narrow width.
	if(player.frameNumber == 0)
	{
		keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime,player);
		batcher.drawSprite(positionX, positionY, player.direction * 128,128, keyFrame);
	}
	
	if(player.frameNumber > 0 && player.projectileAttack != null)
	{
		player.projectileAttack.update(world.deltaTime);
		
		if(player.projectileAttack.state >= 0)
		{
			// The projectile is drawn 192 by 192 at its own position, with its looping frame timed
			// by player1's stateTime.
			batcher.drawSprite(player.projectileAttack.position.x,player.projectileAttack.position.y,player.direction * 192,
				192, assets.playerUltimateProjectile2.getLoopingFrame(world.player1.stateTime) );
		}
		if(OverlapTester.overlapRectangles(player.projectileAttack.bounds, player2.bounds))
		{
			// A hit counts only on frame 5: it marks the hit, which stops further acceleration,
			// zeroes the acceleration, and starts the counter unless it is already counting.
			if(player.frameNumber == 5)
			{
				player.superUltimateHitEnemy = true;
				player.projectileAttack.setAccelX(0);
				if(!player.superAttackCounter.isCounterCounting())
				{
				player.superAttackCounter.startCounter();
				}
			}
		
		}
		
		
			
	}
	
	
	
	
}

@Override
public void ultimateAttack(float positionX,float positionY)
{
	// Same flow as superAttack with a larger 140 by 64 projectile and maxNearEnemy 40; the trigger
	// frame is 10 instead of 5.
	if(player.frameNumber == 0)
	{
		player.projectileAttackPositionx = player.position.x + player.direction * 100;
		player.projectileAttackPositiony = player.position.y;
		player.projectileAttackWidth = 140;
		player.projectileAttackHeight = 64;
		player.maxNearEnemy = 40;
	
		player.projectileAttack = new ProjectileAttack(player.projectileAttackPositionx,player.projectileAttackPositiony,
				player.projectileAttackWidth,player.projectileAttackHeight);
		player.controlledAnimation = new ControlledAnimation(player.projectileAttack.state,0,1);
	}
	oldKeyFrame = player.frameNumber;
	player.controlledAnimation.update(player.projectileAttack.state);
	
	if(player.frameNumber > 0)
	{
		if(player.controlledAnimation.stopAnimation())
		{
			keyFrame = assets.playerUltimateAttack.playAnimation3(oldKeyFrame);
			
			if(player.projectileAttack.state == 2 && !player.superUltimateHitEnemy)
			{
				
				player.projectileAttack.setAccelX(((float) ((player.direction) * 100))/5);
			}
			// The held ultimate frame is always drawn 256 wide.
			batcher.drawSprite(positionX, positionY, player.direction * 256,128, keyFrame);
		}
		else
		{
			keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime,player);
			if(player.frameNumber == 10 && player.projectileAttack.state < 2)
			{
				
				player.projectileAttack.state = 2;
			}
			// Frames 8 to 10 are 256 wide; all other frames are 128 wide.
			if(player.frameNumber == 8 || player.frameNumber == 9||player.frameNumber == 10)
			{
				
				batcher.drawSprite(positionX, positionY, player.direction * 256,128, keyFrame);
			}
			else
			{
				batcher.drawSprite(positionX, positionY, player.direction * 128,128, keyFrame);
			}
			
		}
		
	}
	if(player.frameNumber == 0)
	{
		keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime,player);
		batcher.drawSprite(positionX, positionY, player.direction * 128,128, keyFrame);
	}
	
	if(player.frameNumber > 0 && player.projectileAttack != null)
	{
		player.projectileAttack.update(world.deltaTime);
		
		if(player.projectileAttack.state >= 0)
		{
			// The projectile is drawn 192 by 256 and timed by this player's own stateTime.
			batcher.drawSprite(player.projectileAttack.position.x,player.projectileAttack.position.y,player.direction * 192,
					256, assets.playerUltimateProjectile3.getLoopingFrame(player.stateTime) );
		}
		if(OverlapTester.overlapRectangles(player.projectileAttack.bounds, player2.bounds))
		{
			// Only frame 10 registers a hit, so overlaps earlier in the animation leave the
			// projectile moving.
			if(player.frameNumber == 10)
			{
				player.superUltimateHitEnemy = true;
				player.projectileAttack.setAccelX(0);
				if(!player.superAttackCounter.isCounterCounting())
				{
				player.superAttackCounter.startCounter();
				}
			}
		
		}
			
	}
	
	
	
	
}
	
@Override
public void endBatch()
{
	batcher.endBatch();
}

@Override
public void resume()
{
	// Reloads the player texture through Texture.reload; dispose below releases it.
	playerTexture.reload();
}

@Override
public void dispose()
{
	playerTexture.dispose();
}

@Override
public void nextTransformation() {
	
}
	
	
	
	
}
