/*
 * Drives player one from the touch buttons each frame: the pressed button becomes an order, and
 * that order's step then runs until it finishes. update is the single entry point. It advances the
 * counters, gives priority to the hit, wait, flight, rebound and guard-break states, and otherwise
 * either picks a new order (when availableActions is empty) or runs the current one through
 * startAction. Each order method only stores order or refuses with orderDone, while the matching
 * step method changes world.player1's state, action and animation fields frame by frame. done() is
 * the shared reset that empties availableActions so the next frame reads the button again.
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

public class Player1AI {

    // Player Order types
    private static final int ORDER_NORMAL = 0;
    /**
     * Order values are stored in order and in availableActions; ORDER_DONE routes the next step to
     * done(), which resets the player and returns order to ORDER_NORMAL.
     */
    private static final int ORDER_DONE = 1;
    private static final int ORDER_GUARDBROKEN = 2;

    private static final int ORDER_MOVE_LEFT = 3;
    private static final int ORDER_MOVE_RIGHT = 4;

    private static final int ORDER_ATTACK = 5;

    private static final int ORDER_CHARGE = 7;
    private static final int ORDER_GUARD = 8;
    private static final int ORDER_SUPER_ATTACK = 9;

    private static final int ORDER_ULTIMATE_ATTACK = 10;
    private static final int ORDER_TRANSFORM = 11;
    private static final int ORDER_TELEPORT = 12;

    /**
     * Kept apart from the button orders: only orderReceiveHit sets it, while the player is in
     * state 13, and receiveHit then reads the opponent's attack value.
     */
    private static final int ORDER_RECEIVE_HIT = 6;

    Random random;
    /**
     * attackCounter is restarted when an attack ends (endAttack, stopAttack, done); while it runs
     * the next attack press continues the combo, and once it reaches 0.6 s update stops it and
     * lifts pauseAttacking.
     */
    Counter attackCounter;
    /**
     * Times state 14: orderWait starts it on the first waiting frame and compares it with the
     * player's time to wait on later frames.
     */
    Counter waitingCounter;

    /**
     * Works as a busy flag: while it holds an entry the chosen order keeps running, and it is
     * emptied only by done() or replaced by orderReceiveHit.
     */
    List<Integer> availableActions;

    /**
     * Order chosen by orderAnAction and run by startAction on every later frame while
     * availableActions is not empty.
     */
    int order ;

    /**
     * Number of charge bursts started since the last done(); only its zero check matters, so the
     * first charge frame spawns one burst.
     */
    int chargeCount;

    public boolean chargeAnimation;
    /**
     * chargePos and chargeAnimationList are parallel: index i of one belongs to index i of the
     * other, so both are always added and removed together.
     */
    public List<Point> chargePos;
    public List<ChargeAnimation> chargeAnimationList;

    MatchScreenWorld world;

    /**
     * Latch shared by the super, ultimate and teleport steps so the final hit or the jump happens
     * once per order; done() resets it to 0, and so do endSuperAttack and endUltimateAttack.
     */
    int superHitCount;
    /**
     * Horizontal push set by moveLeft and moveRight (-20 or 20); zeroed when a held action is
     * cancelled in done() or interrupted by orderReceiveHit.
     */
    float accelX;
    float deltaTime;
    /**
     * Set by held actions (move, guard, charge, end of an attack) so that releasing every button
     * (button 0) in update ends them through orderDone.
     */
    boolean cancelOnNormal;

    /**
     * When true, an attack press is turned into orderDone; set after the combo's last step and
     * cleared when attackCounter reaches 0.6 s or a hit is received.
     */
    boolean pauseAttacking;

    boolean teleportIncrease;

    public Player1AI(MatchScreenWorld world) {
        random = new Random();
        attackCounter = new Counter();
        waitingCounter = new Counter();
        order = 0;
        chargeCount = 0;
        superHitCount = 0;
        accelX = 0;
        deltaTime = 0;
        cancelOnNormal = false;
        pauseAttacking = false;
        teleportIncrease = false;

        chargeAnimation = false;
        chargePos = new ArrayList<>();
        chargeAnimationList = new ArrayList<>();

        this.world = world;
        availableActions = new ArrayList<>();

        // Starts in state 0 and 80 units left of the origin for the entrance, before any update
        // runs.
        world.player1.setState(0);
        world.player1.entranceX=-80;
    }

    public void update(float deltaTime) {
        this.deltaTime = deltaTime;

        // Counters advance before the state dispatch so that orderWait and the attack steps see
        // this frame's elapsed time.
        if ( attackCounter.isCounterCounting() ) {
            attackCounter.updateCounter( deltaTime );
            if ( attackCounter.getCounterTime() >= 0.6 ) {
                attackCounter.stopCounter();
                pauseAttacking = false;
            }
        }

        if ( world.player1.superAttackCounter.isCounterCounting() ) {
            world.player1.superAttackCounter.updateCounter( deltaTime );
        }

        if ( waitingCounter.isCounterCounting() ) {
            waitingCounter.updateCounter( deltaTime );
        }

        // States the player cannot act from are handled first: 14 waiting, 5 flying, 6 turned into
        // a wait, 10 rebound and 3 guard broken; only the remaining states other than 13 read
        // input.
        if ( world.player1.getState() == 14 ) {
            orderWait();
        } else if ( world.player1.getState() == 5 ) {
            world.player1.sendPlayerFlying(deltaTime);
            world.player1.setPlayerFlyingAction();
        } else if ( world.player1.getState() == 6 ) {
            // Turning state 6 into a 3 s state-14 wait makes the next frame enter orderWait, which
            // restores state 0 and orders done().
            world.player1.setTimeToWait(3);
            world.player1.setState(14);
        } else if ( world.player1.getState() == 10 ) {
            rebound();
        }
        else if ( world.player1.getState() == 3 ) {
            guardBroken();
        } else if ( world.player1.getState() != 13 ) {
            // With no order running, the button is read into availableActions and the order is
            // picked in the same frame; its step runs from the next frame.
            if ( availableActions.size() == 0 ) {
                setAvailableActions();
                orderAnAction();
            } else {
                startAction();
            }
        } else {
            // State 13 means a hit is being received: the first frame cancels the running order by
            // installing ORDER_RECEIVE_HIT, and from the following frame receiveHit picks the
            // reaction.
            if ( availableActions.size() == 0 ) {
                orderReceiveHit();
            } else if ( availableActions.get(0) != ORDER_RECEIVE_HIT ) {
                orderReceiveHit();
            } else {
                receiveHit();
            }
        }

        // Releasing all buttons ends any held action; done() then runs on the next frame through
        // startAction.
        if(world.getBtnPressed()== 0 && cancelOnNormal)
            orderDone();

        // Charge orbs advance only while charging; otherwise the leftover orbs are trimmed.
        if ( chargeAnimation ) {
            updateChargeAnimation( deltaTime );
        }
        else {
            removeChargeAnimation();
        }

        // The guard and teleport checks run every frame, whatever the state.
        world.player1.checkIfGuardDecreased( deltaTime );

        world.player1.checkIfTeleportDecreased(deltaTime);
    }

    /**
     * Maps button codes to one order: 1 left, 2 right, 3 charge, 4 guard, 5 attack, 6 super, 7
     * ultimate, 10 teleport. Any other code, including 0, leaves the list empty, so orderAnAction
     * falls back to ORDER_NORMAL and the next frame reads the button again.
     */
    private void setAvailableActions() {

        switch ( world.getBtnPressed() ) {
            case 1:
                availableActions.clear();
                availableActions.add(ORDER_MOVE_LEFT);
                break;
            case 2:
                availableActions.clear();
                availableActions.add(ORDER_MOVE_RIGHT);
                break;
            case 5:
            	Log.e("TAG2", "BTN_PRESSED_ATTACK");
                availableActions.clear();
                availableActions.add(ORDER_ATTACK);
                break;
            case 3:
                availableActions.clear();
                availableActions.add(ORDER_CHARGE);
                break;
            case 4:
                availableActions.clear();
                availableActions.add(ORDER_GUARD);
                break;
            case 6:
                availableActions.clear();
                availableActions.add(ORDER_SUPER_ATTACK);
                break;
            case 7:
                availableActions.clear();
                availableActions.add(ORDER_ULTIMATE_ATTACK);
                break;
            case 10:
                availableActions.clear();
                availableActions.add(ORDER_TELEPORT);
                break;
        }
    }

    /**
     * An empty list gives action 0, which selects orderNormal. Each order method only stores order
     * or refuses with orderDone; nothing moves until startAction runs on the next frame.
     */
    private void orderAnAction() {
        int action = 0;
        if ( availableActions.size() > 0 )
            action = availableActions.get(0);

        switch (action) {
            case ORDER_NORMAL:
                orderNormal();
                break;
            case ORDER_DONE:
                orderDone();
                break;
            case ORDER_MOVE_LEFT:
                orderMoveLeft();
                break;
            case ORDER_MOVE_RIGHT:
                orderMoveRight();
                break;
            case ORDER_ATTACK:
                orderAttack();
                break;
            case ORDER_SUPER_ATTACK:
                orderSuperAttack();
                break;
            case ORDER_ULTIMATE_ATTACK:
                orderUltimateAttack();
                break;
            case ORDER_CHARGE:
                orderCharge();
                break;
            case ORDER_GUARD:
                orderGuard();
                break;
            case ORDER_TELEPORT:
                orderTeleport();
                break;
        }
    }


    /**
     * Runs one frame of the stored order. ORDER_RECEIVE_HIT has no case here because update routes
     * state 13 to receiveHit directly.
     */
    private void startAction() {
        switch ( order ) {
            case ORDER_NORMAL:
                normal();
                break;
            case ORDER_DONE:
                done();
                break;
            case ORDER_MOVE_LEFT:
                moveLeft();
                break;
            case ORDER_MOVE_RIGHT:
                moveRight();
                break;
            case ORDER_ATTACK:
                attack();
                break;
            case ORDER_SUPER_ATTACK:
                superAttack();
                break;
            case ORDER_CHARGE:
                charge();
                break;
            case ORDER_GUARD:
                guard();
                break;
            case ORDER_ULTIMATE_ATTACK:
                ultimateAttack();
                break;
            case ORDER_TELEPORT:
                teleport();
                break;
        }
    }

    private void orderNormal() {
        order = ORDER_NORMAL;
    }

    /**
     * Returns to state 0 and takes the facing from accurateDirection.
     */
    private void normal() {
        world.player1.setState(0);
        world.player1.direction=world.player1.accurateDirection;
    }

    private void orderDone() {
        order = ORDER_DONE;
    }

    /**
     * Shared reset at the end of every order. A player lying down (action 17) is sent into the
     * rebound state instead, and rebound later orders done() again to finish the reset.
     */
    private void done() {
        if ( cancelOnNormal ) {
            cancelOnNormal = false;

            if ( accelX != 0 )
                accelX = 0;
        }
        if ( world.player1.action == 17 ) {
            availableActions.clear();
            world.player1.setState(10);
            world.player1.action = 18;
            world.player1.playAnimation = 1;
        } else {


            // When the attack value and the combo value are both 3, attacking pauses,
            // attackCounter restarts so further presses are refused until it reaches 0.6 s, and
            // the attack chain starts again at 1.
            if ( world.player1.getAttackValue() == 3 ) {
                if ( world.player1.getComboValue() == 3 ) {
                    pauseAttacking = true;
                    attackCounter.resetCounter();
                    world.player1.setAttackValue(1);
                }
            }

            if ( world.player1.frameNumber != 0 )
                world.player1.frameNumber = 0;

            availableActions.clear();

            if ( world.player1.action != 0 )
                world.player1.action = 0;


            world.player1.setState(0);

            if ( chargeAnimation )
                chargeAnimation = false;

            if ( world.player1.superUltimateHitEnemy )
                world.player1.superUltimateHitEnemy = false;

            if ( world.player1.projectileAttack != null )
                world.player1.projectileAttack = null;

            if ( world.player1.controlledAnimation != null )
                world.player1.controlledAnimation = null;

            if ( world.player1.superAttackCounter.isCounterCounting() )
                world.player1.superAttackCounter.stopCounter();

            // 15 is the default reach that the attack steps also restore; any order that widened
            // it loses the change here.
            if ( world.player1.maxNearEnemy != 15.0f )
                world.player1.maxNearEnemy = 15.0f;

            if ( chargeCount > 0 )
                chargeCount = 0;

            if ( superHitCount > 0 )
                superHitCount = 0;

            // Face the opponent before the next order so moves and teleports use the current side.
            setPlayerDirection();

            order = ORDER_NORMAL;

            Log.i("TAGi", "PLAYER_ACTION_NORMAL");
        }
    }

    /**
     * Runs on the first frame of state 13. It replaces any running order and drops pauseAttacking,
     * movement and charging. It then closes the interrupted attack according to cancelAttack (1
     * normal, 2 super, 3 ultimate) and clears it.
     */
    private void orderReceiveHit() {
        availableActions.clear();
        availableActions.add( ORDER_RECEIVE_HIT);
        order = ORDER_RECEIVE_HIT;


        if ( pauseAttacking )
        {
           pauseAttacking = false;
        }


        if ( accelX != 0 )
            accelX = 0;


        if ( chargeAnimation )
        {
            chargeAnimation = false;
        }

        if ( world.player1.cancelAttack > 0 )
        {
            if ( world.player1.cancelAttack == 1 )
                stopAttack();
            else if ( world.player1.cancelAttack == 2 )
                endSuperAttack();
            else if ( world.player1.cancelAttack == 3 )
                endUltimateAttack();

            world.player1.cancelAttack = 0;
        }
    }

    /**
     * Picks the reaction from the opponent's attack value. Values 1, 2, 3 and 6 stagger the player
     * in state 14 with action 11, 12 or 13 for 0.6 s, or 0.4 s for value 3 when the opponent's
     * combo value is 3. Values 4, 5 and 7 send the player flying in state 5 from frame 0. Other
     * values leave state 13, so receiveHit runs again next frame.
     */
    private void receiveHit() {

        switch ( world.player2.getAttackValue() ) {
            case 1:
                world.player1.action = 11;
                world.player1.setTimeToWait(0.6f);
                world.player1.setState(14);
                break;
            case 2:
                world.player1.action = 12;
                world.player1.setTimeToWait(0.6f);
                world.player1.setState(14);
                waitingCounter.stopCounter();
                break;
            case 3:

                world.player1.action = 13;
                if ( world.player2.getComboValue() == 3 )
                    world.player1.setTimeToWait(0.4f);
                else
                    world.player1.setTimeToWait(0.6f);
                world.player1.setState(14);
                waitingCounter.stopCounter();
                break;
            case 4:
                world.player1.setState(5);
                world.player1.frameNumber = 0;
                break;
            case 5:
                world.player1.setState(5);
                world.player1.frameNumber = 0;
                break;
            case 6:
                world.player1.action = 13;
                world.player1.setTimeToWait(0.6f);
                world.player1.setState(14);
                waitingCounter.stopCounter();
                break;
            case 7:
                world.player1.setState(5);
                world.player1.frameNumber = 0;
                break;
        }
    }

    /**
     * Runs while the state is 10, entered from done() for a player lying down. playAnimation 3 is
     * reset to 0, and the next frame with 0 returns to state 0 and orders done(); values 1 and 2
     * just wait.
     */
    private void rebound() {
        switch ( world.player1.playAnimation ) {
            case 0:
                world.player1.setState(0);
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
        world.player1.playAnimation = 0;
        Log.i("TAGi", "endRebound() called");
    }


    /**
     * The first frame of state 14 starts waitingCounter. Later frames compare it with the player's
     * time to wait and, once it is reached, restore state 0 and queue ORDER_DONE so done() runs
     * next frame. Example: a light hit sets 0.6, so control returns on the first frame at or after
     * 0.6 s.
     */
    private void orderWait() {
        Log.i("TAGi", "orderWait() called");
        if ( !waitingCounter.isCounterCounting() ) {
            waitingCounter.resetCounter();
            Log.i("TAGi", "waitingCounter.resetCounter();");
        } else {
            if ( waitingCounter.getCounterTime() >= world.player1.getTimeToWait() ) {
                Log.i("TAGi", "player.state = Normal");
                world.player1.setState(0);

                availableActions.clear();
                availableActions.add(ORDER_DONE);
                orderDone();
                world.player1.setTimeToWait(0);
                waitingCounter.stopCounter();
            }
            // Teleport away while lying down if the enemy or its projectile is close
            if ( world.player1.action == 17 &&
                world.btnPressed == 10)
            {
                // The opponent's projectile bounds are widened by 5 on every side (10 in width and
                // height) before the overlap test, so a near miss also counts as close.
                if ( world.player2.projectileAttack != null ) {
                    if ( OverlapTester.overlapRectangles(
                        new Rectangle(world.player2.projectileAttack.bounds.lowerLeft.x - 5,
                                world.player2.projectileAttack.bounds.lowerLeft.y - 5,
                                world.player2.projectileAttack.bounds.width + 10,
                                world.player2.projectileAttack.bounds.height + 10),
                        world.player1.bounds) )
                    {
                        // Each escape costs one teleport point; with none, the player stays down
                        // until the timer ends.
                        if ( world.player1.teleportPoints >= 1 )
                        {
                            Log.i("TAG5", "teleport while down");
                            world.player1.setState(0);
                            world.player1.action = 0;
                            world.player1.previousPostionX = world.player1.position.x;
                            // The landing spot is beside the opponent: its x plus half of both
                            // widths plus 5, toward player1.direction. Example: opponent at 200,
                            // both widths 40, direction 1 gives 200 + 20 + 20 + 5 = 245.
                            world.player1.position.x =
                            world.player2.position.x +
                            (( world.player2.bounds.width / 2 +
                               (world.player1.bounds.width / 2) + 5 ) * world.player1.direction);
                            world.player1.action = 21;
                            world.player1.reduceTeleportPoints(1);
                            MatchAssets.playSound(MatchAssets.playerSound[11]);
                            availableActions.clear();
                            availableActions.add(ORDER_DONE);
                            orderDone();
                            world.player1.setTimeToWait(0);
                            waitingCounter.stopCounter();
                        }
                    }
                }
                // 30 is the reach passed to newIsNearEnemy4 when testing the opponent's own body.
                if ( world.newIsNearEnemy4( 30, world.player2, world.player1) ) {

                    if ( world.player1.teleportPoints >= 1 )
                    {
                        Log.i("TAG5", "teleport while down");
                        world.player1.setState(0);
                        world.player1.action = 0;
                        world.player1.previousPostionX = world.player1.position.x;
                        world.player1.position.x =
                                world.player2.position.x +
                                        (( world.player2.bounds.width / 2 +
                                                (world.player1.bounds.width / 2) + 5 ) * world.player1.direction);
                        world.player1.action = 21;
                        world.player1.reduceTeleportPoints(1);
                        MatchAssets.playSound(MatchAssets.playerSound[11]);
                        availableActions.clear();
                        availableActions.add(ORDER_DONE);
                        orderDone();
                        world.player1.setTimeToWait(0);
                        waitingCounter.stopCounter();
                    }

                }
                else
                {
                    // With button 10 held and nobody close, the wait ends after 1 s instead of the
                    // full time to wait.
                    if ( waitingCounter.getCounterTime() >= 1 )
                    {
                        world.player1.setState(0);
                        availableActions.clear();
                        availableActions.add(ORDER_DONE);
                        orderDone();
                        world.player1.setTimeToWait(0);
                        waitingCounter.stopCounter();
                    }

                }

            }
        }
    }

    private void orderMoveLeft() {
        order = ORDER_MOVE_LEFT;
    }

    /**
     * Holding button 1 keeps this step running; any other button orders done(). Within the first
     * 0.2 s of attackCounter the player does not move, but a finished combo (combo value 3) is
     * redirected to value 1. A counter reading exactly 0, or one past 0.2 s, moves left with
     * accelX -20 and action 1.
     */
    private void moveLeft() {

        cancelOnNormal = true;

        world.player1.setState(1);

        if (world.btnPressed!= 1)
            orderDone();


        if ( attackCounter.getCounterTime() == 0 ) {
            accelX = -20.0f;
            world.player1.action = 1;
        }else if ( attackCounter.getCounterTime() <= 0.2 ) {
            if ( world.player1.getComboValue() == 3 )
                world.player1.setComboValue(1);
        } else {
            accelX = -20.0f;
            world.player1.action = 1;
        }
    }

    private void orderMoveRight() {
        order = ORDER_MOVE_RIGHT;
    }

    /**
     * Mirror of moveLeft for button 2: combo value 2, accelX 20 and action 2.
     */
    private void moveRight() {

        cancelOnNormal = true;

        world.player1.setState(1);

        if (world.btnPressed!= 2)
            orderDone();


        if ( attackCounter.getCounterTime() == 0 ) {
            accelX = 20.0f;
            world.player1.action = 2;
        }else if ( attackCounter.getCounterTime() <= 0.2 ) {
            if ( world.player1.getComboValue() == 3 )
                world.player1.setComboValue(2);
        } else {
            accelX = 20.0f;
            world.player1.action = 2;
        }
    }

    /**
     * Guard starts only while isGuardAvalible; otherwise orderDone, and since availableActions
     * still holds ORDER_GUARD the next frame runs done().
     */
    private void orderGuard() {
        if ( world.player1.isGuardAvalible )
            order = ORDER_GUARD;
        else
            orderDone();
    }

    /**
     * Held until the button is released, through cancelOnNormal in update.
     */
    private void guard() {

        cancelOnNormal = true;

        world.player1.setState(2);
        world.player1.action = 9;
    }

    /**
     * Plays the break sound and leaves state 3 in the same call, so it runs once per break. Attack
     * value 7 from the opponent knocks the player flying; anything else stuns for 2 s with action
     * 10.
     */
    private void guardBroken() {

        MatchAssets.playSound(MatchAssets.playerSound[5]);

        if ( world.player2.getAttackValue() == 7 ) {
            world.player1.setState(5);
            world.player1.frameNumber = 0;
        } else {
            world.player1.action = 10;
            world.player1.setTimeToWait(2);
            world.player1.setState(14);
        }
    }

    private void orderCharge() {
        order = ORDER_CHARGE;
    }

    /**
     * The first charge frame spawns 10 orbs; after that, a new set of 10 is spawned whenever all
     * of them have been consumed while charging continues.
     */
    private void charge() {

        cancelOnNormal = true;

        world.player1.setState(4);


        world.player1.action = 8;

        // Charge
        if ( chargeCount == 0 ) {
            startChargeAnimation(10);

            chargeCount++;
        }



        if ( chargeAnimation ) {
            if ( chargePos.size() < 1 ) {
                startChargeAnimation(10);
            }
        }
    }

    /**
     * Each orb gets a (0,0) position slot and a ChargeAnimation built from the shared Random and
     * player one; turning chargeAnimation on makes update advance them.
     */
    private void startChargeAnimation(int Amount) {
        MatchAssets.playSound(MatchAssets.playerSound[0]);
        for (int i = 0; i < Amount; i++) {
            Point p = new Point(0,0);
            chargePos.add( p );
            ChargeAnimation chargeAnimation = new ChargeAnimation(random, world.player1);
            chargeAnimationList.add(chargeAnimation);
        }

        chargeAnimation = true;
    }

    /**
     * Each orb is updated with its matching position slot. An orb whose x and y flags are both
     * true is consumed: it gives 5 chatic points, plays a sound and is removed from both lists at
     * the same index. Example: 10 consumed orbs yield 50 points.
     */
    private void updateChargeAnimation(float deltaTime) {

        if ( chargeAnimationList.size() > 0 ) {
            for (int i = 0; i < chargeAnimationList.size(); i++) {
                ChargeAnimation cA = chargeAnimationList.get(i);
                cA.update(deltaTime, chargePos.get(i));
            }

            for (int i = 0; i < chargeAnimationList.size(); i++) {
                if ( chargeAnimationList.get(i).x && chargeAnimationList.get(i).y ) {

                    MatchAssets.playSound(MatchAssets.playerSound[2]);
                    world.player1.increaseChaticPoints(5);
                    chargeAnimationList.remove(i);
                    chargePos.remove(i);
                }
            }
        }
    }

    /**
     * Called every frame while charging is off; it removes entries pairwise at the same index so
     * the two lists keep matching lengths.
     */
    private void removeChargeAnimation() {


        for (int i = 0; i < chargeAnimationList.size(); i++) {
                    chargeAnimationList.remove(i);
                    chargePos.remove(i);
        }
    }

    /**
     * Refused while pauseAttacking; otherwise it restarts the animation from frame 0 with
     * playAnimation 1 and picks the combo step before attack() runs.
     */
    private void orderAttack() {
        if (!pauseAttacking) {
            if (world.player1.frameNumber != 0) {
                world.player1.frameNumber = 0;
            }

            world.player1.playAnimation = 1;
            prepareCurrentAttack();
            order = ORDER_ATTACK;
        } else {
            orderDone();
        }
    }

    /**
     * playAnimation selects the phase: 1 start, 2 running, 3 end. After endAttack it is 0, and the
     * attack stays until all buttons are released.
     */
    private void attack() {

        world.player1.setState(7);
        switch ( world.player1.playAnimation ) {
            case 0:
                if (world.btnPressed==0)
                    orderDone();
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
     * Attack values 1 to 5 map to actions 3 to 7 (value plus 2); attackCount is raised on every
     * call.
     */
    private void startAttack() {


        switch ( world.player1.getAttackValue() ) {


            case 1:
                world.player1.action = 3;
                break;
            case 2:
                world.player1.action = 4;
                break;
            case 3:
                world.player1.action = 5;
                break;
            case 4:
                world.player1.action = 6;
                break;
            case 5:
                world.player1.action = 7;
                break;
        }

        world.player1.attackCount++;

    }

    /**
     * The hit is sent on any frame at or after hitFrame until reducedLifePoints is set, so a
     * skipped animation frame still lands it. Holding left or right during the attack sets combo
     * value 1 or 2, which chooses the finisher in prepareCurrentAttack.
     */
    private void runningAttack() {

        if ( world.player1.hitFrame > 0 ) {
            if ( !world.player1.reducedLifePoints ) {
                if ( world.player1.hitFrame <= world.player1.frameNumber ) {

                    world.attackRecieverHandler.sendHit(world.player1, world.player2);
                }
            }
        }

        if ( world.getBtnPressed()==1 )
        {
            world.player1.setComboValue(1);
        }
        if ( world.getBtnPressed()==2 )
        {
            world.player1.setComboValue(2);
        }
    }


    /**
     * If no hit has been registered, one more attempt is made here. The sound plays only if
     * reducedLifePoints is still false afterwards; otherwise the flag is cleared for the next
     * attack. Restarting attackCounter opens the 0.6 s window for the next combo step.
     */
    private void endAttack() {

        if ( !world.player1.reducedLifePoints ) {
            world.attackRecieverHandler.sendHit(world.player1, world.player2);
        }



        if ( !world.player1.reducedLifePoints )
            MatchAssets.playSound(MatchAssets.playerSound[7]);
        else
            world.player1.reducedLifePoints = false;

        world.player1.maxNearEnemy = 15.0f;

        world.player1.hitFrame = 0;
        attackCounter.resetCounter();
        world.player1.playAnimation = 0;
        cancelOnNormal = true;
    }

    /**
     * Used when a hit interrupts a normal attack: it clears the hit flag and the reach, restarts
     * attackCounter and lifts pauseAttacking.
     */
    private void stopAttack() {

        world.player1.maxNearEnemy = 15.0f;

        world.player1.reducedLifePoints = false;

        attackCounter.resetCounter();
        pauseAttacking = false;

        world.player1.playAnimation = 0;
    }

    /**
     * While attackCounter is still running from the last attack, the attack value steps 1, 2, 3.
     * From 3 the combo value picks the finisher (1 gives 4, 2 gives 5) and becomes 3, and
     * attacking pauses. With the counter stopped, the chain starts at 1. Example: three presses,
     * each within 0.6 s of the previous attack's end, give 1, 2, 3; a fourth with left held gives
     * 4.
     */
    private void prepareCurrentAttack() {
        if (attackCounter.isCounterCounting()) {

            if ( world.player1.getAttackValue() <= 2 )
                world.player1.setAttackValue(world.player1.getAttackValue() + 1);
            else if ( world.player1.getAttackValue() == 3) {
                if ( world.player1.getComboValue() == 1 ) {
                    world.player1.setAttackValue(4);
                    world.player1.setComboValue(3);
                } else if ( world.player1.getComboValue() == 2 ) {
                    world.player1.setAttackValue(5);
                    world.player1.setComboValue(3);
                }

                attackCounter.stopCounter();
                pauseAttacking = true;
            }
        } else {
            world.player1.setAttackValue(1);
        }
    }

    /**
     * Needs 40 chatic points at order time, which are spent in startSuperAttack; isSuper true
     * marks this as the super rather than the ultimate.
     */
    private void orderSuperAttack() {
        if( world.player1.chaticPoints >= 40)
        {
            if ( world.player1.frameNumber != 0 ) {
                world.player1.frameNumber = 0;
            }

            world.player1.playAnimation = 1;

            order = ORDER_SUPER_ATTACK;
            world.player1.isSuper = true;
        }
        else
        {
            orderDone();
        }
    }

    /**
     * Same phases as attack(), in state 8; phase 0 waits for all buttons to be released.
     */
    private void superAttack() {
        world.player1.setState(8);
        switch ( world.player1.playAnimation ) {
            case 0:
                if (world.btnPressed==0)
                    orderDone();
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
     * Both super types set action 19 and spend 40 points; only type 0 also sets pauseFrameNumber.
     */
    private void startSuperAttack() {


        if(world.player1.superType == 0)
        {
            world.player1.action = 19;
            world.player1.reduceChaticPoints(40);
            world.player1.pauseFrameNumber = true;
        }
        else
        {
            world.player1.action = 19;
            world.player1.reduceChaticPoints(40);
        }

        // Super Move Sound
        MatchAssets.playSound(MatchAssets.playerSound[10]);

        world.player1.superAttackCount++;

    }

    /**
     * Type 0 is projectile based. Once superUltimateHitEnemy is set, value-6 hits are sent during
     * the first second of superAttackCounter whenever t*5 mod 2 is at most 0.1, which is near t =
     * 0, 0.4 and 0.8 s (t = 0.4 gives 2.0 mod 2 = 0; t = 0.2 gives 1.0, so no hit). After 1 s, one
     * value-7 hit is sent, superHitCount keeps it single, and projectile state 3 is set. Other
     * types send one value-7 hit when the frame equals hitFrame.
     */
    private void runningSuperAttack() {
        if(world.player1.superType == 0)
        {

            if(world.player1.superUltimateHitEnemy)
        {
            if ( world.player1.superAttackCounter.getCounterTime() < 1 ) {
                world.player1.setAttackValue(6);
                float x = world.player1.superAttackCounter.getCounterTime() * 10 / 2;

                if ( x % 2 <= 0.1 ) {

                    world.attackRecieverHandler.sendSuperUltimateHit(
                            world.player1.projectileAttack.bounds,
                            world.player1,
                            world.player2);
                }
            } else {

                if ( superHitCount == 0 ) {
                    world.player1.setAttackValue(7);

                    world.attackRecieverHandler.sendSuperUltimateHit(
                            world.player1.projectileAttack.bounds,
                            world.player1,
                            world.player2);

                    superHitCount++;

                    // Manage disappearing projectile
                    world.player1.projectileAttack.state = 3;
                }
            }
        }
        }
        else
        {
            if ( world.player1.hitFrame > 0 ) {
                if ( !world.player1.reducedLifePoints ) {
                    if ( world.player1.hitFrame == world.player1.frameNumber ) {

                        world.player1.setAttackValue(7);
                        world.attackRecieverHandler.sendSuperUltimateHit(world.player1, world.player2);
                        world.player1.reducedLifePoints = true;
                    }
                }
            }
        }

    }


    /**
     * Returns the reach to 15 and clears the hit flag, attack value, superHitCount and projectile
     * offset; orderReceiveHit also calls it when a hit cancels a super (cancelAttack 2).
     */
    private void endSuperAttack() {

        world.player1.maxNearEnemy = 15.0f;

        world.player1.hitFrame = 0;
        world.player1.reducedLifePoints = false;
        world.player1.setAttackValue(0);
        superHitCount = 0;
        world.player1.playAnimation = 0;

        world.player1.projectileAttackPositionx = 0;
        world.player1.projectileAttackPositiony= 0;
    }



    /**
     * Needs 70 chatic points, which are spent in startUltimateAttack; isSuper false marks the
     * ultimate.
     */
    private void orderUltimateAttack() {
        if( world.player1.chaticPoints >= 70)
        {
            if ( world.player1.frameNumber != 0 ) {
                world.player1.frameNumber = 0;
            }

            world.player1.playAnimation = 1;

            order = ORDER_ULTIMATE_ATTACK;
            world.player1.isSuper = false;
        }
        else
        {
            orderDone();
        }

    }

    /**
     * Unlike attack() and superAttack(), phase 0 ends the order at once without waiting for the
     * buttons to be released.
     */
    private void ultimateAttack() {
        world.player1.setState(9);
        switch ( world.player1.playAnimation ) {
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
     * Action 20 and 70 points spent; type 0 also pauses frame numbering, like the type 0 super.
     */
    private void startUltimateAttack() {

        if(world.player1.ultimateType == 0)
        {
            world.player1.action = 20;
            world.player1.reduceChaticPoints(70);
            world.player1.pauseFrameNumber = true;
        }
        else
        {
            world.player1.action = 20;
            world.player1.reduceChaticPoints(70);
        }

        // Super Move Sound
        MatchAssets.playSound(MatchAssets.playerSound[10]);

        world.player1.ultimateAttackCount++;

    }

    /**
     * Same hit timing as runningSuperAttack, keyed on ultimateType: multi-hit windows during the
     * first second of superAttackCounter, then one value-7 hit.
     */
    private void runningUltimateAttack() {

        if ( world.player1.ultimateType == 0 ) {

            if ( world.player1.superUltimateHitEnemy ) {

                if ( world.player1.superAttackCounter.getCounterTime() < 1 ) {
                    world.player1.setAttackValue(6);
                    float x = world.player1.superAttackCounter.getCounterTime() * 10 / 2;

                    if ( x % 2 <= 0.1 ) {

                        world.attackRecieverHandler.sendSuperUltimateHit(
                                world.player1.projectileAttack.bounds,
                                world.player1,
                                world.player2);
                    }
                } else {

                    if ( superHitCount == 0 ) {
                        world.player1.setAttackValue(7);

                        world.attackRecieverHandler.sendSuperUltimateHit(
                                world.player1.projectileAttack.bounds,
                                world.player1,
                                world.player2);

                        superHitCount++;

                        // Manage disappearing projectile
                        world.player1.projectileAttack.state = 3;
                    }
                }
            }
        } else {
            if ( world.player1.hitFrame > 0 ) {
                if ( !world.player1.reducedLifePoints ) {
                    if ( world.player1.hitFrame == world.player1.frameNumber ) {

                        world.player1.setAttackValue(7);
                        world.attackRecieverHandler.sendSuperUltimateHit(world.player1, world.player2);
                        world.player1.reducedLifePoints = true;
                    }
                }
            }
        }
    }


    /**
     * Same reset as endSuperAttack; orderReceiveHit calls it for cancelAttack 3.
     */
    private void endUltimateAttack() {

        world.player1.maxNearEnemy = 15.0f;

        world.player1.hitFrame = 0;
        world.player1.reducedLifePoints = false;
        world.player1.setAttackValue(0);
        superHitCount = 0;
        world.player1.playAnimation = 0;

        world.player1.projectileAttackPositionx = 0;
        world.player1.projectileAttackPositiony= 0;
    }

    private void orderTransform() {
        order = ORDER_TRANSFORM;
    }

    /**
     * Needs one teleport point; the point is spent only when the jump actually happens in
     * teleport().
     */
    private void orderTeleport() {
        if ( world.player1.teleportPoints >= 1 )
        {
            order = ORDER_TELEPORT;
        }
        else
            orderDone();
    }

    /**
     * Holds state 12 until the button is released. A jump happens only while the opponent is in
     * state 7, 8 or 9 and its projectile, or its body when it has none, is within its maxNearEnemy
     * reach; superHitCount limits it to one jump per order.
     */
    private void teleport() {
        Log.i("TAG5", "teleport Called");
        world.player1.setState(12);
            if (world.player2.getState() == 7 ||
                world.player2.getState() == 8 ||
                world.player2.getState() == 9) {

                if (world.player2.projectileAttack != null) {
                    if (world.newIsNearEnemy4( world.player2.maxNearEnemy, world.player2.projectileAttack.bounds,
                            world.player1.bounds)) {
                        if (this.superHitCount == 0) {
                            world.player1.previousPostionX = world.player1.position.x;

                            // Push the enemy inward when the landing spot would leave the arena
                            if ( world.player2.position.x +
                                    (( world.player2.bounds.width / 2 +
                                            (world.player1.bounds.width / 2) + 5 ) * world.player1.direction) >=
                                    (480.0f - world.player1.PLAYER_WIDTH / 2.0f)) {
                                // A landing spot beyond 480 minus half the player width pushes the
                                // opponent and its projectile back by PLAYER_WIDTH, so the spot
                                // recomputed below stays inside. Example with PLAYER_WIDTH and
                                // both bounds widths 40, direction 1: an opponent at 450 gives 495
                                // ≥ 460, so it moves to 410 and player one lands at 455.
                                world.player2.position.x -= world.player1.PLAYER_WIDTH;
                                world.player2.projectileAttack.position.x -= world.player1.PLAYER_WIDTH;
                            }

                            if ( world.player2.position.x +
                                    (( world.player2.bounds.width / 2 +
                                            (world.player1.bounds.width / 2) + 5 ) * world.player1.direction) <=
                                    (world.player1.PLAYER_WIDTH / 2.0f + 0.0f)) {
                                // Same check at the left edge, half the player width from 0.
                                world.player2.position.x += world.player1.PLAYER_WIDTH;
                                world.player2.projectileAttack.position.x += world.player1.PLAYER_WIDTH;
                            }

                            world.player1.position.x =
                                    world.player2.position.x +
                                            (( world.player2.bounds.width / 2 +
                                                    (world.player1.bounds.width / 2) + 5 ) * world.player1.direction);

                            world.player1.reduceTeleportPoints(1);

                            world.player1.action = 21;
                            MatchAssets.playSound(MatchAssets.playerSound[11]);
                            this.superHitCount++;
                        }
                    }
                } else {
                    // Without a projectile, the opponent's body is tested against the same reach,
                    // and the edge push moves only the opponent.
                    if (world.newIsNearEnemy4( world.player2.maxNearEnemy, world.player2, world.player1)) {
                        if (this.superHitCount == 0) {
                            world.player1.previousPostionX = world.player1.position.x;
                            if ( world.player2.position.x +
                                    (( world.player2.bounds.width / 2 +
                                            (world.player1.bounds.width / 2) + 5 ) * world.player1.direction) >=
                                    (480.0f - world.player1.PLAYER_WIDTH / 2.0f)) {
                                world.player2.position.x -= world.player1.PLAYER_WIDTH;
                            }

                            if ( world.player2.position.x +
                                    (( world.player2.bounds.width / 2 +
                                            (world.player1.bounds.width / 2) + 5 ) * world.player1.direction) <=
                                    (world.player1.PLAYER_WIDTH / 2.0f + 0.0f)) {
                                world.player2.position.x += world.player1.PLAYER_WIDTH;
                            }

                            world.player1.position.x =
                                    world.player2.position.x +
                                            (( world.player2.bounds.width / 2 +
                                                    (world.player1.bounds.width / 2) + 5 ) * world.player1.direction);

                            world.player1.reduceTeleportPoints(1);

                            world.player1.action = 21;
                            MatchAssets.playSound(MatchAssets.playerSound[11]);
                            this.superHitCount++;
                        }
                    }
                }
            }
        if (world.btnPressed==0)
            orderDone();
    }

    /**
     * Faces player one toward player two: 1 when the opponent is to the right, otherwise -1, which
     * includes both sharing an x.
     */
    private void setPlayerDirection() {
        if ( world.player2.position.x > world.player1.position.x )
            world.player1.direction = 1;
        else
            world.player1.direction = -1;
    }


    /**
     * Places player one beside the given player: its x plus half of P2Width and half of its
     * PLAYER_WIDTH, on the side given by world.player2.direction.
     */
    public void setPlayer1Max(Player player2, float P2Width) {
        world.player1.position.x =
        player2.position.x +
        ((P2Width / 2 +
        (player2.PLAYER_WIDTH/ 2.0f)) * world.player2.direction);
    }

}
