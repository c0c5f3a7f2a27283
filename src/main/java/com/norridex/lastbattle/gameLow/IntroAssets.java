/*
 * Loads the intro and menu screens' textures, their sprite regions, two click sounds and looping
 * music into static fields that the rest of the game reads directly. load must run before any
 * field is used, and it starts the music right away when Settings.soundEnabled is set. reload
 * calls reload on the background, intro items and title textures and restarts the music under the
 * same setting, so it depends on load having run first. playSound plays a sound only while sound
 * is enabled.
 */
package com.norridex.lastbattle.gameLow;

import javax.microedition.khronos.opengles.GL10;

import com.norridex.lastbattle.framework.Music;
import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLGame;

public class IntroAssets {
    // Hier wird das Hintergrundbild, die Titel, die Menubuttons, die Sounds gebracht
    
	public static TextureRegion backgroundRegion;
	public static Texture background;
	
	public static TextureRegion norriDexTitle;
	public static Texture introItems;
	public static TextureRegion storyBtn;
	public static TextureRegion fightBtn;
	public static TextureRegion helpBtn;
	public static TextureRegion multBlueTitle;
	
	public static Sound clickSound;
	public static Sound backClickSound;
	public static Music music;
	
	public static Texture introTitle;
	public static TextureRegion animeBattleTitle;
	
	/**
	 * Holds the game passed to the most recent load call.
	 */
	static GLGame glGame;
	
	// Tägliche Belohnung
	public static Texture dailyRewardItems;
	public static TextureRegion dailyRewardBackground;
	public static TextureRegion dailyRewardBtn, dailyRewardGot;
	
	// Münzen
	public static TextureRegion coinsBackground;
	
	public static TextureRegion settingsBtn;
	public static TextureRegion creditsBtn;
	public static TextureRegion soundEnabledBtn;
	public static TextureRegion soundDisabledBtn;
	public static TextureRegion lock;
	
	public static TextureRegion normalMatchBtn;
	public static TextureRegion survivalBtn;
	public static TextureRegion practiceBtn;
	public static TextureRegion tournamentBtn;
	
	public static TextureRegion matchTitle;
	
	public static TextureRegion joinTitle;
	public static TextureRegion createTitle;
	public static TextureRegion notConnected;

	public static TextureRegion mobile;
	public static TextureRegion bluetooth;
	public static TextureRegion connectionBar;
	
	public static TextureRegion difficulty;
	public static TextureRegion easyBtn;
	public static TextureRegion hardBtn;
	
	public static void load (GLGame glGame) {
		IntroAssets.glGame = glGame;
		// The background uses linear filtering while the other textures use nearest filtering. Its
		// region is the 480x320 rectangle taken from the top-left corner.
		background = new Texture(glGame,"introbackground.png",GL10.GL_LINEAR);
		backgroundRegion = new TextureRegion(background,0,0,480,320);
		clickSound = glGame.getAudio().newSound("click.ogg");
		backClickSound = glGame.getAudio().newSound("backclick.ogg");
		music = glGame.getAudio().newMusic("music.mp3");
		// The track loops at full volume; whether it plays is decided from the setting at load
		// time.
		music.setLooping(true);
		music.setVolume(1);
		if(Settings.soundEnabled)
			music.play();
		
		
		introTitle = new Texture(glGame,"introtitle.png",GL10.GL_NEAREST);
		animeBattleTitle = new TextureRegion(introTitle,0,0,320,147);
		
		dailyRewardItems = new Texture(glGame, "dailyreward.png", GL10.GL_NEAREST);
		dailyRewardBackground = new TextureRegion(dailyRewardItems,0,0,320,171);
		// Regions take (x, y, width, height) in sheet pixels; the reward button starts at y=171,
		// just below the 171-pixel-high reward background.
		dailyRewardBtn = new TextureRegion(dailyRewardItems,0,171,52,68);
		dailyRewardGot = new TextureRegion(dailyRewardItems,52,171,25,25);

		// The sheet is packed in rows: storyBtn starts at x=280, right after the 280-wide title,
		// and fightBtn starts at y=64, below that 64-high row, with helpBtn next to it at x=158.
		introItems = new Texture(glGame,"introitems.png",GL10.GL_NEAREST);
		norriDexTitle = new TextureRegion(introItems,0,0,280,64);
		storyBtn = new TextureRegion(introItems,280,0,169,64);
		fightBtn = new TextureRegion(introItems,0,64,158,66);
		helpBtn = new TextureRegion(introItems,158,64,115,66);
		practiceBtn = new TextureRegion(introItems,277,69,206,55);
		tournamentBtn = new TextureRegion(introItems,0,130,290,58);
		survivalBtn = new TextureRegion(introItems,290,130,206,58);
		normalMatchBtn = new TextureRegion(introItems,0,188,332,58);
		difficulty = new TextureRegion(introItems,128,245,285,64);
		easyBtn = new TextureRegion(introItems,128,309,110,53);
		hardBtn = new TextureRegion(introItems,238,309,118,53);
		
		
		// These small icons and the coin strip share a band beginning at y=247 on the left side of
		// the sheet.
		settingsBtn = new TextureRegion(introItems,0,247,27,27);
		creditsBtn = new TextureRegion(introItems,0,273,27,16);
		soundEnabledBtn = new TextureRegion(introItems,27,273,26,29);
		soundDisabledBtn = new TextureRegion(introItems,53,273,27,29);
		coinsBackground = new TextureRegion(introItems, 27,247,100,24);
		lock =  new TextureRegion(introItems,0,301,38,53);
		
		// These regions fill the lower part of the sheet, from y=364 down to y=512.
		multBlueTitle = new TextureRegion(introItems,0,364,349,55);
		joinTitle = new TextureRegion(introItems, 25, 460, 107, 52);
		createTitle = new TextureRegion(introItems, 132, 460, 156, 52);
		matchTitle = new TextureRegion(introItems, 288, 460, 158, 52);
		mobile = new TextureRegion(introItems,0,419,24,42);
		bluetooth = new TextureRegion(introItems,24,419,20,31);
		connectionBar = new TextureRegion(introItems,44,419,230,3);
		notConnected = new TextureRegion(introItems,44,422,30,30);

		
		
		
	}
	
	/**
	 * Only three textures are reloaded here, and the music restarts only if sound is enabled at
	 * the moment of the call.
	 */
	public static void reload() {
		background.reload();
		introItems.reload();
		introTitle.reload();
		if(Settings.soundEnabled)
			music.play();
	}

	/**
	 * The setting is checked on each call, so toggling sound affects the next click right away;
	 * playback is at volume 1.
	 */
	public static void playSound (Sound sound) {
		if (Settings.soundEnabled)
			sound.play(1);
	}

		
	
}
