/*
 * Models one fighter: DynamicGameObject supplies its position, velocity and bounds, and this class
 * adds life, chatic, teleport and guard meters, action and state codes, combo sequencing and the
 * timers behind regeneration and a knockback arc. update moves the fighter sideways from accelX,
 * clamps it inside a 480-wide field and advances the damage and combo display counters. The caller
 * must drive the other per-frame methods itself, such as checkIfGuardDecreased,
 * checkIfTeleportDecreased, increaseChaticPoints and the send…Flying methods. The single time
 * field is the accumulator for chatic regeneration, guard regeneration and all three flying
 * methods, so calling more than one of them in the same frames makes them share it.
 */
package com.norridex.lastbattle.gameLow;

import android.util.Log;

import com.norridex.lastbattle.framework.DynamicGameObject;
import com.norridex.lastbattle.framework.Sound;
import com.norridex.lastbattle.framework.gl.Counter;
import com.norridex.lastbattle.gameLow.fightingAssets.ControlledAnimation;
import com.norridex.lastbattle.gameLow.fightingAssets.PlayerAssets;

public class Player extends DynamicGameObject{
	
	public static final int CONDITION_ALIVE = 0;
	public static final int CONDITION_DEAD = 1;
	
	public static final int STATE_NORMAL = 0;
	public static final int STATE_MOVING = 1;
	public static final int STATE_GUARDING = 2;
	public static final int STATE_GUARDBROKEN = 3;
	public static final int STATE_CHARGING = 4;
	public static final int STATE_FLYING = 5;
	public static final int STATE_ON_GROUND = 6;
	public static final int STATE_ATTACKING = 7;
	public static final int STATE_SUPER_ATTACKING = 8;
	public static final int STATE_ULTIMATE_ATTACKING = 9;
	public static final int STATE_REBOUNDING = 10;
	public static final int STATE_TRANSFORMING = 11;
	public static final int STATE_TELEPORTING = 12;
	public static final int STATE_RECEIVING_HIT = 13;
	public static final int STATE_WAIT = 14;
	
	
	
	public static final float PLAYER_MOVE_VELOCITY = 100.0f;
	public static final int DIRECTION_RIGHT = 1;
	public static final int DIRECTION_LEFT = -1;
	
	public static final int PLAYER_MAX_LIFEPOINTS = 228;
	public static final int PLAYER_MIN_LIFEPOINTS = 0;
	public static final int PLAYER_MAX_LIFEBARPOINTS = 114;
	public static final int PLAYER_MAX_CHATICPOINTS = 114;
	public static final int PLAYER_MIN_CHATICPOINTS = 0;
	public static final int PLAYER_MAX_TELEPORTPOINTS = 4;
	public static final int PLAYER_MIN_TELEPORTPOINTS = 0;
	public static final int PLAYER_MAX_GUARDPOINTS = 45;
	
	public static final int PLAYER_MAX_FLYINGY = 30;
	public static final int PLAYER_MAX_FLYINGX = 100;
	
	public static final int PLAYER_SUPER_ATTACK_COST = 40;
	public static final int PLAYER_ULTIMATE_ATTACK_COST = 70;
	
	public static final int PLAYER_ACTION_NORMAL = 0;
	public static final int PLAYER_ACTION_MOVE_LEFT = 1;
	public static final int PLAYER_ACTION_MOVE_RIGHT = 2;
	public static final int PLAYER_ACTION_ATTACK1 = 3;
	public static final int PLAYER_ACTION_ATTACK2 = 4;
	public static final int PLAYER_ACTION_ATTACK3 = 5;
	public static final int PLAYER_ACTION_ATTACK4 = 6;
	public static final int PLAYER_ACTION_ATTACK5 = 7;
	public static final int PLAYER_ACTION_CHARGE = 8;
	public static final int PLAYER_ACTION_GUARD = 9;
	public static final int PLAYER_ACTION_GUARD_BROKEN = 10;
	public static final int PLAYER_ACTION_HIT1 = 11;
	public static final int PLAYER_ACTION_HIT2 = 12;
	public static final int PLAYER_ACTION_HIT3 = 13;
	public static final int PLAYER_ACTION_HIT4 = 14;
	public static final int PLAYER_ACTION_HIT_FLY = 15;
	public static final int PLAYER_ACTION_HIT_FALL = 16;
	public static final int PLAYER_ACTION_HIT_GROUNDED = 17;
	public static final int PLAYER_ACTION_REBOUND = 18;
	public static final int PLAYER_ACTION_SUPER_ATTACK = 19;
	public static final int PLAYER_ACTION_ULTIMATE_ATTACK = 20;
	public static final int PLAYER_ACTION_TELEPORT = 21;
	public static final int PLAYER_ACTION_TELEPORT_GROUND = 22;
	
	public static final int PLAY_ANIMATION_STEADY = 0;
	public static final int PLAY_ANIMATION_START = 1;
	public static final int PLAY_ANIMATION_RUNNING = 2;
	public static final int PLAY_ANIMATION_END = 3;
	
	public static final int PLAYER_COMBO_1 = 1;
	public static final int PLAYER_COMBO_2 = 2;
	public static final int PLAYER_COMBO_3 = 3;
	
	// A fighter's picture is one tile, its body two tiles across and up
	public static final int tileWidth = 64;
	public static final int tileHeight = 64;
	
	int superType, ultimateType;
	
	int condition;
	int state;
	/**
	 * Starts at PLAYER_MAX_LIFEPOINTS or the constructor's health; reduceLifePoints floors it at 0
	 * and marks the player dead there.
	 */
	int lifePoints;
	int chaticPoints;
	int teleportPoints;
	int guardPoints;
	
	public int action;
	public int direction;
	public int accurateDirection;
	public int frameNumber;
	
	/**
	 * Life loss still waiting to be shown: reduceLifePoints adds to it, and damageAnimation(float)
	 * drains it by 2 per step once the pause runs out.
	 */
	int damageAnimation =  0;
	int comboAnimation = 0;
	
	boolean animaiteCombo = false;
	
	int transformLevel;
	public int hitFrame = 0;
	
	public float stateTime = 0.0f;
	/**
	 * Seconds accumulated toward the next regeneration tick or flying step; reset to 0 each time a
	 * step fires.
	 */
	float time = 0.0f;
	float teleportTime = 0.0f;
	float timeToWait = 0;
	
	/**
	 * damagePauseTime is the delay before draining starts, and damageSpeed is the current step
	 * interval, which halves after every step.
	 */
	float damageTime = 0.0f;
	float damagePauseTime = 0.0f;
	float damageSpeed = 0.0f;
	
	float comboTime = 0.0f;
	
	/**
	 * Progress through the knockback arc: distanceX counts horizontal travel in steps of 10, and
	 * distanceY is the height above the start in steps of 5 up or 10 down.
	 */
	float distanceX = 0.0f;
	float distanceY = 0.0f;
	float previousPostionX = 0.0f;
	
	/**
	 * True while the arc is descending from its peak; increaseFlyingY clears it once distanceY is
	 * back at 0.
	 */
	boolean maxY = false;
	
	public float maxNearEnemy = 15;
	
	public boolean reducedLifePoints = false;
	
	/**
	 * attackValue is the next hit in the chain (1, 2, 3, then 4 or 5); comboValue picks the branch
	 * taken after hit 3.
	 */
	int attackValue = 1;
	int comboValue = 3;
	boolean attackStart = false;
	public int cancelAttack = 0;
	boolean fly = false;
	boolean stopAttack = false;
	
	boolean isReboundAvalible = false;
	boolean isGuardAvalible = true;
	public boolean nonLoopingAnimtaion = false;
	public boolean pauseFrameNumber = false;
	public int playAnimation = 0;
	
	public boolean superUltimateHitEnemy = false;
	boolean isSuper = true;
	public Counter superAttackCounter = new Counter();
	
	public float entranceX = 0;
	public boolean entranceMove = false;
	public boolean entranceDone = false;
	public boolean entranceDiffMove = false;
	public boolean entranceStartStanding = false;
	public boolean entranceDiffIdle = false;
	
	int score = 0;
	int teleportCount = 0;
	int attackCount = 0;
	int superAttackCount = 0;
	int ultimateAttackCount = 0;
	int coins = 0;
	int combo = 0;
	
	public PlayerAssets assets;
	public ControlledAnimation controlledAnimation;
	public ProjectileAttack projectileAttack;
	
	public float projectileAttackPositionx, projectileAttackPositiony, projectileAttackWidth, projectileAttackHeight;
	
	public float PLAYER_WIDTH, PLAYER_HEIGHT;
	/**
	 * Set to 1 when the falling phase begins, so that setPlayerFlyingAction lands the player only
	 * after a fall has happened.
	 */
	private int fallState;
	
	
	
	public Player(float x, float y, float width, float height){
		super(x, y, width, height);
		
		PLAYER_WIDTH = width;
		PLAYER_HEIGHT = height;
		lifePoints = PLAYER_MAX_LIFEPOINTS;
		chaticPoints = PLAYER_MAX_CHATICPOINTS;
		teleportPoints = PLAYER_MAX_TELEPORTPOINTS;
		guardPoints = PLAYER_MAX_GUARDPOINTS;
		setCondition(Player.CONDITION_ALIVE);
		action = PLAYER_ACTION_NORMAL;
		transformLevel = 0;
	}
	
	/**
	 * Same as the first constructor except that life starts at health as given, without clamping
	 * to PLAYER_MAX_LIFEPOINTS.
	 */
	public Player(float x, float y, float width, float height, int health){
		super(x, y, width, height);
		
		PLAYER_WIDTH = width;
		PLAYER_HEIGHT = height;
		lifePoints = health;
		chaticPoints = PLAYER_MAX_CHATICPOINTS;
		teleportPoints = PLAYER_MAX_TELEPORTPOINTS;
		guardPoints = PLAYER_MAX_GUARDPOINTS;
		setCondition(Player.CONDITION_ALIVE);
		action = PLAYER_ACTION_NORMAL;
		transformLevel = 0;
	}
	
	/**
	 * Only a live player moves. Velocity is accelX/10 * 100, so accelX 5 gives 50 units/s, which
	 * is 1 unit in a 0.02 s frame. The clamp keeps the centre between PLAYER_WIDTH/2 and 480 -
	 * PLAYER_WIDTH/2; for width 64 that is 32 to 448.
	 */
	public void update(float deltaTime, float accelX){
		if(getCondition() == Player.CONDITION_ALIVE){
			velocity.set((accelX/10) * Player.PLAYER_MOVE_VELOCITY, 0);
			position.add(velocity.x * deltaTime, 0);
			bounds.lowerLeft.set(position).sub(bounds.width/2, bounds.height/2);
			
			if (position.x < PLAYER_WIDTH/2 + 0){
				position.x = PLAYER_WIDTH/2 + 0;
			}
			
			if(position.x > 480 - PLAYER_WIDTH/2){
				position.x = 480 - PLAYER_WIDTH/2;
			}
			
			damageAnimation(deltaTime);
			comboAnimation(deltaTime);
		}
		
		// stateTime advances even when the player is dead.
		stateTime += deltaTime;
	}
	
	public void setCondition(int condition){
		this.condition = condition;
	}
	
	public int getCondition(){
		return condition;
	}
	
	public void setState(int state){
		this.state = state;
	}
	
	public int getState(){
		return state;
	}
	
	/**
	 * Places this player directly left of player2 so that their edges touch; playerWidth is
	 * player2's width. With player2 at 200 and both widths 64, x becomes 136.
	 */
	public void setPlayer1Max(Player player2, float playerWidth){
		position.x = player2.position.x - (playerWidth/2) - (PLAYER_WIDTH/2);
	}
	
	/**
	 * Mirror of setPlayer1Max: puts this player directly to the right of player1, edge to edge.
	 */
	public void setPlayer2Max(Player player1, float playerWidth){
		position.x = player1.position.x + (playerWidth/2) + (PLAYER_WIDTH/2);
	}
	
	/**
	 * Puts the projectile against player2's left edge, using this player's width as the
	 * projectile's half-width.
	 */
	public void setProjectileMax(Player player2, float playerWidth){
		projectileAttack.position.x = player2.position.x - (playerWidth/2) - (PLAYER_WIDTH/2);
	}
	
	/**
	 * Every hit restarts the 0.6 s pause and the 0.08 s step. The pending amount is capped at the
	 * life held before the hit. For example, with life 20 and a hit of 30, pending becomes 20,
	 * life goes to -10, is floored to 0, and the player dies.
	 */
	public void reduceLifePoints(int lifePointSubstract){
		damageAnimation += lifePointSubstract;
		damagePauseTime = .6f;
		damageSpeed = .08f;
		
		if (damageAnimation > (lifePoints-lifePointSubstract))
			damageAnimation = lifePoints;
		
		lifePoints -= lifePointSubstract;
		
		if(lifePoints <= 0){
			lifePoints = 0;
			setCondition(Player.CONDITION_DEAD);
		}
		Log.e("TAG", "Life Points = " + lifePoints);
	}
	
	public void reduceChaticPoints(int chaticPointSubstract){
		chaticPoints -= chaticPointSubstract;
		if(chaticPoints <= 0){
			chaticPoints = 0;
		}
		Log.e("TAG", "ChaticPoints = " + chaticPoints);
	}
	
	/**
	 * Adds chaticPointAdd once per 0.1 s elapsed, scaled by the time actually accumulated, then
	 * discards the remainder. For example, time 0.25 with an add of 2 gives 5.0, and the compound
	 * assignment truncates it to an int, so the meter gains 5 before the cap at 114.
	 */
	public void increaseChaticPoints(int chaticPointAdd, float deltaTime){
		time += deltaTime;
		if(time > .1){
			chaticPoints += (time/.1) * chaticPointAdd;
			if (chaticPoints >= Player.PLAYER_MAX_CHATICPOINTS){
				chaticPoints = Player.PLAYER_MAX_CHATICPOINTS;
			}
			time = 0.0f;
			Log.e("TAG", "ChaticPoints = " + chaticPoints);
		}
	}
	
	public void increaseChaticPoints(int chaticPointAdd){
		chaticPoints += chaticPointAdd;
		if (chaticPoints >= Player.PLAYER_MAX_CHATICPOINTS){
			chaticPoints = Player.PLAYER_MAX_CHATICPOINTS;
		}
		Log.e("TAG", "ChaticPoints = " + chaticPoints);
	}
	
	/**
	 * Each use also counts toward teleportCount and restarts the 15 s regeneration timer.
	 */
	public void reduceTeleportPoints(int teleportPointSubstract){
		teleportPoints -= teleportPointSubstract;
		teleportCount ++;
		teleportTime = 0.0f;
		if(teleportPoints <= 0){
			teleportPoints = 0;
		}
		Log.e("TAG", "TeleportPoints = " + teleportPoints);
	}
	
	/**
	 * Grants one point after more than 15 s accumulate; there is no cap here, because
	 * checkIfTeleportDecreased only calls it below the maximum.
	 */
	public void increaseTeleportPoints(float deltaTime){
		teleportTime += deltaTime;
		if(teleportTime > 15){
			teleportPoints ++;
			teleportTime = 0.0f;
		}
	}
	
	public void checkIfTeleportDecreased(float deltaTime){
		if(teleportPoints < Player.PLAYER_MAX_TELEPORTPOINTS){
			increaseTeleportPoints(deltaTime);
		}
	}
	
	/**
	 * Damage beyond the remaining guard spills into life. With guard 10 and a hit of 25, life
	 * loses 15, guard drops to 0, guarding is disabled and the state becomes STATE_GUARDBROKEN. A
	 * hit exactly equal to guard also breaks it, and still calls reduceLifePoints(0), which
	 * restarts the damage timers.
	 */
	public void reduceGuardPoints(int guardPointSubstract){
		if(guardPointSubstract >= guardPoints){
			reduceLifePoints(guardPointSubstract-guardPoints);
			guardPoints = 0;
			isGuardAvalible = false;
			setState(Player.STATE_GUARDBROKEN);
		}else{
			guardPoints -= guardPointSubstract;
		}
		Log.e("TAG", "GuardPoints = " + guardPoints);
	}
	
	/**
	 * Regenerates 1 point per second. Guarding becomes available again at (int)(45 * .25) = 11
	 * points.
	 */
	public void increaseGuardPoints(float deltaTime){
		time += deltaTime;
		if(time > 1.0f){
			guardPoints ++;
			time = 0.0f;
			if(guardPoints >= (int) (Player.PLAYER_MAX_GUARDPOINTS * .25)){
				isGuardAvalible = true;
			}
			Log.e("TAG", "GuardPoints = " + guardPoints);
		}
	}
	
	/**
	 * Guard regenerates only while the player is not guarding or guard-broken; a full meter always
	 * re-enables guarding.
	 */
	public void checkIfGuardDecreased(float deltaTime){
		if(guardPoints < Player.PLAYER_MAX_GUARDPOINTS){
			if (action != Player.PLAYER_ACTION_GUARD && action != Player.PLAYER_ACTION_GUARD_BROKEN){
				increaseGuardPoints(deltaTime);
			}
		}else{
			isGuardAvalible = true;
		}
	}
	
	/**
	 * Every 0.1 s, moves 10 units against accurateDirection and advances the arc, until distanceX
	 * reaches 100 after 10 steps, about 1 s. Unlike the numbered variants, it does not clamp to
	 * the walls.
	 */
	public void sendPlayerFlying(float deltaTime){
		time += deltaTime;
		if(time >= .1 && distanceX != Player.PLAYER_MAX_FLYINGX){
			position.x -= accurateDirection * 10;
			increaseFlyingY();
			
			distanceX += 10;
			bounds.lowerLeft.set(position).sub(bounds.width/2, bounds.height/2);
			time = 0.0f;
		}
	}
	
	/**
	 * Chooses the animation from arc progress. It shows flying while distanceX <= 60 and still
	 * rising. It shows falling while the player is still above the start. Once height is 0 after a
	 * fall, it lands: the state becomes STATE_ON_GROUND and distanceX is reset for the next
	 * knockback.
	 */
	public void setPlayerFlyingAction(){
		if(distanceX <= Player.PLAYER_MAX_FLYINGX * .60 && !maxY){
			action = PLAYER_ACTION_HIT_FLY;
			Log.e("TAG", "Player Fly");
		}else if(distanceY != 0.0f){
			fallState = 1;
			action = PLAYER_ACTION_HIT_FALL;
			Log.e("TAG", "Player Fall");
		}else if (fallState == 1){
			action = PLAYER_ACTION_HIT_GROUNDED;
			setState(STATE_ON_GROUND);
			fly = false;
			fallState = 0;
			distanceX = 0.0f;
			Log.e("TAG", "Player Ground");
		}
	}
	
	/**
	 * Moves left 10 units per 0.1 s step and stops at the left wall, where the centre is
	 * PLAYER_WIDTH/2, then advances the arc.
	 */
	public void sendPlayer1Flying(float deltaTime){
		time += deltaTime;
		if(time >= .1 && distanceX != Player.PLAYER_MAX_FLYINGX){
			if(position.x - 10 < PLAYER_WIDTH/2)
				position.x = PLAYER_WIDTH/2;
			else
				position.x -= 10;
			increaseFlyingY();
			
			distanceX -= 10;
			bounds.lowerLeft.set(position).sub(bounds.width/2, bounds.height/2);
			time = 0.0f;
		}
	}
	
	/**
	 * Moves right 10 units per 0.1 s step, stopping at 480 - PLAYER_WIDTH/2. The ten steps to
	 * distanceX 100 line up with one full increaseFlyingY cycle.
	 */
	public void sendPlayer2Flying(float deltaTime){
		time += deltaTime;
		if(time >= .1 && distanceX != Player.PLAYER_MAX_FLYINGX){
			if(position.x + 10 > 480 - PLAYER_WIDTH/2)
				position.x = 480 - PLAYER_WIDTH/2;
			else
				position.x += 10;
			
			increaseFlyingY();
			
			distanceX += 10;
			bounds.lowerLeft.set(position).sub(bounds.width/2, bounds.height/2);
			time = 0.0f;
		}
	}
	
	/**
	 * Traces the arc one step at a time. Steps 1–6 rise 5 each, reaching 30. Step 7 sets maxY and
	 * drops to 20, and steps 8–9 drop to 10 and then 0. Step 10 finds height 0 and clears maxY.
	 * The exact equality checks hold because every step is a whole multiple of 5.
	 */
	private void increaseFlyingY(){
		if(distanceY != Player.PLAYER_MAX_FLYINGY && !maxY){
			position.y += 5;
			distanceY += 5;
		}else{
			maxY = true;
			
			if(distanceY != 0.0f){
				position.y -= 10;
				distanceY -= 10;
			}else
				maxY = false;
		}
	}
	
	public void setTimeToWait(float timeToWait){
		this.timeToWait = timeToWait;
	}
	
	public float getTimeToWait(){
		return timeToWait;
	}
	
	public int getAttackValue(){
		return attackValue;
	}
	
	public int getComboValue(){
		return comboValue;
	}
	
	public void setAttackValue(int attackValue){
		this.attackValue = attackValue;
	}
	
	public void setComboValue(int comboValue){
		this.comboValue = comboValue;
	}
	
	/**
	 * Advances the chain 1 → 2 → 3. At 3, a comboValue of 1 or 2 moves on to hit 4 or 5. A
	 * comboValue of 3, the default, restarts at 1, sets stopAttack and resets the counter. Hits 4
	 * and 5 end the combo, and any other comboValue leaves the chain at 3.
	 */
	public void prepareNextAttack(Counter comboCounter){
		int c = getComboValue();
		switch(getAttackValue()){
		case PLAYER_COMBO_1: setAttackValue(PLAYER_COMBO_2);
			break;
		case PLAYER_COMBO_2: setAttackValue(PLAYER_COMBO_3);
			break;
		case PLAYER_COMBO_3: 
			switch(c){
			case PLAYER_COMBO_1: setAttackValue(PLAYER_COMBO_1 + PLAYER_COMBO_3);
				break;
			case PLAYER_COMBO_2: setAttackValue(PLAYER_COMBO_2 + PLAYER_COMBO_3);
				break;
			case PLAYER_COMBO_3: setAttackValue(PLAYER_COMBO_1);
				attackStart = false;
				stopAttack = true;
				comboCounter.resetCounter();
				break;
			}
			break;
		case PLAYER_COMBO_1 + PLAYER_COMBO_3:
			endAttackCombo(comboCounter);
			break;
		case PLAYER_COMBO_2 + PLAYER_COMBO_3:
			endAttackCombo(comboCounter);
			break;
		}
	}
	
	/**
	 * Restores comboValue to 3, so the next chain is the plain 1-2-3 unless the caller changes it.
	 */
	public void endAttackCombo(Counter comboCounter){
		comboCounter.stopCounter();
		setComboValue(PLAYER_COMBO_3);
		setAttackValue(PLAYER_COMBO_1);
		attackStart = false;
	}

	/**
	 * Takes effect only while the public pauseFrameNumber flag is set, pinning the animation to
	 * frame; resumeFrameNumber clears the flag.
	 */
	public void pauseFrameNumber(int frame){
		if(pauseFrameNumber){
			if (frameNumber != frame)
				frameNumber = frame;
		}
	}
	
	public void resumeFrameNumber(){
		pauseFrameNumber = false;
	}
	
	public static void playSound(Sound sound){
		sound.play(1);
	}
	
	/**
	 * After the pause, each step removes 2 and halves the interval (0.08, 0.04, 0.02 s…), so the
	 * bar drains faster and faster. An odd amount ends at -1, which the outer check treats as
	 * finished.
	 */
	public void damageAnimation(float deltaTime){
		if (damageAnimation > 0){
			damagePauseTime -= deltaTime;
			if (damagePauseTime <= 0){
				damageTime += deltaTime;
				if (damageTime > damageSpeed){
					if(damageAnimation > 0)
						damageAnimation -= 2;
	
					damageSpeed /= 2;
					damageTime = 0;
				}
			}
		}
	}
	
	/**
	 * Restarts the combo display at 50, even if a previous count is still animating.
	 */
	public void incrementCombo(){
		combo ++;
		animaiteCombo = true;
		comboAnimation = 50;
	}
	
	/**
	 * Removes 4 per step of at least 0.01 s, with at most one step per call. From 50, twelve steps
	 * leave 2, and the thirteenth goes below 0, so it is clamped to 0 and the animation stops.
	 */
	public void comboAnimation(float deltaTime){
		if (animaiteCombo){
			comboTime += deltaTime;
			if (comboTime >= .01){
				comboAnimation -= 4;
				if (comboAnimation < 0){
					comboAnimation = 0;
					animaiteCombo = false;
				}
				comboTime = 0;
			}
		}
	}
}
