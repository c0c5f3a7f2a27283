/*
 * Loads the shared match graphics, sounds and music into static fields, and builds per-fighter and
 * per-location asset bundles. loadBackgroundItems must run before the other methods, because it
 * stores the GLGame that loadPlayer, reloadSound and reload later use. loadPlayer maps a selected
 * character and transformation level to a character-specific FightingAssets object, then copies
 * its textures and animations into a new PlayerAssets through loadPlayerAssets. reload calls
 * reload on each static texture, recreates the sound effects and restarts the music, so it depends
 * on the texture set chosen at load time.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

import javax.microedition.khronos.opengles.GL10;

import com.norridex.lastbattle.framework.Music;
import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Animation;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;
import com.norridex.lastbattle.gameLow.PlayerData;
import com.norridex.lastbattle.gameLow.Settings;

public class MatchAssets {
	/**
	 * Title and banner regions, all cut from the fightingTitle texture in loadBackgroundItems.
	 */
	public static TextureRegion pauseMenu, thatsEnough, youLose, youWin, ready, go;
	public static TextureRegion lifeGauge, lifeGaugeGreenPoint, lifeGaugeYellowPoint, lifeGaugeRedPoint, teleportGauge, teleportGaugePoint, chaticGaugePoint;
	public static TextureRegion scoreBackground, scoreNext, scoreNextPressed, scorePlus500, scorePlus500Pressed;
	public static TextureRegion leftBtn, upBtn, rightBtn, guardBtn, chargeBtn, attackBtn, specialBtn, ultimateBtn, pauseBtn;
	public static TextureRegion playerTeleport, playerTeleportGround;
	public static Animation guard1, guard2, guard3, guard4, chaticPoint;

	/**
	 * buttons2Texture is created only when Settings.btnsSet is non-zero, so it stays null for
	 * button set 0.
	 */
	public static Texture buttonsTexture, buttons2Texture, itemsTexture, fightingTitle, lifeBar, playerTeleportTexture, scoreItems, guardEffects;

	/**
	 * Stored by loadBackgroundItems and reused by loadPlayer, reloadSound and reload, which take
	 * no GLGame argument of their own.
	 */
	public static GLGame glGame;

	/**
	 * Twelve slots in a fixed order; loadBackgroundItems and reloadSound fill them only while
	 * Settings.soundEnabled is true, otherwise they stay unset.
	 */
	public static Sound[] playerSound = new Sound[12];
	public static Music music;

	/**
	 * Builds every static region, animation, sound and music object for a match; matchMusic 0 to 3
	 * selects battle1.mp3 to battle4.mp3.
	 */
	public static void loadBackgroundItems(GLGame glGame, int matchMusic){

		MatchAssets.glGame = glGame;
		buttonsTexture = new Texture(glGame, "fightingassets.png", GL10.GL_LINEAR);
		// The pause button uses the same region in both button layouts, so it is set before the
		// branch.
		pauseBtn = new TextureRegion(buttonsTexture, 224, 0, 32, 32);
		// Layout 0 packs buttons into two 32-pixel rows of fightingassets.png, with up 32 wide and
		// the rest 64 wide; the other layout uses a separate texture with a 4 by 2 grid of 64 by
		// 64 cells.
		if(Settings.btnsSet == 0){
			leftBtn = new TextureRegion(buttonsTexture, 0, 0, 64, 32);
			upBtn = new TextureRegion(buttonsTexture, 64, 0, 32, 32);
			rightBtn = new TextureRegion(buttonsTexture, 96, 0, 64, 32);
			guardBtn = new TextureRegion(buttonsTexture, 160, 0, 64, 32);
			chargeBtn = new TextureRegion(buttonsTexture, 128, 32, 64, 32);
			attackBtn = new TextureRegion(buttonsTexture, 192, 32, 64, 32);
			specialBtn = new TextureRegion(buttonsTexture, 64, 32, 64, 32);
			ultimateBtn = new TextureRegion(buttonsTexture, 0, 32, 64, 32);
		}else{
			// Loaded only in this branch, which is why reload checks btnsSet before reloading this
			// texture.
			buttons2Texture = new Texture(glGame, "fightingbuttons.png", GL10.GL_LINEAR);
			leftBtn = new TextureRegion(buttons2Texture, 0, 0, 64, 64);
			upBtn = new TextureRegion(buttons2Texture, 64, 0, 64, 64);
			rightBtn = new TextureRegion(buttons2Texture, 128, 0, 64, 64);
			guardBtn = new TextureRegion(buttons2Texture, 192, 0, 64, 64);
			chargeBtn = new TextureRegion(buttons2Texture, 0, 64, 64, 64);
			attackBtn = new TextureRegion(buttons2Texture, 64, 64, 64, 64);
			specialBtn = new TextureRegion(buttons2Texture, 128, 64, 64, 64);
			ultimateBtn = new TextureRegion(buttons2Texture, 192, 64, 64, 64);
		}
		itemsTexture = new Texture(glGame, "itemsassets.png", GL10.GL_LINEAR);
		
		// Two 32 by 32 frames shown for 0.1 seconds each.
		chaticPoint = new Animation(0.1f, new TextureRegion(itemsTexture, 0, 0, 32, 32),
				new TextureRegion(itemsTexture, 32, 0, 32, 32));
		
		// Nearest-neighbour filtering samples single texels, so scaled title art keeps hard pixel
		// edges, unlike the linearly filtered button and item textures.
		fightingTitle = new Texture(glGame, "fightingtitles.png", GL10.GL_NEAREST);
		// Regions are stacked downward, each y being the previous y plus its height: 0 + 170 =
		// 170, 170 + 73 = 243, 243 + 62 = 305, 305 + 65 = 370.
		pauseMenu = new TextureRegion(fightingTitle, 0, 0, 300, 170);
		thatsEnough = new TextureRegion(fightingTitle, 0, 170, 393, 73);
		ready = new TextureRegion(fightingTitle, 0, 243, 192, 62);
		// Placed beside ready at x = 192, which is ready's width, so both share the row starting
		// at y = 243.
		go = new TextureRegion(fightingTitle, 192, 243, 99, 57);
		youLose = new TextureRegion(fightingTitle, 0, 305, 256, 65);
		youWin = new TextureRegion(fightingTitle, 0, 370, 232, 63);
		
		lifeBar = new Texture(glGame, "lifebar_two.png", GL10.GL_NEAREST);
		// The gauge frame occupies the left 206 by 64 pixels; the small point and teleport pieces
		// sit in the right-hand strip beyond x = 227.
		lifeGauge = new TextureRegion(lifeBar, 0, 0, 206, 64);
		teleportGauge = new TextureRegion(lifeBar, 232, 0, 24, 24);
		// The three life point colours are 13 by 12 cells, yellow directly right of green and red
		// directly above yellow.
		lifeGaugeGreenPoint = new TextureRegion(lifeBar, 227, 40, 13, 12);
		lifeGaugeYellowPoint = new TextureRegion(lifeBar, 242, 40, 13, 12);
		lifeGaugeRedPoint = new TextureRegion(lifeBar, 242, 28, 13, 12);
		chaticGaugePoint = new TextureRegion(lifeBar, 227, 52, 13, 12);
		teleportGaugePoint = new TextureRegion(lifeBar, 249, 57, 6, 6);
		
		playerTeleportTexture = new Texture(glGame, "teleportasset.png", GL10.GL_NEAREST);
		playerTeleport = new TextureRegion(playerTeleportTexture, 0, 0, 64, 64);
		playerTeleportGround = new TextureRegion(playerTeleportTexture, 64, 0, 64, 64);
		
		scoreItems = new Texture(glGame, "scoreitems.png", GL10.GL_NEAREST);
		// The background fills a 480 by 320 area; the buttons sit in a row under it at y = 320,
		// with x offsets 0, 0 + 35 = 35, 35 + 35 = 70 and 70 + 112 = 182.
		scoreBackground = new TextureRegion(scoreItems, 0, 0, 480, 320);
		scoreNext = new TextureRegion(scoreItems, 0, 320, 35, 35);
		// The pressed arrow is 40 pixels tall against 35 for the normal one.
		scoreNextPressed = new TextureRegion(scoreItems, 35, 320, 35, 40);
		scorePlus500 = new TextureRegion(scoreItems, 70, 320, 112, 33);
		scorePlus500Pressed = new TextureRegion(scoreItems, 182, 320, 112, 33);
		
		guardEffects = new Texture(glGame, "guardeffect.png", GL10.GL_NEAREST);
		// Each guard effect is three 40 by 80 frames at 0.12 seconds per frame; guard1 and guard2
		// split the top row at x = 120, and guard3 and guard4 repeat that split on the row at y =
		// 80.
		guard1 = new Animation(0.12f, new TextureRegion(guardEffects, 0, 0, 40, 80),
				new TextureRegion(guardEffects, 40, 0, 40, 80),
				new TextureRegion(guardEffects, 80, 0, 40, 80));
		guard2 = new Animation(0.12f, new TextureRegion(guardEffects, 120, 0, 40, 80),
				new TextureRegion(guardEffects, 160, 0, 40, 80),
				new TextureRegion(guardEffects, 200, 0, 40, 80));
		guard3 = new Animation(0.12f, new TextureRegion(guardEffects, 0, 80, 40, 80),
				new TextureRegion(guardEffects, 40, 80, 40, 80),
				new TextureRegion(guardEffects, 80, 80, 40, 80));
		guard4 = new Animation(0.12f, new TextureRegion(guardEffects, 120, 80, 40, 80),
				new TextureRegion(guardEffects, 160, 80, 40, 80),
				new TextureRegion(guardEffects, 200, 80, 40, 80));

		// The index order here must match reloadSound, because other code reaches each effect
		// through its slot number.
		if(Settings.soundEnabled){
			playerSound[0] = glGame.getAudio().newSound("chargeintro.ogg");
			playerSound[1] = glGame.getAudio().newSound("chargeloop.ogg");
			playerSound[2] = glGame.getAudio().newSound("chaticpoint.ogg");
			playerSound[3] = glGame.getAudio().newSound("groundhit.ogg");
			playerSound[4] = glGame.getAudio().newSound("guardhit.ogg");
			playerSound[5] = glGame.getAudio().newSound("guardbreak.ogg");
			playerSound[6] = glGame.getAudio().newSound("punchhit.ogg");
			playerSound[7] = glGame.getAudio().newSound("punchmiss.ogg");
			playerSound[8] = glGame.getAudio().newSound("swordhit.ogg");
			playerSound[9] = glGame.getAudio().newSound("swordmiss.ogg");
			playerSound[10] = glGame.getAudio().newSound("superintro.ogg");
			playerSound[11] = glGame.getAudio().newSound("teleport.ogg");
		}
		
		// Only these four values assign music; the looping and volume calls below act on whatever
		// music holds afterwards.
		if(matchMusic == 0)
			MatchAssets.music = glGame.getAudio().newMusic("battle1.mp3");
		else if(matchMusic == 1)
			MatchAssets.music = glGame.getAudio().newMusic("battle2.mp3");
		else if(matchMusic == 2)
			MatchAssets.music = glGame.getAudio().newMusic("battle3.mp3");
		else if(matchMusic == 3)
			MatchAssets.music = glGame.getAudio().newMusic("battle4.mp3");
		MatchAssets.music.setLooping(true);
		MatchAssets.music.setVolume(1.0f);
	}
	
	/**
	 * Fills the caller's LocationAssets with the location's texture and idle animation and returns
	 * that same object, so no new bundle is allocated here.
	 */
	public LocationAssets loadLocationAssets(MatchLocationAssets location, LocationAssets locationA){
		locationA.locationTexture = location.Texture();
		locationA.locationAnimation = location.idle();
		return locationA;
	}
	
	/**
	 * Copies each texture and animation accessor result from player into the given PlayerAssets
	 * and returns that same instance.
	 */
	public PlayerAssets loadPlayerAssets(FightingAssets player, PlayerAssets playerA){
		playerA.playerTexture = player.Texture();
		playerA.playerImage = player.playerImage();
		playerA.playerEntrance = player.entrance();
		playerA.playerIdle = player.idle();
		playerA.playerMoveRight = player.moveRight();
		playerA.playerAttack1 = player.attack1();
		playerA.playerAttack2 = player.attack2();
		playerA.playerAttack3 = player.attack3();
		playerA.playerAttack4 = player.attack4();
		playerA.playerAttack5 = player.attack5();
		playerA.playerCharge = player.charge();
		playerA.playerGuard = player.guard();
		playerA.playerGuardBroken = player.guardBroken();
		playerA.playerHit1 = player.hit1();
		playerA.playerHit2 = player.hit2();
		playerA.playerHit3 = player.hit3();
		playerA.playerHit4 = player.hit4();
		playerA.playerHitFly = player.hitFly();
		playerA.playerHitFall = player.hitFall();
		playerA.playerHitGround = player.hitGrounded();
		playerA.playerTeleport2 = player.teleport2();
		playerA.playerRebound = player.rebound();
		playerA.playerSuperAttack = player.superAttack();
		playerA.playerUltimateAttack = player.ultimateAttack();
		playerA.playerSuperProjectile1 = player.superProjectile1();
		playerA.playerSuperProjectile2 = player.superProjectile2();
		playerA.playerSuperProjectile3 = player.superProjectile3();
		playerA.playerUltimateProjectile1 = player.ultimateProjectile1();
		playerA.playerUltimateProjectile2 = player.ultimateProjectile2();
		playerA.playerUltimateProjectile3 = player.ultimateProjectile3();
		playerA.playerUltimateProjectile4 = player.ultimateProjectile4();
		
		return playerA;
	}
	
	/**
	 * Characters with transformations choose their asset class by transforLevel; every other
	 * character ignores it. Each call creates fresh FightingAssets and PlayerAssets objects using
	 * the stored glGame.
	 */
	public PlayerAssets loadPlayer(PlayerData.Players playerSelected, int transforLevel){
		switch(playerSelected){
		case GOKU:
			if(transforLevel == 0)
				return loadPlayerAssets(new GokuAssets(glGame), new PlayerAssets());
			else if(transforLevel == 1)
				return loadPlayerAssets(new Goku1Assets(glGame), new PlayerAssets());
			else if(transforLevel == 2)
				return loadPlayerAssets(new Goku2Assets(glGame), new PlayerAssets());
			else if(transforLevel == 3)
				return loadPlayerAssets(new Goku3Assets(glGame), new PlayerAssets());
		case LUFFY:
			return loadPlayerAssets(new LuffyAssets(glGame), new PlayerAssets());
		case ICHIGO:
			if(transforLevel == 0)
				return loadPlayerAssets(new IchigoAssets(glGame), new PlayerAssets());
			else if(transforLevel == 1)
				return loadPlayerAssets(new Ichigo1Assets(glGame), new PlayerAssets());
			else if(transforLevel == 2)
				return loadPlayerAssets(new Ichigo2Assets(glGame), new PlayerAssets());
		case ZORO:
			return loadPlayerAssets(new ZoroAssets(glGame), new PlayerAssets());
		case NARUTO:
			if(transforLevel == 0)
				return loadPlayerAssets(new NarutoAssets(glGame), new PlayerAssets());
			else if(transforLevel == 1)
				return loadPlayerAssets(new Naruto3Assets(glGame), new PlayerAssets());
		case GON:
			return loadPlayerAssets(new GonAssets(glGame), new PlayerAssets());
		case VEGETA:
			if(transforLevel == 0)
				return loadPlayerAssets(new VegetaAssets(glGame), new PlayerAssets());
			else if(transforLevel == 1)
				return loadPlayerAssets(new Vegeta1Assets(glGame), new PlayerAssets());
			else if(transforLevel == 2)
				return loadPlayerAssets(new Vegeta2Assets(glGame), new PlayerAssets());
		case SASUKE:
			if(transforLevel == 0)
				return loadPlayerAssets(new SasukeAssets(glGame), new PlayerAssets());
			else if(transforLevel == 1)
				return loadPlayerAssets(new Sasuke1Assets(glGame), new PlayerAssets());
		case SANJI:
			return loadPlayerAssets(new SanjiAssets(glGame), new PlayerAssets());
		case FREIZA:
			if(transforLevel == 0)
				return loadPlayerAssets(new FriezaAssets(glGame), new PlayerAssets());
			else if(transforLevel == 1)
				return loadPlayerAssets(new Frieza1Assets(glGame), new PlayerAssets());
		case MADARA:
			return loadPlayerAssets(new MadaraAssets(glGame), new PlayerAssets());
		case KILLUA:
			return loadPlayerAssets(new KilluaAssets(glGame), new PlayerAssets());
		case HISOKA:
			return loadPlayerAssets(new HisokaAssets(glGame), new PlayerAssets());
		case RENJI:
			return loadPlayerAssets(new RenjiAssets(glGame), new PlayerAssets());
		case TOSHIRO:
			return loadPlayerAssets(new ToshiroAssets(glGame), new PlayerAssets());
		case NATSU:
			return loadPlayerAssets(new NatsuAssets(glGame), new PlayerAssets());
		case GRAY:
			return loadPlayerAssets(new GrayAssets(glGame), new PlayerAssets());
		case ERZA:
			return loadPlayerAssets(new ErzaAssets(glGame), new PlayerAssets());
		case MIDORIYA:
			return loadPlayerAssets(new MidoryaAssets(glGame), new PlayerAssets());
		case KATSUKI:
			return loadPlayerAssets(new KatsukiAssets(glGame), new PlayerAssets());
		case SAITAMA:
			return loadPlayerAssets(new SaitamaAssets(glGame), new PlayerAssets());
		case GENOS:
			return loadPlayerAssets(new GenosAssets(glGame), new PlayerAssets());
		case NAMI:
			return loadPlayerAssets(new NamiAssets(glGame), new PlayerAssets());
		case GOHAN:
			return loadPlayerAssets(new GohanAssets(glGame), new PlayerAssets());
		case KURAPIKA:
			return loadPlayerAssets(new KurapikaAssets(glGame), new PlayerAssets());
		case BYAKUYA:
			return loadPlayerAssets(new ByakuyaAssets(glGame), new PlayerAssets());
		case ITACHI:
			return loadPlayerAssets(new ItachiAssets(glGame), new PlayerAssets());
		// Any character not listed above yields null, so callers must check the result before use.
		default:
			return null;
		}
	}
	
	/**
	 * Returns false at the first slot whose sound reports it is not loaded, and true only after
	 * all twelve pass. It expects every slot to hold a Sound, which happens only when sound was
	 * enabled at load.
	 */
	public boolean soundLoaded(){
		for(int i = 0; i < playerSound.length; i++)
			if(!playerSound[i].loaded())
				return false;
		return true;
	}
	
	/**
	 * The setting is checked at play time, so turning sound off silences effects without unloading
	 * them; playback is at full volume.
	 */
	public static void playSound(Sound s){
		if(Settings.soundEnabled)
			s.play(1);
	}
	
	public static void disposeSound(Sound s){
		s.dispose();
	}
	 
	/**
	 * Assigns new Sound objects to the same twelve slots in the same order as loadBackgroundItems,
	 * and does nothing while sound is disabled.
	 */
	public static void reloadSound(){
		if(Settings.soundEnabled){
			playerSound[0] = glGame.getAudio().newSound("chargeintro.ogg");
			playerSound[1] = glGame.getAudio().newSound("chargeloop.ogg");
			playerSound[2] = glGame.getAudio().newSound("chaticpoint.ogg");
			playerSound[3] = glGame.getAudio().newSound("groundhit.ogg");
			playerSound[4] = glGame.getAudio().newSound("guardhit.ogg");
			playerSound[5] = glGame.getAudio().newSound("guardbreak.ogg");
			playerSound[6] = glGame.getAudio().newSound("punchhit.ogg");
			playerSound[7] = glGame.getAudio().newSound("punchmiss.ogg");
			playerSound[8] = glGame.getAudio().newSound("swordhit.ogg");
			playerSound[9] = glGame.getAudio().newSound("swordmiss.ogg");
			playerSound[10] = glGame.getAudio().newSound("superintro.ogg");
			playerSound[11] = glGame.getAudio().newSound("teleport.ogg");
		}
	}
	
	/**
	 * Needs loadBackgroundItems to have run first, since every texture field and glGame are read
	 * here.
	 */
	public static void reload(){
		buttonsTexture.reload();
		// Mirrors the branch in loadBackgroundItems: buttons2Texture exists only for non-zero
		// button sets.
		if(Settings.btnsSet != 0)
			buttons2Texture.reload();
		itemsTexture.reload();
		lifeBar.reload();
		fightingTitle.reload();
		playerTeleportTexture.reload();
		scoreItems.reload();
		guardEffects.reload();
		reloadSound();
		// Music resumes only when sound is enabled; otherwise the loaded music stays silent.
		if(Settings.soundEnabled)
			music.play();
	}
}
