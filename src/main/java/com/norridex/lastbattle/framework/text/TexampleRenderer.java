/*
 * Shows the fixed text "Last Battle" centred on a black screen as a GLSurfaceView renderer.
 * onSurfaceCreated builds the font for each new GL context. onSurfaceChanged keeps the size and
 * sets a projection of one unit per pixel with the origin at the bottom left. onDrawFrame uses
 * that size to find the centre.
 */
package com.norridex.lastbattle.framework.text;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import android.content.Context;
import android.opengl.GLSurfaceView;

/** Renderer for TexampleSurfaceView: shows one line of GLText in a pixel-sized orthographic view. */
class TexampleRenderer implements GLSurfaceView.Renderer {
    private final Context context;
    private GLText glText;
    private int width, height;

    TexampleRenderer(Context context) {
        this.context = context;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glClearColor(0, 0, 0, 1);
        glText = new GLText(gl, context.getAssets());
        glText.load("nightmarealley.ttf", 30, 2, 2);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.width = width;
        this.height = height;
        gl.glViewport(0, 0, width, height);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        gl.glOrthof(0, width, 0, height, 1, -1);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        glText.begin();
        // width and height are zero until onSurfaceChanged, which GLSurfaceView calls before the
        // first frame.
        glText.drawC("Last Battle", width / 2f, height / 2f);
        glText.end();
    }
}
