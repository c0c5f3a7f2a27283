/*
 * Resolves hits between two players. Each send method checks reach or hitbox overlap and the
 * receiver's state. It then takes guard points from a guarding receiver (state 2), or takes life
 * points and switches the receiver to state 13. It also plays a sound and updates both combo
 * counters. The amount comes from the attacker's attack value through damage or
 * damageSuperUltimate. Methods that read world need the constructor taking a MatchScreenWorld,
 * because the no-argument constructor leaves world null.
 */
package com.norridex.lastbattle.gameLow;

import android.util.Log;

import com.norridex.lastbattle.framework.gl.Counter;
import com.norridex.lastbattle.framework.math.OverlapTester;
import com.norridex.lastbattle.framework.math.Rectangle;
import com.norridex.lastbattle.gameLow.fightingAssets.MatchAssets;

public class AttackRecieverHandler {

	/**
	 * Advanced only while it is counting, and stopped by update once its time reaches 0.6.
	 */
	Counter normalCounter;
    MatchScreenWorld world;

	public AttackRecieverHandler(MatchScreenWorld world) {
        this.world = world;
        normalCounter = new Counter();
	}

    public AttackRecieverHandler() {
        normalCounter = new Counter();
    }

	public void update(float deltaTime) {
		if (normalCounter.isCounterCounting()) {
			normalCounter.updateCounter(deltaTime);
			if (normalCounter.getCounterTime() >= 0.6) {
				normalCounter.stopCounter();
			}
		}
	}

	public void attackReceiverListener() {

		// Each player is checked in turn with a reach of 10, so if both are in state 7 near each
		// other, both take damage in one call.
		if (world.player1.getState() == 7
			&& world.isNearEnemy(10)) {
			// a guarding player loses guard points instead of life points
			if(world.player2.getState() == 2) {
				world.player2.reduceGuardPoints(damage(world.player1));
			} else {
				world.player2.reduceLifePoints(damage(world.player1));
				world.player2.setState(13);
			}
		}

		if (world.player2.getState() == 7
			&& world.isNearEnemy(10)) {
			// a guarding player loses guard points instead of life points
			if(world.player1.getState() == 2) {
				world.player1.reduceGuardPoints(damage(world.player2));
			} else {
				world.player1.reduceLifePoints(damage(world.player2));
				world.player1.setState(13);
			}
		}
		
	}

	/**
	 * Two tiers: an attack value of 3 or less deals 5 and anything higher deals 10, so an attack
	 * value of 4 gives 10.
	 */
	private int damage(Player player) {	
		int i;
		if (player.getAttackValue() <= 3) {
			i = 5;
		} else {
			i = 10;
		}
		return i;
	}
	
	/**
	 * An attack value of 6 deals nothing; otherwise a player with isSuper set deals 40 and one
	 * without deals 70.
	 */
	private int damageSuperUltimate(Player player) {
		int i;
		if(player.getAttackValue() == 6)
			i = 0;
		else {
			if(player.isSuper) {
				i = 40;
			}
			else {
				i = 70;
			}
		}
		return i;
	}

	public void sendHit(Player p1, Player p2) {
		// A hit lands only within p1.maxNearEnemy, when p2 is not in state 5, 6 or 10 and its
		// action is not 17; any miss resets p1's combo to 0.
		if(world.newIsNearEnemy4(p1.maxNearEnemy, p1, p2)
                && p2.getState() != 5
				&& p2.getState() != 6 
				&& p2.getState() != 10
                && p2.action != 17) {

			if(p2.getState() == 2) {
				p2.reduceGuardPoints(damage(p1));
				MatchAssets.playSound(MatchAssets.playerSound[4]);
				p1.combo = 0;
				p2.combo = 0;
				p1.reducedLifePoints = true;
			}
			else {
                // A receiver already in state 12 takes no damage, and neither player's combo
                // changes.
                if (p2.getState() != 12) {
                    p2.reduceLifePoints(damage(p1));
                    MatchAssets.playSound(MatchAssets.playerSound[6]);
                    p1.incrementCombo();
                    p2.combo = 0;
                    p1.reducedLifePoints = true;
                    // an attack in progress gets cancelled by the hit
                    if (p2.getState() == 7) {
                        p2.cancelAttack = 1;
                    } else if (p2.getState() == 8) {
                        p2.cancelAttack = 2;
                    } else if (p2.getState() == 9) {
                        p2.cancelAttack = 3;
                    }
                    p2.setState(13);
                }
			}

		} else {
			p1.combo = 0;
		}
	}
	
	/**
	 * Uses overlap of the given hitbox with p2.bounds instead of distance, and unlike sendHit it
	 * sets no cancelAttack before moving p2 into state 13.
	 */
	public void sendSuperUltimateHit(Rectangle hitbox, Player p1, Player p2) {
		if(OverlapTester.overlapRectangles(hitbox, p2.bounds)
                && p2.getState() != 5
                && p2.getState() != 6
                && p2.getState() != 10
                && p2.action != 17) {
			if(p2.getState() == 2) {
				p2.reduceGuardPoints(damageSuperUltimate(p1));
				MatchAssets.playSound(MatchAssets.playerSound[4]);
				p1.combo = 0;
				p2.combo = 0;
				p1.reducedLifePoints = true;
			}
			else {
                if (p2.getState() != 12) {
                    p2.reduceLifePoints(damageSuperUltimate(p1));
                    MatchAssets.playSound(MatchAssets.playerSound[6]);
                    p1.incrementCombo();
                    p2.combo = 0;
                    p1.reducedLifePoints = true;
                    p2.setState(13);
                    Log.i("TAGi", "player2.setState(Player.STATE_RECEIVING_HIT); called");
                }
			}

		} else {
			p1.combo = 0;
		}
	}

    public void sendSuperUltimateHit(Player p1, Player p2) {
        // Reach comes from maxNearEnemy, so a player with no reach set gets the default of 480.
        if(world.newIsNearEnemy4(maxNearEnemy(p1), p1, p2)
                && p2.getState() != 5
                && p2.getState() != 6
                && p2.getState() != 10
                && p2.action != 17) {

            Log.i("TAG4", "maxNearEnemy(player) = " + maxNearEnemy(p1));

            if(p2.getState() == 2) {
                p2.reduceGuardPoints(damageSuperUltimate(p1));
                MatchAssets.playSound(MatchAssets.playerSound[4]);
                p1.combo = 0;
                p2.combo = 0;
                p1.reducedLifePoints = true;
            }
            else {
                if (p2.getState() != 12) {
                    p1.incrementCombo();
                    p2.combo = 0;
                    p2.reduceLifePoints(damageSuperUltimate(p1));
                    MatchAssets.playSound(MatchAssets.playerSound[6]);
                    p1.reducedLifePoints = true;
                    p2.setState(13);
                    Log.i("TAGi", "player2.setState(Player.STATE_RECEIVING_HIT); called");
                }
            }

        } else {
            p1.combo = 0;
        }
    }

    // falls back to a default reach when the player has none set
    public float maxNearEnemy(Player p1) {
        // A reach of exactly 0 counts as unset: 0 yields 480, while 120 stays 120.
        if (p1.maxNearEnemy == 0)
            return 480;
        else {
            return p1.maxNearEnemy;
        }
    }

	public void becomeNormal(Player player) {
		// Clears both state and action to 0, so the player leaves any hit or attack state.
		player.setState(0);
		player.action = 0;
	}

	private Player getPlayer() {
		// Returns player2 whenever player1 is not in state 13, even if player2 is not in state 13
		// either.
		if (world.player1.getState() == 13) {
			return world.player1;
		}
		return world.player2;
	}
}
