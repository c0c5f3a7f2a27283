/*
 * Moves a projectile each frame along a velocity derived from accelX and accelY, keeps its bounds
 * centred on its position, and sets STATE_NOTHING when x leaves the 0 to 480 range.
 * createProjectile is called repeatedly while the projectile forms; it times phases with the
 * counter that update advances and sets STATE_READY_TO_MOVE once the phases have elapsed.
 */
package com.norridex.lastbattle.gameLow;

import android.util.Log;

import com.norridex.lastbattle.framework.DynamicGameObject;
import com.norridex.lastbattle.framework.gl.Counter;

public class ProjectileAttack extends DynamicGameObject {
	//index numbers for states
	public static final int STATE_BEING_CREATED = 0;
	public static final int STATE_READY_TO_MOVE = 1;
	public static final int STATE_MOVING = 2;
	public static final int STATE_EXPLODE = 3;
	public static final int STATE_NOTHING = -1;
	
	public static final float PROJECTILE_ATTACK_VELOCITY = 100;
	
	public float accelX = 0;
	public float accelY = 0;
	
	public int state = STATE_NOTHING;

	public int currentPhase = 0;
	
	Counter counter = new Counter();
	
	//If this is true, movement stops, until this is false again then movement resumes
	public boolean resumeMovement = false;
	
	public ProjectileAttack(float x,float y, float width, float height){
		super(x, y, width, height);
		state = STATE_NOTHING;
		
	}

	public void update(float deltaTime) {
		if(!resumeMovement){
			// Velocity is accel / 10 * 100, which is ten times the accel value: accelX 2 gives 20
			// units per second, so a 0.5 s frame moves 10.
			velocity.set((accelX / 10 * PROJECTILE_ATTACK_VELOCITY), (accelY / 10 * PROJECTILE_ATTACK_VELOCITY));
			position.add(velocity.x * deltaTime, velocity.y * deltaTime);		
		}
		
		// This runs even while paused, so the bounds stay centred on the position.
		bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);	
		
		if(position.x < 0){
			position.x = 0;
			state = STATE_NOTHING;
		}
		if(position.x > 480){
			position.x = 480;
			state = STATE_NOTHING;
		}

		if(counter.isCounterCounting())
			counter.updateCounter(deltaTime);
	}
	
	public void setAccelX(float ax){
		accelX = ax;
	}
	public void setAccelY(float ay){
		accelY = ay;
	}
	
	
	
	public void createProjectile(int amountOfPhases, float amountToWait){
		if(counter.getCounterTime() == 0){
			counter.startCounter();
		}
		
		
		Log.i("TAG34", "CurrentPhase = "+currentPhase);
			
		float finalAmountToWait = 0;
		
		if(amountOfPhases == 0)
			finalAmountToWait = amountToWait;
		else
			finalAmountToWait = (amountToWait / amountOfPhases);
		
		if(counter.getCounterTime() >= finalAmountToWait){
			counter.resetCounter();
			
			currentPhase++;
			
			
			// The phases end after amountOfPhases + 1 waits: 3 phases over 3 s wait 1 s each and
			// finish when currentPhase reaches 4, while 0 phases wait the full time once.
			if(amountOfPhases < currentPhase){
				counter.stopCounter();
				state = STATE_READY_TO_MOVE;
				
				
				currentPhase = 0;
			}
				
		}
		
		
		
	}
	
	
	//Use these two methods to pause and resume movement
	public void pauseMovement(){
		if(!resumeMovement)
			resumeMovement = true;
		
	}
	public void resumeMovement(){
		if(resumeMovement)
			resumeMovement = false;
	}
	
}
