/*
 * Drives one charge particle around a player: begin rolls a random point near the player that lies
 * outside a triangle over the player's body, then update first raises the caller's point in its
 * rolled column up to that point's height. After holding there for 0.7 seconds of counter time, it
 * steps the point toward the player's center each tick, shrinking diameter as it goes. The x and y
 * flags turn true once the point is within 20 units of the player.
 */
package com.norridex.lastbattle.gameLow;

import android.graphics.Point;
import android.util.Log;

import com.norridex.lastbattle.framework.gl.Counter;
import com.norridex.lastbattle.framework.math.Circle;
import com.norridex.lastbattle.framework.math.OverlapTester;
import com.norridex.lastbattle.framework.math.Triangle;

import java.util.Random;

public class ChargeAnimation {
	/**
	 * Shared by pointGoUp and pointGoCenter; it is reset to 0 after each step, so one update moves
	 * the point by at most one 4-unit step whatever deltaTime is.
	 */
	float time = 0;

	int pos;
	boolean chargePointWentUp = false;
	boolean chargePointGoCenter = false;
	public float diameter = 12;
	public boolean x,y;
	Counter counter = new Counter();
	Random r;
	Triangle t;
	Point p, c, chargePos;
	Player player;


	public ChargeAnimation(Random r, Player player) {
		this.r = r;
		this.player = player;
		begin();
	}

	public void update(float deltaTime, Point chargePos) {
		c.x = (int) player.position.x;
		c.y = (int) player.position.y;
		if (!chargePointWentUp) {
			// Pins the caller's point to the rolled column while it is still rising.
			if (chargePos.x != this.chargePos.x)
				chargePos.x = this.chargePos.x;
			pointGoUp(deltaTime, chargePos, p);
		}
		if (counter.isCounterCounting())
			counter.updateCounter(deltaTime);

		// The counter starts once the rise ends, so this is the 0.7-second pause before moving to
		// the center.
		if (chargePointWentUp && counter.getCounterTime() >= 0.7) {
			chargePointGoCenter = true;
			counter.stopCounter();
		}
		if (chargePointGoCenter)
			pointGoCenter(deltaTime, chargePos);

	}



	public void begin () {
		t = new Triangle(player.position.x - 80, player.position.y - player.PLAYER_HEIGHT / 2, player.position.x, player.position.y + 84,
				player.position.x + 80, player.position.y - player.PLAYER_HEIGHT / 2);

		// Rolls x in [px-80, px+79] and y in [py-64, py+63]; with the player at x=200, x falls
		// between 120 and 279.
		int x = r.nextInt((int) (player.position.x + 80 - (player.position.x - 80))) + (int) (player.position.x - 80), y = r
				.nextInt((int) (player.position.y + 64 - (player.position.y - 64))) + (int) (player.position.y - 64);
		p = new Point(x, y);
		checkRandomPoint(r,t);
		c = new Point((int) player.position.x, (int) player.position.y);
		Log.e("TAG", "point c = " + c);

		chargePos = new Point(p.x, 0);
		
	}
	
	
	// Würfelt den Punkt neu, bis er außerhalb des Dreiecks liegt
	private void checkRandomPoint(Random r, Triangle t) {
		int x,y;
		do {
			x = r.nextInt((int) (player.position.x + 80 - (player.position.x - 80))) + (int) (player.position.x - 80);
			y = r.nextInt((int) (player.position.y + 64 - (player.position.y - 64))) + (int) (player.position.y - 64);
			p = new Point(x, y);
		}while((OverlapTester.pointInTriangle(new Point((int) t.x0,(int) t.y0),new Point((int) t.x1,(int) t.y1),new Point((int) t.x2,(int) t.y2), p)));
	}

	private void pointGoUp(float deltaTime, Point chargePos, Point p) {
		time += deltaTime;
		if (time >= 0.01) {
			time = 0;
			// Example: with p.y=10 and a start at y=0, the point steps through 4, 8 and 12, and
			// the next tick sees 12 > 10 and ends the rise.
			if (chargePos.y <= p.y) {
				chargePos.y += 4;
				chargePointWentUp = false;
			} else {
				chargePointWentUp = true;
				counter.startCounter();
			}
		}
	}

	private void pointGoCenter(float deltaTime, Point chargePos) {

		time += deltaTime;
		if (time >= 0.01) {
			if (chargePos.x != c.x) {
				if (chargePos.x > c.x) {
					chargePos.x -= 4;
				} else {
					chargePos.x += 4;
				}
			}
			
			if (chargePos.y != c.y) {
				if (chargePos.y > c.y) {
					chargePos.y -= 4;
				} else {
					chargePos.y += 4;
				}
			}
			diameter -= 0.5;
			time = 0;
			Circle c = new Circle(player.position.x,player.position.y, 20);
			// Both flags share one test: inside a radius-20 circle around the player.
			if(OverlapTester.pointInCircle(c, chargePos.x, chargePos.y)) {
				x = true; y = true;
			} else {x = false; y = false;}
		}
	}

}
