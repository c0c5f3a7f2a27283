/*
 * Abstract drawing contract for one fighter: subclasses implement one method per action, each
 * taking the world position to draw at, plus batching, transformation and lifecycle hooks. The
 * class holds no state and draws nothing itself. The caller picks which action method to call each
 * frame and must bracket those calls with beginBatch and endBatch.
 */
package com.norridex.lastbattle.framework;

/**
 * What the match draws of one fighter: each action of Player.PLAYER_ACTION_* has a method of its name,
 * drawn at the fighter's position between beginBatch() and endBatch().
 */
public abstract class FightingAnimation {
	public abstract void beginBatch();

	public abstract void endBatch();

	/**
	 * Unlike the action methods, this also takes a direction besides the position.
	 */
	public abstract void playerImage(float x, float y, float direction);

	public abstract void entrance(float x, float y);

	public abstract void idle(float x, float y);

	/**
	 * The only action method that also receives a width and a height besides the position.
	 */
	public abstract void idle(float x, float y, float width, float height);

	public abstract void moveRight(float x, float y);

	public abstract void moveLeft(float x, float y);

	public abstract void attack1(float x, float y);

	public abstract void attack2(float x, float y);

	public abstract void attack3(float x, float y);

	public abstract void attack4(float x, float y);

	public abstract void attack5(float x, float y);

	public abstract void charge(float x, float y);

	public abstract void guard(float x, float y);

	public abstract void guardBroken(float x, float y);

	public abstract void hit1(float x, float y);

	public abstract void hit2(float x, float y);

	public abstract void hit3(float x, float y);

	public abstract void hit4(float x, float y);

	public abstract void hitFly(float x, float y);

	public abstract void hitFall(float x, float y);

	public abstract void hitGround(float x, float y);

	public abstract void teleport(float x, float y);

	public abstract void teleport2(float x, float y);

	public abstract void teleportGround(float x, float y);

	public abstract void rebound(float x, float y);

	public abstract void chargeEnergy(float x, float y);

	public abstract void superAttack(float x, float y);

	public abstract void ultimateAttack(float x, float y);

	public abstract void nextTransformation();

	public abstract void resume();

	public abstract void dispose();
}
