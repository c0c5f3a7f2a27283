/*
 * Runs the game's opening screens on a 480x320 camera: a title that slides and fades in, a mode
 * menu, a daily login reward panel and a create/join menu, with the state field choosing which one
 * is active. update reads touch events and dispatches on state, to change state, toggle the
 * settings panel or switch to another screen. present draws the full background and then the
 * active state's sprites and text. Slide and fade effects are stepped from the drawing methods
 * through shared timer fields, so positions advance only as frames are drawn. The daily reward
 * stores the last claim time and the streak day through Settings.
 */
package com.norridex.lastbattle.gameLow;

import android.support.v7.app.AlertDialog;
import android.text.format.DateUtils;

import com.norridex.lastbattle.framework.FileIO;
import com.norridex.lastbattle.framework.Game;
import com.norridex.lastbattle.framework.Input;
import com.norridex.lastbattle.framework.gl.Camera2D;
import com.norridex.lastbattle.framework.gl.SpriteBatcher;
import com.norridex.lastbattle.framework.impl.GLScreen;
import com.norridex.lastbattle.framework.math.OverlapTester;
import com.norridex.lastbattle.framework.math.Rectangle;
import com.norridex.lastbattle.framework.math.Vector2;
import com.norridex.lastbattle.framework.text.GLText;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

/**
 * Fields are read and written by update, present and backPressed; the credits list is filled once
 * in the constructor and is later read by runnables posted to the UI thread.
 */
public class IntroScreen extends GLScreen{
	
	public final static String TAG = "ABAZA_LOG";
	
	/**
	 * Visibility of the side panel holding the credits and sound buttons; the settings button in
	 * the main menu and fight states flips between these two values.
	 */
	public final static int SETTINGS_HIDE = 0;

	public final static int SETTINGS_SHOW = 1;
	
	// Std members
	Camera2D guiCam;
	/**
	 * Reused for every touch: set to screen coordinates, then converted in place to camera units
	 * before hit testing.
	 */
	Vector2 touchPoint;
	/**
	 * Sized for 20 sprites per batch; the busiest state, the reward panel, draws 11 in one batch.
	 */
	SpriteBatcher batcher;
	
	// Intro items positions
	float opacity = 0;
	/**
	 * Step for the title pulse; starts at 0.05 and is replaced by plus or minus 0.025 the first
	 * time opacity reaches 0 or 1.
	 */
	float opacityDirection = 0.05f;
	
	/**
	 * Shared step timer for the title pulse and every slide helper; each helper adds deltaTime and
	 * resets it to 0 when it steps, so helpers called in the same frame affect each other's
	 * timing.
	 */
	float time = 0;
	/**
	 * Separate timer for makeVisible, so fading in does not reset the slide timer.
	 */
	float time2 = 0;
	
	/**
	 * Start positions; the title climbs 1 per step from 20 to 150 (130 steps), the story button
	 * drops 2 per step from 240 to 176 and the fight button rises 2 per step from 84 to 148 (32
	 * steps each).
	 */
	float titlePosY = 20;
	float storyBtnY = 240;
	float fightBtnY = 84;
	
	/**
	 * X centres of the fight-mode rows; both start 64 units from 240 and move 2 per step, so they
	 * meet at the centre after 32 steps.
	 */
	float fightLeftBtnsX = 176;
	float fightRightBtnsX = 304;
	
	/**
	 * Start X values for the create/join titles; each moves 2 per step for 40 steps, to 260 and
	 * 96, and nothing here resets them.
	 */
	float multiBlueLeftBtnsX = 340;
	float multiBlueRightBtnsX = 16;
	
	/**
	 * Targets are compared with !=, so each start must differ from its target by an exact multiple
	 * of the step or the slide never stops.
	 */
	float titlePosYFinal = 150;
	float storyBtnYFinal = 176;
	float fightBtnYFinal = 148;
	
	// Settings & Bounds
	int settings;

	/**
	 * Hit areas in camera units; they stay fixed where the buttons finish sliding, so a tap counts
	 * even while a button is still moving.
	 */
	Rectangle storyModeBounds;
	Rectangle fightModeBounds;
	Rectangle settingsBounds;
	Rectangle creditsBounds;
	Rectangle soundBounds;
	Rectangle helpBounds;
	Rectangle survivalModeBounds;
	Rectangle normalMatchBounds;
	Rectangle multiBlueModeBounds;
	Rectangle createMultiBlueBounds;
	Rectangle joinMultiBlueBounds;
	Rectangle changeButtons;
	/**
	 * Lines of the credits asset, filled by load in the constructor.
	 */
	ArrayList<String> credits;
	
	/**
	 * Values for pressed; PRESSED_TITLE, STORY and PRACTICE are not assigned anywhere in this
	 * class.
	 */
	public final static int PRESSED_NOTHING = -1;
	public final static int PRESSED_TITLE = 0;

	public final static int PRESSED_STORY = 1;
	public final static int PRESSED_FIGHT = 2;
	public final static int PRESSED_SETTINGS = 3;
	public final static int PRESSED_PRACTICE = 4;
	public final static int PRESSED_TOURNAMENT = 5;
	public final static int PRESSED_SURVIVAL = 6;
	public final static int PRESSED_NORMALMATCH = 7;
	public final static int PRESSED_MULTIBLUE = 8;
	/**
	 * Button held between touch down and touch up; each touch up clears it before hit testing.
	 */
	int pressed; 
	
	// Menu States
	int state;
	/**
	 * Numbered in order so that backPressed's state-- steps back one screen, e.g. REWARD 4 becomes
	 * FIGHT 3.
	 */
	public final static int STATE_TITLE = 0;
	public final static int STATE_MAINMENU = 1;
	public final static int STATE_STORY = 2;
	public final static int STATE_FIGHT = 3;
	public final static int STATE_REWARD = 4;
	public final static int STATE_MULTI_BLUETOOTH = 5;
	/**
	 * Null until resume creates it, so resume must run before the first present.
	 */
	GLText glText;
	
	/**
	 * Extra size of the current day's check mark; drops by 5 per step, from 35 to 0 in 7 steps.
	 */
	int animateReward = 35;
	/**
	 * Amount the reward background is shrunk by; drops by 10 per step, from 100 to 0 in 10 steps,
	 * and gates the coin award.
	 */
	int animateRewardBackground = 100;
	
	GLText glTextRewardTitle;
	GLText glTextRewards;
	
	/**
	 * Set once the streak has been updated this session, so the date check in updateReward runs
	 * only once.
	 */
	boolean rewardCal = false;
	
	/**
	 * Starts on the title with nothing pressed and the settings panel hidden, then reads the
	 * credits synchronously.
	 */
	public IntroScreen(Game game) {
		super(game);
		glGame.CurrentScreen = 0;
		
		state = STATE_TITLE;
		pressed = PRESSED_NOTHING;
		settings = SETTINGS_HIDE;

		// Every coordinate and hit area in this class uses this 480x320 world.
		guiCam = new Camera2D(glGraphics, 480, 320);
		touchPoint = new Vector2();
		batcher = new SpriteBatcher(glGraphics, 20);
		storyModeBounds = new Rectangle(40, 137, 160, 64);
		fightModeBounds = new Rectangle(292, 110, 148, 66);
		settingsBounds = new Rectangle(8, 7, 27, 27);
		creditsBounds = new Rectangle(8, 40, 27, 27);
		soundBounds = new Rectangle(8, 70, 27, 27);
		helpBounds = new Rectangle(183, 241, 290, 58);
		survivalModeBounds = new Rectangle(137, 169, 206, 58);
		normalMatchBounds = new Rectangle(74, 97, 332, 58);
		multiBlueModeBounds = new Rectangle(79, 25, 349, 55);
		createMultiBlueBounds = new Rectangle(18, 242, 300, 55);
		joinMultiBlueBounds = new Rectangle(207, 50, 300, 55);
		// Hit area around the "Edit Controls" label drawn in fight mode.
		changeButtons = new Rectangle(10, 270, 70, 40);
		credits = new ArrayList <String>();
		
		load(glGame.getFileIO(), "credits.txt");
	}

	/**
	 * STATE_STORY has no case here, so no input is read while in that state.
	 */
	@Override
	public void update(float deltaTime) {
		// Here we'll update each state separately

		switch (state) {
		case STATE_TITLE:
			updateTitle();
			break;
		case STATE_MAINMENU:
			updateMainMenu();
			break;
		case STATE_FIGHT:
			updateFightMode();
			break;
		case STATE_REWARD:
			updateReward();
			break;
		case STATE_MULTI_BLUETOOTH:
			updateMultiBlue();
			break;
		}

	}
	private void updateTitle() {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// Key events are fetched and ignored each time.
		game.getInput().getKeyEvents();
		
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);

			// touch up
			if(event.type == 1) {	
				// The first tap while the title is sliding snaps it into place; only a tap after
				// that leaves the title.
				if(titlePosY != titlePosYFinal) {
					titlePosY = titlePosYFinal;
				} else {
					IntroAssets.playSound(IntroAssets.clickSound);
					// Goes straight to fight mode when the last claim time is today or later than
					// the calendar's time, otherwise to the reward panel; opacity is reset so the
					// fight buttons fade in again.
					if(DateUtils.isToday(Settings.mDate) || glGame.calendar.before(Settings.mDate)) {
						state = STATE_FIGHT;
						opacity = 0;
						storyBtnY = 240;
						fightBtnY = 84;
					} else {
						state = STATE_REWARD;
					}
				}
			}
			
		}
	}

	/**
	 * Each handled tap returns, so the remaining touch events in this batch are not examined.
	 */
	private void updateMainMenu() {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);

			// touch up
			if (event.type == 1) {
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				
				if(pressed != PRESSED_NOTHING) {
					// Release from previous pressed button
					pressed = PRESSED_NOTHING;
				}
				
				// Story mode only reports that it is locked, through a dialog.
				if(OverlapTester.pointInRectangle(storyModeBounds, touchPoint)) {
					// Story mode is locked, tell the player
					IntroAssets.playSound(IntroAssets.clickSound);
					Runnable r = new Runnable() {
						@Override
						public void run() {
							
							StringBuffer strBuff = new StringBuffer();
							strBuff.append("This mode is not available at the moment");
							showMessage("Locked", strBuff.toString());
						}
					};
					
					// Posted with runOnUiThread because Android dialogs have to be built on the UI
					// thread, not in this update loop.
					glGame.runOnUiThread(r);
					return;
				} 
				// If fight btn was clicked
				else if (OverlapTester.pointInRectangle(fightModeBounds, touchPoint)) {
					IntroAssets.playSound(IntroAssets.clickSound);
					// Fight rows are put back at their start X so they slide in again.
					state = STATE_FIGHT;
					opacity = 0;
					fightLeftBtnsX = 176;
					fightRightBtnsX = 304;
					return;
				} 
				// Toggle settings
				else if (OverlapTester.pointInRectangle(settingsBounds, touchPoint)) {
					IntroAssets.playSound(IntroAssets.clickSound);
					if (settings == SETTINGS_HIDE) {
						settings = SETTINGS_SHOW;
					}
					else if (settings == SETTINGS_SHOW)
						settings = SETTINGS_HIDE;
					return;
				} else {
					// The credits and sound buttons only respond while the panel is shown;
					// otherwise taps there fall through.
					if (settings == SETTINGS_SHOW) {
						if (OverlapTester.pointInRectangle(soundBounds, touchPoint)) {
							IntroAssets.playSound(IntroAssets.clickSound);
							// Stops or starts the menu music together with the flag, then persists
							// it.
							if(Settings.soundEnabled) {
								Settings.soundEnabled = false;
								IntroAssets.music.stop();
							} else {
								Settings.soundEnabled = true;
								IntroAssets.music.play();
							}
								Settings.save(glGame.mContext);
							return;
						}
						else if (OverlapTester.pointInRectangle(creditsBounds, touchPoint)) {
							
							IntroAssets.playSound(IntroAssets.clickSound);
							
							// Show AlertDialog
							Runnable r = new Runnable() {
								
								@Override
								public void run() {
									StringBuffer buff = new StringBuffer();
									// Starts at index 1, so the first line of the credits file is
									// not shown.
									for(int i = 1; i < credits.size(); i++)   { 
									   buff.append(credits.get(i) + "\n");
									}
									showMessage("Credits", buff.toString());
								}
							};
							
							glGame.runOnUiThread(r);
							return;
						}
					}
					
				}
				
			// touch down
			} else if(event.type == 0) {
				// Touch down only marks the button as pressed; the action happens on touch up.
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				
				if(OverlapTester.pointInRectangle(storyModeBounds, touchPoint)) {
					return;
				} else if (OverlapTester.pointInRectangle(fightModeBounds, touchPoint)) {
					pressed = PRESSED_FIGHT;
					return;
				} else if (OverlapTester.pointInRectangle(settingsBounds, touchPoint)){
					pressed = PRESSED_SETTINGS;
					return;
				}
			}
		}	
	}

	/**
	 * Touch up is checked in order: settings toggle, the panel buttons while shown, then the mode
	 * buttons and the controls editor.
	 */
	private void updateFightMode() {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);

			// touch up
			if (event.type == 1) {
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				
				if(pressed != PRESSED_NOTHING) {
					// Release from previous pressed button
					pressed = PRESSED_NOTHING;
				}
				
				if (OverlapTester.pointInRectangle(settingsBounds, touchPoint)) {
					IntroAssets.playSound(IntroAssets.clickSound);
					if (settings == SETTINGS_HIDE) {
						settings = SETTINGS_SHOW;
					}
					else if (settings == SETTINGS_SHOW)
						settings = SETTINGS_HIDE;
					return;
				} else {
					if (settings == SETTINGS_SHOW) {
						if (OverlapTester.pointInRectangle(soundBounds, touchPoint)) {
							IntroAssets.playSound(IntroAssets.clickSound);
							if(Settings.soundEnabled) {
								Settings.soundEnabled = false;
								IntroAssets.music.stop();
							} else {
								Settings.soundEnabled = true;
								IntroAssets.music.play();
							}
								Settings.save(glGame.mContext);
							return;
						}
						else if (OverlapTester.pointInRectangle(creditsBounds, touchPoint)) {
							
							IntroAssets.playSound(IntroAssets.clickSound);
							
							// Show AlertDialog
							Runnable r = new Runnable() {
								
								@Override
								public void run() {
									StringBuffer buff = new StringBuffer();
									for(int i = 1; i < credits.size(); i++)   { 
									   buff.append(credits.get(i) + "\n");
									}
									showMessage("Credits", buff.toString());
								}
							};
							
							glGame.runOnUiThread(r);
							return;
						}
					}
					
				}
				
				// Each of these replaces this screen with another one through game.setScreen.
				if (OverlapTester.pointInRectangle(helpBounds, touchPoint)) {
					IntroAssets.playSound(IntroAssets.clickSound);
					game.setScreen(new HelpScreen(game));
					return;
				}
				else if (OverlapTester.pointInRectangle(survivalModeBounds, touchPoint)) {
					IntroAssets.playSound(IntroAssets.clickSound);
					game.setScreen(new LoadingScreen2(game, 1, 1));
					return;
				}
				else if (OverlapTester.pointInRectangle(normalMatchBounds, touchPoint)) {
					IntroAssets.playSound(IntroAssets.clickSound);
					game.setScreen(new LoadingScreen2(game, 1, 0));
					return;
				} 
				else if (OverlapTester.pointInRectangle(multiBlueModeBounds, touchPoint)) {
					IntroAssets.playSound(IntroAssets.clickSound);
					// The fight rows are reset here, and again by backPressed on the way back, so
					// they slide in each time fight mode reappears.
					state = STATE_MULTI_BLUETOOTH;
					fightLeftBtnsX = 176;
					fightRightBtnsX = 304;
					return;
				}
				// Change buttons
				else if (OverlapTester.pointInRectangle(changeButtons, touchPoint)) {
					IntroAssets.playSound(IntroAssets.clickSound);
					game.setScreen(new ChangeBtnsScreen(game));
					return;
				}
				
				
			// touch down
			} else if(event.type == 0) {
				// Marks a held button only for the four mode rows; the settings and controls areas
				// get no pressed value.
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				
				if(OverlapTester.pointInRectangle(helpBounds, touchPoint)) {
					pressed = PRESSED_TOURNAMENT;
					return;
				}
				else if (OverlapTester.pointInRectangle(survivalModeBounds, touchPoint)) {
					pressed = PRESSED_SURVIVAL;
					return;
				}
				else if (OverlapTester.pointInRectangle(normalMatchBounds, touchPoint)) {
					pressed = PRESSED_NORMALMATCH;
					return;
				}
				else if (OverlapTester.pointInRectangle(multiBlueModeBounds, touchPoint)) {
					pressed = PRESSED_MULTIBLUE;
					return;
				}
				
				
				
			}
		}	
	}
	
	/**
	 * Runs in two phases: first update the streak and claim time once, then grant coins after the
	 * background animation ends; taps leave only after the grant.
	 */
	private void updateReward() {
		
		
		// Proceeds only when the last claim is not today and not later than the calendar's time,
		// and only once per session.
		if(!DateUtils.isToday(Settings.mDate) && !glGame.calendar.before(Settings.mDate) && !rewardCal) {
		
			long diff = glGame.calendar.getTimeInMillis() - Settings.mDate;
			// toDays truncates; a claim 30 hours ago gives 108000000 ms, which is 1 day, so the
			// streak advances; 48 hours gives 2 and the streak restarts at day 1.
			long daysDiff = TimeUnit.MILLISECONDS.toDays(diff);
			
			System.out.println("daysDiff====> "+daysDiff);
			if(daysDiff == 1) {
				Settings.dailyBonusCount++;
			} else {
				Settings.dailyBonusCount = 1;
			}
			
			// Day 5 followed by one more consecutive day makes 6, which wraps back to day 1.
			if(Settings.dailyBonusCount >= 6) {
				Settings.dailyBonusCount = 1;
			}
			
			// Stores now as the claim time so later launches today skip the reward panel.
			Settings.mDate = glGame.calendar.getTimeInMillis();
			Settings.saveDailyBouns(glGame.mContext);
			
			rewardCal = true;
		}
		
		// animateRewardBackground reaches 0 only through presentReward, so coins are granted after
		// the grow animation; flipping rewardDailyBonus switches presentReward to the day slots
		// and enables the exit tap.
		if(!Settings.rewardDailyBonus && animateRewardBackground == 0 && rewardCal) {
			// make it true in game settings, and save it
			Settings.rewardDailyBonus = true;
			
			// Counts 1 to 5 map to the five day bonuses; any other count grants nothing.
			if(Settings.dailyBonusCount == 1) {
				Settings.addCoins(Settings.day1Bonus);
			} else if (Settings.dailyBonusCount == 2) {
				Settings.addCoins(Settings.day2Bonus);
			} else if (Settings.dailyBonusCount == 3) {
				Settings.addCoins(Settings.day3Bonus);
			} else if (Settings.dailyBonusCount == 4) {
				Settings.addCoins(Settings.day4Bonus);
			} else if (Settings.dailyBonusCount == 5) {
				Settings.addCoins(Settings.day5Bonus);
			}
			
			Settings.save(glGame.mContext);
			
			
			
		}
		
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			// touch up
			if (event.type == 1 && Settings.rewardDailyBonus == true) {
				IntroAssets.playSound(IntroAssets.clickSound);
				state = STATE_FIGHT;
				opacity = 0;
				storyBtnY = 240;
				fightBtnY = 84;
			}
		}
	}
	
	/**
	 * Only create and join respond; the back key is handled by backPressed.
	 */
	private void updateMultiBlue() {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);

			// touch up
			if (event.type == 1) {
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);
				
				if (OverlapTester.pointInRectangle(createMultiBlueBounds, touchPoint)) {
					IntroAssets.playSound(IntroAssets.clickSound);
					game.setScreen(new LoadingScreen2(game, 1, 2));
					return;
				} else if (OverlapTester.pointInRectangle(joinMultiBlueBounds, touchPoint)) {
					IntroAssets.playSound(IntroAssets.clickSound);
					game.setScreen(new LoadingScreen2(game, 1, 3));
					return;
				}
				
			}
		}
	}
	
	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		// The opaque background covers the whole 480x320 view and is drawn before blending is
		// enabled.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.setViewportAndMatrices();
		
		gl.glEnable(GL10.GL_TEXTURE_2D);
		
		batcher.beginBatch(IntroAssets.background);
		batcher.drawSprite(240, 160, 480, 320, IntroAssets.backgroundRegion);
		batcher.endBatch();
		
		gl.glEnable(GL10.GL_BLEND);
		// Standard alpha blending, so the alpha given to glColor4f fades the state's sprites.
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		
		
		switch (state) {
		case STATE_TITLE:
			presentTitle(deltaTime);
			break;
		case STATE_MAINMENU:
			presentMainMenu(deltaTime);
			break;
		// Only the background is drawn in this state.
		case STATE_STORY:
			break;
		case STATE_FIGHT:
			presentFightMode(deltaTime);
			break;
		case STATE_REWARD:
			presentReward(deltaTime);
			break;
		case STATE_MULTI_BLUETOOTH:
			presentMultiBluetooth(deltaTime);
			break;
		}
		gl.glDisable(GL10.GL_BLEND);
		
	}

	/**
	 * While the title is below its target it slides up and fades in slowly; once there it pulses.
	 */
	private void presentTitle(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		
		batcher.beginBatch(IntroAssets.introTitle);
		
		// Uses makeVisible's separate timer and getTitelPos's shared one, so fading and sliding
		// step independently.
		if(titlePosYFinal > titlePosY) {
		gl.glColor4f(1, 1, 1, makeVisible(deltaTime, true));
		batcher.drawSprite(240, getTitelPos(deltaTime), 320, 147, IntroAssets.animeBattleTitle); 
		} else {
			
			gl.glColor4f(1, 1, 1, getOpacityValue(deltaTime));
			batcher.drawSprite(240, titlePosY, 320, 147, IntroAssets.animeBattleTitle);
		} 
		
		
		
		batcher.endBatch();
	}
	
	/**
	 * getStoryBtnPos and getFightBtnPos run in the same frame and share time, so the second one's
	 * step depends on whether the first reset the timer.
	 */
	private void presentMainMenu(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		
		batcher.beginBatch(IntroAssets.introItems);
		gl.glColor4f(1, 1, 1, makeVisible(deltaTime, false));
		
		// Draw coins counter
		batcher.drawSprite(430, 290, 100, 24, IntroAssets.coinsBackground);
		
		
		
		batcher.drawSprite(120, getStoryBtnPos(deltaTime), 169, 64, IntroAssets.storyBtn);
	
		// Drawn at storyBtnY after the call above has updated it, so the lock moves with the
		// button.
		batcher.drawSprite(120, storyBtnY, 38, 53, IntroAssets.lock);
		
		batcher.drawSprite(366, getFightBtnPos(deltaTime), 158, 66, IntroAssets.fightBtn);
		
		batcher.drawSprite(21, 20, 27, 27, IntroAssets.settingsBtn);
		if (settings == SETTINGS_SHOW) {
			batcher.drawSprite(21, 52, 27, 27, IntroAssets.creditsBtn);
			if(Settings.soundEnabled)
				batcher.drawSprite(21, 82, 27, 27, IntroAssets.soundEnabledBtn);
			else
				batcher.drawSprite(21, 82, 27, 27, IntroAssets.soundDisabledBtn);
		}
		
		batcher.endBatch();
		
		// The coin count uses the same opacity as the sprites, so text and buttons fade in
		// together.
		glText.begin(1.0f, 1.0f, 1.0f, opacity);
		glText.drawCY("" + Settings.totalCoins, 410, 290);
		glText.end();
	}
	
	/**
	 * Draws nothing but the growing background until the bonus is granted, then draws the day
	 * slots with the current day's check mark shrinking into place.
	 */
	private void presentReward(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		
		// Opaque white, because the title and menu states leave a lower alpha in the GL colour.
		gl.glColor4f(1, 1, 1, 1);
		
		if(!Settings.rewardDailyBonus) {
			
			// Grow the background into place
			batcher.beginBatch(IntroAssets.dailyRewardItems);
			// The width argument steps the animation and the height reads the updated field; at
			// 100 the panel is 220x71 and it ends at 320x171.
			batcher.drawSprite(248, 160, (320 - getRewardBackgroundAnimation(deltaTime)), (171 - animateRewardBackground),
					IntroAssets.dailyRewardBackground);
			batcher.endBatch();
			return;
		} else {
			// Background with the day slots
			batcher.beginBatch(IntroAssets.dailyRewardItems);
			batcher.drawSprite(248, 160, 320, 171, IntroAssets.dailyRewardBackground);
			batcher.drawSprite(122, 159, 52, 68, IntroAssets.dailyRewardBtn);
			batcher.drawSprite(180, 159, 52, 68, IntroAssets.dailyRewardBtn);
			batcher.drawSprite(238, 159, 52, 68, IntroAssets.dailyRewardBtn);
			batcher.drawSprite(296, 159, 52, 68, IntroAssets.dailyRewardBtn);
			batcher.drawSprite(354, 159, 52, 68, IntroAssets.dailyRewardBtn);
			
			// The current day's mark shrinks from 60x60 to 25x25 while earlier days are drawn at
			// 25x25; any count outside 1 to 4 takes the last branch and draws all five.
			if(Settings.dailyBonusCount == 1) {
				batcher.drawSprite(132, 172, (25 + getRewardAnimation(deltaTime)), (animateReward + 25),
						IntroAssets.dailyRewardGot);
			} else if(Settings.dailyBonusCount == 2) {
				batcher.drawSprite(132, 172, 25, 25,
						IntroAssets.dailyRewardGot);
				
				batcher.drawSprite(190, 172, (25 + getRewardAnimation(deltaTime)), (animateReward + 25),
						IntroAssets.dailyRewardGot);
			} else if(Settings.dailyBonusCount == 3) {
				batcher.drawSprite(132, 172, 25, 25,
						IntroAssets.dailyRewardGot);
				batcher.drawSprite(190, 172, 25, 25,
						IntroAssets.dailyRewardGot);
				batcher.drawSprite(248, 172, (25 + getRewardAnimation(deltaTime)), (animateReward + 25),
						IntroAssets.dailyRewardGot);
			} else if(Settings.dailyBonusCount == 4) {
				batcher.drawSprite(132, 172, 25, 25,
						IntroAssets.dailyRewardGot);
				batcher.drawSprite(190, 172, 25, 25,
						IntroAssets.dailyRewardGot);
				batcher.drawSprite(248, 172, 25, 25,
						IntroAssets.dailyRewardGot);
				batcher.drawSprite(306, 172, (25 + getRewardAnimation(deltaTime)), (animateReward + 25),
						IntroAssets.dailyRewardGot);
			} else {
				batcher.drawSprite(132, 172, 25, 25,
						IntroAssets.dailyRewardGot);
				batcher.drawSprite(190, 172, 25, 25,
						IntroAssets.dailyRewardGot);
				batcher.drawSprite(248, 172, 25, 25,
						IntroAssets.dailyRewardGot);
				batcher.drawSprite(306, 172, 25, 25,
						IntroAssets.dailyRewardGot);
				batcher.drawSprite(364, 172, (25 + getRewardAnimation(deltaTime)), (animateReward + 25),
						IntroAssets.dailyRewardGot);
			}
			batcher.endBatch();
		}
		
		
		
		// Text
		glTextRewardTitle.begin(1.0f, 1.0f, 1.0f, 1.0f);
		// Reached only after the bonus is granted, since the growing branch returns early; the
		// coin amounts are fixed strings in this method.
		glTextRewardTitle.drawC("Daily Login Bonus", 240, 224);
		glTextRewardTitle.drawC("Tap Screen", 240, 30);
		glTextRewardTitle.end();
		// Coin bonus
		glTextRewards.begin(1.0f, 1.0f, 1.0f, 1.0f);
		glTextRewards.drawC("x100", 122, 134);
		glTextRewards.drawC("x200", 180, 134);
		glTextRewards.drawC("x400", 238, 134);
		glTextRewards.drawC("x500", 296, 134);
		glTextRewards.drawC("x700", 354, 134);
		glTextRewards.end();
		// days
		glText.begin(1.0f, 1.0f, 1.0f, 1.0f);
		glText.drawC("Day 1", 122, 112);
		glText.drawC("Day 2", 180, 112);
		glText.drawC("Day 3", 238, 112);
		glText.drawC("Day 4", 296, 112);
		glText.drawC("Day 5", 354, 112);
		glText.end();
		
	}

	
	/**
	 * Fades the rows in; the help and survival rows step the shared X fields, and the normal match
	 * and multi rows reuse the values those steps produced in this frame.
	 */
	private void presentFightMode(float deltaTime) {
		/** Change to item atlas **/
		GL10 gl = glGraphics.getGL();
		
		batcher.beginBatch(IntroAssets.introItems);
		gl.glColor4f(1, 1, 1, makeVisible(deltaTime, false));
		
		// Draw coins counter
		batcher.drawSprite(430, 290, 100, 24, IntroAssets.coinsBackground);
		
		
		
		// Right-hand rows move left toward the centre and left-hand rows move right, crossing into
		// place together after 32 steps.
		batcher.drawSprite(getRightMovement(deltaTime), 270, 115, 66, IntroAssets.helpBtn);
		
		batcher.drawSprite(getLeftMovement(deltaTime), 198, 206, 58, IntroAssets.survivalBtn);
		
		batcher.drawSprite(fightRightBtnsX, 126, 332, 58, IntroAssets.normalMatchBtn);
		
		batcher.drawSprite(fightLeftBtnsX, 54, 349, 55, IntroAssets.multBlueTitle);
		
		batcher.drawSprite(21, 20, 27, 27, IntroAssets.settingsBtn);
		if (settings == SETTINGS_SHOW) {
			batcher.drawSprite(21, 52, 27, 27, IntroAssets.creditsBtn);
			if(Settings.soundEnabled)
				batcher.drawSprite(21, 82, 27, 27, IntroAssets.soundEnabledBtn);
			else
				batcher.drawSprite(21, 82, 27, 27, IntroAssets.soundDisabledBtn);
		}
		
		batcher.endBatch();
		
		glText.begin(1.0f, 1.0f, 1.0f, opacity);
		glText.drawCY("" + Settings.totalCoins, 410, 290);
		// Label for the controls editor area checked with changeButtons.
		glText.drawCY("Edit Controls", 10, 290);
		glText.drawCY("(Beta)", 410, 54);
		glText.end();
		
		
		
	}
	
	/**
	 * Sets no colour, so it draws with whatever colour the previous state left; the match titles
	 * trail the sliding create and join titles.
	 */
	private void presentMultiBluetooth(float deltaTime) {
		// Slide the create/join titles in, with the match titles following them
		batcher.beginBatch(IntroAssets.introItems);

		batcher.drawSprite(getMBRightMovement(deltaTime), 269, 156, 55, IntroAssets.createTitle);
		// Offset from the create title's field, moving from X 176 to 256.
		batcher.drawSprite((160 + multiBlueRightBtnsX), 269, 158, 55, IntroAssets.matchTitle);
		
		batcher.drawSprite(getMBLeftMovement(deltaTime), 81, 107, 54, IntroAssets.joinTitle);
		// Offset from the join title's field, moving from X 475 to 395.
		batcher.drawSprite((135 + multiBlueLeftBtnsX), 81, 158, 55, IntroAssets.matchTitle);
		
		batcher.endBatch();
	}
	
	@Override
	public void pause() {
	}

	/**
	 * Called after each pause; the three text renderers at 20, 28 and 16 pixels are rebuilt every
	 * time and are used by the menu, reward title and reward amounts.
	 */
	@Override
	public void resume() {
		
		// Make resume so it'll be recreated after pause
		glText = new GLText(glGraphics.getGL(), glGame.getAssets());
        glText.load("nightmarealley.ttf", 20, 2, 2);  // Create Font (Height: 20 Pixels / X+Y Padding 2 Pixels)
        
        glTextRewardTitle = new GLText(glGraphics.getGL(), glGame.getAssets());
        glTextRewardTitle.load("nightmarealley.ttf", 28, 2, 2);
        
        glTextRewards = new GLText(glGraphics.getGL(), glGame.getAssets());
        glTextRewards.load("nightmarealley.ttf", 16, 2, 2);
		
	}

	@Override
	public void dispose() {		
	}

	/**
	 * Fight or story goes to the title, and the create/join menu returns to fight mode; other
	 * states step state down by one.
	 */
	@Override
	public void backPressed() {
		IntroAssets.playSound(IntroAssets.backClickSound);
		
		if(state == STATE_FIGHT || state == STATE_STORY) {
			// go back to the title
			state = STATE_TITLE;
		} else if (state == STATE_MULTI_BLUETOOTH) {
			fightLeftBtnsX = 176;
			fightRightBtnsX = 304;
			state = STATE_FIGHT;
		} else {
			// From the title this gives -1, and the game's goBack is called; from the main menu it
			// gives the title.
			state--;
			if(state < 0)
				glGame.goBack();
		}
	}
	
	/**
	 * Every 0.05 s moves opacity 0.025 toward the bound it is heading for, reversing at 0 or 1, so
	 * one full pulse lasts about 4 s.
	 */
	private float getOpacityValue(float deltaTime) {
		time += deltaTime;
		
		if(time >= 0.05) {
			if(opacity >= 1.0f)
				opacityDirection = -0.025f;
			else if (opacity <= 0.0f) {
				opacityDirection = 0.025f;
			}
			opacity += opacityDirection;
			time = 0;
		}
		
		return opacity;
	}
	
	/**
	 * Every 0.05 s raises opacity by 0.025 when slow, about 2 s from 0, or by 0.05, about 1 s, and
	 * holds it at 1 once it reaches 1.
	 */
	private float makeVisible(float deltaTime, boolean slow) {
		time2 += deltaTime;
		
		if(time2 >= 0.05) {
			if(opacity >= 1.0f)
				opacity = 1.0f;
			else {
				
				if(slow)
					opacity += 0.025f;
				else
					opacity += 0.05f;
				
				
			}
			
			time2 = 0;
		}
		
		return opacity;
	}
	
	/**
	 * Moves the title up 1 unit each time the shared timer passes 0.01 s.
	 */
	private float getTitelPos(float deltaTime) {
		time += deltaTime;
		
		if(time >= 0.01) {
			if(titlePosY != titlePosYFinal)
				titlePosY += 1;
			time = 0;
		}
		
		return titlePosY;
	}
	
	/**
	 * Moves the story button down 2 per step until it reaches storyBtnYFinal.
	 */
	private float getStoryBtnPos(float deltaTime) {
		time += deltaTime;
		
		if(time >= 0.01) {
			if(storyBtnY != storyBtnYFinal)
				storyBtnY -= 2;
			time = 0;
		}
		
		return storyBtnY;
	}
	
	/**
	 * Moves the fight button up 2 per step until it reaches fightBtnYFinal.
	 */
	private float getFightBtnPos(float deltaTime) {
		time += deltaTime;
		
		if(time >= 0.01) {
			if(fightBtnY != fightBtnYFinal)
				fightBtnY += 2;
			time = 0;
		}
		
		return fightBtnY;
	}
	
	/**
	 * Moves the left-hand fight rows right 2 per step until X is 240.
	 */
	private float getLeftMovement(float deltaTime) {
		time += deltaTime;
		
		if(time >= 0.01) {
			if(fightLeftBtnsX != 240)
				fightLeftBtnsX += 2;
			time = 0;
		}
		
		return fightLeftBtnsX;
	}
	
	/**
	 * Moves the right-hand fight rows left 2 per step until X is 240.
	 */
	private float getRightMovement(float deltaTime) {
		time += deltaTime;
		
		if(time >= 0.01) {
			if(fightRightBtnsX != 240)
				fightRightBtnsX -= 2;
			time = 0;
		}
		
		return fightRightBtnsX;
	}
	
	/**
	 * Moves the join title left 2 per step until X is 260.
	 */
	private float getMBLeftMovement(float deltaTime) {
		time += deltaTime;
		
		if(time >= 0.01) {
			if(multiBlueLeftBtnsX != 260)
				multiBlueLeftBtnsX -= 2;
			time = 0;
		}
		
		return multiBlueLeftBtnsX;
	}
	
	/**
	 * Moves the create title right 2 per step until X is 96.
	 */
	private float getMBRightMovement(float deltaTime) {
		time += deltaTime;
		
		if(time >= 0.01) {
			if(multiBlueRightBtnsX != 96)
				multiBlueRightBtnsX += 2;
			time = 0;
		}
		
		return multiBlueRightBtnsX;
	}
	
	/**
	 * Shrinks the current day's check mark by 5 per step until 0; a start that is not a multiple
	 * of 5 would never stop.
	 */
	private float getRewardAnimation(float deltaTime) {
		time += deltaTime;
		
		if(time >= 0.01) {
			if(animateReward != 0)
				animateReward -= 5;
			time = 0;
		}
		
		return animateReward;
	}
	
	/**
	 * Shrinks the reward background inset by 10 per step until 0; updateReward waits for this
	 * value to reach 0 before granting coins.
	 */
	private float getRewardBackgroundAnimation(float deltaTime) {
		time += deltaTime;
		
		if(time >= 0.01) {
			if(animateRewardBackground != 0)
				animateRewardBackground -= 10;
			time = 0;
		}
		
		return animateRewardBackground;
	}
	
	// AlertDialog 
	public void showMessage(String title, String Message)
    {
        // Create and show a dialog with Message   
        AlertDialog.Builder builder = new AlertDialog.Builder(glGame.mContext);
        // Must run on the UI thread, which is how every caller in this class reaches it;
        // cancelable lets the back key dismiss the dialog.
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(Message);
        builder.show();
    }
	
	/**
	 * Reads the asset line by line into credits; a read error stops early and keeps whatever lines
	 * were already added.
	 */
	public void load(FileIO files, String fileName){
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader((files.readAsset(fileName))));
			// readLine returns null at end of file; that null is appended and then removed below.
			do {
				// add line to arrayList
				credits.add(in.readLine());
				
				// Checks the element just added, which is null only at end of file.
				if(credits.get(credits.size() - 1) == null) {
					// drop the end-of-file marker
					credits.remove(credits.size() - 1);
					break;
				}
				
			} while (true);
		} catch (IOException e) {
		} catch (NumberFormatException e) {
		}
		finally{
			// Closes the reader on every path, with errors on close ignored.
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
			}
		}
	}
}
