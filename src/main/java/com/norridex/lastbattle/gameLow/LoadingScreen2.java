/*
 * Shows an animated "Now loading" caption while update() either sends the game straight to another
 * screen or loads assets for the next one, chosen by the state code given to a constructor. For
 * character select, assets load in slices keyed to the time elapsed on waitingCounter. For the
 * match and survival states, a MatchAssets and MatchScreenWorld are built from playerData and
 * passed to the next screen once at least two seconds have passed. A constructor starts the
 * counter only for CHARCTER_SELECT or MATCH_SCREEN; pause and dispose stop it and resume starts it
 * again.
 */
package com.norridex.lastbattle.gameLow;

import com.norridex.lastbattle.framework.Game;
import com.norridex.lastbattle.framework.gl.Camera2D;
import com.norridex.lastbattle.framework.gl.Counter;
import com.norridex.lastbattle.framework.gl.SpriteBatcher;
import com.norridex.lastbattle.framework.impl.GLScreen;
import com.norridex.lastbattle.framework.math.Vector2;
import com.norridex.lastbattle.framework.text.GLText;
import com.norridex.lastbattle.gameLow.fightingAssets.LocationAbandonedPlace;
import com.norridex.lastbattle.gameLow.fightingAssets.LocationAbandonedPort;
import com.norridex.lastbattle.gameLow.fightingAssets.LocationAssets;
import com.norridex.lastbattle.gameLow.fightingAssets.LocationDragonDen;
import com.norridex.lastbattle.gameLow.fightingAssets.LocationNightCamp;
import com.norridex.lastbattle.gameLow.fightingAssets.LocationWaterfall;
import com.norridex.lastbattle.gameLow.fightingAssets.MatchAssets;

import java.security.SecureRandom;

import javax.microedition.khronos.opengles.GL10;

public class LoadingScreen2 extends GLScreen{
	
	/**
	 * State codes read by update() to choose which screen comes next and what to load for it;
	 * there is no code 2.
	 */
	public static final int INTRO_SCREEN = 0;
	public static final int CHARCTER_SELECT = 1;
	public static final int MATCH_SCREEN = 3;
	public static final int SURVIVAL_SCREEN = 4;
	public static final int SURVIVAL_SCREEN_CONTINUE = 5;
	public static final int GAME_MODE_CUTSCENE = 6;
	public static final int STORY_MENU = 7;
	public static final int MULTI_BLUETOOTH_MATCH = 8;
	public static final int MULTI_BLUETOOTH_CREATE_MATCH = 9;
	public static final int MULTI_BLUETOOTH_JOIN_MATCH = 10;
	
	/**
	 * Mode codes used only in the CHARCTER_SELECT state, where the matching value is passed on
	 * unchanged to CharacterSelectScreen3.
	 */
	public static final int MODE_NORMAL_MATCH = 0;
	public static final int MODE_SUVIVAL_MATCH = 1;
	public static final int MODE_MULTI_BLUETOOTH_CREATE_MATCH = 2;
	public static final int MODE_MULTI_BLUETOOTH_JOIN_MATCH = 3;
	
	
	public int state=INTRO_SCREEN;
	public int mode=MODE_NORMAL_MATCH;
	/**
	 * Trailing dots appended to "Now loading", grown and cleared by textAnimation.
	 */
	String textPresent="";
	
	Camera2D guiCam;
	SpriteBatcher batcher;
	Vector2 touchPoint = new Vector2();
	GLText glText;
	/**
	 * Elapsed-time clock that paces the slices of character-select loading and the two-second
	 * minimum before a match or survival screen opens.
	 */
	Counter waitingCounter = new Counter();
	
	/**
	 * Seconds since the last dot was added; textAnimation resets it only when it adds a dot.
	 */
	float time = 0.0f;
	int dotCount=0;
	/**
	 * Stays 0 until the one-off match load has run, then becomes 1 so later frames skip that load
	 * and only wait on the counter.
	 */
	int loadMatchAssets=0;
	int loadSceneAssets=0;
	
	/**
	 * Built in update() and handed to the next screen, which receives the world with its location
	 * and player assets filled in.
	 */
	MatchAssets matchAssets;
	MatchScreenWorld world;
	
	/**
	 * Used to pick one of three background item sets and to set the opponent's transformation
	 * level.
	 */
	SecureRandom random = new SecureRandom();
	
	public PlayerData playerData;
	
	/**
	 * Sets up a 480x320 camera, a sprite batch and the caption font; the counter starts here only
	 * for CHARCTER_SELECT, so the other states' timings begin only when resume starts it.
	 */
	public LoadingScreen2(Game game, int state) {
		super(game);
		guiCam = new Camera2D(glGraphics, 480, 320);
		batcher= new SpriteBatcher(glGraphics, 5);		
		glText = new GLText(glGraphics.getGL(), glGame.getAssets());
		glText.load("nightmarealley.ttf", 30, 2, 2);
		this.state=state;
		if (state==CHARCTER_SELECT) 
		waitingCounter.startCounter();

	}
	
	/**
	 * Same set-up as the two-argument constructor, but also stores the mode forwarded to character
	 * select.
	 */
	public LoadingScreen2(Game game, int state,int mode) {
		super(game);
		guiCam = new Camera2D(glGraphics, 480, 320);
		batcher= new SpriteBatcher(glGraphics, 5);		
		glText = new GLText(glGraphics.getGL(), glGame.getAssets());
		glText.load("nightmarealley.ttf", 30, 2, 2);
		this.state=state;
		this.mode=mode;
		if (state==CHARCTER_SELECT) 
		waitingCounter.startCounter();

	}
	
	/**
	 * Stores the player data needed by the match, survival and Bluetooth states; the counter
	 * starts here only for MATCH_SCREEN.
	 */
	public LoadingScreen2(Game game, int state, com.norridex.lastbattle.gameLow.PlayerData playerData) {
		super(game);
		guiCam = new Camera2D(glGraphics, 480, 320);
		batcher= new SpriteBatcher(glGraphics, 5);		
		glText = new GLText(glGraphics.getGL(), glGame.getAssets());
		glText.load("nightmarealley.ttf", 30, 2, 2);
		this.state=state;
		this.playerData=playerData;
		if (state==MATCH_SCREEN) 
		waitingCounter.startCounter();
	}

	@Override
	public void update(float deltaTime) {	
		// Runs once per frame; INTRO_SCREEN and the two Bluetooth set-up states switch screens on
		// their first frame without loading anything.
		if(state==INTRO_SCREEN)
		game.setScreen(new IntroScreen(game));
		else if(state==CHARCTER_SELECT){
			waitingCounter.updateCounter(deltaTime);
			// The bands are tested in order and each loader call runs on every frame while the
			// counter is in its band, e.g. at 1.6 s the Ichigo, Naruto group is loaded and at 1.8
			// s the Gon, Zoro group. Only after 3.5 s does control reach the mode checks below,
			// and a mode outside the four codes leaves this screen showing.
			if(waitingCounter.getCounterTime()<=.6)
				CharacterSelectAssets.load(glGame);
			else if(waitingCounter.getCounterTime()<=1.2)
				CharacterSelectAssets.loadBtns();
			else if(waitingCounter.getCounterTime()<=1.5){
	   			CharacterSelectAssets.loadLuffyIdeal();
	   			CharacterSelectAssets.loadGokuIdeal();
	   			CharacterSelectAssets.loadGoku1Ideal();
	   			CharacterSelectAssets.loadGoku2Ideal();
	   			CharacterSelectAssets.loadGoku3Ideal();
			}
			else if(waitingCounter.getCounterTime()<=1.7){
				CharacterSelectAssets.loadIchigoIdeal();
				CharacterSelectAssets.loadIchigo1Ideal();
				CharacterSelectAssets.loadIchigo2Ideal();
				CharacterSelectAssets.loadNarutoIdeal();
				CharacterSelectAssets.loadNaruto3Ideal();
			}
			else if(waitingCounter.getCounterTime()<=1.9){
				CharacterSelectAssets.loadGonIdeal();
				CharacterSelectAssets.loadZoroIdeal();
				CharacterSelectAssets.loadSanjiIdeal();
				CharacterSelectAssets.loadVegetaIdeal();
	   		}
			else if(waitingCounter.getCounterTime()<=2.1){
				CharacterSelectAssets.loadVegeta1Ideal();
	   			CharacterSelectAssets.loadVegeta2Ideal();
				CharacterSelectAssets.loadFriezaIdeal();
				CharacterSelectAssets.loadFrieza1Ideal();	
			}
			else if(waitingCounter.getCounterTime()<=2.3){
				CharacterSelectAssets.loadSasukeIdeal();
				CharacterSelectAssets.loadSasuke1Ideal();
				CharacterSelectAssets.loadMadaraIdeal();
				CharacterSelectAssets.loadKilluaIdeal();	
			}
			else if(waitingCounter.getCounterTime()<=2.5){
				CharacterSelectAssets.loadHisokaIdeal();
				CharacterSelectAssets.loadRenjiIdeal();
				CharacterSelectAssets.loadToshiroIdeal();
				CharacterSelectAssets.loadNatsuIdeal();	
			}
			
			else if(waitingCounter.getCounterTime()<=2.7){
				CharacterSelectAssets.loadGrayIdeal();
				CharacterSelectAssets.loadErzaIdeal();
				CharacterSelectAssets.loadMidoriyaIdeal();
				CharacterSelectAssets.loadKatsukiIdeal();	
			}
			
			else if(waitingCounter.getCounterTime()<=2.9){
				CharacterSelectAssets.loadSaitamaIdeal();
				CharacterSelectAssets.loadGenosIdeal();
				CharacterSelectAssets.loadNamiIdeal();
				CharacterSelectAssets.loadLocationItems();
				
			}
			
			else if(waitingCounter.getCounterTime()<=3.5){
				CharacterSelectAssets.loadGohanIdeal();
				CharacterSelectAssets.loadKurapikaIdeal();
				CharacterSelectAssets.loadByakuyaIdeal();
				CharacterSelectAssets.loadItachiIdeal();
				CharacterSelectAssets.loadLocationBackground();	
			}
			else if(mode==MODE_NORMAL_MATCH)
				game.setScreen(new CharacterSelectScreen3(game,MODE_NORMAL_MATCH));
			else if(mode==MODE_SUVIVAL_MATCH)
				game.setScreen(new CharacterSelectScreen3(game,MODE_SUVIVAL_MATCH));
			else if(mode==MODE_MULTI_BLUETOOTH_CREATE_MATCH)
				game.setScreen(new CharacterSelectScreen3(game,MODE_MULTI_BLUETOOTH_CREATE_MATCH));
			else if(mode==MODE_MULTI_BLUETOOTH_JOIN_MATCH)
				game.setScreen(new CharacterSelectScreen3(game,MODE_MULTI_BLUETOOTH_JOIN_MATCH));
		}
		else if(state==MATCH_SCREEN){
			waitingCounter.updateCounter(deltaTime);			
			
			// The load runs on the first frame only, but the switch waits until the counter
			// reaches 2 s, so a fast load still shows the caption for that long.
			if(loadMatchAssets==0){
			matchAssets= new MatchAssets();
			world = new MatchScreenWorld(playerData);

			// nextInt(3) gives 0, 1 or 2, picking one background set at random.
			MatchAssets.loadBackgroundItems(glGame,random.nextInt(3));
			// Each known location gets its own asset loader; for any other value the default
			// branch leaves world.locationAssets as MatchScreenWorld set it.
			switch (playerData.getLocation()) {
			case DragonDen:
				world.locationAssets=matchAssets.loadLocationAssets(new LocationDragonDen(glGame),new LocationAssets());
				break;
			case NightCamp:
				world.locationAssets=matchAssets.loadLocationAssets(new LocationNightCamp(glGame),new LocationAssets());
				break;
			case Waterfall:
				world.locationAssets=matchAssets.loadLocationAssets(new LocationWaterfall(glGame),new LocationAssets());
				break;
			case AbandonedPlace:
				world.locationAssets=matchAssets.loadLocationAssets(new LocationAbandonedPlace(glGame),new LocationAssets());
				break;
			case AbandonedPort:
				world.locationAssets=matchAssets.loadLocationAssets(new LocationAbandonedPort(glGame),new LocationAssets());
				break;
			default:
				break;
			}
			// Each fighter's assets are loaded for its chosen character and transformation level,
			// so these calls need the world's players to exist already.
			world.player1.assets=matchAssets.loadPlayer(playerData.getPlayer1(),playerData.getPlayer1transformationLevel());
			world.player2.assets=matchAssets.loadPlayer(playerData.getPlayer2(),playerData.getPlayer2transformationLevel());
			loadMatchAssets++;
			}
			if(waitingCounter.getCounterTime()>=2)
			game.setScreen(new MatchScreen2(game,world));
		}
		
		else if(state==SURVIVAL_SCREEN_CONTINUE){
			waitingCounter.updateCounter(deltaTime);			
			
			if(loadMatchAssets==0){
				// nextInt(1) can only return 0, so the opponent always starts at transformation
				// level 0.
				playerData.setPlayer2transformationLevel(random.nextInt(1));

			// The opponent is replaced by whatever anyPlayer returns before the world is built, so
			// the world and the loaded assets both use this new player 2.
			playerData.setPlayer2(playerData.anyPlayer());
			matchAssets= new MatchAssets();
			MatchAssets.loadBackgroundItems(glGame,random.nextInt(3));			
			// Unlike SURVIVAL_SCREEN, background items are loaded before the world is created
			// here; the two calls do not share inputs.
			world = new MatchScreenWorld(playerData);
			switch (playerData.getLocation()) {
			case DragonDen:
				world.locationAssets=matchAssets.loadLocationAssets(new LocationDragonDen(glGame),new LocationAssets());
				break;
			case NightCamp:
				world.locationAssets=matchAssets.loadLocationAssets(new LocationNightCamp(glGame),new LocationAssets());
				break;
			case Waterfall:
				world.locationAssets=matchAssets.loadLocationAssets(new LocationWaterfall(glGame),new LocationAssets());
				break;
			case AbandonedPlace:
				world.locationAssets=matchAssets.loadLocationAssets(new LocationAbandonedPlace(glGame),new LocationAssets());
				break;
			case AbandonedPort:
				world.locationAssets=matchAssets.loadLocationAssets(new LocationAbandonedPort(glGame),new LocationAssets());
				break;
			default:
				break;
			}
			world.player1.assets=matchAssets.loadPlayer(playerData.getPlayer1(),playerData.getPlayer1transformationLevel());
			world.player2.assets=matchAssets.loadPlayer(playerData.getPlayer2(),playerData.getPlayer2transformationLevel());
			loadMatchAssets++;
			}
			if(waitingCounter.getCounterTime()>=2)
			game.setScreen(new SurvivalScreen(game,world));
		}
		
		else if(state==SURVIVAL_SCREEN){
			waitingCounter.updateCounter(deltaTime);			
			
			if(loadMatchAssets==0){
			playerData.setPlayer2transformationLevel(random.nextInt(1));
			playerData.setPlayer2(playerData.anyPlayer());
			matchAssets= new MatchAssets();
			world = new MatchScreenWorld(playerData);

			MatchAssets.loadBackgroundItems(glGame,random.nextInt(3));
			
			switch (playerData.getLocation()) {
			case DragonDen:
				world.locationAssets=matchAssets.loadLocationAssets(new LocationDragonDen(glGame),new LocationAssets());
				break;
			case NightCamp:
				world.locationAssets=matchAssets.loadLocationAssets(new LocationNightCamp(glGame),new LocationAssets());
				break;
			case Waterfall:
				world.locationAssets=matchAssets.loadLocationAssets(new LocationWaterfall(glGame),new LocationAssets());
				break;
			case AbandonedPlace:
				world.locationAssets=matchAssets.loadLocationAssets(new LocationAbandonedPlace(glGame),new LocationAssets());
				break;
			case AbandonedPort:
				world.locationAssets=matchAssets.loadLocationAssets(new LocationAbandonedPort(glGame),new LocationAssets());
				break;
			default:
				break;
			}
			world.player1.assets=matchAssets.loadPlayer(playerData.getPlayer1(),playerData.getPlayer1transformationLevel());
			world.player2.assets=matchAssets.loadPlayer(playerData.getPlayer2(),playerData.getPlayer2transformationLevel());
			loadMatchAssets++;
			}
			if(waitingCounter.getCounterTime()>=2)
			game.setScreen(new SurvivalScreen(game,world));
		}
		else if(state==MULTI_BLUETOOTH_CREATE_MATCH){
				// The second argument is 1 when creating a Bluetooth match and -1 when joining
				// one; playerData is passed through to that screen.
				game.setScreen(new MultiBluetoothScreen(game,1,(com.norridex.lastbattle.gameLow.PlayerData)playerData));
		}
		else if(state==MULTI_BLUETOOTH_JOIN_MATCH){
				game.setScreen(new MultiBluetoothScreen(game,-1,(com.norridex.lastbattle.gameLow.PlayerData)playerData));
		}
		else if(state==MULTI_BLUETOOTH_MATCH){
			// Builds the world and loads the location and players from playerData, then opens
			// SurvivalScreen once the counter reaches 2 s.
			waitingCounter.updateCounter(deltaTime);			
			
			matchAssets= new MatchAssets();
			world = new MatchScreenWorld(playerData);

			MatchAssets.loadBackgroundItems(glGame,random.nextInt(3));
			
			switch (playerData.getLocation()) {
			case DragonDen:
				world.locationAssets=matchAssets.loadLocationAssets(new LocationDragonDen(glGame),new LocationAssets());
				break;
			case NightCamp:
				world.locationAssets=matchAssets.loadLocationAssets(new LocationNightCamp(glGame),new LocationAssets());
				break;
			case Waterfall:
				world.locationAssets=matchAssets.loadLocationAssets(new LocationWaterfall(glGame),new LocationAssets());
				break;
			case AbandonedPlace:
				world.locationAssets=matchAssets.loadLocationAssets(new LocationAbandonedPlace(glGame),new LocationAssets());
				break;
			case AbandonedPort:
				world.locationAssets=matchAssets.loadLocationAssets(new LocationAbandonedPort(glGame),new LocationAssets());
				break;
			default:
				break;
			}
			world.player1.assets=matchAssets.loadPlayer(playerData.getPlayer1(),playerData.getPlayer1transformationLevel());
			world.player2.assets=matchAssets.loadPlayer(playerData.getPlayer2(),playerData.getPlayer2transformationLevel());
			loadMatchAssets++;
			if(waitingCounter.getCounterTime()>=2)
			game.setScreen(new SurvivalScreen(game,world));
		}
		
	}


	@Override
	public void present(float deltaTime) {
		// Clears the frame, applies the 480x320 camera and enables alpha blending so the font
		// texture's transparent parts show the cleared background.
		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.setViewportAndMatrices();

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		// Advanced from present rather than update, so the dots follow the frames that are drawn.
		textAnimation(deltaTime);
	
		// draw text
		glText.begin(1, 1, 1, 1);
		glText.draw("Now loading" + textPresent, 290, 10);
		glText.end();

		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glDisable(GL10.GL_BLEND);		
	}
	


	@Override
	public void pause() {
		// Stopping the counter keeps time spent paused from counting toward the load bands or the
		// two-second wait.
		waitingCounter.stopCounter();
	}
	
	@Override
	public void resume() {
		// The font is rebuilt because an Android GL context can lose its textures while the app is
		// paused, and the old glText would then draw nothing usable.
		glText = new GLText(glGraphics.getGL(), glGame.getAssets());
		glText.load("nightmarealley.ttf", 30, 2, 2);
		waitingCounter.startCounter();
	}

	@Override
	public void dispose() {
		waitingCounter.stopCounter();
	}

	@Override
	public void backPressed() {
		// Leaves the decision of where to go back to the game object.
		glGame.goBack();
	}

	/**
	 * When four dots are showing and time passes 0.6, the dots are cleared but time is not reset,
	 * so the next frame adds the first dot at once: 0.6 s one dot, 1.2 two, 1.8 three, 2.4 four,
	 * 3.0 cleared, then one dot on the next frame.
	 */
	private void textAnimation(float deltaTime){
		// adds a dot every 0.6 seconds, up to four, then clears them
		time += deltaTime;
		if (time > 0.6){
			if(dotCount<=3){
			textPresent+=".";
			time=0;
			dotCount++;
			}
			else{
				textPresent="";
				dotCount=0;
			}
		}
	}
	/**
	 * Returns false at the first false element and true otherwise, so an empty array gives true; a
	 * null array throws NullPointerException from the loop.
	 */
	public static boolean areAllTrue(boolean[] array)
	{
		boolean value=false;
	    for(boolean b : array) {
	    	if(!b)
	    		return value;
	    }
		value=true;
	    return value;
	}
	
	/**
	 * Upper-cases the first character and lower-cases the rest, so "hELLO" becomes "Hello"; an
	 * empty string makes substring(0,1) throw StringIndexOutOfBoundsException, and null throws
	 * NullPointerException.
	 */
	public static String firstLetterCaps(String data)
	{
	    String firstLetter = data.substring(0,1).toUpperCase();
	    String restLetters = data.substring(1).toLowerCase();
	    return firstLetter + restLetters;
	}

}
