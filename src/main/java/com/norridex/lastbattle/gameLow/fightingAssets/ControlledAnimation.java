/*
 * Holds an integer state and two flags that decide whether an animation should stop in state 0 or
 * state 2.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

public class ControlledAnimation {
    int state;
    int stopAtCreation;
    int stopAtMoving;

    public ControlledAnimation(int state, int stopAtCreation, int stopAtMoving) {
        this.state = state;
        this.stopAtCreation = stopAtCreation;
        this.stopAtMoving = stopAtMoving;
    }

    public void update(int state) {
        this.state = state;
    }

    public boolean stopAnimation() {
        // Flags count only when equal to 1; any other state never stops it.
        return (((state == 0) && (stopAtCreation == 1)) || (state == 2 && (stopAtMoving == 1)));

    }
}
