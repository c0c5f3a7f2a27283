/*
 * Holds two lines of text and a flag for whether they are shown, all public and mutable.
 */
package com.norridex.lastbattle.gameLow.fightingAssets;

public class TextAnimation {
    public String line1;
    public String line2;

    public boolean show;

    public TextAnimation(String line1, String line2, boolean show){
        this.line1 = line1;
        this.line2 = line2;
        this.show = show;
    }
}
