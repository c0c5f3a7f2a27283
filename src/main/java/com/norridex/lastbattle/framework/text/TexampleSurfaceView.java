/*
 * Gives the surface view a TexampleRenderer built from the same context, which then does all the
 * drawing.
 */
package com.norridex.lastbattle.framework.text;

import android.content.Context;
import android.opengl.GLSurfaceView;

class TexampleSurfaceView extends GLSurfaceView {
    public TexampleSurfaceView(Context context) {
        super(context);
        setRenderer(new TexampleRenderer(context));
    }
}
