/*
 * Runs an editor in which the player picks one of two control sets, reads a hint, then drags each
 * of eight fighting controls to a new spot and resizes it. Positions and sizes are written
 * straight into static Settings fields. update and present both switch on the same state field,
 * which moves from set selection to the hint to the editing view and is never set back to an
 * earlier state here. Touches are mapped into a 480 by 320 world by guiCam before any hit test.
 * Fonts and textures are created in resume, and leaving through Save or back opens LoadingScreen2.
 */
package com.norridex.lastbattle.gameLow;

import com.norridex.lastbattle.framework.Game;
import com.norridex.lastbattle.framework.Input.TouchEvent;
import com.norridex.lastbattle.framework.gl.Camera2D;
import com.norridex.lastbattle.framework.gl.SpriteBatcher;
import com.norridex.lastbattle.framework.gl.Texture;
import com.norridex.lastbattle.framework.gl.TextureRegion;
import com.norridex.lastbattle.framework.impl.GLScreen;
import com.norridex.lastbattle.framework.math.Circle;
import com.norridex.lastbattle.framework.math.OverlapTester;
import com.norridex.lastbattle.framework.math.Rectangle;
import com.norridex.lastbattle.framework.math.Vector2;
import com.norridex.lastbattle.framework.text.GLText;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class ChangeBtnsScreen extends GLScreen{
	/**
	 * Maps screen touches into the same 480 by 320 space that present draws in, so hit areas and
	 * sprites share coordinates.
	 */
	Camera2D guiCam;
	/**
	 * Reused for every touch event to avoid allocating per event; its value is only valid inside
	 * the loop that set it.
	 */
	Vector2 touchPoint;	
	GLText glTextDisclaimer, glTextDisclaimerOutline, glText, glTextSub;  
	SpriteBatcher batcher;

	// Screen states
	private static final int STATE_SET_SELECT = 0;
	private static final int STATE_DISCLAIMER = 1;
	private static final int STATE_EDIT_SCREEN = 2;
	
	/**
	 * Set ids live in a separate numbering from the button ids below, so SET_1 being 0 does not
	 * clash with selectedBtn 0 meaning no button.
	 */
	private static final int SET_1 = 0;
	private static final int SET_2 = 1;
	/**
	 * Button ids start at 1 because selectedBtn 0 means nothing is selected, which makes drags and
	 * size taps fall through every switch case.
	 */
	private static final int LEFT = 1;
	private static final int UP = 2;
	private static final int RIGHT = 3;
	private static final int GUARD = 4;
	private static final int CHARGE = 5;
	private static final int ATTACK = 6;
	private static final int SUPER = 7;
	private static final int ULTIMATE = 8;
	
	/**
	 * Drives both update and present; it only ever advances from STATE_SET_SELECT to
	 * STATE_DISCLAIMER to STATE_EDIT_SCREEN.
	 */
	int state = STATE_SET_SELECT;
	int selectedSet = SET_1;
	int selectedBtn = 0;
	boolean showMenu = false;
	/**
	 * Last drag point in world space, copied into the selected control's Settings position.
	 */
	float selectedBtnX = 0;
	float selectedBtnY = 0;
	/**
	 * Center of the size control sprite, placed 32 units right of and above the control last
	 * dragged.
	 */
	float showMaginfierBtnX = 0;
	float showMaginfierBtnY = 12;
	boolean showMaginfier = false;
	/**
	 * Set by a TOUCH_DOWN on either size circle and cleared on the next TOUCH_UP, so a finger
	 * sliding off the size control does not also drag the selected button.
	 */
	boolean pressedOnMaginfier = false;
	
	Circle pauseBtnBounds = new Circle(224, 268, 32);
	
	/**
	 * Matches the set 1 sprite drawn centered at (120, 160) with size 192 by 96, so a tap on the
	 * picture selects the set.
	 */
	Rectangle set1Bounds = new Rectangle(24, 115, 192, 96);
	/**
	 * Spans x 312 to 408, the same width as the set 2 sprite drawn centered at x 360 with width
	 * 96.
	 */
	Rectangle set2Bounds = new Rectangle(312, 115, 96, 96);
	
	/**
	 * Radius is the stored size times 16, so size 1 gives a 16 unit hit circle and size 2 gives
	 * 32; it is computed once when the screen is built.
	 */
	Circle leftBounds = new Circle(Settings.leftBtnX, Settings.leftBtnY,
			Settings.leftBtnSize * 16);
	Circle upBounds = new Circle(Settings.upBtnX, Settings.upBtnY,
			Settings.upBtnSize * 16);
	Circle rightBounds = new Circle(Settings.rightBtnX, Settings.rightBtnY,
			Settings.rightBtnSize * 16);
	Circle guardBounds = new Circle(Settings.gBtnX, Settings.gBtnY,
			Settings.gBtnSize * 16);
	Circle chargeBounds = new Circle(Settings.cBtnX, Settings.cBtnY,
			Settings.cBtnSize * 16);
	Circle attackBounds = new Circle(Settings.aBtnX, Settings.aBtnY,
			Settings.aBtnSize * 16);
	Circle superBounds = new Circle(Settings.sBtnX, Settings.sBtnY,
			Settings.sBtnSize * 16);
	Circle ultimateBounds = new Circle(Settings.uBtnX, Settings.uBtnY,
			Settings.uBtnSize * 16);
	
	/**
	 * Increase and decrease hit circles of radius 10; drags move them to 16 units above and below
	 * the size sprite's center.
	 */
	Circle increaseSizeBounds = new Circle(0, 0, 10);
	Circle decreaseSizeBounds = new Circle(0, 24, 10);
	/**
	 * Done and reset sit where present writes Save and Reset inside the menu, and are only tested
	 * while showMenu is true.
	 */
	Circle doneBounds = new Circle(123, 60, 30);
	Circle resetBounds = new Circle(353, 60, 30);
	
	Texture customizeBtns, set1Btns, set2Btns;
	TextureRegion customizeBtnsBackground, customizeBtnsMenu,
	customizeBtnsSet1, customizeBtnsSet2,  customizeBtnsSizeBtn,
	pauseBtn,
	
	set1Left, set1Up, set1Right,
	set1Guard, set1Charge, set1Attack,
	set1Super, set1Ultimate,
	
	set2Left, set2Up, set2Right,
	set2Guard, set2Charge, set2Attack,
	set2Super, set2Ultimate;	
	
	/**
	 * The sprite batcher holds up to 100 sprites per batch, more than any single batch drawn by
	 * present.
	 */
	public ChangeBtnsScreen(Game game) {
		super(game);
		guiCam = new Camera2D(glGraphics, 480, 320);
		touchPoint = new Vector2();
		batcher = new SpriteBatcher(glGraphics, 100);
	}

	@Override
	public void update(float deltaTime) {
		// Each state has its own update method that reads this frame's touch list; only the method
		// for the current state consumes it.
		switch (state) {
		case STATE_SET_SELECT:
			updateSetSelect();
			break;

		case STATE_DISCLAIMER:
			updateDisclaimer();
			break;

		case STATE_EDIT_SCREEN:
			updateEditScreen();
			break;

		}
	}

	/**
	 * Waits for a finger to lift over one of the two set pictures, records that set and moves to
	 * the hint screen.
	 */
	private void updateSetSelect() {
		int len;
		TouchEvent event;
		
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// The returned key events are not used.
		game.getInput().getKeyEvents();
		
		len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			event = touchEvents.get(i);			
			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);						
			// Only TOUCH_UP counts, so a press must be released over the picture to choose it.
			if (event.type == TouchEvent.TOUCH_UP) {	
				if (OverlapTester.pointInRectangle(set1Bounds, touchPoint)) {
					IntroAssets.playSound(IntroAssets.clickSound);					
					selectedSet = SET_1;					
					state = STATE_DISCLAIMER;			
					// Returning here drops any later events in the same frame, so a second tap in
					// that list cannot be read as a tap on the hint screen.
					return;
				}	
				else if (OverlapTester.pointInRectangle(set2Bounds, touchPoint)) {
					IntroAssets.playSound(IntroAssets.clickSound);					
					selectedSet = SET_2;					
					state = STATE_DISCLAIMER;			
					return;
				}	
			}
		}
	}
	
	/**
	 * Any finger lift anywhere leaves the hint; the converted touchPoint is not used in this
	 * state.
	 */
	private void updateDisclaimer() {
		int len;
		TouchEvent event;
			
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		
		len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			event = touchEvents.get(i);			
			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);			
			
			if (event.type == TouchEvent.TOUCH_UP) {
					state = STATE_EDIT_SCREEN;													
			}				
		}				
	}
	
	/**
	 * Handles the editing view: lifts open and close the menu or run save and reset, presses pick
	 * a control or change its size, and drags move the picked control. Each event type is tested
	 * in turn, and most hits return at once, ending processing for the frame.
	 */
	private void updateEditScreen() {
		int len;
		TouchEvent event;
		
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		
		len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			event = touchEvents.get(i);			
			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);			

			if (event.type == TouchEvent.TOUCH_UP) {
				// Cleared on every lift so the next drag is allowed to move a control again.
				pressedOnMaginfier = false;
				//Pause button
				if (OverlapTester.pointInCircle(pauseBtnBounds, touchPoint)){
					IntroAssets.playSound(IntroAssets.clickSound);
					// Flips the menu on or off; while it is on, drags are ignored below.
					showMenu = !showMenu ? true : false;
					return;
				} else if(showMenu == true) {
					//Save button
					if (OverlapTester.pointInCircle(doneBounds, touchPoint)){
						IntroAssets.playSound(IntroAssets.clickSound);
						// Stores which set was chosen before saveBtns so the chosen set is saved
						// together with the positions and sizes.
						Settings.btnsSet = selectedSet;
						Settings.saveBtns(glGame.mContext);					
						game.setScreen(new LoadingScreen2(game, 0));
						return;	
					} else if (OverlapTester.pointInCircle(resetBounds, touchPoint)) {
						IntroAssets.playSound(IntroAssets.clickSound);
						// After resetAllBtns no control is selected and the size sprite is hidden,
						// so a later drag moves nothing until a control is pressed again.
						Settings.resetAllBtns();
						selectedBtn = 0;
						showMaginfierBtnX = 0;
						showMaginfierBtnY = 12;
						showMaginfier = false;
						return;
					}
				}
			}
			
			if (event.type == TouchEvent.TOUCH_DOWN) {
				//Pause button
				if (OverlapTester.pointInCircle(pauseBtnBounds, touchPoint)){
					// A press on the pause button clears the selection so the following drag does
					// not move the last control under the menu.
					selectedBtn = 0;
					return;
				} 
				//Buttons
				else if (OverlapTester.pointInCircle(leftBounds, touchPoint)) {
					selectedBtn = LEFT;
					showMaginfier = true;
					return;	
				}
				else if (OverlapTester.pointInCircle(upBounds, touchPoint)) {
					selectedBtn = UP;
					showMaginfier = true;
					return;	
				}
				else if (OverlapTester.pointInCircle(rightBounds, touchPoint)) {
					selectedBtn = RIGHT;
					showMaginfier = true;
					return;	
				}
				else if (OverlapTester.pointInCircle(guardBounds, touchPoint)) {
					selectedBtn = GUARD;
					showMaginfier = true;
					return;	
				}
				else if (OverlapTester.pointInCircle(chargeBounds, touchPoint)) {
					selectedBtn = CHARGE;
					showMaginfier = true;
					return;	
				}
				else if (OverlapTester.pointInCircle(attackBounds, touchPoint)) {
					selectedBtn = ATTACK;
					showMaginfier = true;
					return;	
				}
				else if (OverlapTester.pointInCircle(superBounds, touchPoint)) {
					selectedBtn = SUPER;
					showMaginfier = true;
					return;	
				}
				else if (OverlapTester.pointInCircle(ultimateBounds, touchPoint)) {
					selectedBtn = ULTIMATE;
					showMaginfier = true;
					return;	
				}		
				//Size maginfier
				else if (OverlapTester.pointInCircle(increaseSizeBounds, touchPoint)) {
					pressedOnMaginfier = true;
					// Sizes are kept in the range 1 to 2: a size of 1 goes to 2, and a further tap
					// leaves it at 2. With no control selected only the flag above is set.
					switch(selectedBtn){
						case LEFT:
							if(Settings.leftBtnSize < 2){
								Settings.leftBtnSize++;
							}
							return;
						case UP:
							if(Settings.upBtnSize < 2){
								Settings.upBtnSize++;
							}
							return;
						case RIGHT:
							if(Settings.rightBtnSize < 2){
								Settings.rightBtnSize++;
							}
							return;
						case GUARD:
							if(Settings.gBtnSize < 2){
								Settings.gBtnSize++;
							}
							return;
						case CHARGE:
							if(Settings.cBtnSize < 2){
								Settings.cBtnSize++;
							}
							return;
						case ATTACK:
							if(Settings.aBtnSize < 2){
								Settings.aBtnSize++;
							}
							return;
						case SUPER:
							if(Settings.sBtnSize < 2){
								Settings.sBtnSize++;
							}
							return;
						case ULTIMATE:
							if(Settings.uBtnSize < 2){
								Settings.uBtnSize++;
							}
							return;
						default:
							return;
					}
				} else if (OverlapTester.pointInCircle(decreaseSizeBounds, touchPoint)) {
					pressedOnMaginfier = true;
					// Mirror of the increase branch: a size of 2 drops to 1 and stops there, since
					// the check is greater than 1.
					switch(selectedBtn){
						case LEFT:
							if(Settings.leftBtnSize > 1){
								Settings.leftBtnSize--;
							}
							return;
						case UP:
							if(Settings.upBtnSize > 1){
								Settings.upBtnSize--;
							}
							return;
						case RIGHT:
							if(Settings.rightBtnSize > 1){
								Settings.rightBtnSize--;
							}
							return;
						case GUARD:
							if(Settings.gBtnSize > 1){
								Settings.gBtnSize--;
							}
							return;
						case CHARGE:
							if(Settings.cBtnSize > 1){
								Settings.cBtnSize--;
							}
							return;
						case ATTACK:
							if(Settings.aBtnSize > 1){
								Settings.aBtnSize--;
							}
							return;
						case SUPER:
							if(Settings.sBtnSize > 1){
								Settings.sBtnSize--;
							}
							return;
						case ULTIMATE:
							if(Settings.uBtnSize > 1){
								Settings.uBtnSize--;
							}
							return;
						default:
							return;
					}
				}
			}
			
			if (event.type == TouchEvent.TOUCH_DRAGGED) {	
				// A drag that began on the size control must not move the button it belongs to.
				if(pressedOnMaginfier == true) {
					continue;
				}
				// While the menu is shown, drags change nothing so the menu taps cannot shift a
				// control.
				if(showMenu == true) {
					continue;
				}
				
				selectedBtnX = touchPoint.x;
				selectedBtnY = touchPoint.y;
				
				// For the selected control, the Settings position, its hit circle and the size
				// control all follow the finger. Dragging LEFT to (100, 80) puts the size sprite
				// at (132, 112), the increase circle at (132, 128) and the decrease circle at
				// (132, 96). With selectedBtn 0 no case matches.
				switch(selectedBtn){
					case LEFT:
						Settings.leftBtnX = selectedBtnX;
						Settings.leftBtnY = selectedBtnY;
				
						showMaginfierBtnX = Settings.leftBtnX + 32f;
						showMaginfierBtnY = Settings.leftBtnY + 32f;
						
						// The hit circle must move with the sprite, or later presses would still
						// test the old spot.
						leftBounds.center.set(Settings.leftBtnX, Settings.leftBtnY);
						increaseSizeBounds.center.set(showMaginfierBtnX, showMaginfierBtnY + 16f);
						decreaseSizeBounds.center.set(showMaginfierBtnX, showMaginfierBtnY - 16f);
						break;
					case UP:
						Settings.upBtnX = selectedBtnX;
						Settings.upBtnY = selectedBtnY;
						
						showMaginfierBtnX = Settings.upBtnX + 32f;
						showMaginfierBtnY = Settings.upBtnY + 32f;
						
						upBounds.center.set(Settings.upBtnX, Settings.upBtnY);
						increaseSizeBounds.center.set(showMaginfierBtnX, showMaginfierBtnY + 16f);
						decreaseSizeBounds.center.set(showMaginfierBtnX, showMaginfierBtnY - 16f);
						break;
					case RIGHT:
						Settings.rightBtnX = selectedBtnX;
						Settings.rightBtnY = selectedBtnY;
						
						showMaginfierBtnX = Settings.rightBtnX + 32f;
						showMaginfierBtnY = Settings.rightBtnY + 32f;
						
						rightBounds.center.set(Settings.rightBtnX, Settings.rightBtnY);
						increaseSizeBounds.center.set(showMaginfierBtnX, showMaginfierBtnY + 16f);
						decreaseSizeBounds.center.set(showMaginfierBtnX, showMaginfierBtnY - 16f);
						break;
					case GUARD:
						Settings.gBtnX = selectedBtnX;
						Settings.gBtnY = selectedBtnY;
						
						showMaginfierBtnX = Settings.gBtnX + 32f;
						showMaginfierBtnY = Settings.gBtnY + 32f;
						
						guardBounds.center.set(Settings.gBtnX, Settings.gBtnY);
						increaseSizeBounds.center.set(showMaginfierBtnX, showMaginfierBtnY + 16f);
						decreaseSizeBounds.center.set(showMaginfierBtnX, showMaginfierBtnY - 16f);
						break;
					case CHARGE:
						Settings.cBtnX = selectedBtnX;
						Settings.cBtnY = selectedBtnY;
						
						showMaginfierBtnX = Settings.cBtnX + 32f;
						showMaginfierBtnY = Settings.cBtnY + 32f;
						
						chargeBounds.center.set(Settings.cBtnX, Settings.cBtnY);
						increaseSizeBounds.center.set(showMaginfierBtnX, showMaginfierBtnY + 16f);
						decreaseSizeBounds.center.set(showMaginfierBtnX, showMaginfierBtnY - 16f);
						break;
					case ATTACK:
						Settings.aBtnX = selectedBtnX;
						Settings.aBtnY = selectedBtnY;
						
						showMaginfierBtnX = Settings.aBtnX + 32f;
						showMaginfierBtnY = Settings.aBtnY + 32f;
						
						attackBounds.center.set(Settings.aBtnX, Settings.aBtnY);
						increaseSizeBounds.center.set(showMaginfierBtnX, showMaginfierBtnY + 16f);
						decreaseSizeBounds.center.set(showMaginfierBtnX, showMaginfierBtnY - 16f);
						break;
					case SUPER:
						Settings.sBtnX = selectedBtnX;
						Settings.sBtnY = selectedBtnY;
						
						showMaginfierBtnX = Settings.sBtnX + 32f;
						showMaginfierBtnY = Settings.sBtnY + 32f;
						
						superBounds.center.set(Settings.sBtnX, Settings.sBtnY);
						increaseSizeBounds.center.set(showMaginfierBtnX, showMaginfierBtnY + 16f);
						decreaseSizeBounds.center.set(showMaginfierBtnX, showMaginfierBtnY - 16f);
						break;
					case ULTIMATE:
						Settings.uBtnX = selectedBtnX;
						Settings.uBtnY = selectedBtnY;
						
						showMaginfierBtnX = Settings.uBtnX + 32f;
						showMaginfierBtnY = Settings.uBtnY + 32f;
						
						ultimateBounds.center.set(Settings.uBtnX, Settings.uBtnY);
						increaseSizeBounds.center.set(showMaginfierBtnX, showMaginfierBtnY + 16f);
						decreaseSizeBounds.center.set(showMaginfierBtnX, showMaginfierBtnY - 16f);
						break;
				} 
			}
		}
	}	

	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		// Each frame clears the color buffer and reapplies the camera before drawing, then turns
		// on alpha blending so transparent texture edges show what lies beneath.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.setViewportAndMatrices();

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		switch (state) {
			case STATE_SET_SELECT:
				//Draw background
				batcher.beginBatch(IntroAssets.background);
				batcher.drawSprite(240, 160, 480, 320, IntroAssets.backgroundRegion);
				batcher.endBatch();	
				
				//Draw text
				glText.begin(1f, 1f, 1f, 1f);
				glText.draw("Select a set:", 9, 270f);
			
				glText.drawCX("set 1", 120, 70);
				glText.drawCX("set 2", 360, 70);
				glText.end();
				
				//Draw set btns
				batcher.beginBatch(customizeBtns);
				batcher.drawSprite(120, 160, 192, 96, customizeBtnsSet1);	
				batcher.drawSprite(360, 160, 96, 96, customizeBtnsSet2);	
				batcher.endBatch();	
				
				break;
			case STATE_DISCLAIMER:
				//Draw background
				batcher.beginBatch(customizeBtns);
				batcher.drawSprite(240, 160, 480, 320, customizeBtnsBackground);
				batcher.endBatch();	
				
				//Draw Text
				glTextDisclaimerOutline.begin(0f, 0f, 0f, 1f);
				glTextDisclaimerOutline.drawC("Tap and drag the button", 240f, 180f);
				glTextDisclaimerOutline.drawC("  you wish to replace  ", 240f, 140f);
				glTextDisclaimerOutline.end();
				
				glTextDisclaimer.begin(1f, 1f, 1f, 1f);
				glTextDisclaimer.drawC("Tap and drag the button", 240f, 180f);
				glTextDisclaimer.drawC("  you wish to replace  ", 240f, 140f);
				glTextDisclaimer.end();
				glText.begin(1f, 1f, 1f, 1f);				
				glText.drawCX("Tap to continue", 240f, 30f);
				glText.end();	
				
				break;
			case STATE_EDIT_SCREEN:	
				//Draw background
				batcher.beginBatch(customizeBtns);
				batcher.drawSprite(240, 160, 480, 320, customizeBtnsBackground);
				batcher.endBatch();	
				
				//Draw pause button
				batcher.beginBatch(set1Btns);
				// Drawn in the editing view so the pause hit circle at (224, 268) has something to
				// aim at.
				batcher.drawSprite(240, 284, 32, 32, pauseBtn);	
				batcher.endBatch();	
				
				switch(selectedSet){
					case SET_1:
						//Draw buttons
						batcher.beginBatch(set1Btns);
						
						// Set 1 sprites are twice as wide as tall except the up button, and each
						// is scaled by its stored size, so size 2 draws left at 128 by 64.
						batcher.drawSprite(Settings.leftBtnX, Settings.leftBtnY, Settings.leftBtnSize * 64, Settings.leftBtnSize * 32, set1Left);
						batcher.drawSprite(Settings.upBtnX, Settings.upBtnY, Settings.upBtnSize * 32, Settings.upBtnSize * 32, set1Up);
						batcher.drawSprite(Settings.rightBtnX, Settings.rightBtnY, Settings.rightBtnSize * 64, Settings.rightBtnSize * 32, set1Right);
						batcher.drawSprite(Settings.gBtnX, Settings.gBtnY, Settings.gBtnSize * 64, Settings.gBtnSize * 32, set1Guard);
						batcher.drawSprite(Settings.cBtnX, Settings.cBtnY, Settings.cBtnSize * 64, Settings.cBtnSize * 32, set1Charge);
						batcher.drawSprite(Settings.aBtnX, Settings.aBtnY, Settings.aBtnSize * 64, Settings.aBtnSize * 32, set1Attack);
						batcher.drawSprite(Settings.uBtnX, Settings.uBtnY, Settings.uBtnSize * 64, Settings.uBtnSize * 32, set1Ultimate);
						// Later sprites in a batch draw over earlier ones, so super is drawn over
						// ultimate where they overlap.
						batcher.drawSprite(Settings.sBtnX, Settings.sBtnY, Settings.sBtnSize * 64, Settings.sBtnSize * 32, set1Super);
						batcher.endBatch();
						break;
					case SET_2:
						//Draw buttons
						batcher.beginBatch(set2Btns);
						
						// Set 2 sprites are square, 32 units per size step.
						batcher.drawSprite(Settings.leftBtnX, Settings.leftBtnY, Settings.leftBtnSize * 32, Settings.leftBtnSize * 32, set2Left);
						batcher.drawSprite(Settings.upBtnX, Settings.upBtnY, Settings.upBtnSize * 32, Settings.upBtnSize * 32, set2Up);
						batcher.drawSprite(Settings.rightBtnX, Settings.rightBtnY, Settings.rightBtnSize * 32, Settings.rightBtnSize * 32, set2Right);
						batcher.drawSprite(Settings.gBtnX, Settings.gBtnY, Settings.gBtnSize * 32, Settings.gBtnSize * 32, set2Guard);
						batcher.drawSprite(Settings.cBtnX, Settings.cBtnY, Settings.cBtnSize * 32, Settings.cBtnSize * 32, set2Charge);
						batcher.drawSprite(Settings.aBtnX, Settings.aBtnY, Settings.aBtnSize * 32, Settings.aBtnSize * 32, set2Attack);
						batcher.drawSprite(Settings.uBtnX, Settings.uBtnY, Settings.uBtnSize * 32, Settings.uBtnSize * 32, set2Ultimate);
						batcher.drawSprite(Settings.sBtnX, Settings.sBtnY, Settings.sBtnSize * 32, Settings.sBtnSize * 32, set2Super);
						batcher.endBatch();
						break;						
				}
	
				// Drawn after the controls so the size control stays visible when it overlaps
				// them.
				if(showMaginfier == true) {
					//Draw size maginfier
					batcher.beginBatch(customizeBtns);					
					batcher.drawSprite(showMaginfierBtnX, showMaginfierBtnY, 20, 48, customizeBtnsSizeBtn);					
					batcher.endBatch();					
				}
				
				// The menu and its labels come last, drawn over every control and the size
				// control.
				if(showMenu == true) {
					//Draw menu
					batcher.beginBatch(customizeBtns);				
					// Covers x 90 to 390 and y 50 to 250, which contains both the done and reset
					// circles.
					batcher.drawSprite(240, 150, 300, 200, customizeBtnsMenu);				
					batcher.endBatch();
					
					switch(selectedSet){
						case SET_1:
							//Draw buttons
							batcher.beginBatch(set1Btns);							
							batcher.drawSprite(117, 190, 32, 32, set1Left);
							batcher.drawSprite(195, 190, 32, 32, set1Up);
							batcher.drawSprite(273, 190, 32, 32, set1Right);
							batcher.drawSprite(351, 190, 32, 32, set1Guard);							
							batcher.drawSprite(117, 133, 32, 32, set1Charge);
							batcher.drawSprite(195, 133, 32, 32, set1Attack);
							batcher.drawSprite(273, 133, 32, 32, set1Super);
							batcher.drawSprite(351, 133, 32, 32, set1Ultimate);
							batcher.endBatch();
							break;
						case SET_2:
							//Draw buttons
							batcher.beginBatch(set2Btns);							
							batcher.drawSprite(117, 190, 32, 32, set2Left);
							batcher.drawSprite(195, 190, 32, 32, set2Up);
							batcher.drawSprite(273, 190, 32, 32, set2Right);
							batcher.drawSprite(351, 190, 32, 32, set2Guard);							
							batcher.drawSprite(117, 133, 32, 32, set2Charge);
							batcher.drawSprite(195, 133, 32, 32, set2Attack);
							batcher.drawSprite(273, 133, 32, 32, set2Super);
							batcher.drawSprite(351, 133, 32, 32, set2Ultimate);
							batcher.endBatch();
							break;						
					}
					
					//Draw Text
					glText.begin();
					glText.drawCX("Select a button to place", 240, 220);
					
					glText.drawCX("Reset", 353, 60);
					glText.drawCX("Save", 123, 60);
					glText.end();
					
					glTextSub.begin();
					glTextSub.drawCX("Left", 117, 150);
					glTextSub.drawCX("Up", 195, 150);
					glTextSub.drawCX("Down", 273, 150);
					glTextSub.drawCX("Guard", 351, 150);
					
					glTextSub.drawCX("Charge", 117, 93);
					glTextSub.drawCX("Attack", 195, 93);
					glTextSub.drawCX("Super", 273, 93);
					glTextSub.drawCX("Ultimate", 351, 93);
					glTextSub.end();					
				}
			}
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {	
		// Fonts and textures are built on every resume; present uses all of them, so none may be
		// left unassigned here.
		glTextDisclaimer = new GLText(glGraphics.getGL(), glGame.getAssets());
		glTextDisclaimer.load("nightmarealley.ttf", 40, 2, 2);
		glTextDisclaimerOutline = new GLText(glGraphics.getGL(), glGame.getAssets());
		// Outline font is larger with no padding so it extends past the white text drawn over it.
		glTextDisclaimerOutline.load("nightmarealley.ttf", 44, 0, 0);
		
		glText = new GLText(glGraphics.getGL(), glGame.getAssets());
		glText.load("nightmarealley.ttf", 24, 2, 2);
		
		glTextSub = new GLText(glGraphics.getGL(), glGame.getAssets());
		glTextSub.load("nightmarealley.ttf", 20, 2, 2);
		
		// One atlas holds the background, menu, both set pictures and the size control; the
		// regions below cut those parts out of it.
		customizeBtns = new Texture(glGame, "customizebtn_assets.png", GL10.GL_LINEAR);
		customizeBtnsBackground = new TextureRegion(customizeBtns, 0, 0, 480, 320);		
		customizeBtnsMenu = new TextureRegion(customizeBtns, 0, 320, 300, 171);
		customizeBtnsSet1 = new TextureRegion(customizeBtns, 300, 320, 192, 96);
		customizeBtnsSet2 = new TextureRegion(customizeBtns, 300, 416, 96, 96);
		customizeBtnsSizeBtn = new TextureRegion(customizeBtns, 396, 416, 20, 48);
		
		set1Btns = new Texture(glGame, "fightingassets.png", GL10.GL_LINEAR);
		// The pause sprite comes from the set 1 atlas, which is why present binds set1Btns to draw
		// it in either set.
		pauseBtn = new TextureRegion(set1Btns, 224, 0, 32, 32);
		
		set1Left = new TextureRegion(set1Btns, 0, 0, 64, 32);
		set1Up = new TextureRegion(set1Btns, 64, 0, 32, 32);
		set1Right = new TextureRegion(set1Btns, 96, 0, 64, 32);
		set1Guard = new TextureRegion(set1Btns, 160, 0, 64, 32);
		set1Charge = new TextureRegion(set1Btns, 128, 32, 64, 32);
		set1Attack = new TextureRegion(set1Btns, 192, 32, 64, 32);		
		set1Super = new TextureRegion(set1Btns, 64, 32, 64, 32);
		set1Ultimate = new TextureRegion(set1Btns, 0, 32, 64, 32);
		
		// Set 2 regions are 64 by 64 in the atlas but drawn at 32 per size step, so the image is
		// scaled down on screen.
		set2Btns = new Texture(glGame, "fightingbuttons.png", GL10.GL_LINEAR);
		set2Left = new TextureRegion(set2Btns, 0, 0, 64, 64);
		set2Up = new TextureRegion(set2Btns, 64, 0, 64, 64);
		set2Right = new TextureRegion(set2Btns, 128, 0, 64, 64);
		set2Guard = new TextureRegion(set2Btns, 192, 0, 64, 64);
		set2Charge = new TextureRegion(set2Btns, 0, 64, 64, 64);
		set2Attack = new TextureRegion(set2Btns, 64, 64, 64, 64);
		set2Super = new TextureRegion(set2Btns, 128, 64, 64, 64);
		set2Ultimate = new TextureRegion(set2Btns, 192, 64, 64, 64);	
	}

	@Override
	public void dispose() {

	}	

	@Override
	public void backPressed() {
		// Back goes to the same screen as Save, but Settings.saveBtns is not called on this path.
		game.setScreen(new LoadingScreen2(game, 0));
	}
}
