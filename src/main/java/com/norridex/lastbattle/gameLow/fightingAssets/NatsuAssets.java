package com.norridex.lastbattle.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

public class NatsuAssets extends FightingAssets {
	
	public NatsuAssets(GLGame glGame) {
		super(glGame);	
		this.glGame = glGame;
		playerSprite = new Texture(glGame, "natsu.png", GL10.GL_NEAREST);
	}
	
	@Override
	public Texture Texture(){
		return playerSprite;
	}
	
	@Override
	public TextureRegion playerImage(){
		return new TextureRegion(playerSprite, 320, 384, 64, 64);     //natsu fall down
	}
	
	@Override
	public Animation entrance(){
		return new Animation(0.08f,                              //natsu  poisiton and size
				new TextureRegion(playerSprite, 384, 384, 64, 64),   //stand up
				new TextureRegion(playerSprite, 448, 384, 64, 64),  // stand up
				new TextureRegion(playerSprite, 512, 384, 64, 64),  // stand up
				new TextureRegion(playerSprite, 576, 384, 64, 64),  // stand up
				new TextureRegion(playerSprite, 640, 384, 64, 64),  // stand up
				new TextureRegion(playerSprite, 704, 384, 64, 64),  // stand up
				new TextureRegion(playerSprite, 768, 384, 64, 64),  // stand up
				new TextureRegion(playerSprite, 832, 384, 64, 64)); //stand up
	}
	
	@Override
	public Animation idle(){
		return new Animation(0.1f,                                    //natsu
				new TextureRegion(playerSprite, 0, 0, 64, 64),     // standing 
				new TextureRegion(playerSprite, 64, 0, 64, 64),    // standing
				new TextureRegion(playerSprite, 128, 0, 64, 64),   // standing
				new TextureRegion(playerSprite, 192, 0, 64, 64));  // standing
	}
	
	@Override
	public Animation moveRight(){
		return new Animation(0.1f,
				new TextureRegion(playerSprite, 256, 0, 64, 64),  // moving right
				new TextureRegion(playerSprite, 320, 0, 64, 64),  // moving right
				new TextureRegion(playerSprite, 384, 0, 64, 64),  // moving right
				new TextureRegion(playerSprite, 448, 0, 64, 64),  // moving right
				new TextureRegion(playerSprite, 512, 0, 64, 64),  // moving right
				new TextureRegion(playerSprite, 576, 0, 64, 64),  // moving right
				new TextureRegion(playerSprite, 640, 0, 64, 64)); // moving right
	}
	
	@Override   // light attack
	public Animation attack1(){
		return new Animation(0.06f,  // character animated one hit
				new TextureRegion(playerSprite, 704, 0, 64, 64), // light one hit
				new TextureRegion(playerSprite, 768, 0, 64, 64), // light one hit
				new TextureRegion(playerSprite, 832, 0, 64, 64));// light one hit
	}
	@Override   // light attack
	public Animation attack2(){
		return new Animation(0.06f,  // character animated one hit
				new TextureRegion(playerSprite, 896, 0, 64, 64), // light one hit
				new TextureRegion(playerSprite, 960, 0, 64, 64), // light one hit
				new TextureRegion(playerSprite, 0, 64, 64, 64),// light one hit
				new TextureRegion(playerSprite,64, 64, 64, 64));// light one hit
	}
	@Override   // light attack
	public Animation attack3(){
		return new Animation(0.06f,  // character animated one hit
				new TextureRegion(playerSprite, 128, 64, 64, 64), // light one hit
				new TextureRegion(playerSprite, 192, 64, 64, 64), // light one hit
				new TextureRegion(playerSprite, 256, 64, 64, 64),// light one hit
				new TextureRegion(playerSprite, 320, 64, 64, 64)); // light one hit
	}
	@Override   // light attack
	public Animation attack4(){
		return new Animation(0.06f,  // character animated one hit
				new TextureRegion(playerSprite, 384, 64, 64, 64), // light one hit
				new TextureRegion(playerSprite, 448, 64, 64, 64), // light one hit
				new TextureRegion(playerSprite, 512, 64, 64, 64),// light one hit
				new TextureRegion(playerSprite,576, 64, 64, 64), // light one hit
				new TextureRegion(playerSprite, 640, 64, 64, 64), // light one hit
				new TextureRegion(playerSprite, 704, 64, 96, 64),// light one hit
				new TextureRegion(playerSprite,800, 64, 96, 64), // light one hit
				new TextureRegion(playerSprite, 896, 64, 128, 64), // light one hit
				new TextureRegion(playerSprite, 0, 128, 128, 64),// light one hit
				new TextureRegion(playerSprite,128, 128, 96, 64), // light one hit
				new TextureRegion(playerSprite, 224, 128, 64, 64), // light one hit
				new TextureRegion(playerSprite, 288, 128, 64, 64)); // light one hit
		
	}
	@Override   // light attack
	public Animation attack5(){
		return new Animation(0.06f,  // character animated one hit
				new TextureRegion(playerSprite,352,128, 64, 64), // light one hit
				new TextureRegion(playerSprite, 416, 128, 64, 64), // light one hit
				new TextureRegion(playerSprite, 480, 128, 64, 64),// light one hit
				new TextureRegion(playerSprite, 544,128, 64, 64), // light one hit
				new TextureRegion(playerSprite, 608, 128, 64, 64), // light one hit
				new TextureRegion(playerSprite, 672, 128, 96, 64),// light one hit
				new TextureRegion(playerSprite, 768,128, 96, 64), // light one hit
				new TextureRegion(playerSprite, 864, 128, 128, 64), // light one hit
				new TextureRegion(playerSprite, 0, 192, 128, 64),// light one hit
				new TextureRegion(playerSprite,128, 192, 128, 64), // light one hit
				new TextureRegion(playerSprite, 256, 192, 96, 64)); // light one hit
	}
	
	@Override
	public Animation charge(){
		return new Animation(0.2f,
				new TextureRegion(playerSprite, 64, 256, 64, 64),      // charging
				new TextureRegion(playerSprite,  128, 256, 64, 64),    // charging
				new TextureRegion(playerSprite,  192, 256, 64, 64));   // charging
	}
	
	@Override
	public Animation guard(){
		return new Animation(0.08f,
				new TextureRegion(playerSprite,  928, 192, 64, 64),     // guard
				new TextureRegion(playerSprite,  0, 256, 64, 64));      // guard
	}
	
	@Override
	public TextureRegion guardBroken(){
		return null;
	}
	
	@Override
	public TextureRegion hit1(){
		return new TextureRegion(playerSprite,352, 192, 64, 64);
	}
	
	@Override
	public TextureRegion hit2(){
		return new TextureRegion(playerSprite,416, 192, 64, 64);
	}
	
	@Override
	public TextureRegion hit3(){
		return new TextureRegion(playerSprite,480, 192, 64, 64);  // up
	}
	
	@Override
	public TextureRegion hit4(){
		return null;
	}
	
	@Override
	public TextureRegion hitFly(){
		return new TextureRegion(playerSprite,544, 192, 64, 64);  //fly
	}
	
	@Override
	public TextureRegion hitFall(){
		return new TextureRegion(playerSprite,608, 192, 64, 64);   //flying down
	}
	
	@Override
	public TextureRegion hitGrounded(){
		return new TextureRegion(playerSprite,672, 192, 64, 64);  // stand up 
	}
	
	@Override
	public TextureRegion teleport2(){
		return new TextureRegion(playerSprite, 256, 384, 64, 64);
	}
	
	@Override
	public Animation rebound(){
		return new Animation(0.12f,
				new TextureRegion(playerSprite,736, 192, 64, 64), 
				new TextureRegion(playerSprite,800, 192, 64, 64),
				new TextureRegion(playerSprite,864, 192, 64, 64));
	}
	
	@Override
	public Animation superAttack(){
		return new Animation(0.08f,    // player animated
				new TextureRegion(playerSprite,256, 256, 64, 64),//charge  dashing forward three types light towards up 
				new TextureRegion(playerSprite,320, 256, 64, 64),//charge
				new TextureRegion(playerSprite,384, 256, 64, 64),//charge
				new TextureRegion(playerSprite,448, 256, 128, 64), //choatic slash cut two times as cross way
				new TextureRegion(playerSprite,576, 256, 128, 64), //choatic slash
				new TextureRegion(playerSprite,704, 256, 128, 64), //choatic slash
				new TextureRegion(playerSprite,832, 256, 96, 64), //choatic slash
				new TextureRegion(playerSprite,928, 256, 64, 64)); //choatic slash
	}
	
	@Override
	public Animation ultimateAttack(){
		return new Animation(0.08f,
			      new TextureRegion(playerSprite, 0,320,64,64), //charge
			      new TextureRegion(playerSprite, 64,320,64,64), 
			      new TextureRegion(playerSprite, 128,320,128,64),
			      new TextureRegion(playerSprite, 256,320,128,64),
			      new TextureRegion(playerSprite, 384,320,128,64),
			      new TextureRegion(playerSprite, 512,320,128,64),
			      new TextureRegion(playerSprite, 640,320,128,64),
			      new TextureRegion(playerSprite, 768,320,128,64),
			      new TextureRegion(playerSprite, 896,320,128,64),
			      new TextureRegion(playerSprite, 0,384,128,64),
			      new TextureRegion(playerSprite, 128,384,128,64)
				  );
	}	
	
	@Override
	public TextureRegion superProjectile1(){
		return null;  
	}	
	
	@Override
	public TextureRegion superProjectile2(){
		return null;  
	}	
	
	@Override
	public TextureRegion superProjectile3(){
		return null;  
	}	
	
	@Override
	public Animation ultimateProjectile1(){
		return null;
	}
	
	@Override
	public Animation ultimateProjectile2(){
		return null;
	}
	
	@Override
	public Animation ultimateProjectile3(){
		return null;
	}
	
	@Override
	public Animation ultimateProjectile4(){
		return null;
	}
	@Override
	public Sound chargeIntro(){
		return null;
	}
	
	@Override
	public Sound chargeLoop(){
		return null;
	}
	
    @Override
    public Sound chaticPoint(){
    	return null;
    }
	
	
	
	
	
	
	
	
}
