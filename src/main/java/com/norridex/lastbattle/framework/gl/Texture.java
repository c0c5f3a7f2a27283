/*
 * Loads a picture asset into an OpenGL texture and keeps the file name, so the texture can be
 * uploaded again, bound for drawing, or deleted. Construction uploads immediately. It must
 * therefore run on the GL thread after GLGraphics has received its GL instance.
 */
package com.norridex.lastbattle.framework.gl;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import com.norridex.lastbattle.framework.impl.GLGame;
import com.norridex.lastbattle.framework.impl.GLGraphics;

public class Texture {
	GLGraphics glGraphics;
	GLGame glGame;
	String fileName;
	int textureId;
	/**
	 * A GL filter constant used for both minifying and magnifying, such as GL_LINEAR or
	 * GL_NEAREST.
	 */
	int filter;
	/**
	 * The picture size in pixels; TextureRegion divides by these to get texture coordinates.
	 */
	public int width;
	public int height;

	public Texture(GLGame glGame, String fileName, int filter) {
		this.glGraphics = glGame.getGLGraphics();
		this.glGame = glGame;
		this.fileName = fileName;
		this.filter = filter;
		load();
	}

	private void load() {
		GL10 gl = glGraphics.getGL();
		int[] textureIds = new int[1];
		// A new texture name is generated on every load, so reload gets a fresh name rather than
		// reusing the old one.
		gl.glGenTextures(1, textureIds, 0);
		textureId = textureIds[0];

		// try-with-resources closes the asset stream whether the upload succeeds or fails.
		try (InputStream in = glGame.getFileIO().readAsset(fileName)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, filter);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, filter);
			// Unbinding keeps later GL texture calls from affecting this texture.
			gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
			// The size is read before recycle, after which the bitmap is unusable; GL keeps its
			// own copy of the pixels.
			width = bitmap.getWidth();
			height = bitmap.getHeight();
			bitmap.recycle();
		} catch (IOException e) {
			// A missing or unreadable asset becomes an unchecked exception naming the file.
			throw new RuntimeException("Couldn't load texture '" + fileName + "'", e);
		}
	}

	/** Uploads the picture again after the GL context was lost. */
	public void reload() {
		load();
	}

	public void bind() {
		glGraphics.getGL().glBindTexture(GL10.GL_TEXTURE_2D, textureId);
	}

	public void dispose() {
		GL10 gl = glGraphics.getGL();
		gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
		gl.glDeleteTextures(1, new int[] { textureId }, 0);
	}
}
