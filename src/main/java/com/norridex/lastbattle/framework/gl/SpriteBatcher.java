/*
 * Batches textured quads into one vertex array and draws them with a single glDrawElements call.
 * Call beginBatch with the texture, then drawSprite for each sprite, then endBatch. endBatch never
 * binds a texture, so no other texture may be bound in between. Each sprite adds four interleaved
 * vertices, and an index buffer built once turns every four vertices into two triangles.
 */
package com.norridex.lastbattle.framework.gl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

import com.norridex.lastbattle.framework.impl.GLGraphics;

/**
 * Collects up to maxSprites quads of one texture and draws them at once. A sprite is centred on x, y;
 * a negative width or height mirrors it.
 */
public class SpriteBatcher {
	/**
	 * Floats per vertex; times 4 bytes, this gives the 16-byte stride passed to GL.
	 */
	static final int VERTEX_SIZE = 4; // x, y, u, v

	final GLGraphics glGraphics;
	final float[] verticesBuffer;
	final FloatBuffer vertices;
	final ShortBuffer indices;
	final int maxSprites;
	int bufferIndex;
	int numSprites;

	public SpriteBatcher(GLGraphics glGraphics, int maxSprites) {
		this.glGraphics = glGraphics;
		this.maxSprites = maxSprites;
		// Four vertices per sprite: for example, 100 sprites need 1600 floats.
		this.verticesBuffer = new float[maxSprites * 4 * VERTEX_SIZE];
		// A direct buffer in native byte order, as GL reads it, with 4 bytes per float.
		this.vertices = ByteBuffer.allocateDirect(verticesBuffer.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		// Six indices per sprite at 2 bytes each. The short casts stay in range only while
		// maxSprites is at most 8192, since the highest index is 4 * maxSprites - 1.
		this.indices = ByteBuffer.allocateDirect(maxSprites * 6 * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
		// Sprite i uses vertices 4i to 4i+3 as triangles (0,1,2) and (2,3,0), matching the corner
		// order that addCorners writes.
		for (int i = 0, j = 0; i < maxSprites; i++, j += 4)
			indices.put(new short[] { (short) j, (short) (j + 1), (short) (j + 2), (short) (j + 2), (short) (j + 3), (short) j });
		// Flip so GL reads from position 0 up to the filled length.
		indices.flip();
	}

	public void beginBatch(Texture texture) {
		texture.bind();
		// Starting a batch discards any sprites added since the last endBatch.
		numSprites = 0;
		bufferIndex = 0;
	}

	public void endBatch() {
		// With no sprites, the GL calls are skipped entirely.
		if (numSprites == 0)
			return;
		GL10 gl = glGraphics.getGL();
		vertices.clear();
		// Only the floats written so far are copied from the Java array into the direct buffer.
		vertices.put(verticesBuffer, 0, bufferIndex);
		vertices.flip();
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		// Both pointers share one buffer with a 16-byte stride: positions start at float 0 and
		// texture coordinates at float 2. The buffer position must be set before each pointer call
		// because it marks where GL starts reading.
		vertices.position(0);
		gl.glVertexPointer(2, GL10.GL_FLOAT, VERTEX_SIZE * 4, vertices);
		vertices.position(2);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, VERTEX_SIZE * 4, vertices);
		indices.position(0);
		// Only numSprites * 6 indices are used; the rest of the index buffer is ignored.
		gl.glDrawElements(GL10.GL_TRIANGLES, numSprites * 6, GL10.GL_UNSIGNED_SHORT, indices);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		// Resetting the counts lets addCorners keep filling after an automatic flush, with the
		// same texture still bound.
		numSprites = 0;
		bufferIndex = 0;
	}

	public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
		float halfWidth = width / 2, halfHeight = height / 2;
		addCorners(x - halfWidth, y - halfHeight, x + halfWidth, y - halfHeight,
				x + halfWidth, y + halfHeight, x - halfWidth, y + halfHeight, region);
	}

	/** The sprite turned by angle degrees about its centre. */
	public void drawSprite(float x, float y, float width, float height, float angle, TextureRegion region) {
		float halfWidth = width / 2, halfHeight = height / 2;
		float rad = angle * (float) Math.PI / 180;
		float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
		// x1, y1 and x2, y2 are the lower-left and lower-right corner offsets rotated by the
		// angle. The upper corners are their opposites through the centre. For example, at 90
		// degrees the lower-left offset (-hw, -hh) becomes (hh, -hw).
		float x1 = -halfWidth * cos + halfHeight * sin, y1 = -halfWidth * sin - halfHeight * cos;
		float x2 = halfWidth * cos + halfHeight * sin, y2 = halfWidth * sin - halfHeight * cos;
		addCorners(x + x1, y + y1, x + x2, y + y2, x - x1, y - y1, x - x2, y - y2, region);
	}

	// lower left, lower right, upper right, upper left
	private void addCorners(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4,
			TextureRegion region) {
		// When the buffer is full it is drawn first, so one batch may hold more than maxSprites
		// sprites in total.
		if (numSprites == maxSprites)
			endBatch();
		// Bottom corners take v2 and top corners take v1, because the texture's v grows from the
		// top of the picture.
		bufferIndex = put(bufferIndex, x1, y1, region.u1, region.v2);
		bufferIndex = put(bufferIndex, x2, y2, region.u2, region.v2);
		bufferIndex = put(bufferIndex, x3, y3, region.u2, region.v1);
		bufferIndex = put(bufferIndex, x4, y4, region.u1, region.v1);
		numSprites++;
	}

	/**
	 * Writes one interleaved x, y, u, v vertex at i and returns the next free index.
	 */
	private int put(int i, float x, float y, float u, float v) {
		verticesBuffer[i] = x;
		verticesBuffer[i + 1] = y;
		verticesBuffer[i + 2] = u;
		verticesBuffer[i + 3] = v;
		return i + 4;
	}
}
