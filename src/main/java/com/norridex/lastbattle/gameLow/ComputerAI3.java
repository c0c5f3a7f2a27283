/*
 * Drives the computer-controlled fighter, world.player2, once per frame. update first advances
 * timers, then reacts to states it finds on player2 (waiting, flying, guard broken, rebound, being
 * hit). Otherwise it either picks a new plan or runs the current one. Planners call an orderX
 * method that stores the order code and its targets, and on later frames startAction dispatches
 * that code to the matching per-frame step. availableActions is the plan-in-progress flag: an
 * empty list means choose again, and done() empties it while resetting shared player2 fields, so
 * every step has to end through orderDone.
 */
package com.norridex.lastbattle.gameLow;

import android.graphics.Point;
import android.util.Log;

import com.norridex.lastbattle.framework.gl.Counter;
import com.norridex.lastbattle.gameLow.fightingAssets.MatchAssets;
import com.norridex.lastbattle.framework.math.Rectangle;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ComputerAI3 {
	MatchScreenWorld world;
	Random random = new Random();
	/**
	 * Order codes kept in order and availableActions. startAction has no case for ORDER_WAIT,
	 * ORDER_RECEIVE_HIT, ORDER_GUARDBROKEN or ORDER_TRANSFORM; the receive-hit code is checked
	 * directly in update.
	 */
	private static final int ORDER_NORMAL = 0;
	private static final int ORDER_DONE = 1;
	private static final int ORDER_WAIT = 2;
	private static final int ORDER_MOVE_LEFT = 3;
	private static final int ORDER_MOVE_RIGHT = 4;
	private static final int ORDER_ATTACK = 5;
	private static final int ORDER_CHARGE = 7;
	private static final int ORDER_RECEIVE_HIT = 6;
	private static final int ORDER_GUARD = 8;
	private static final int ORDER_GUARDBROKEN = 9;
	private static final int ORDER_SUPER_ATTACK = 10;
	private static final int ORDER_ULTIMATE_ATTACK = 11;
	private static final int ORDER_TRANSFORM = 12;
	private static final int ORDER_TELEPORT = 13;
	/**
	 * Times the gap after an attack. While it counts, prepareCurrentAttack continues the combo
	 * chain. update stops it after 0.6 s and lifts pauseAttacking.
	 */
	Counter attackCounter = new Counter();
	/**
	 * Measures time spent waiting; orderWait compares it with player2's time to wait and with a 1
	 * s cut-off.
	 */
	Counter waitingCounter = new Counter();
	Counter timeToGuardCounter = new Counter();
	/**
	 * Guard length in seconds, drawn as 0, 1 or 2. update ends the guard order when
	 * timeToGuardCounter reaches it, so a value of 0 ends it on the counter's first update.
	 */
	float timeToGuard = 0;
	/**
	 * Current order code, written by the orderX methods and by done(), and read by startAction.
	 */
	int order = ORDER_NORMAL;
	/**
	 * Set after the first particle burst of a charge order so that burst is started once; done()
	 * puts it back to 0.
	 */
	int chargeStarts = 0;
	/**
	 * Target x for a move order. It is set back to 0 when the target is reached, and moveLeft also
	 * treats 0 as reached.
	 */
	float finalPosition;
	float accelX = 0;
	float deltaTime = 0;
	/**
	 * Set by moves, guard and endAttack so that done() knows to zero accelX.
	 */
	boolean cancelOnNormal = false;
	/**
	 * Charge target: chaticPoints at order time plus the requested amount, capped at 114.
	 */
	float finalChaticPoints;
	
	/**
	 * While true, orderAttack ends the order at once. It is set after a finisher and cleared when
	 * attackCounter passes 0.6 s or stopAttack runs.
	 */
	boolean pauseAttacking = false;
	public boolean chargeAnimation = false;
	/**
	 * Parallel lists: chargePos.get(i) is the Point handed to chargeAnimationList.get(i).update,
	 * so entries are added and removed at the same index in both.
	 */
	public List<Point> chargePos = new ArrayList<Point>();
	public List<ChargeAnimation> chargeAnimationList = new ArrayList<ChargeAnimation>();

	/**
	 * Lets the single final hit after 1 s of a projectile super or ultimate fire once; reset when
	 * that attack ends.
	 */
	int superHitCount = 0;
	/**
	 * Last chosen option; kept while actionNotDone is non-zero so the same branch runs on the next
	 * plan.
	 */
	int options;
	int actionNotDone = 0; // while non-zero, the previously chosen option is repeated
	/**
	 * Holds at most one order code, since each add follows a clear.
	 */
	List<Integer> availableActions;

	public ComputerAI3(MatchScreenWorld world) {
		this.world = world;
		availableActions = new ArrayList<Integer>();
		world.player2.setState(0);
		world.player2.entranceX = 560;
	}
	
	

	/**
	 * Timers advance first, so a guard ending or an attack cooldown expiring this frame is seen by
	 * the state dispatch below. State 13 goes to hit handling. Any state not listed falls through
	 * to planning a new order or running the current one. Charge particles are handled after the
	 * dispatch, and the guard and teleport checks run last.
	 */
	public void update(float deltaTime) {
		
		// update Attack Buffer
		this.deltaTime = deltaTime;
		if (attackCounter.isCounterCounting()) {
			attackCounter.updateCounter(deltaTime);
			// Once 0.6 s have passed since the last attack ended, the chain is no longer continued
			// and attacks are allowed again.
			if (attackCounter.getCounterTime() >= 0.6) {
				attackCounter.stopCounter();
				pauseAttacking = false;
			}
		}

		if (world.player2.superAttackCounter.isCounterCounting()) {
			world.player2.superAttackCounter.updateCounter(deltaTime);
		}

		if (waitingCounter.isCounterCounting()) {
			waitingCounter.updateCounter(deltaTime);
		}

		// update guard timer
		if (timeToGuardCounter.isCounterCounting()) {
			timeToGuardCounter.updateCounter(deltaTime);
			// A guard order ends here; guard() only holds the pose each frame.
			if (timeToGuardCounter.getCounterTime() >= timeToGuard) {
				timeToGuardCounter.stopCounter();
				orderDone();
			}
		}

		if (world.player2.getState() == 14) { // Wait order
			orderWait();
		}else if (world.player2.getState() == 5) {
			world.player2.sendPlayerFlying(deltaTime);
			world.player2.setPlayerFlyingAction();
		} else if (world.player2.getState() == 6) {
			// State 6 becomes the waiting state with a 3 s wait, so the next frame takes the
			// state-14 branch.
			world.player2.setTimeToWait(3);
			world.player2.setState(14);
		} else if (world.player2.getState() == 3) {
			guardBroken();
		} else if (world.player2.getState() == 10) {
			rebound();
		} else if(!(world.player2.getState() == 13)) {
			// An empty list means no order is running. Difficulty 0 uses the random planner; any
			// other value uses the hard planner.
			if (availableActions.size() == 0) {
				if (world.difficulty == 0) {
					orderAction();
				} else {
					orderActionHard();
				}
			} else {
				startAction();
			}
		} else {
			// The first frame in state 13 sets up ORDER_RECEIVE_HIT and cancels any attack. The
			// next frame applies the reaction. Any other code in the list is replaced the same
			// way.
			if (availableActions.size() == 0) {
				orderReceiveHit();
			} else if (availableActions.get(0) == ORDER_RECEIVE_HIT) {
			       receiveHit();
			} else {
			        orderReceiveHit();
			}
		}
		
		// Particles keep moving only while chargeAnimation is set; otherwise the lists are
		// emptied.
		if (chargeAnimation) {
			updateChargeAnimation(deltaTime);
		} else {
			removeChargeAnimation();
		}

		// check GuardDecreased
		world.player2.checkIfGuardDecreased(deltaTime);
		// check TeleportPoint
		world.player2.checkIfTeleportDecreased(deltaTime);
	}


	
	/**
	 * Random planner. A new option from 0 to 6 is drawn only when actionNotDone is 0; otherwise
	 * the previous choice repeats. Each branch replaces availableActions with its code and calls
	 * the matching orderX setup.
	 */
	private void orderAction() {
		Random random = new Random();
		if (actionNotDone == 0) {
			options = random.nextInt(7);
		}
		switch (options) {
		case 0: //move left
			availableActions.clear();
			availableActions.add(ORDER_MOVE_LEFT);
			// Distance that stops 5 units past player1's right edge. For example, player2 at 300
			// and player1 at 100 with width 40 give 300 - 145 = 155.
			orderMoveLeft(world.player2.position.x - (world.player1.position.x
					+ world.player1.PLAYER_WIDTH + 5));
			break;
		case 1: // move right
			availableActions.clear();
			availableActions.add(ORDER_MOVE_RIGHT);
			// A fixed 150 units; orderMoveRight clamps the target at the right bound.
			orderMoveRight(150);
			break;
		case 2: // melee
			if (actionNotDone == 0) {
				// The melee choice is kept for 1 to 3 further plans, because done() decrements
				// actionNotDone. Combo value 1 or 2 picks the finisher in prepareCurrentAttack.
				actionNotDone = random.nextInt(3)+1;
				world.player2.setComboValue(random.nextInt(2) + 1);
			}
			availableActions.clear();
			availableActions.add(ORDER_ATTACK);
			orderAttack();
			break;
		case 3: // charge
			availableActions.clear();
			availableActions.add(ORDER_CHARGE);
			orderCharge(50);
			break;
		case 4: // special
			availableActions.clear();
			availableActions.add(ORDER_SUPER_ATTACK);
			orderSuperAttack();
			break;
		case 5: // ultimate
			availableActions.clear();
			availableActions.add(ORDER_ULTIMATE_ATTACK);
			orderUltimateAttack();
			break;
		case 6: // guard
			if (!timeToGuardCounter.isCounterCounting()) {
				// Guard length of 0, 1 or 2 s. A guard timer that is already counting keeps its
				// length.
				timeToGuard = random.nextInt(3);
				timeToGuardCounter.resetCounter();
			}
			availableActions.clear();
			availableActions.add(ORDER_GUARD);
			orderGuard();
			break;
		case 7:
			availableActions.clear();
			availableActions.add(ORDER_NORMAL);
			orderNormal();
			break;
		case 8:
			availableActions.clear();
			availableActions.add(ORDER_TELEPORT);
			orderTeleport();
			break;
		}

	}

	/**
	 * Hard planner. It draws one of options 2 to 5 when no melee is pending, but overrides that
	 * with 0 (teleport) or 1 (guard) whenever player1 is in state 7, 8 or 9. Those are the states
	 * this class sets for attack, super and ultimate. Options 2 and 4 both lead to
	 * moveNearThenAttack, so melee comes up twice as often as each charge plan.
	 */
	private void orderActionHard() {
		Random random = new Random();
		if (actionNotDone == 0) {
			options = random.nextInt(4) + 2; // picks one of the combined actions 2 to 5
		}
		
		if (world.player1.getState() == 7 || world.player1.getState() == 8 || world.player1.getState() == 9) {
			options = random.nextInt(2); // enemy is attacking: teleport or guard
		}
		Log.i("NewOrder", "new order, options = " +  options);
		switch (options) {
		case 0: //Possible Teleport
			availableActions.clear();
			availableActions.add(ORDER_TELEPORT);
			orderTeleport();
			break;
		case 1: // Possible Guard
			if (!timeToGuardCounter.isCounterCounting()) {
				timeToGuard = random.nextInt(3);
				timeToGuardCounter.resetCounter();
			}
			availableActions.clear();
			availableActions.add(ORDER_GUARD);
			orderGuard();
			break;
		case 2:
			moveNearThenAttack();
			break;
		case 3:
			chargeThenUltimate();
			break;
		case 4:
			moveNearThenAttack();
			break;
		case 5:
			chargeThenSuper();
			break;
		}

	}
	
	private void moveNearThenAttack() {
		// Far from player1 it walks toward it, otherwise it attacks. If isNearEnemy is false but
		// the x gap is within 1 unit, no order is set and planning runs again next frame.
		if (!(world.isNearEnemy(15))) {
			if (world.player2.position.x - world.player1.position.x > 1) {
				availableActions.clear();
				availableActions.add(ORDER_MOVE_LEFT);
				orderMoveLeft(world.player2.position.x
						- (world.player1.position.x + world.player1.PLAYER_WIDTH + 5));
			} else if (world.player2.position.x - world.player1.position.x < -1) {
				availableActions.clear();
				availableActions.add(ORDER_MOVE_RIGHT);
				orderMoveRight(world.player2.position.x
						+ (world.player1.position.x - world.player1.PLAYER_WIDTH + 5));
			}
		} else {
			if (actionNotDone == 0) {
				// Four repeats let the chain run through attack values 1, 2 and 3 and then a
				// finisher. random.nextInt(1) is always 0, so combo value 1 is set, which makes
				// the finisher attack value 4.
				actionNotDone = 4;
				world.player2.setComboValue(random.nextInt(1) + 1);
			}
			availableActions.clear();
			availableActions.add(ORDER_ATTACK);
			orderAttack();
		}
	}
	
	private void chargeThenSuper() {
		// With 40 points or fewer it charges 40 more; with more than 40 it launches the super. So
		// successive plans alternate charge and super.
		if (world.player2.chaticPoints <= 40) {
			availableActions.clear();
			availableActions.add(ORDER_CHARGE);
			orderCharge(40);//charging up for a super attack or higher
			Log.i("TAGi", "world.player2.chaticPoints <= Player.PLAYER_SUPER_ATTACK_COST = true" );
		} else {
			availableActions.clear();
			availableActions.add(ORDER_SUPER_ATTACK);
			orderSuperAttack(); //Super attack costs 40
			Log.i("TAGi", "world.player2.chaticPoints <= Player.PLAYER_SUPER_ATTACK_COST = False" );
		}
		
	}
	
	private void chargeThenUltimate() {
		// Same scheme at 70 points: charge 70 more, or launch the ultimate.
		if (world.player2.chaticPoints <= 70) {
			availableActions.clear();
			availableActions.add(ORDER_CHARGE);
			orderCharge(70);//Charging up for ultimate attack or higher
			Log.i("TAGi", "world.player2.chaticPoints <= Player.PLAYER_SUPER_ATTACK_COST = true" );
		} else {
			availableActions.clear();
			availableActions.add(ORDER_ULTIMATE_ATTACK);
			orderUltimateAttack(); //Ultimate attack costs 70
			Log.i("TAGi", "world.player2.chaticPoints <= Player.PLAYER_SUPER_ATTACK_COST = False" );
		}
		
	}

	/**
	 * Runs the per-frame step for the stored order. A code with no case here does nothing.
	 */
	private void startAction() {
		switch (order) {

		case ORDER_NORMAL: // 0
			normal();
			break;
		case ORDER_DONE: // 1
			done();
			break;
		case ORDER_MOVE_LEFT: // 3
			moveLeft();
			break;
		case ORDER_MOVE_RIGHT: // 4
			moveRight();
			break;
		case ORDER_ATTACK: // 5
			attack();
			break;
		case ORDER_CHARGE: // 7
			charge();
			break;
		case ORDER_GUARD: // 8
			guard();
			break;
		case ORDER_SUPER_ATTACK: // 10
			superAttack();
			break;
		case ORDER_ULTIMATE_ATTACK: // 11
			ultimateAttack();
			break;
		case ORDER_TELEPORT:
			teleport();
			break;
		}

	}

	// ORDERS
	// ============================================
	// Normal
	private void orderNormal() {
		order = ORDER_NORMAL;
	}
	private void normal() {
		world.player2.setState(0);

		// Puts player2 in state 0, facing accurateDirection.
		world.player2.direction = world.player2.accurateDirection;
	}

	// Waiting
	private void orderWait() {
		// Waiting takes two stages. The first frame in state 14 only starts waitingCounter. Later
		// frames end the wait once the counter reaches player2's time to wait. Ending it leaves
		// state 0 with ORDER_DONE queued, so done() cleans up on the following frame.
		if (!waitingCounter.isCounterCounting()) {
			waitingCounter.resetCounter();
		} else {
			if (waitingCounter.getCounterTime() >= world.player2
					.getTimeToWait()) {
				world.player2.setState(0);
				availableActions.clear();
				availableActions.add(ORDER_DONE);
				orderDone();
				world.player2.setTimeToWait(0);
				waitingCounter.stopCounter();
			}
			// Action 17 while waiting: within 30 units of player1 and with a teleport point left,
			// player2 jumps past player1. When not near, the wait is cut to 1 s.
			if (world.player2.action == 17) {
				if (world.newIsNearEnemy4(30,
						(com.norridex.lastbattle.gameLow.Player) (Object) world.player1, world.player2)) {
					if(world.player2.teleportPoints >= 1) {
						Log.i("TAG5", "teleport while down");
						world.player2.setState(0);
						world.player2.action = 0;
						world.player2.previousPostionX = world.player2.position.x;

						// Lands on the far side of player1, offset by half of each width plus 5,
						// times direction. For example, player1 at 200, both widths 40 and
						// direction -1 give 200 - 45 = 155.
						world.player2.position.x = world.player1.position.x
								+ (world.player1.bounds.width / 2
										+ world.player2.bounds.width / 2 + 5)
								* world.player2.direction;
						world.player2.action = 21;
						world.player2.reduceTeleportPoints(1);
						MatchAssets
								.playSound(MatchAssets.playerSound[11]);
						availableActions.clear();
						availableActions.add(ORDER_DONE);
						orderDone();
						world.player2.setTimeToWait(0);
						waitingCounter.stopCounter();
					}
				} else {
					// Here action stays 17, so done() starts the rebound state instead of the
					// normal reset.
					if (waitingCounter.getCounterTime() >= 1) {
						world.player2.setState(0);
						availableActions.clear();
						availableActions.add(ORDER_DONE);
						orderDone();
						world.player2.setTimeToWait(0);
						waitingCounter.stopCounter();
					}
				}
			}
		}
	}

	// rebound
	private void rebound() {
		// Follows the rebound that done() starts. playAnimation 3 sets it to 0, and the next frame
		// with 0 returns to state 0 with ORDER_DONE queued. Values 1 and 2 only wait.
		switch (world.player2.playAnimation) {
		case 0: // not using
			world.player2.setState(0);
			availableActions.clear();
			availableActions.add(ORDER_DONE);
			orderDone();
			break;
		case 3: // endAttack
			endRebound();
			break;
		}

	}
	private void endRebound() {
		world.player2.playAnimation = 0;
		Log.i("TAGi", "endRebound() called");
	}

	// DONE
	private void orderDone() {
		order = ORDER_DONE;
	}
	/**
	 * Shared cleanup after each order. With action 17 it instead empties the list and enters state
	 * 10 with action 18 and playAnimation 1, which update sends to rebound(). Otherwise it resets
	 * frame, action, state, projectile and charge fields, faces player1 and sets the normal order
	 * with an empty list, so the next frame plans again.
	 */
	private void done() {
		if (cancelOnNormal) {
			cancelOnNormal = false;
			if (accelX != 0) {
				accelX = 0;
			}
		}
		if (world.player2.action == 17) {
			availableActions.clear();
			world.player2.setState(10);
			world.player2.action = 18;
			world.player2.playAnimation = 1;
		} else {
			// Attack value 3 with combo value 3 pauses attacking until attackCounter passes 0.6 s
			// and sets the chain back to 1.
			if (world.player2.getAttackValue() == 3&& world.player2.getComboValue() == 3) {
				pauseAttacking = true;
				attackCounter.resetCounter();
				world.player2.setAttackValue(1);
			}
			// Each finished order uses up one repeat of a pending choice.
			if (actionNotDone != 0) {
				actionNotDone--;
			}
			if (world.player2.frameNumber != 0) {
				world.player2.frameNumber = 0;
			}
	
	
			availableActions.clear();
			if (world.player2.action != 0) {
				world.player2.action = 0;
			}
	
			world.player2.setState(0);
	
			if (chargeAnimation) {
				chargeAnimation = false;
			}
			if (world.player2.superUltimateHitEnemy) {
				world.player2.superUltimateHitEnemy = false;
			}
			if (world.player2.projectileAttack != null) {
				world.player2.projectileAttack = null;
			}
			if (world.player2.controlledAnimation != null) {
				world.player2.controlledAnimation = null;
			}
	
			if (world.player2.superAttackCounter.isCounterCounting()) {
				world.player2.superAttackCounter.stopCounter();
			}
			if (world.player2.maxNearEnemy != 15.0F) {
				world.player2.maxNearEnemy = 15.0F;
			}
			if (chargeStarts > 0) {
				chargeStarts = 0;
			}
			// Facing is recomputed from positions so the next order starts turned toward player1.
			setPlayerDirection();
			order = ORDER_NORMAL;
		}
	}

	// Receive Hit
	private void orderReceiveHit() {
		// Drops the current plan, movement and charge particles. It ends the interrupted attack
		// according to cancelAttack (1 normal, 2 super, 3 ultimate), then clears cancelAttack.
		availableActions.clear();
		availableActions.add(ORDER_RECEIVE_HIT);

		order = ORDER_RECEIVE_HIT;
		if (accelX != 0) {
			accelX = 0;
		}
		if (chargeAnimation) {
			chargeAnimation = false;
		}
		if (world.player2.cancelAttack > 0) {
			if (world.player2.cancelAttack == 1) {
				stopAttack();
			} else if (world.player2.cancelAttack == 2) {
				endSuperAttack();
			} else if (world.player2.cancelAttack == 3) {
				endUltimateAttack();
			}
			world.player2.cancelAttack = 0;
		}

	}
	private void receiveHit() {
		// The reaction depends on player1's current attack value.
		startReceivingHit(world.player1.getAttackValue());
	}
	private void startReceivingHit(int attackType) {
		Log.e("TAG", "startReceivingHit()");
		// Values 1, 2, 3 and 6 put player2 into the waiting state with a hit action for 0.6 s, or
		// 0.4 s for value 3 when player1's combo value is 3. Values 4, 5 and 7 set state 5, which
		// update handles as flying. Other values change nothing.
		switch (attackType) {
		case 1:
			world.player2.action = 11;
			world.player2.setTimeToWait(0.6f);
			world.player2.setState(14);

			break;
		case 2:
			world.player2.action = 12;
			world.player2.setTimeToWait(0.6f);
			world.player2.setState(14);
			// Stopping the counter makes orderWait start a fresh wait on the next frame.
			waitingCounter.stopCounter();
			break;
		case 3:
			world.player2.action = 13;
			if (world.player1.getComboValue() == 3) {
				world.player2.setTimeToWait(0.4f);
			} else {
				world.player2.setTimeToWait(0.6f);
			}

			world.player2.setState(14);
			waitingCounter.stopCounter();
			break;
		case 4:
			world.player2.setState(5);
			world.player2.frameNumber = 0;
			break;
		case 5:
			world.player2.setState(5);
			world.player2.frameNumber = 0;
			break;
		case 6:
			world.player2.action = 13;
			world.player2.setTimeToWait(0.6f);
			world.player2.setState(14);
			waitingCounter.stopCounter();
			break;
		case 7:
			world.player2.setState(5);
			world.player2.frameNumber = 0;
			break;
		}
	}

	// Move Left
	private void orderMoveLeft(float distanceToTravel) {
		order = ORDER_MOVE_LEFT;
		// Target is player2.x minus half its width minus the distance, never past player1's x plus
		// half its width. For example, 300 - 20 - 155 = 125, which is above a floor of 120 for
		// player1 at 100 with width 40.
		finalPosition = world.player2.position.x - world.player2.PLAYER_WIDTH
				/ 2 - distanceToTravel;
		if (finalPosition <= world.player1.position.x
				+ world.player1.PLAYER_WIDTH / 2)
			finalPosition = world.player1.position.x
					+ world.player1.PLAYER_WIDTH / 2;
	}
	private void moveLeft() {
		cancelOnNormal = true;
		// Reaching the target ends the order, but acceleration is still set below this frame.
		if (world.player2.position.x <= finalPosition || finalPosition == 0) {
			finalPosition = 0;
			orderDone();
		}
		// A counter time of exactly 0, or above 0.2 s, moves player2. In between, accelX is left
		// unchanged and a combo value of 3 becomes 1.
		if (attackCounter.getCounterTime() == 0) {
			accelX = -20;
			world.player2.action = 1;
		} else if (attackCounter.getCounterTime() <= 0.2) {
			if (world.player2.getComboValue() == 3)
				world.player2.setComboValue(1);
		} else {
			accelX = -20;
			world.player2.action = 1;
		}

	}

	// Move Right
	private void orderMoveRight(float distanceToTravel) {
		order = ORDER_MOVE_RIGHT;
		finalPosition = world.player2.position.x - world.player2.PLAYER_WIDTH
				/ 2 + distanceToTravel;
		// The target never exceeds 480 minus half player2's width, for example 460 for width 40.
		if (finalPosition >= 480.0F - world.player2.PLAYER_WIDTH
				/ 2)
			finalPosition = 480.0F - world.player2.PLAYER_WIDTH
					/ 2;

	}
	private void moveRight() {
		cancelOnNormal = true;
		if (world.player2.position.x >= finalPosition) {
			finalPosition = 0;
			orderDone();
		}
		if (attackCounter.getCounterTime() == 0) {
			accelX = 20;
			world.player2.action = 2;
		} else if (attackCounter.getCounterTime() <= 0.2) {
			if (world.player2.getComboValue() == 3)
				world.player2.setComboValue(2);
		} else {
			accelX = 20;
			world.player2.action = 2;

		}

	}

	// Guard
	private void orderGuard() {
		// Without guard available the order ends at once. The guard timer the planner started
		// still runs and calls orderDone later.
		if (world.player2.isGuardAvalible) {
			order = ORDER_GUARD;
		} else {
			orderDone();
		}
	}
	/**
	 * Holds the guard state and action each frame until the guard timer ends the order.
	 */
	private void guard() {
		cancelOnNormal = true;
		world.player2.setState(2);
		world.player2.action = 9;
	}

	// GuardBroken
	private void guardBroken() {

		MatchAssets.playSound(MatchAssets.playerSound[5]);
		// Player1 attack value 7 sends player2 into state 5. Any other value leaves it waiting 2 s
		// with action 10.
		if (world.player1.getAttackValue() == 7) {
			world.player2.setState(5);
			world.player2.frameNumber = 0;
		} else {
			world.player2.action = 10;
			world.player2.setTimeToWait(2);
			world.player2.setState(14);
		}
	}

	// Charge
	private void orderCharge(float amountToCharge) {
		order = ORDER_CHARGE;
		// For example, 30 points plus 40 gives 70, while 100 plus 40 is capped at 114.
		finalChaticPoints = world.player2.chaticPoints + amountToCharge;
		if (finalChaticPoints > 114.0F)
			finalChaticPoints = 114.0F;

	}
	/**
	 * Each frame below the target, the first frame starts 10 particles. A new burst of 10 starts
	 * whenever the list empties while chargeAnimation is on. Each particle that arrives grants
	 * points in updateChargeAnimation.
	 */
	private void charge() {
		world.player2.setState(4);
		world.player2.action = 8;
		if (world.player2.chaticPoints < finalChaticPoints) {
			if (chargeStarts == 0) {
				startChargeAnimation(10);
				chargeStarts++;
			}
			if (chargeAnimation && chargePos.size() < 1) {
				startChargeAnimation(10);
			}

		} else {
			orderDone();
		}

	}

	// Start Charge Animation
	private void startChargeAnimation(int Amount) {
		MatchAssets.playSound(MatchAssets.playerSound[0]);
		// Adds Amount entries to both lists together so their indices stay aligned.
		for (int i = 0; i < Amount; i++) {

			Point p = new Point(0, 0);
			chargePos.add(p);
			ChargeAnimation chargeAnimation = new ChargeAnimation(random,
					world.player2);
			chargeAnimationList.add(chargeAnimation);

		}
		chargeAnimation = true;

	}
	private void updateChargeAnimation(float deltaTime) {
		if (chargeAnimationList.size() > 0) {
			for (int i = 0; i < chargeAnimationList.size(); i++) {
				ChargeAnimation cA = chargeAnimationList.get(i);
				cA.update(deltaTime, chargePos.get(i));
			}
			for (int i = 0; i < chargeAnimationList.size(); i++) {
				// A particle whose x and y flags are both set has arrived. It plays a sound,
				// grants 5 chatic points and is removed from both lists.
				if (chargeAnimationList.get(i).x
						&& chargeAnimationList.get(i).y) {
					MatchAssets
							.playSound(MatchAssets.playerSound[2]);
					world.player2.increaseChaticPoints(5);
					chargeAnimationList.remove(i);
					chargePos.remove(i);
				}
			}
		}

	}
	private void removeChargeAnimation() {
		for (int i = 0; i < chargeAnimationList.size(); i++) {
			chargeAnimationList.remove(i);
			chargePos.remove(i);
		}
	}

	// Attack
	private void orderAttack() {
		// During the pause after a finisher, the attack order ends immediately.
		if (pauseAttacking) {
			orderDone();
		} else {
			if (world.player2.frameNumber != 0) {
				world.player2.frameNumber = 0;
			}
			// playAnimation 1 makes attack() run startAttack on the next frame.
			world.player2.playAnimation = 1;
			prepareCurrentAttack();
			order = ORDER_ATTACK;
		}

	}
	private void attack() {
		// Keeps state 7 and dispatches on playAnimation. 1 sets the action for the chosen attack
		// value, 2 sends the hit, 3 ends the attack, and 0 finishes the order.
		world.player2.setState(7);
		switch (world.player2.playAnimation) {
		case 0: // not using
			orderDone();
			break;
		case 1: // startAttack
			startAttack();
			break;
		case 2: // AttackRuns
			runningAttack();
			break;
		case 3: // endAttack
			endAttack();
			break;
		}
	}
	// Start Assign Current attack Value to selected attack
	private void startAttack() {
		// Attack values 1 to 5 map to actions 3 to 7.
		switch (world.player2.getAttackValue()) {

		case 1:
			world.player2.action = 3;
			break;
		case 2:
			world.player2.action = 4;
			break;
		case 3:
			world.player2.action = 5;
			break;
		case 4:
			world.player2.action = 6;
			break;
		case 5:
			world.player2.action = 7;
			break;

		}

	}
	// send the hit once the hit frame is reached
	private void runningAttack() {
		// sendHit is called on each frame at or past hitFrame while reducedLifePoints is false.
		if (world.player2.hitFrame > 0) {
			if (!world.player2.reducedLifePoints) {
				if (world.player2.hitFrame <= world.player2.frameNumber) {
					world.attackRecieverHandler.sendHit(world.player2,
							world.player1);
				}
			}
		}
	}
	// Finish attack, playing the miss sound if nothing was hit
	private void endAttack() {
		// One last hit attempt. If reducedLifePoints is still false the miss sound plays;
		// otherwise the flag is cleared for the next attack.
		if (!world.player2.reducedLifePoints) {
			world.attackRecieverHandler.sendHit(world.player2, world.player1);
		}
		if (!world.player2.reducedLifePoints) {
			MatchAssets.playSound(MatchAssets.playerSound[7]);
		} else {
			world.player2.reducedLifePoints = false;
		}
		world.player2.maxNearEnemy = 15.0F;
		world.player2.hitFrame = 0;
		// Restarting attackCounter opens the 0.6 s window in which the next attack continues the
		// chain.
		attackCounter.resetCounter();
		world.player2.playAnimation = 0;
		cancelOnNormal = true;
	}
	// Stop attack and reset attack state
	private void stopAttack() {
		// Runs when a hit interrupts an attack. It clears the hit and pause flags and restarts
		// attackCounter.
		world.player2.maxNearEnemy = 15.0F;
		world.player2.reducedLifePoints = false;
		attackCounter.resetCounter();
		pauseAttacking = false;
		world.player2.playAnimation = 0;
	}
	// Current attack determines which attack is used:
	// attack values 1 to 3 chain, then the combo value picks 4 or 5 as finisher
	private void prepareCurrentAttack() {
		// With the counter running, 1 becomes 2, 2 becomes 3, and 3 becomes 4 (combo 1) or 5
		// (combo 2). After a finisher is chosen, combo is set to 3, the counter is stopped and
		// attacking paused. Without a running counter the chain restarts at 1.
		if (attackCounter.isCounterCounting()) {// No reset attack chain
			if (world.player2.getAttackValue() <= 2) {
				world.player2.setAttackValue(world
						.player2.getAttackValue() + 1);
			} else {
				if (world.player2.getAttackValue() == 3) {
					if (world.player2.getComboValue() == 1) {
						world.player2.setAttackValue(4);
						world.player2.setComboValue(3);
					} else if (world.player2.getComboValue() == 2) {
						world.player2.setAttackValue(5);
						world.player2.setComboValue(3);
					}
					attackCounter.stopCounter();
					pauseAttacking = true;
				}
			}
		} else {// Reset Attack Chain
			world.player2.setAttackValue(1);
		}

	}

	// Super Attack
	private void orderSuperAttack() {
		// Needs at least 40 chatic points, the amount startSuperAttack deducts; otherwise the
		// order ends.
		if (world.player2.chaticPoints >= 40) {
			if (world.player2.frameNumber != 0) {
				world.player2.frameNumber = 0;
			}
			world.player2.playAnimation = 1;
			order = ORDER_SUPER_ATTACK;
			// isSuper is true here and false for the ultimate.
			world.player2.isSuper = true;
		} else {
			orderDone();
		}

	}
	private void superAttack() {
		world.player2.setState(8);
		switch (world.player2.playAnimation) {
		case 0: // not using
			orderDone();
			break;
		case 1: // startAttack
			startSuperAttack();
			break;
		case 2: // AttackRuns
			runningSuperAttack();
			break;
		case 3: // endAttack
			endSuperAttack();
			break;
		}

	}
	// Start Super Attack
	private void startSuperAttack() {
		// Both types set action 19 and pay 40; type 0 also sets pauseFrameNumber.
		if (world.player2.superType == 0) {
			world.player2.action = 19;
			world.player2
					.reduceChaticPoints(40);
			world.player2.pauseFrameNumber = true;
		} else {

			world.player2.action = 19;
			world.player2
					.reduceChaticPoints(40);

		}
		MatchAssets.playSound(MatchAssets.playerSound[10]);
	}
	// Running super attack
	private void runningSuperAttack() {
		// For type 0, once the projectile has hit, hits repeat during the first second and one
		// final hit follows. Other types send a single hit on the exact hit frame.
		if (world.player2.superType == 0) {
			if (world.player2.superUltimateHitEnemy) {
				if (world.player2.superAttackCounter.getCounterTime() < 1) {
					world.player2.setAttackValue(6);
					// hitTime is the counter time times 5, and a hit is sent when hitTime mod 2 is
					// at most 0.1. For example, at 0.4 s hitTime is 2.0, so it hits; at 0.3 s it
					// is 1.5, so it does not.
					float hitTime = (world.player2.superAttackCounter
							.getCounterTime() * 10) / 2;
					if (hitTime % 2 <= 0.1) {
						world.attackRecieverHandler.sendSuperUltimateHit(
								world.player2.projectileAttack.bounds,
								world.player2, world.player1);
					}
				} else if (superHitCount == 0) {
					world.player2.setAttackValue(7);
					world.attackRecieverHandler.sendSuperUltimateHit(
							world.player2.projectileAttack.bounds,
							world.player2, world.player1);
					// superHitCount of 1 keeps this final hit from repeating.
					superHitCount++;
					world.player2.projectileAttack.state = 3;
				}
			}
		} else {
			if (world.player2.hitFrame > 0) {
				if (!world.player2.reducedLifePoints) {
					// The hit fires only on a frame equal to hitFrame; setting reducedLifePoints
					// then blocks repeats.
					if (world.player2.hitFrame == world.player2.frameNumber) {
						world.player2.setAttackValue(7);
						world.attackRecieverHandler.sendSuperUltimateHit(
								world.player2, world.player1);
						world.player2.reducedLifePoints = true;
					}
				}
			}
		}
	}
	// End super attack
	private void endSuperAttack() {
		// Resets hit fields, attack value, superHitCount and the projectile start position.
		// orderReceiveHit also calls it when a super is interrupted.
		world.player2.maxNearEnemy = 15.0F;
		world.player2.hitFrame = 0;
		world.player2.reducedLifePoints = false;
		world.player2.setAttackValue(0);
		superHitCount = 0;
		world.player2.playAnimation = 0;
		world.player2.projectileAttackPositionx = 0;
		world.player2.projectileAttackPositiony = 0;
	}

	// Ultimate Attack
	private void orderUltimateAttack() {
		// Needs at least 70 chatic points, the amount startUltimateAttack deducts.
		if (world.player2.chaticPoints >= 70) {
			if (world.player2.frameNumber != 0) {
				world.player2.frameNumber = 0;
			}
			world.player2.playAnimation = 1;
			order = ORDER_ULTIMATE_ATTACK;
			world.player2.isSuper = false;
		} else {
			orderDone();
		}

	}
	private void ultimateAttack() {
		world.player2.setState(9);
		switch (world.player2.playAnimation) {
		case 0: // not using
			orderDone();
			break;
		case 1: // startAttack
			startUltimateAttack();
			break;
		case 2: // AttackRuns
			runningUltimateAttack();
			break;
		case 3: // endAttack
			endUltimateAttack();
			break;
		}

	}
	// Start ultimate attack
	private void startUltimateAttack() {
		if (world.player2.ultimateType == 0) {
			world.player2.action = 20;
			world.player2
					.reduceChaticPoints(70);
			world.player2.pauseFrameNumber = true;
			// Creates the projectile only if none exists, at the stored start position and size.
			// done() later sets it back to null.
			if (world.player2.projectileAttack == null) {
				world.player2.projectileAttack = new ProjectileAttack(
						world.player2.projectileAttackPositionx,
						world.player2.projectileAttackPositiony,
						world.player2.projectileAttackWidth,
						world.player2.projectileAttackHeight);
			}
		} else {
			world.player2.action = 20;
			world.player2
					.reduceChaticPoints(70);
		}

		MatchAssets.playSound(MatchAssets.playerSound[10]);

	}
	// Running ultimate attack
	private void runningUltimateAttack() {
		// Same hit timing as runningSuperAttack, with ultimateType choosing the branch.
		if (world.player2.ultimateType == 0) {
			if (world.player2.superUltimateHitEnemy) {
				if (world.player2.superAttackCounter.getCounterTime() < 1) {
					world.player2.setAttackValue(6);
					float hitTime = (world.player2.superAttackCounter
							.getCounterTime() * 10) / 2;
					if (hitTime % 2 <= 0.1) {
						world.attackRecieverHandler.sendSuperUltimateHit(
								world.player2.projectileAttack.bounds,
								world.player2, world.player1);
					}
				} else if (superHitCount == 0) {
					world.player2.setAttackValue(7);
					world.attackRecieverHandler.sendSuperUltimateHit(
							world.player2.projectileAttack.bounds,
							world.player2, world.player1);
					superHitCount++;
					world.player2.projectileAttack.state = 3;
				}
			}
		} else {
			if (world.player2.hitFrame > 0) {
				if (!world.player2.reducedLifePoints) {
					if (world.player2.hitFrame == world.player2.frameNumber) {
						world.player2.setAttackValue(7);
						world.attackRecieverHandler.sendSuperUltimateHit(
								world.player2, world.player1);
						world.player2.reducedLifePoints = true;
					}
				}
			}
		}

	}

	// End ultimate attack
	private void endUltimateAttack() {
		world.player2.maxNearEnemy = 15.0F;
		world.player2.hitFrame = 0;
		world.player2.reducedLifePoints = false;
		world.player2.setAttackValue(0);
		superHitCount = 0;
		world.player2.playAnimation = 0;
		world.player2.projectileAttackPositionx = 0;
		world.player2.projectileAttackPositiony = 0;

	}

	// Teleport
	private void orderTeleport() {
		// Needs at least one teleport point; otherwise the order ends.
		if (world.player2.teleportPoints >= 1) {
			order = ORDER_TELEPORT;
		} else {
			orderDone();
		}

	}
	private void teleport() {
		Log.i("TAG5", "teleport Called");
		// Enters state 12. Only while player1 is in state 7, 8 or 9 and close enough does player2
		// move to player1's other side, for one teleport point. Closeness is measured to player1's
		// projectile if it has one, else to player1. The order ends this frame whether or not
		// player2 moved.
		world.player2.setState(12);
		if (world.player1.getState() == 7
				|| world.player1.getState() == 8
				|| world.player1.getState() == 9) {
			if (world.player1.projectileAttack != null) {
				if (world.newIsNearEnemy4(world.player1.maxNearEnemy,
						(Rectangle) (Object) world.player1.projectileAttack.bounds,
						world.player2.bounds)) {
					world.player2.previousPostionX = world.player2.position.x;
					// If the landing spot would pass 480 minus half player2's width, player1 and
					// its projectile shift left by player2's width first. For example, player1 at
					// 450 with widths 40 and direction 1 gives 495, which is at least 460. Player1
					// moves to 410 and player2 lands at 455.
					if (world.player1.position.x
							+ (world.player1.bounds.width / 2
									+ world.player2.bounds.width / 2 + 5)
							* world.player2.direction >= 480.0F
							- world.player2.PLAYER_WIDTH / 2) {
						world.player1.position.x -= world.player2.PLAYER_WIDTH;
						world.player1.projectileAttack.position.x -= world.player2.PLAYER_WIDTH;
					}
					// The same on the left: a spot at or below half player2's width shifts player1
					// right.
					if (world.player1.position.x
							+ (world.player1.bounds.width / 2
									+ world.player2.bounds.width / 2 + 5)
							* world.player2.direction <= world.player2.PLAYER_WIDTH / 2) {
						world.player1.position.x += world.player2.PLAYER_WIDTH;
						world.player1.projectileAttack.position.x += world.player2.PLAYER_WIDTH;
					}
					world.player2.position.x = world.player1.position.x
							+ (world.player1.bounds.width / 2
									+ world.player2.bounds.width / 2 + 5)
							* world.player2.direction;
					world.player2.action = 21;
					MatchAssets
							.playSound(MatchAssets.playerSound[11]);
					world.player2.reduceTeleportPoints(1);
				}
			} else {
				if (world.newIsNearEnemy4(world.player1.maxNearEnemy,
						(com.norridex.lastbattle.gameLow.Player) (Object) world.player1, world.player2)) {
					world.player2.previousPostionX = world.player2.position.x;
					if (world.player1.position.x
							+ (world.player1.bounds.width / 2
									+ world.player2.bounds.width / 2 + 5)
							* world.player2.direction >= 480.0F
							- world.player2.PLAYER_WIDTH / 2) {
						world.player1.position.x -= world.player2.PLAYER_WIDTH;
					}
					if (world.player1.position.x
							+ (world.player1.bounds.width / 2
									+ world.player2.bounds.width / 2 + 5)
							* world.player2.direction <= world.player2.PLAYER_WIDTH / 2) {
						world.player1.position.x += world.player2.PLAYER_WIDTH;
					}
					world.player2.position.x = world.player1.position.x
							+ (world.player1.bounds.width / 2
									+ world.player2.bounds.width / 2 + 5)
							* world.player2.direction;
					world.player2.action = 21;
					MatchAssets
							.playSound(MatchAssets.playerSound[11]);
					world.player2.reduceTeleportPoints(1);
				}
			}

		}
		orderDone();
	}

	// Set Direction Depending on position on screen
	private void setPlayerDirection() {
		// Equal positions count as facing right (1).
		if (world.player2.position.x > world.player1.position.x) {
			world.player2.direction = -1;
		} else {
			world.player2.direction = 1;
		}
	}

	// set player2 ai change position
	public void setPlayer2Max(Player player1, float maxCloseTo) {
		// Places player2 at player1's x plus half of maxCloseTo plus half world.player1's width,
		// on the side world.player1 faces. For example, 200 + (15 + 20) = 235 when facing 1.
		world.player2.position.x = player1.position.x
				+ (maxCloseTo / 2 + world.player1.PLAYER_WIDTH / 2)
				* world.player1.direction;
	}

}
