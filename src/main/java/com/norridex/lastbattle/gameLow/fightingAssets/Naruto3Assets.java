/*
 * Builds the sprite frames, animations and sounds for one fighter, all cut from the single texture
 * that the constructor loads into playerSprite. The constructor must finish before any accessor
 * runs, because every region is built over playerSprite and the sound accessors go through glGame.
 * Each accessor creates new TextureRegion, Animation or Sound objects on every call rather than
 * returning stored ones. Several accessors return null where this sheet has no frame for that
 * slot.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

public class Naruto3Assets  extends FightingAssets{
	
	public Naruto3Assets(GLGame glGame){
		super(glGame);
		// The sound accessors read glGame, so it has to be set by the time they run.
		this.glGame = glGame;
		// GL_NEAREST samples the closest texel without blending neighbours, so scaled sprites keep
		// hard pixel edges.
		playerSprite = new Texture(glGame, "naruto_3.png", GL10.GL_NEAREST);

	}
	
	@Override
	public Texture Texture(){
		return playerSprite;
	}
	
	@Override
	public TextureRegion playerImage() {
		// Unlike most frames here, this region is square: 64 by 64 at y=512.
		return new TextureRegion(playerSprite, 0, 512, 64, 64); 
	}
	
	@Override
	public Animation entrance(){
		// Nine frames along the row at y=576, with x stepping 0, 64, … 512, which equals the 64
		// frame width, so neighbouring frames do not overlap.
		return new Animation(0.08f, new TextureRegion(playerSprite, 0, 576, 64, 96),
				new TextureRegion(playerSprite, 64, 576, 64, 96), 
				new TextureRegion(playerSprite, 128, 576, 64, 96),
				new TextureRegion(playerSprite, 192, 576, 64, 96), 
				new TextureRegion(playerSprite, 256, 576, 64, 96),
				new TextureRegion(playerSprite, 320, 576, 64, 96), 
				new TextureRegion(playerSprite, 384, 576, 64, 96),
				new TextureRegion(playerSprite, 448, 576, 64, 96), 
				new TextureRegion(playerSprite, 512, 576, 64, 96));
	}
	
	@Override
	public Animation idle(){
		// Uses 0.15, a larger first argument than the attack animations (0.05 or 0.07).
		return new Animation(0.15f, new TextureRegion(playerSprite, 0, 0, 64, 96),
				new TextureRegion(playerSprite, 64, 0, 64, 96), 
				new TextureRegion(playerSprite, 128, 0, 64, 96), 
				new TextureRegion(playerSprite, 192, 0, 64, 96));
	}
	
	@Override
	public Animation moveRight(){
		// Starts at x=256, where idle's last frame ends (192+64); the frames are 96 wide, so x
		// steps by 96 up to 736.
		return new Animation(0.15f, new TextureRegion(playerSprite, 256, 0, 96, 96),
				new TextureRegion(playerSprite, 352, 0, 96, 96), 
				new TextureRegion(playerSprite, 448, 0, 96, 96), 
				new TextureRegion(playerSprite, 544, 0, 96, 96),
				new TextureRegion(playerSprite, 640, 0, 96, 96), 
				new TextureRegion(playerSprite, 736, 0, 96, 96));
	}
	
	@Override
	public Animation attack1(){
		// The first two frames are 64 high at y=32, so their bottom edge (32+64=96) lines up with
		// the 96-high frame at y=0. The third frame ends at x=960+64=1024, and the sequence then
		// continues on the next strip at x=0, y=96.
		return new Animation(0.05f, new TextureRegion(playerSprite, 832, 32, 64, 64),
				new TextureRegion(playerSprite, 896, 32, 64, 64), 
				new TextureRegion(playerSprite, 960, 0, 64, 96),
				new TextureRegion(playerSprite, 0, 96, 96, 64),
				new TextureRegion(playerSprite, 96, 96, 64, 64),
				new TextureRegion(playerSprite, 160, 96, 64, 64),
				new TextureRegion(playerSprite, 224, 96, 96, 64));
	}
	@Override
	public Animation attack2(){
		return new Animation(0.05f, new TextureRegion(playerSprite, 320, 96, 96, 64),
				new TextureRegion(playerSprite, 416, 96, 96, 64), 
				new TextureRegion(playerSprite, 512, 96, 96, 64),
				new TextureRegion(playerSprite, 608, 96, 96, 64),
				new TextureRegion(playerSprite, 704, 96, 96, 64),
				new TextureRegion(playerSprite, 800, 96, 96, 64),
				new TextureRegion(playerSprite, 896, 96, 96, 64));
	}
	@Override
	public Animation attack3(){
		// Four 96 by 64 frames at y=160, stepping x by 96.
		return new Animation(0.07f, new TextureRegion(playerSprite, 0, 160, 96, 64),
				new TextureRegion(playerSprite, 96, 160, 96, 64), 
				new TextureRegion(playerSprite, 192, 160, 96, 64),
				new TextureRegion(playerSprite, 288, 160, 96, 64));
	}
	@Override
	public Animation attack4(){
		// Frame sizes change within the animation: two 96 by 96 frames, then one 128 by 128, two
		// 96 by 128, and a final 64 by 96.
		return new Animation(0.05f, new TextureRegion(playerSprite, 384, 160, 96, 96),
				new TextureRegion(playerSprite, 480, 160, 96, 96), 
				new TextureRegion(playerSprite, 576, 160, 128, 128),
				new TextureRegion(playerSprite, 704, 160, 96, 128),
				new TextureRegion(playerSprite, 800, 160, 96, 128),
				new TextureRegion(playerSprite, 896, 160, 64, 96));
	}
	@Override
	public Animation attack5(){
		// The second frame continues on the strip at y=224, after the first frame ends at
		// x=960+64=1024.
		return new Animation(0.07f, new TextureRegion(playerSprite, 960, 160, 64, 96),
				new TextureRegion(playerSprite, 0, 224, 64, 96), 
				new TextureRegion(playerSprite, 64, 224, 128, 96),
				new TextureRegion(playerSprite, 192, 224, 128, 96));
	}
	
	@Override
	public Animation charge(){
		// A single-frame animation; the same region (448, 352) is reused to hold the pose in
		// ultimateAttack.
		return new Animation(0.07f, new TextureRegion(playerSprite, 448, 352, 64, 96));
	}
	
	@Override
	public Animation guard(){
		return new Animation(0.07f, new TextureRegion(playerSprite, 928, 352, 64, 96));
	}
	
	@Override
	public TextureRegion guardBroken() {
		// Returns null, so a caller asking for this frame receives no region.
		return null;
	}
	
	@Override
	public TextureRegion hit1(){
		return new TextureRegion(playerSprite, 384, 448, 64, 96);
	}
	
	@Override
	public TextureRegion hit2(){
		return new TextureRegion(playerSprite, 448, 448, 64, 96);
	}
	
	@Override
	public TextureRegion hit3(){
		return new TextureRegion(playerSprite, 512, 448, 64, 96);
	}
	
	@Override
	public TextureRegion hit4(){
		// Also null, unlike hit1 to hit3, which are consecutive 64-wide frames at y=448.
		return null;
	}
	
	@Override
	public TextureRegion hitFly() {
		return new TextureRegion(playerSprite, 576, 448, 64, 96);
	}
	
	
	@Override
	public TextureRegion hitFall() {
		return new TextureRegion(playerSprite, 640, 448, 64, 96);
	}
	
	@Override
	public TextureRegion hitGrounded() {
		return new TextureRegion(playerSprite, 704, 448, 64, 96);
	}
	
	@Override
	public TextureRegion teleport2() {
		return new TextureRegion(playerSprite, 896, 448, 64, 96);
	}
	
	@Override
	public Animation rebound(){
		// Two frames directly right of hitGrounded on the y=448 strip, at x=768 and 832.
		return new Animation (0.07f, new TextureRegion(playerSprite, 768, 448, 64, 96),
				new TextureRegion(playerSprite, 832, 448, 64, 96));
	}

	
	@Override
	public Animation superAttack(){
		// Eight frames whose heights switch from 96 to 64 partway through.
		return new Animation(0.05f, new TextureRegion(playerSprite, 320, 224, 64, 96),
				new TextureRegion(playerSprite, 384, 256, 64, 96), 
				new TextureRegion(playerSprite, 448, 256, 64, 64), 
				new TextureRegion(playerSprite, 512, 288, 96, 64),
				new TextureRegion(playerSprite, 608, 288, 96, 64), 
				new TextureRegion(playerSprite, 704, 288, 64, 64),
				new TextureRegion(playerSprite, 768, 288, 64, 64), 
				new TextureRegion(playerSprite, 832, 288, 96, 64));
	}
	

	@Override
	public Animation ultimateAttack(){
		// Fifteen frames in all: one at (384, 352), then six copies of the charge region so that
		// pose stays on screen for six frame steps, then the eight superAttack frames in the same
		// order.
		return new Animation(0.05f, new TextureRegion(playerSprite, 384, 352, 64, 96),
				new TextureRegion(playerSprite, 448, 352, 64, 96), 	
				new TextureRegion(playerSprite, 448, 352, 64, 96), 
				new TextureRegion(playerSprite, 448, 352, 64, 96), 	
				new TextureRegion(playerSprite, 448, 352, 64, 96), 
				new TextureRegion(playerSprite, 448, 352, 64, 96), 	
				new TextureRegion(playerSprite, 448, 352, 64, 96), 
				new TextureRegion(playerSprite, 320, 224, 64, 96),
				new TextureRegion(playerSprite, 384, 256, 64, 96), 
				new TextureRegion(playerSprite, 448, 256, 64, 64), 
				new TextureRegion(playerSprite, 512, 288, 96, 64),
				new TextureRegion(playerSprite, 608, 288, 96, 64), 
				new TextureRegion(playerSprite, 704, 288, 64, 64),
				new TextureRegion(playerSprite, 768, 288, 64, 64), 
				new TextureRegion(playerSprite, 832, 288, 96, 64));
	}
	
	@Override
	public TextureRegion superProjectile1(){
		return new TextureRegion(playerSprite, 448, 320, 64, 96);
	}
	
	@Override
	public TextureRegion superProjectile2(){
		// Only superProjectile1 has a region; this method and superProjectile3 return null.
		return null;
	}
	
	@Override
	public TextureRegion superProjectile3(){
		return null;
	}
	

	@Override
	public Animation ultimateProjectile1(){
		// The first three ultimate projectiles each use three 128 by 64 frames at x=0, 128 and
		// 256, on strips at y=320, 384 and 448 respectively.
		return new Animation (0.05f, new TextureRegion(playerSprite,   0, 320, 128, 64),
				 new TextureRegion(playerSprite, 128, 320, 128, 64),
				 new TextureRegion(playerSprite, 256, 320, 128, 64));
	}

	@Override
	public Animation ultimateProjectile2(){
		return new Animation (0.05f, new TextureRegion(playerSprite,   0, 384, 128, 64),
				 new TextureRegion(playerSprite, 128, 384, 128, 64),
				 new TextureRegion(playerSprite, 256, 384, 128, 64));
	}
	
	@Override
	public Animation ultimateProjectile3(){
		return new Animation (0.05f, new TextureRegion(playerSprite,   0, 448, 128, 64),
				 new TextureRegion(playerSprite, 128, 448, 128, 64),
				 new TextureRegion(playerSprite, 256, 448, 128, 64));
	}
	
	@Override
	public Animation ultimateProjectile4(){
		// The first frame is a 32 by 32 region, and four 96 by 96 frames follow it, with x
		// stepping by 96 from 544 to 832.
		return new Animation (0.05f, new TextureRegion(playerSprite, 512, 352, 32, 32),
				 new TextureRegion(playerSprite, 544, 352, 96, 96),
				 new TextureRegion(playerSprite, 640, 352, 96, 96),
				 new TextureRegion(playerSprite, 736, 352, 96, 96),
				 new TextureRegion(playerSprite, 832, 352, 96, 96));
	}
	
	@Override
	public Sound  chargeIntro() {
		// Each call asks glGame's audio for a new Sound built from the named file, so repeated
		// calls load it again rather than reusing one object.
		return glGame.getAudio().newSound("chargeintro.ogg");
	}
	@Override
	public Sound  chargeLoop() {
		return glGame.getAudio().newSound("chargeloop.ogg");
	}
	@Override
	public Sound  chaticPoint() {
		return glGame.getAudio().newSound("chaticpoint.ogg");
	}
	
}
