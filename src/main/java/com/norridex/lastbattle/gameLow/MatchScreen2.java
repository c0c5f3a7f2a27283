/*
 * Runs one fighting match: each update turns touch events into actions on a shared world object,
 * then advances that world, and present draws it through a renderer. Touch-downs are routed by
 * state: the score pages once the renderer shows the score, the pause menu and its yes/no
 * confirmation while paused, or the eight on-screen control circles otherwise. The flags
 * pausePressed, pauseAvailable, areYouSure and comboList live in the world and are changed by the
 * pause button, the back key, pause and dispose. An interstitial ad is requested at construction
 * and shown on score-screen touches.
 */
package com.norridex.lastbattle.gameLow;

import android.util.Log;

import com.norridex.lastbattle.framework.Game;
import com.norridex.lastbattle.framework.Input;
import com.norridex.lastbattle.framework.gl.Camera2D;
import com.norridex.lastbattle.framework.gl.SpriteBatcher;
import com.norridex.lastbattle.framework.impl.GLScreen;
import com.norridex.lastbattle.framework.math.Circle;
import com.norridex.lastbattle.framework.math.OverlapTester;
import com.norridex.lastbattle.framework.math.Rectangle;
import com.norridex.lastbattle.framework.math.Vector2;
import com.norridex.lastbattle.gameLow.fightingAssets.MatchAssets;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class MatchScreen2 extends GLScreen {

	private InterstitialAd interstitial;
	/**
	 * Remembers which pause action waits for confirmation, 0 before any is chosen; restart or
	 * return sets it, and the yes button reads it.
	 */
	int pauseOption = 0;
	private static final int PAUSE_RESTART = 1;
    private static final int PAUSE_RETURN = 2;
	 
	/**
	 * Hit areas in the 480 by 320 coordinates of guiCam, which touches are converted into before
	 * testing.
	 */
	Rectangle pauseBtnBounds = new Rectangle(224, 268, 32, 32);
	Rectangle comboBtnBounds = new Rectangle(145, 165, 186, 30);
	Rectangle restartBtnBounds = new Rectangle(162, 125, 156, 30);
	Rectangle returnBtnBounds = new Rectangle(94, 85, 292, 30);
	Rectangle yesBtnBounds = new Rectangle(184, 125, 32, 30);
	Rectangle noBtnBounds = new Rectangle(267, 125, 25, 30);	 
	Rectangle scoreNextBtnBounds = new Rectangle(423, 17, 40, 35);
	Rectangle finRestartBtnBounds = new Rectangle(146, 157, 188, 36);
	Rectangle finReturnBtnBounds = new Rectangle(63, 92, 354, 36);
	
	/**
	 * Becomes 1 after the first touch on the score screen, so score and coins are added and saved
	 * only once per match.
	 */
	int calculateScore = 0;
	
	Camera2D guiCam;
	SpriteBatcher batcher; 
	Vector2 touchPoint;
	
	Circle leftBounds;
	Circle upBounds;
	Circle rightBounds;
	Circle guardBounds;
	Circle chargeBounds;
	Circle attackBounds;
    Circle superBounds; 
    Circle ultimateBounds;
	
	MatchScreenWorld world;
	MatchScreenRenderer renderer;
	
	public MatchScreen2(Game game, MatchScreenWorld world) {
		super(game);
		
		glGame.CurrentScreen = 2;
		guiCam = new Camera2D(glGraphics, 480, 320);
		batcher = new SpriteBatcher(glGraphics, 1500);
		touchPoint = new Vector2();
				
		// Button layout 0 scales most radii by 24 per size unit, keeps up at 16 and raises the
		// super and ultimate centres by 5; any other layout uses 16 for all. A size of 2 gives a
		// radius of 48 or 32.
		if(Settings.btnsSet == 0){
    	//btn ranges for regular
		leftBounds = new Circle(Settings.leftBtnX, Settings.leftBtnY, Settings.leftBtnSize * 24);
		upBounds = new Circle(Settings.upBtnX, Settings.upBtnY, Settings.upBtnSize * 16);
		rightBounds = new Circle(Settings.rightBtnX, Settings.rightBtnY, Settings.rightBtnSize * 24);
		guardBounds = new Circle(Settings.gBtnX, Settings.gBtnY, Settings.gBtnSize * 24);
		chargeBounds = new Circle(Settings.cBtnX, Settings.cBtnY, Settings.cBtnSize * 24);
		attackBounds = new Circle(Settings.aBtnX, Settings.aBtnY, Settings.aBtnSize * 24);
		superBounds = new Circle(Settings.sBtnX, (Settings.sBtnY + 5), Settings.sBtnSize * 24);
		ultimateBounds = new Circle(Settings.uBtnX, (Settings.uBtnY + 5), Settings.uBtnSize * 24);
		} else {
			leftBounds = new Circle(Settings.leftBtnX, Settings.leftBtnY, Settings.leftBtnSize * 16);
			upBounds = new Circle(Settings.upBtnX, Settings.upBtnY, Settings.upBtnSize * 16);
			rightBounds = new Circle(Settings.rightBtnX, Settings.rightBtnY, Settings.rightBtnSize * 16);
			guardBounds = new Circle(Settings.gBtnX, Settings.gBtnY, Settings.gBtnSize * 16);
			chargeBounds = new Circle(Settings.cBtnX, Settings.cBtnY, Settings.cBtnSize * 16);
			attackBounds = new Circle(Settings.aBtnX, Settings.aBtnY, Settings.aBtnSize * 16);
			superBounds = new Circle(Settings.sBtnX, Settings.sBtnY, Settings.sBtnSize * 16);
			ultimateBounds = new Circle(Settings.uBtnX, Settings.uBtnY, Settings.uBtnSize * 16);
		}

		this.world = world;
		renderer = new MatchScreenRenderer(glGraphics, batcher, world, glGame);
		
		// The ad is built and its load is requested inside a runnable posted with runOnUiThread,
		// so interstitial stays null until that runnable has run.
		Runnable run = new Runnable() {
		    public void run() {
		    	interstitial = new InterstitialAd(glGame);
		    	interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		    	AdRequest adRequest = new AdRequest.Builder().build();
		    	interstitial.loadAd(adRequest);
		    }
		};
		glGame.runOnUiThread(run);
		
		if(Settings.soundEnabled){
			MatchAssets.music.play();
		}
		
	}

	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();

		int len = touchEvents.size();
				
		for(int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
		
			if(event.type == Input.TouchEvent.TOUCH_DOWN) {
				touchPoint.set(event.x, event.y);

				// Converts the raw touch position into camera coordinates so it can be compared
				// with the bounds above.
				guiCam.touchToWorld(touchPoint);
				
				if(renderer.renderScore == true){	
					
					// Every touch-down on the score screen posts a show request, and the ad
					// appears only if it has finished loading.
					Runnable run = new Runnable() {
					    public void run() {
					    	if(interstitial.isLoaded()){
					    		interstitial.show();
					    	}
					    }
					};
					glGame.runOnUiThread(run);
					
					if(calculateScore == 0){
						Settings.addScore(world.player1.score);
						Settings.addCoins(world.player1.coins);
						Settings.save(glGame);
						calculateScore ++;
					}
						
						// The next button steps scorePage from 0 to 1 to 2; only page 2 responds
						// to the restart and return buttons.
						if(renderer.scorePage != 2){				
							if(OverlapTester.pointInRectangle(scoreNextBtnBounds, touchPoint)){
								if(renderer.scorePage == 0){
									renderer.scorePage = 1;
								} else if(renderer.scorePage == 1){
									renderer.scorePage = 2;	
								}
							}
						} else {										
							if(OverlapTester.pointInRectangle(finRestartBtnBounds, touchPoint)){
								if(Settings.soundEnabled){
									MatchAssets.music.stop();
								}
								// Music is stopped before the screen switch; restart passes the
								// world's player data, while return passes only 1.
								game.setScreen(new LoadingScreen2(game, 3,
										(com.norridex.lastbattle.gameLow.PlayerData) world.playerData));
							}
							
							if(OverlapTester.pointInRectangle(finReturnBtnBounds, touchPoint)){
								if(Settings.soundEnabled){
									MatchAssets.music.stop();
								}
								game.setScreen(new LoadingScreen2(game, 1));
							}
						}
					
				} else {
				
					if(world.pausePressed){
											
						// Restart and return only open the confirmation; the screen changes when
						// yes is then pressed with the matching pauseOption.
						if(world.areYouSure == false){
					
									
							if(OverlapTester.pointInRectangle(comboBtnBounds, touchPoint)){
								world.comboList = true;							
							}
							
							if(OverlapTester.pointInRectangle(restartBtnBounds, touchPoint)){
								world.areYouSure = true;
								pauseOption = PAUSE_RESTART;	
							}
							
							if(OverlapTester.pointInRectangle(returnBtnBounds, touchPoint)){
								world.areYouSure = true;
								pauseOption = PAUSE_RETURN;
							}
						} else {				
							if(OverlapTester.pointInRectangle(yesBtnBounds, touchPoint)){
								if(pauseOption == PAUSE_RESTART){
									if(Settings.soundEnabled){
										MatchAssets.music.stop();
									}
									game.setScreen(new LoadingScreen2(game, 3,
											(com.norridex.lastbattle.gameLow.PlayerData) world.playerData));
								}
								if(pauseOption == PAUSE_RETURN){
									if(Settings.soundEnabled){
										MatchAssets.music.stop();
									}
									game.setScreen(new LoadingScreen2(game, 1));
								}
							}
							
							if(OverlapTester.pointInRectangle(noBtnBounds, touchPoint)){
								world.areYouSure = false;	
							}
						}
					} else {
					
						// All circles are tested in order, so where they overlap the later one
						// wins; super is checked after ultimate and takes priority. Codes are left
						// 1, up 10, right 2, guard 4, charge 3, attack 5, ultimate 7, super 6.
						if(OverlapTester.pointInCircle(leftBounds, touchPoint)){
							world.btnPressed = 1;
						}
							 
						if(OverlapTester.pointInCircle(upBounds, touchPoint)){
							world.btnPressed = 10;
						}
							 
						if(OverlapTester.pointInCircle(rightBounds, touchPoint)){
						    world.btnPressed = 2;
						}
							 
						if(OverlapTester.pointInCircle(guardBounds, touchPoint)){
							world.btnPressed = 4;
						}
						
						if(OverlapTester.pointInCircle(chargeBounds, touchPoint)){
							world.btnPressed = 3;
						}
							 
						if(OverlapTester.pointInCircle(attackBounds, touchPoint)){
							world.btnPressed = 5;
						}
						
						if(OverlapTester.pointInCircle(ultimateBounds, touchPoint)){
							world.btnPressed = 7;
						}
							 
						if(OverlapTester.pointInCircle(superBounds, touchPoint)){
						    world.btnPressed = 6;
						}			
					}
				}
					
				// Checked on every touch-down after the handling above, including on the score
				// screen. While playing it pauses; while paused it resumes; from the combo list
				// the first block clears pausePressed and the toggle sets it again, so play stays
				// paused; from the confirmation the toggle and third block both leave it unpaused.
				if(OverlapTester.pointInRectangle(pauseBtnBounds, touchPoint)){
					Log.i("TAG2", "pauseBtnPressed");
					
					if(world.comboList == true){
						world.comboList = false;
						world.pausePressed = false;
						world.pauseAvailable = true;
					}
					
					if(world.pausePressed){
						world.pausePressed = false;
						world.pauseAvailable = true;
					} else {
						world.pausePressed = true;			
					}
					
					if(world.areYouSure){
						world.areYouSure = false;
						world.pausePressed = false;
						world.pauseAvailable = true;
					}
				}
			}
				// A touch-up anywhere clears the action, so an action lasts only while the finger
				// stays down.
				if(event.type == Input.TouchEvent.TOUCH_UP){
					world.btnPressed = 0;
				}
		
		}
			
		// The world advances once per frame, after all queued events have set its flags.
		world.update(deltaTime);
	}

	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		// The screen is cleared, camera matrices are set and alpha blending is switched on for the
		// renderer, then blending and texturing are switched off again.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.setViewportAndMatrices();
		
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		renderer.render(gl);
		
		gl.glDisable(GL10.GL_BLEND);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}

	@Override
	public void pause() {
		
		// While the match is still running, leaving the app opens the pause menu with
		// pauseAvailable false; the renderer is disposed here and restored in resume.
		if(renderer.renderScore == false) {
			world.pausePressed = true;
			world.pauseAvailable = false;
		}
				
		renderer.dispose();
		
		if(Settings.soundEnabled){
			MatchAssets.music.pause();
		}
	}

	@Override
	public void resume() {
		
		renderer.resume();
	}

	@Override
	public void dispose() {
		// Frees each non-null player sound, then applies the same pause state as pause before
		// disposing the renderer.
		for(int i = 0; i < MatchAssets.playerSound.length; i++){
			if(MatchAssets.playerSound[i] != null){
				MatchAssets.disposeSound(MatchAssets.playerSound[i]);
			}		
		}
		if(renderer.renderScore == false) {
			world.pausePressed = true;
			world.pauseAvailable = false;
		}
		renderer.dispose();
	}
	
	@Override
	public void backPressed(){
		// Ignored on the score screen. From the combo list, pausePressed is set and then toggled
		// off, so play resumes; from the confirmation, the toggle clears it and the last block
		// sets it again, so the pause menu stays open.
		if(renderer.renderScore == false) {
			if(world.comboList == true){
				world.comboList = false;
				world.pausePressed = true;
				world.pauseAvailable = false;
			}
			
			if(world.pausePressed){
				world.pausePressed = false;
				world.pauseAvailable = true;
			} else {
				world.pausePressed = true;			
			}
			
			if(world.areYouSure){
				world.areYouSure = false;
				world.pausePressed = true;
				world.pauseAvailable = false;
			}
		}
	}
	


}
