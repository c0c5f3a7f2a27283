/*
 * Draws one fighter's sprites during a match. Each state method takes a TextureRegion from the
 * player's PlayerAssets, or from the static MatchAssets for some teleport frames. That frame is
 * either fixed or advanced by world.deltaTime or player.stateTime, and it is drawn through the
 * shared SpriteBatcher at the given position. A sprite is mirrored by multiplying its width by
 * player.direction or accurateDirection. The drawing methods work between beginBatch, which binds
 * this player's texture, and endBatch. Several attack methods also write back into the Player
 * (hitFrame, maxNearEnemy, even position), so this drawing code also drives fight state.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import com.norridex.lastbattle.framework.FightingAnimation;
import com.norridex.lastbattle.framework.gl.SpriteBatcher;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.gameLow.MatchScreenWorld;
import com.norridex.lastbattle.gameLow.Player;

public class SasukeAnimation extends FightingAnimation
{
	// VARIABLES
	TextureRegion keyFrame;	// the current frame of the animation being drawn
	int oldKeyFrame = 0;
	SpriteBatcher batcher;
	MatchScreenWorld world;
	/**
	 * player2 holds the opponent. It is resolved once in the constructor and is not reassigned
	 * afterwards.
	 */
	Player player, player2;
	PlayerAssets assets;
	Texture playerTexture;
	
	
	// CONSTRUCTOR
	public SasukeAnimation(SpriteBatcher batcher, MatchScreenWorld world, Player player)
	{
		this.batcher = batcher;
		this.world = world;
		this.player = player;
		assets = player.assets;
		playerTexture = assets.playerTexture;
		
		// The opponent is found by comparing references, so this player must be the same object as
		// world.player1 or world.player2.
		if(this.player == world.player1)
			player2 = world.player2;
		else
			player2 = world.player1;
		
		// the entrance should start on his idle state and should be different
		player.entranceStartStanding = true;
		player.entranceDiffIdle = true;
	}
	
	
	@Override
	public void beginBatch()
	{
		batcher.beginBatch(playerTexture);
	}

	
	@Override
	public void playerImage(float x, float y, float direction)
	{
		// medium sized preview image of the character
		batcher.drawSprite(x - 2 * direction, y - 1, 64 * direction, 64, assets.playerImage);
	}
	
	@Override
	public void entrance(float x, float y)
	{
		// The entrance advances with the frame's elapsed time and the player object rather than
		// with stateTime.
		keyFrame = assets.playerEntrance.getNonLoopingFrame(world.deltaTime, player);
		
		// The sprite is shifted 22 units against the facing direction. With direction 1 it is
		// drawn at x - 22, and with -1 at x + 22.
		batcher.drawSprite(x - player.direction * 22, y, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void idle(float x, float y)
	{
		
		// The constructor sets entranceDiffIdle to true, so until something clears it, idle shows
		// one fixed frame. That frame keeps the entrance's 22-unit offset so the two line up.
		if(player.entranceDiffIdle)
		{
			keyFrame = assets.playerSuperProjectile3;
			
			batcher.drawSprite(x - player.direction * 22, y, player.direction * 128, 128, keyFrame);
		}
		else
		{
			keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
			
			batcher.drawSprite(x, y, player.direction * 128,128, keyFrame);
		}
			
		
		
	}
	
	/**
	 * The caller sets the size here. The width is still multiplied by direction, so mirroring is
	 * kept.
	 */
	@Override
	public void idle(float x, float y, float width, float height)
	{
		keyFrame = assets.playerIdle.getLoopingFrame(player.stateTime);
		
		batcher.drawSprite(x, y, width * player.direction, height, keyFrame);
	}
	
	@Override
	public void moveRight(float x, float y)
	{
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		
		batcher.drawSprite(x, y, 128, 128, keyFrame);
	}
	
	@Override
	public void moveLeft(float x, float y)
	{
		// Moving left reuses the move-right frames and mirrors them with a fixed width of -128,
		// whatever the facing direction.
		keyFrame = assets.playerMoveRight.getLoopingFrame(player.stateTime);
		
		batcher.drawSprite(x, y, -128, 128, keyFrame);
	}
	
	@Override
	public void attack1(float x, float y)
	{
		keyFrame = assets.playerAttack1.playAnimation2(world.deltaTime, player);
		// hitFrame is written again on every draw while this attack plays. The value differs per
		// attack: 3 here, 2 for attack2, and 4 for attacks 3 to 5.
		player.hitFrame = 3;
		
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void attack2(float x, float y)
	{
		keyFrame = assets.playerAttack2.playAnimation2(world.deltaTime, player);
		player.hitFrame = 2;
		
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void attack3(float x, float y)
	{
		keyFrame = assets.playerAttack3.playAnimation2(world.deltaTime, player);
		player.hitFrame = 4;
		
		// Frames 3 and 4 are drawn 192 wide instead of 128, so the extended pose is not squashed.
		if(player.frameNumber == 3 || player.frameNumber == 4)
			batcher.drawSprite(x, y, player.direction * 192, 128, keyFrame);
		else
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void attack4(float x, float y)
	{
		keyFrame = assets.playerAttack4.playAnimation2(world.deltaTime, player);
		player.hitFrame = 4;
		
		// attack4 also moves its wide frames 52 units toward the facing side. With direction -1
		// the sprite starts at x - 52.
		if(player.frameNumber == 3 || player.frameNumber == 4)
			batcher.drawSprite(x + player.direction * 52, y, player.direction * 192, 128, keyFrame);
		else
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void attack5(float x, float y)
	{
		keyFrame = assets.playerAttack5.playAnimation2(world.deltaTime, player);
		player.hitFrame = 4;
		
		// On frames 4 and 5 the body is drawn 256 wide, and a projectile frame is drawn 64 units
		// higher on top of it.
		if(player.frameNumber == 4)
		{
		batcher.drawSprite(x, y, player.direction * 256, 128, keyFrame);
		
		batcher.drawSprite(x, y + 64, player.direction * 256, 128,  assets.playerSuperProjectile1);
		}
		else if(player.frameNumber == 5)
		{
			batcher.drawSprite(x, y, player.direction * 256, 128, keyFrame);
			
			batcher.drawSprite(x, y + 64, player.direction * 256, 128, assets.playerSuperProjectile2);
		}
		else
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);

	}
	
	@Override
	public void charge(float x, float y)
	{
		keyFrame = assets.playerCharge.getLoopingFrame(player.stateTime);
		
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void chargeEnergy(float x, float y)
	{
	}
	
	@Override
	public void guard(float x, float y)
	{
		keyFrame = assets.playerGuard.getNonLoopingFrame(world.deltaTime, player);
		
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void guardBroken(float x, float y)
	{
		// A broken guard reuses the third hit frame and has no frame of its own.
		keyFrame = assets.playerHit3;
		
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
	}
	
	@Override
	public void hit1(float x, float y)
	{
		keyFrame = assets.playerHit1;
		
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);

	}
	
	@Override
	public void hit2(float x, float y)
	{
		keyFrame = assets.playerHit2;
		
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);

	}
	
	@Override
	public void hit3(float x, float y)
	{
		keyFrame = assets.playerHit3;
		
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);

	}
	
	@Override
	public void hit4(float x, float y)
	{
		keyFrame = assets.playerHit4;
		
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);

	}
	
	@Override
	public void hitFly(float x, float y)
	{
		keyFrame = assets.playerHitFly;
		
		// The hit reactions flip by accurateDirection, not direction, so they can face differently
		// from the normal facing.
		batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);

	}
	
	@Override
	public void hitFall(float x, float y)
	{
		keyFrame = assets.playerHitFall;
		
		batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);

	}
	
	@Override
	public void hitGround(float x, float y)
	{
		keyFrame = assets.playerHitGround;
		
		batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);

	}
	
	@Override
	public void teleport(float x, float y)
	{
				// The teleport frame comes from the static MatchAssets, not from this character's
				// assets.
				keyFrame = MatchAssets.playerTeleport;
		
		batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);
	}
	
	@Override
	public void teleport2(float x, float y)
	{
		keyFrame = assets.playerTeleport2;
		
		batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);
	}

	@Override
	public void teleportGround(float x, float y)
	{
		keyFrame = MatchAssets.playerTeleportGround;
		
		batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);
	}
	
	@Override
	public void rebound(float x, float y)
	{
		keyFrame = assets.playerRebound.playAnimation2(world.deltaTime, player);
		
		batcher.drawSprite(x, y, player.accurateDirection * 128, 128, keyFrame);

	}
	
	@Override
	public void superAttack(float x, float y)
	{
		keyFrame = assets.playerSuperAttack.playAnimation2(world.deltaTime, player);
		// maxNearEnemy is set only while frame 0 is showing. Frames 5 to 7 push the player 7 units
		// toward the facing side on each draw unless world.arePlayersClose is true. The distance
		// covered therefore depends on how many times this method is drawn during those frames,
		// and on frames 5 to 7 that can be 21 units.
		player.hitFrame = 8;
		
		if(player.frameNumber == 0)
			player.maxNearEnemy = 50;
		
		if(player.frameNumber >= 5 && player.frameNumber <= 7)
		{
			if(!world.arePlayersClose)
				player.position.x += 7 * player.direction;
			
			batcher.drawSprite(x, y, player.direction * 192, 128, keyFrame);
		}
		else if(player.frameNumber == 8 || player.frameNumber == 9)
			batcher.drawSprite(x, y, player.direction * 256, 128, keyFrame);
		else
			batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
		
	}
	
	@Override
	public void ultimateAttack(float x, float y)
	{
		// hitFrame is 3 here. maxNearEnemy is 80, against 50 for the super attack.
		keyFrame = assets.playerUltimateAttack.playAnimation2(world.deltaTime, player);
		player.hitFrame = 3;

		if(player.frameNumber == 0)
			player.maxNearEnemy = 80;
		
		batcher.drawSprite(x, y, player.direction * 128, 128, keyFrame);
		
		// The projectile is drawn 96 units ahead of the body. Frames 3 to 7 map to projectile
		// frames 0 to 4; for example, frame 5 shows projectile frame 2.
		if(player.frameNumber >= 3 && player.frameNumber <= 7)
		{
			// '3' because frame 3 is the one when the projectile starts showing
			batcher.drawSprite(x + player.direction * 96, y, player.direction * 128, 128,
					assets.playerUltimateProjectile1.playAnimation3(player.frameNumber - 3));
		}
	}
	
	@Override
	public void nextTransformation()
	{
		
	}
	
		
	@Override
	public void endBatch()
	{
		// Closes the batch opened in beginBatch, so it should be paired with that call.
		batcher.endBatch();
	}
		
	
	@Override
	public void resume()
	{
		playerTexture.reload();		// reload the texture into video memory
	}
	
	
	@Override
	public void dispose()
	{
		playerTexture.dispose();	// free the texture
	}
	
}
