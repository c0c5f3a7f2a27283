package com.norridex.lastbattle.gameLow.fightingAssets;

import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;

public class PlayerAssets {
	
	public Texture playerTexture;
	public TextureRegion playerImage;          //natsu fall dwon picture
	public Animation playerEntrance;           // animation stand up
	public Animation playerIdle;               //animation standing
	public Animation playerMoveRight;          //animation moving
	public Animation playerAttack1;            // light attack one hit
	public Animation playerAttack2;            
	public Animation playerAttack3;
	public Animation playerAttack4;
	public Animation playerAttack5;
	public Animation playerCharge;   
	public Animation playerGuard;
	public TextureRegion playerGuardBroken;    // guard broken
	public TextureRegion playerHit1;
	public TextureRegion playerHit2;
	public TextureRegion playerHit3;
	public TextureRegion playerHit4;
	public TextureRegion playerHitFly;         //is the air combo, player fly in the air  when hit ;
	public TextureRegion playerHitFall;        // player hit and fall down
	public TextureRegion playerHitGround;      // player hit stay on the ground
	public TextureRegion playerTeleport2; 
	public Animation playerRebound;           //animation when run out of frame and bounce back
	public Animation playerSuperAttack;
	public TextureRegion playerSuperProjectile1;    
	public TextureRegion playerSuperProjectile2;
	public TextureRegion playerSuperProjectile3;
	public Animation playerUltimateAttack;
	public Animation playerUltimateProjectile1;
	public Animation playerUltimateProjectile2;
	public Animation playerUltimateProjectile3;
	public Animation playerUltimateProjectile4;


	

}
