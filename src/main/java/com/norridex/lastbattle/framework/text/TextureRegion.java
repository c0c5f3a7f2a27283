/*
 * Turns a pixel rectangle inside a texture into normalized corners: for example, x=64 and width=32
 * on a 256-wide texture give u1=0.25 and u2=0.375.
 */
package com.norridex.lastbattle.framework.text;

class TextureRegion {
    public float u1, v1, u2, v2;

    public TextureRegion(float textureWidth, float textureHeight, float x, float y, float width, float height){
        u1 = x / textureWidth;
        v1 = y / textureHeight;

        u2 = u1 + width / textureWidth;
        v2 = v1 + height / textureHeight;
    }
}
