/*
 * Drives one fighter in a two-player match from the buttons that player presses, which it reads
 * each frame through world.getBtnPressedForMulti. update advances the timers, then branches on the
 * player's numeric state: waiting, flying, rebound, guard-break and being-hit states come first.
 * Otherwise a pressed button becomes the single entry in availableActions, orderAnAction turns it
 * into the order field, and later frames run startAction on that order until done resets the
 * fighter to idle. The order methods only check costs and set order, while the action methods run
 * every frame and step attacks through phases kept in player.playAnimation.
 */
package com.norridex.lastbattle.gameLow;

import android.graphics.Point;
import android.util.Log;

import com.norridex.lastbattle.framework.gl.Counter;
import com.norridex.lastbattle.framework.math.OverlapTester;
import com.norridex.lastbattle.framework.math.Rectangle;
import com.norridex.lastbattle.gameLow.fightingAssets.MatchAssets;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MultiBluePlayerAI {
	Random random = new Random();
	/**
	 * Started by endAttack and stopAttack; while it runs, a new attack press continues the combo
	 * in prepareCurrentAttack, and update stops it at 0.6 s and lifts pauseAttacking.
	 */
	Counter attackCounter = new Counter();
	/**
	 * Times the wait in state 14 inside orderWait, measured against player.getTimeToWait().
	 */
	Counter waitingCounter = new Counter();
	MatchScreenWorld world;
	Player player;
	Player player2;
	/**
	 * Holds at most one pending order code, because every add follows a clear. An empty list makes
	 * the next update read the buttons again.
	 */
	List<Integer> availableActions;
	/**
	 * The code that startAction runs each frame; 0 is ORDER_NORMAL and ORDER_DONE runs the cleanup
	 * in done.
	 */
	int order = ORDER_NORMAL;

	/**
	 * Order codes shared by order, availableActions and the switches below; the literal case 0 in
	 * orderAnAction and startAction matches ORDER_NORMAL.
	 */
	private static final int ORDER_DONE = 1;
	private static final int ORDER_GUARDBROKEN = 2;
	private static final int ORDER_NORMAL = 0;

	private static final int ORDER_MOVE_LEFT = 3;
	private static final int ORDER_MOVE_RIGHT = 4;
	private static final int ORDER_ATTACK = 5;
	private static final int ORDER_RECEIVE_HIT = 6;
	private static final int ORDER_CHARGE = 7;
	private static final int ORDER_GUARD = 8;
	private static final int ORDER_SUPER_ATTACK = 9;
	private static final int ORDER_ULTIMATE_ATTACK = 10;
	private static final int ORDER_TRANSFORM = 11;
	private static final int ORDER_TELEPORT = 12;
	
	/**
	 * Becomes nonzero once the first burst of charge particles is spawned, so charge spawns that
	 * burst only once per charge; done resets it.
	 */
	int chargeCount = 0;
	/**
	 * The moves set this to plus or minus 9 / 0.45 = 20; done and orderReceiveHit clear it.
	 */
	float accelX = 0;
	float deltaTime = 0;
	/**
	 * While set, releasing every button (code 0) makes update order done, so held actions end on
	 * release.
	 */
	boolean cancelOnNormal = false;
	boolean pauseAttacking = false;
	boolean teleportIncrease =false;
	/**
	 * chargePos and chargeAnimationList are parallel: entry i of one belongs to entry i of the
	 * other, so both are added to and removed from together.
	 */
	public boolean chargeAnimation = false;
	public List<Point> chargePos = new ArrayList<Point>();
	public List<ChargeAnimation> chargeAnimationList = new ArrayList<ChargeAnimation>();
	/**
	 * Makes the one-time hit of a super or ultimate, and the jump of a teleport, happen once per
	 * action; done and the end methods reset it.
	 */
	int hitCount = 0;

	public MultiBluePlayerAI(MatchScreenWorld world, Player player, Player player2) {
		this.world = world;
		this.player = player;
		this.player2 = player2;
		availableActions = new ArrayList<Integer>();
		player.setState(0);
		// Entrance starts just outside the left or right edge of the screen
		if (this.player == world.player1) 
			this.player.entranceX = -80;
		  else  	
			 this.player.entranceX = 480 + 80;
			}
		

	/**
	 * Runs once per frame: timers first, then exactly one state branch, then the release check,
	 * the charge particles and the player's guard and teleport decay.
	 */
	public void update(float deltaTime) {
		this.deltaTime = deltaTime;
		if (attackCounter.isCounterCounting()) {
			attackCounter.updateCounter(deltaTime);
			if (attackCounter.getCounterTime() >= 0.6) {
				attackCounter.stopCounter();
				pauseAttacking = false;
			}
		}
		if (player.superAttackCounter.isCounterCounting()) {
			player.superAttackCounter.updateCounter(deltaTime);
		}
		if (waitingCounter.isCounterCounting())	{
			waitingCounter.updateCounter(deltaTime);		
			
		}
		// State 14 is a timed wait whose length is set with setTimeToWait just before entering it.
		if (player.getState() == 14) {
			orderWait();
		} else {
			if (player.getState() == 5) {
				player.sendPlayerFlying(deltaTime);
				 player.setPlayerFlyingAction();
				 } else {
				// State 6 becomes a 3 second wait in state 14.
				if (player.getState() == 6) {
					player.setTimeToWait(3.f);
					player.setState(14);
				} else {
					if (player.getState() == 10) {
						rebound();
					} else {
						if (player.getState() == 3) {
							guardBroken();
						} else {
							// State 13 is being hit: the first frame queues ORDER_RECEIVE_HIT, and
							// the next frame lets receiveHit choose the reaction from the
							// opponent's attack value.
							if (player.getState() != 13) {
								// With no button pressed nothing is queued and order becomes
								// ORDER_NORMAL, so the next frame polls the buttons again.
								if (availableActions.size() == 0) {
									setAvailableActions();
									orderAnAction();
								} else {
									startAction();
								}
							} else {
								if (availableActions.size() == 0) {
									orderReceiveHit();
								} else {
									if (availableActions.get(0) == ORDER_RECEIVE_HIT) {
										receiveHit();
									} else {
										orderReceiveHit();
									}
								}
							}
						}
					}
				}
			}
		}
		if (world.getBtnPressedForMulti(player) == 0) {
			if (cancelOnNormal) {
				orderDone();
			}
		}
		if (chargeAnimation) {
			updateChargeAnimation(deltaTime);			
		} else {			
			removeChargeAnimation();
		}
		player.checkIfGuardDecreased(deltaTime);
		player.checkIfTeleportDecreased(deltaTime);
	}

	/**
	 * Maps button codes to orders: 1 left, 2 right, 3 charge, 4 guard, 5 attack, 6 super, 7
	 * ultimate, 10 teleport. Other codes, 0 among them, leave the list as it is.
	 */
	private void setAvailableActions() {
		switch (world.getBtnPressedForMulti(player)) {
		case 1:
			availableActions.clear();
			availableActions.add(ORDER_MOVE_LEFT);
			break;
		case 2: 
			availableActions.clear();
			availableActions.add(ORDER_MOVE_RIGHT);
			break;
		case 3:
			availableActions.clear();
			availableActions.add(ORDER_CHARGE);
			break;
		case 4:
			availableActions.clear();
			availableActions.add(ORDER_GUARD);
			break;
		case 5:
			Log.e("TAG2", "BTN_PRESSED_ATTACK");
			availableActions.clear();
			availableActions.add(ORDER_ATTACK);
			break;
		case 10:
			availableActions.clear();
			availableActions.add(ORDER_TELEPORT);
			break;
		case 6:
			availableActions.clear();
			availableActions.add(ORDER_SUPER_ATTACK);
			break;
		case 7:
			availableActions.clear();
			availableActions.add(ORDER_ULTIMATE_ATTACK);
			break;
		default:
			break;
		}
	}

	/**
	 * Reads the head of the list (0 when empty) and calls the matching order method, which either
	 * sets order or falls back to done.
	 */
	private void orderAnAction() {
		int action = 0;
		if (availableActions.size() > 0) {
			action = availableActions.get(0);
		}
		switch (action) {
		case 0:
			 orderNormal(); 
			break;
		case ORDER_MOVE_LEFT:
			orderMoveLeft();
			break;
		case ORDER_MOVE_RIGHT:
			orderMoveRight();
			break;
		case ORDER_CHARGE:
			orderCharge();
			break;
		case ORDER_GUARD:
			orderGuard();
			break;
		case ORDER_ATTACK:
			orderAttack();
			break;
		case ORDER_SUPER_ATTACK:
			orderSuperAttack();
			break;
		case ORDER_TELEPORT:
			orderTeleport();
			break;
		case ORDER_ULTIMATE_ATTACK:
			orderUltimateAttack();
			break;
		case ORDER_DONE:
			 orderDone();
			break;	
				
		}
	}

	/**
	 * Runs the per-frame method for the current order; codes with no case here, such as
	 * ORDER_RECEIVE_HIT, do nothing.
	 */
	private void startAction() {
		switch (order) {
		case 0:
			normal();
			break;
		case ORDER_MOVE_LEFT:
			moveLeft();
			break;
		case ORDER_MOVE_RIGHT:
			moveRight();
			break;
		case ORDER_CHARGE:
			charge();
			break;
		case ORDER_GUARD:
			guard();
			break;
		case ORDER_ATTACK:
			attack();
			break;
		case ORDER_SUPER_ATTACK:
			superAttack();
			break;
		case ORDER_ULTIMATE_ATTACK:
			ultimateAttack();
			break;
		case ORDER_TELEPORT:
			teleport();
			break;
		case ORDER_DONE:
			 done();
			break;	
				
		}
	}

	private void orderNormal() {
		order = ORDER_NORMAL;		
	}
	/**
	 * Idle: state 0, facing player.accurateDirection.
	 */
	private void normal() {
		player.setState(0);
		player.direction = player.accurateDirection;
	}

	private void orderDone() {
		order = ORDER_DONE;	
	}

	
	/**
	 * Ends the current order. A player in action 17 goes instead to rebound state 10 with action
	 * 18, and the list is cleared so the next frame runs rebound, which orders done again; that
	 * second pass with action 18 takes the normal cleanup below.
	 */
	private void done() {
		if (cancelOnNormal) {
			cancelOnNormal = false;
			if (accelX != 0) {
				accelX = 0f;
			}
		}
		if (player.action == 17) {
			availableActions.clear();
			player.setState(10);
			player.action = 18;
			player.playAnimation = 1;
		} else {
			// After a step with attack value 3 and combo value 3, attacks pause until
			// attackCounter reaches 0.6 s, and the chain restarts at value 1.
			if(player.getAttackValue() == 3 && player.getComboValue() == 3){
				pauseAttacking = true;
				attackCounter.resetCounter();	
				player.setAttackValue(1);
			}
			if (player.frameNumber != 0) {
				player.frameNumber = 0;
			}
			availableActions.clear();
			if (player.action != 0) {
				player.action = 0;
			}
			player.setState(0);
			if (chargeAnimation) {
				chargeAnimation = false;
			}
			if (player.superUltimateHitEnemy) {
				player.superUltimateHitEnemy = false;
			}
			if (player.projectileAttack != null) {
				player.projectileAttack = null;
			}
			if (player.controlledAnimation != null) {
				player.controlledAnimation = null;
			}
			if (player.superAttackCounter.isCounterCounting()) {
				player.superAttackCounter.stopCounter();
			}
			// Restores the default reach of 15 that attacks may have changed.
			if (player.maxNearEnemy != 15.f) {
				player.maxNearEnemy = 15.0f;
			}
			if (chargeCount > 0) {
				chargeCount = 0;
			}
			if (hitCount > 0) {
				hitCount = 0;
			}
			// Face the opponent before returning to idle order 0.
			setPlayerDirection();
			order = 0;
			Log.i("TAGi", "PLAYER_ACTION_NORMAL");
		}
	}

	/**
	 * Queues the hit reaction and drops movement, charging and the attack pause. cancelAttack
	 * names the attack that was interrupted (1 normal, 2 super, 3 ultimate) so its end method can
	 * unwind it, and is then cleared.
	 */
	private void orderReceiveHit() {
		availableActions.clear();
		availableActions.add( ORDER_RECEIVE_HIT);
		order = ORDER_RECEIVE_HIT;
		if (pauseAttacking) {
			pauseAttacking = false;
		}
		if (accelX != 0) {
			accelX = 0;
		}
		if (chargeAnimation) {
			chargeAnimation = false;
		}
		
		if(player.cancelAttack >0){
			if(player.cancelAttack ==1){
				stopAttack();
			}else if(player.cancelAttack==2){
				endSuperAttack();
			} else if(player.cancelAttack==3){
				endUltimateAttack();
			}
			player.cancelAttack =0;
		}
	}

	/**
	 * The opponent's attack value picks the reaction. Values 1 to 3 and 6 set a hit action and a
	 * 0.6 s wait in state 14, or 0.4 s for value 3 when the opponent's combo is 3. Values 4, 5 and
	 * 7 send the player flying (state 5) from frame 0. Values 2, 3 and 6 also stop waitingCounter
	 * so that orderWait resets it.
	 */
	private void receiveHit() {
		switch (player2.getAttackValue()) {
		case 1:
			player.action = 11;
			player.setTimeToWait(.6f);
			player.setState(14);
			break;
		case 2:
			player.action = 12;
			player.setTimeToWait(.6f);
			player.setState(14);
			waitingCounter.stopCounter();
			break;
		case 3:
			player.action = 13;
			if(player2.getComboValue() ==3){
			player.setTimeToWait(.4f);
			} else {
				player.setTimeToWait(.6f);
			}
			player.setState(14);
			waitingCounter.stopCounter();
			break;
		case 4:
			player.setState(5);
			player.frameNumber = 0;
			break;
		case 5:
			player.setState(5);
			player.frameNumber = 0;
			break;
		case 6:
			player.action = 13;
			player.setTimeToWait(.6f);
			player.setState(14);
			waitingCounter.stopCounter();
			break;
		case 7:
			player.setState(5);
			player.frameNumber = 0;
			break;
		default:
			break;
		}
	}

	/**
	 * Phase 0 queues done. Phase 3 sets the phase back to 0, so the following frame finishes.
	 * Other phases just wait.
	 */
	private void rebound() {
		switch (player.playAnimation) {
		case 0:
			player.setState(0);
			availableActions.clear();
			availableActions.add(ORDER_DONE);
			orderDone();
			break;
		case 3:
			endRebound();
			break;
		}

	}

	private void endRebound() {		
		player.playAnimation = 0;		
		Log.i("TAGi", "endRebound() called");
	}

	/**
	 * The first call resets the counter; later calls end the wait once the elapsed time reaches
	 * timeToWait. A knocked-down player (action 17) holding teleport (button 10) can also get out
	 * early.
	 */
	private void orderWait() {
		Log.i("TAGi", "orderWait() called");
		if (!waitingCounter.isCounterCounting()) {
			waitingCounter.resetCounter();
			Log.i("TAGi", "waitingCounter.resetCounter();");
			} else {
			  	if (waitingCounter.getCounterTime() >= player.getTimeToWait()) {
				Log.i("TAGi", "player.state = Normal");
				player.setState(0);
				availableActions.clear();
				availableActions.add(ORDER_DONE);
				orderDone();
				player.setTimeToWait(0.f);
				waitingCounter.stopCounter();
			}
			// While knocked down, teleport lets the player escape next to the opponent
		 	if (player.action == 17) {
		 		if (world.getBtnPressedForMulti(player) == 10) {
		 		 if (player2.projectileAttack != null) {			 		
		 		// Tests against the projectile box grown by 5 on every side; for example a 20 by
		 		// 10 box at (100, 50) becomes 30 by 20 at (95, 45).
		 		if  (OverlapTester.overlapRectangles(new Rectangle(player2.projectileAttack.bounds.lowerLeft.x - 5,
		 				player2.projectileAttack.bounds.lowerLeft.y - 5, (player2.projectileAttack.bounds.width + 10), (player2.projectileAttack.bounds.height  + 10)), player.bounds)) 		 {	 	
		 		if (player.teleportPoints >= 1) {
		 			Log.i("TAG5", "teleport while down");
		 		    player.setState(0);
		 		    player.action = 0;
		 		    player.previousPostionX = player.position.x;
		 		    // Lands beside the opponent, with centres apart by both half widths plus 5 in
		 		    // the player's facing direction; for example two widths of 40, opponent at 200
		 		    // and direction 1 give 200 + 45 = 245.
		 		    player.position.x = (player2.position.x + ((player2.bounds.width / 2.f)
		 				+ (player.bounds.width / 2.f) + 5) * (player.direction));
		 			player.action = 21;
		 			player.reduceTeleportPoints(1);
		 			setPlayerDirection();
		 			MatchAssets.playSound(MatchAssets.playerSound[11]);
		 			availableActions.clear();
		 			availableActions.add(ORDER_DONE);
		 			orderDone();
		 			player.setTimeToWait(0.f);
		 			waitingCounter.stopCounter();
					}
		 			}
		 		 }
		 		 // Within 30 of the opponent the same jump happens. Farther away, holding teleport
		 		 // instead ends the wait once 1 s has passed.
		 		 if (world.newIsNearEnemy4(30, player2, player)) {			 		 	
			 		if (player.teleportPoints >= 1) {
			 			Log.i("TAG5", "teleport while down");
			 		    player.setState(0);
			 		    player.action = 0;
			 		    player.previousPostionX = player.position.x;
			 		    player.position.x = (player2.position.x + ((player2.bounds.width / 2.f)
			 				+ (player.bounds.width / 2.f) + 5) * (player.direction));
			 			player.action = 21;
			 			player.reduceTeleportPoints(1);
			 			MatchAssets.playSound(MatchAssets.playerSound[11]);
			 			availableActions.clear();
			 			availableActions.add(ORDER_DONE);
			 			orderDone();
			 			player.setTimeToWait(0.f);
			 			waitingCounter.stopCounter();
						}
			 			} else {
			 				 if (waitingCounter.getCounterTime() >= 1.f) {			
			 					player.setState(0);
			 					availableActions.clear();
			 					availableActions.add(ORDER_DONE);
			 					orderDone();
			 					player.setTimeToWait(0.f);
								waitingCounter.stopCounter();
								 
							}
						}				
					}
				}
			}
		}
	

	private void orderMoveLeft() {
		order = ORDER_MOVE_LEFT;	
	}
	/**
	 * Runs each frame while button 1 is held; releasing it orders done for the next frame. With
	 * the attack counter at 0 the player moves at once. Up to 0.2 s after an attack the press only
	 * turns combo 3 into 1, the value prepareCurrentAttack reads, without moving. After that the
	 * player moves.
	 */
	private void moveLeft() {
		 cancelOnNormal = true;
		 player.setState(1);
		 if (world.getBtnPressedForMulti(player) != 1) {
				orderDone();
				} 
			 if (attackCounter.getCounterTime() == 0) {
					accelX = -9f / 0.45f;
					player.action = 1;
				} else {
				if (attackCounter.getCounterTime() <= .2) {
					if (player.getComboValue() == 3) {
						player.setComboValue(1);
					}
				} else {
					accelX = -9f / 0.45f;
					player.action = 1;
				}
			}
		
		
	}

	private void orderMoveRight() {
		order = ORDER_MOVE_RIGHT;
	}
	
	/**
	 * Mirrors moveLeft for button 2, with accelX of +20 and combo value 2.
	 */
	private void moveRight() {
		   cancelOnNormal = true;
		  player.setState(1);
		  if (world.getBtnPressedForMulti(player) != 2){
				orderDone();
			}
		 if (attackCounter.getCounterTime() == 0) {
			 accelX = 9f / 0.45f;
			 player.action = 2;
			 } else {
			if (attackCounter.getCounterTime() <= .2) {
				if (player.getComboValue() == 3) {
					player.setComboValue(2);
				}
			} else {
				accelX = 9f / 0.45f;
				player.action = 2;
			}
		}
	}

	/**
	 * Guarding is ordered only while player.isGuardAvalible; otherwise the press ends as done.
	 */
	private void orderGuard() {
		if (player.isGuardAvalible) {
			order = ORDER_GUARD;
		} else {
			orderDone();
		}
	}
	/**
	 * Holds state 2 and action 9; cancelOnNormal makes releasing the button end the guard.
	 */
	private void guard() {
		cancelOnNormal = true;
		player.setState(2);
		player.action = 9;
	}

	
	/**
	 * Plays the guard-break sound. An opponent attack value of 7 sends the player flying; any
	 * other value gives action 10 with a 2 second wait.
	 */
	private void guardBroken() {
		
		MatchAssets.playSound(MatchAssets.playerSound[5]);
		if (player2.getAttackValue() == 7) {
			player.setState(5);
			player.frameNumber = 0;
		} else {
			player.action = 10;
			player.setTimeToWait(2f);
			player.setState(14);
		}
	}

	private void orderCharge() {
		order = ORDER_CHARGE;
	}

	/**
	 * State 4, action 8. The first frame spawns 10 particles, and whenever every particle has been
	 * used up while charging, another 10 are spawned.
	 */
	private void charge() {
		cancelOnNormal = true;
		player.setState(4);
		player.action = 8;
		if (chargeCount == 0) {
			startChargeAnimation(10);
			chargeCount++;
		}
		if (chargeAnimation ) {
			if (chargePos.size() < 1) {
				startChargeAnimation(10);
				}
			}
	}
	/**
	 * Adds amount paired entries to both lists and plays the charge sound.
	 */
	private void startChargeAnimation(int amount) {
		MatchAssets.playSound(MatchAssets.playerSound[0]);
		for (int i = 0; i < amount; i++) {			
			Point p = new Point(0, 0);
			chargePos.add(p);
			ChargeAnimation chargeAnimation = new ChargeAnimation(random, player);
			chargeAnimationList.add(chargeAnimation);
		}
		chargeAnimation = true;		
	}
	/**
	 * Moves each particle using its paired Point. Any particle whose x and y flags are both true
	 * grants 5 chaticPoints and is removed from both lists at the same index.
	 */
	private void updateChargeAnimation(float deltaTime) {
		if (chargeAnimationList.size() > 0) {
			for (int i = 0; i < chargeAnimationList.size() ; i++) {
				ChargeAnimation cA = chargeAnimationList.get(i);
				cA.update(deltaTime, chargePos.get(i));	
			}
			for (int i = 0; i < chargeAnimationList.size(); i++) {
				if (chargeAnimationList.get(i).x == true
						&& chargeAnimationList.get(i).y == true) {
					MatchAssets.playSound(MatchAssets.playerSound[2]);					
					player.increaseChaticPoints(5);
					chargeAnimationList.remove(i);
					chargePos.remove(i);
				}
			}
		}
	}
	/**
	 * Called by update on each frame that has no charge running, to drop leftover particles.
	 */
	private void removeChargeAnimation() {
		for (int i = 0; i <chargeAnimationList.size(); i++) {
			chargeAnimationList.remove(i);
			chargePos.remove(i);		
		}
	}

	/**
	 * Refused while pauseAttacking is set. Otherwise the animation restarts from frame 0 at phase
	 * 1, and prepareCurrentAttack chooses the chain step.
	 */
	private void orderAttack() {
		if (pauseAttacking) {
			orderDone();
		} else {
			
			if (player.frameNumber != 0) {
				player.frameNumber = 0;
			}
			player.playAnimation = 1;
			prepareCurrentAttack();
			order = ORDER_ATTACK;
		}

	}

	/**
	 * Runs the phase in player.playAnimation: 1 start, 2 running, 3 end. In phase 0 it waits for
	 * every button to be released before ordering done.
	 */
	private void attack() {
		player.setState(7);
		switch (player.playAnimation) {
		case 0:
			if (world.getBtnPressedForMulti(player) == 0) {
			 orderDone();
			 } 
			break;
		case 1:
			startAttack();
			break;
		case 2:
			runningAttack();
			break;
		case 3:
			endAttack();
			break;
		}
	}

	/**
	 * Attack values 1 to 5 select actions 3 to 7.
	 */
	private void startAttack() {
		   switch (player.getAttackValue()) {
			case 1:
				player.action = 3;
				break;
			case 2:
				player.action = 4;
				break;
			case 3:
				player.action = 5;
				break;
			case 4:
				player.action = 6;
				break;
			case 5:
				player.action = 7;
				break;
			default:
				break;
			}
		   
		
		
		player.attackCount++;
	}

	
	/**
	 * Once frameNumber reaches hitFrame, the hit is sent on each frame until reducedLifePoints is
	 * set. Holding left or right meanwhile sets combo 1 or 2 for the next chain step.
	 */
	private void runningAttack() {
		if (player.hitFrame > 0) {
			if (player.reducedLifePoints == false) {				
				if (player.hitFrame <= player.frameNumber) {
					world.attackRecieverHandler.sendHit(player, player2);
				}
			}
		}
		if (world.getBtnPressedForMulti(player) == 1) {
			player.setComboValue(1);
		}
		if (world.getBtnPressedForMulti(player) == 2) {
			player.setComboValue(2);
		}
	}

	/**
	 * Sends the hit if it has not landed, then checks the flag again. If it is still clear the
	 * miss sound 7 plays, otherwise the flag is cleared for the next attack. Starting
	 * attackCounter opens the 0.6 s combo window.
	 */
	private void endAttack() {
		if (player.reducedLifePoints == false) {
			world.attackRecieverHandler.sendHit(player, player2);
		}
		if (!player.reducedLifePoints) { 
			MatchAssets.playSound(MatchAssets.playerSound[7]);
		} else {			
			player.reducedLifePoints = false;			
		}
		player.maxNearEnemy = 15.0f;
		player.hitFrame = 0;
		attackCounter.resetCounter();
		player.playAnimation = 0;		
		cancelOnNormal = true;
	}

	/**
	 * Unwinds a normal attack cut short by a hit, leaving the combo window open and attacks
	 * unpaused.
	 */
	private void stopAttack() {
		player.maxNearEnemy = 15.0f;
		player.reducedLifePoints = false;
		attackCounter.resetCounter();
		pauseAttacking = false;
		player.playAnimation = 0;		
		
	}

	/**
	 * Without a running combo window the chain restarts at 1. Inside the window values 1 and 2
	 * step up by one. At 3, combo 1 gives value 4 and combo 2 gives value 5, each with combo 3,
	 * and the window closes with attacks paused; for example value 3 with combo 2 becomes 5.
	 * Values 4 and 5 stay unchanged.
	 */
	private void prepareCurrentAttack() {
		if (attackCounter.isCounterCounting()) {
			if (player.getAttackValue() <= 2) {
				player.setAttackValue(player.getAttackValue() + 1);

			} else {
				if(player.getAttackValue() == 3) {
					if(player.getComboValue() ==1){
						player.setAttackValue(4);	
						player.setComboValue(3);
					} else {
					if(player.getComboValue() ==2) {
						player.setAttackValue(5);		
						player.setComboValue(3);
					}
				}	
				attackCounter.stopCounter();
				pauseAttacking = true; 
			} 
		}
	} else {
		player.setAttackValue(1);
	}
}	
	/**
	 * Needs at least 40 chaticPoints; isSuper marks this as a super rather than an ultimate.
	 */
	private void orderSuperAttack() {
		if (player.chaticPoints >= 40) {
			if (player.frameNumber != 0) {
				player.frameNumber = 0;
			}
			player.playAnimation = 1;
			order = ORDER_SUPER_ATTACK;
			player.isSuper = true;
		} else {
			orderDone();
		}
	}

	/**
	 * Same phases as attack, in state 8; phase 0 waits for release.
	 */
	private void superAttack() {
		 player.setState(8);
		 switch (player.playAnimation) {
		 case 0:
			if (world.getBtnPressedForMulti(player) == 0) {
			  	orderDone();
			} 
			 break;
		case 1:
			startSuperAttack();
			break;
		case 2:
			runningSuperAttack();
			break;
		case 3:
			endSuperAttack();
			break;
		}
	}

	/**
	 * Spends the 40 points; type 0 also sets pauseFrameNumber.
	 */
	private void startSuperAttack() {
		
		if (player.superType == 0) {
			player.action = 19;			
			player.reduceChaticPoints(40);	
			player.pauseFrameNumber = true;
		} else {
			player.action = 19;			
			player.reduceChaticPoints(40);
		}

		MatchAssets.playSound(MatchAssets.playerSound[10]);	
		player.superAttackCount++;
	}

	/**
	 * Type 0 hits with a projectile while superUltimateHitEnemy is set. During the first second of
	 * superAttackCounter, value 6 hits land when (t * 10 / 2) % 2 <= 0.1; for example t = 0.41
	 * gives x = 2.05, remainder 0.05, so a hit is sent. After one second a single value 7 hit is
	 * sent and the projectile is set to state 3. Other types send one value 7 hit on the exact
	 * hitFrame.
	 */
	private void runningSuperAttack() {
		if (player.superType == 0) {
			if (player.superUltimateHitEnemy) { 
				if (player.superAttackCounter.getCounterTime() < 1) {
					 player.setAttackValue(6); 
					 float x = (player.superAttackCounter.getCounterTime() * 10) / 2.f;
					 if (x%2 <= .1) {
						world.attackRecieverHandler.sendSuperUltimateHit(player.projectileAttack.bounds, player, player2);	
					}
				} else { 
					if (hitCount == 0) {						 
						 player.setAttackValue(7);						 
						 world.attackRecieverHandler.sendSuperUltimateHit(player.projectileAttack.bounds, player, player2);
					 	 hitCount++; 
					 	 player.projectileAttack.state = 3;
					 }
				}
			}
		} else { 
			if (player.hitFrame > 0) {
				if (player.reducedLifePoints == false) {
					if (player.hitFrame == player.frameNumber) { 
					 player.setAttackValue(7);
					 world.attackRecieverHandler.sendSuperUltimateHit(player, player2);					  
					 player.reducedLifePoints = true;
				}
			}
		}
	}
}

	/**
	 * Resets the reach, hit tracking, attack value and projectile offsets after a super ends or is
	 * interrupted.
	 */
	private void endSuperAttack() {
		player.maxNearEnemy = 15.0f; 
		player.hitFrame = 0;
		player.reducedLifePoints = false;
		player.setAttackValue(0);
		hitCount = 0;		 
		player.playAnimation = 0;
		player.projectileAttackPositionx = 0;
		player.projectileAttackPositiony = 0;
	}

	/**
	 * Needs at least 70 chaticPoints; isSuper is cleared so this counts as an ultimate.
	 */
	private void orderUltimateAttack() {
		if (player.chaticPoints >= 70) {
			if (player.frameNumber != 0) {
				player.frameNumber = 0;
			}
			player.playAnimation = 1;
			order = ORDER_ULTIMATE_ATTACK;
			player.isSuper = false;
		} else {
			orderDone();
		}
	}

	/**
	 * Unlike attack and superAttack, phase 0 orders done without waiting for release.
	 */
	private void ultimateAttack() {
		player.setState(9);
		switch (player.playAnimation) {
		case 0:
			orderDone();
			break;
		case 1:
			startUltimateAttack();
			break;
		case 2:
			runningUltimateAttack();
			break;
		case 3:
			endUltimateAttack();
			break;
		}
	}

	/**
	 * Spends the 70 points; type 0 also sets pauseFrameNumber.
	 */
	private void startUltimateAttack() {
		if (player.ultimateType == 0) {
			player.action = 20;			
			player.reduceChaticPoints(70);		
			player.pauseFrameNumber = true;			
		} else {
			player.action = 20;			
			player.reduceChaticPoints(70);	
		}
			
		MatchAssets.playSound(MatchAssets.playerSound[10]);	
		player.ultimateAttackCount++;		
	}

	/**
	 * Same hit timing as runningSuperAttack, keyed on ultimateType.
	 */
	private void runningUltimateAttack() {
		if (player.ultimateType == 0) {
			if (player.superUltimateHitEnemy) { 
			if (player.superAttackCounter.getCounterTime() < 1) {
				 player.setAttackValue(6);				
				float x = (player.superAttackCounter.getCounterTime() * 10) / 2.f;
				if (x%2 <= .1) {
					world.attackRecieverHandler.sendSuperUltimateHit(player.projectileAttack.bounds, player, player2);	
				}
			} else { 
				if (hitCount == 0) {					 
					 player.setAttackValue(7);
					 world.attackRecieverHandler.sendSuperUltimateHit(player.projectileAttack.bounds, player, player2);
					 hitCount++; 
					 player.projectileAttack.state = 3;
					
			 	 }
			} 
		}
		}else { 
		if (player.hitFrame > 0) {
			if (player.reducedLifePoints == false) {
				if (player.hitFrame == player.frameNumber) { 
					 player.setAttackValue(7);
					 world.attackRecieverHandler.sendSuperUltimateHit(player, player2);					
					 player.reducedLifePoints = true;
					}
				 }
			}
		}
	}

	/**
	 * Same reset as endSuperAttack.
	 */
	private void endUltimateAttack() {
		player.maxNearEnemy = 15.0f;
		player.hitFrame = 0;
		player.reducedLifePoints = false;
		player.setAttackValue(0);
		hitCount = 0; 
		player.playAnimation = 0;		
		player.projectileAttackPositionx = 0;
		player.projectileAttackPositiony = 0;
	}

	

	private void orderTransform() {
		order = ORDER_TRANSFORM;		
	}
	/**
	 * Needs at least one teleport point.
	 */
	private void orderTeleport() {
		if (player.teleportPoints >= 1) {
			order = ORDER_TELEPORT;    
		} else {
			orderDone();
		}	
	}

	/**
	 * Jumps only while the opponent is in attack state 7, 8 or 9 and within the opponent's
	 * maxNearEnemy reach, measured from the projectile if there is one or else from the opponent's
	 * body. hitCount allows one jump per order, and releasing the button ends the order.
	 */
	private void teleport() {
		Log.i("TAG5", "teleport Called");
		  player.setState(12);			 
		  
		if (player2.getState() == 7 
				|| player2.getState() == 8
				|| player2.getState() == 9) {
			 if (player2.projectileAttack != null) { 
				 if (world.newIsNearEnemy4(player2.maxNearEnemy, player2.projectileAttack.bounds, player.bounds)) {
					 if (hitCount == 0) {						
					player.previousPostionX = player.position.x;
					// When the landing spot would come within half a player width of the right
					// edge at 480, the opponent and its projectile are first shifted one
					// PLAYER_WIDTH left; for example a width of 40 and a target of 470 (at least
					// 460) moves them 40 left. The next test does the same at the left edge.
					if((player2.position.x + ((player2.bounds.width / 2.f) + ( player.bounds.width / 2.f) + 5) * (player.direction)) >= 480 - (player.PLAYER_WIDTH / 2f)) {
						player2.position.x =  player2.position.x - player.PLAYER_WIDTH;
						player2.projectileAttack.position.x = player2.projectileAttack.position.x - player.PLAYER_WIDTH;
					}
					if((player2.position.x + ((player2.bounds.width / 2.f) + ( player.bounds.width / 2.f) + 5) * (player.direction)) <= 0 + (player.PLAYER_WIDTH / 2f)) {						
						player2.position.x =  player2.position.x + player.PLAYER_WIDTH;	
						player2.projectileAttack.position.x = player2.projectileAttack.position.x + player.PLAYER_WIDTH;
					}
					
				
				
				player.position.x = (player2.position.x + ((player2.bounds.width / 2.f)		
						+ ( player.bounds.width / 2.f) + 5) * ( player.direction));
				player.reduceTeleportPoints(1);
				player.action = 21;
				MatchAssets.playSound(MatchAssets.playerSound[11]);
				hitCount++;
					 }
				 }
			} else { 
				if (world.newIsNearEnemy4(player2.maxNearEnemy, player2, player)) {
			 	 if (hitCount == 0) {		
			 		 
					player.previousPostionX = player.position.x;
					if((player2.position.x + ((player2.bounds.width / 2.f) + ( player.bounds.width / 2.f) + 5) * (player.direction)) >= 480 - (player.PLAYER_WIDTH / 2f)) {
						player2.position.x =  player2.position.x - player.PLAYER_WIDTH;
					}
					if((player2.position.x + ((player2.bounds.width / 2.f) + ( player.bounds.width / 2.f) + 5) * (player.direction)) <= 0 + (player.PLAYER_WIDTH / 2f)) {						
						player2.position.x =  player2.position.x + player.PLAYER_WIDTH;						
					}
					player.position.x =  (player2.position.x + ((player2.bounds.width / 2.f)		
							+ ( player.bounds.width / 2.f) + 5) * ( player.direction));
					player.reduceTeleportPoints(1);
					player.action = 21;
					MatchAssets.playSound(MatchAssets.playerSound[11]);
						hitCount++;
						
					 }
				 }
			}		  		  		  			
		} 
		if (world.getBtnPressedForMulti(player) == 0) {
		orderDone();
		}
	}

	
	
	/**
	 * Faces +1 when the opponent is to the right and -1 otherwise, equal positions included.
	 */
	private void setPlayerDirection() {		
		if (player2.position.x > player.position.x) {
			player.direction = 1;
		} else {
			player.direction = -1;
		}	
	}

	/**
	 * Puts this player against player2, half of playerWidth plus half of player2.PLAYER_WIDTH away
	 * in player2's direction; for example 30 and 40 at 100 with direction -1 give 100 - 35 = 65.
	 */
	public void setPlayer1Max(Player player2, float playerWidth) {
		player.position.x = (player2.position.x + ((playerWidth / 2f)
				+ ((player2.PLAYER_WIDTH / 2f))) * (player2.direction));
	}

}
