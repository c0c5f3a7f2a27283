/*
 * Builds a font texture once with load, then draws strings between begin and end. load renders
 * printable ASCII and a fallback glyph into equal cells of a square power-of-two texture. It
 * records each glyph's advance width and texture region. Each drawn character becomes one
 * cell-sized quad in the nested Batch. The batch collects up to 100 quads and draws them with
 * glDrawArrays when it is full or at end. Until load succeeds, the draw methods do nothing.
 */
package com.norridex.lastbattle.framework.text;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.opengl.GLUtils;

/**
 * Bitmap font for OpenGL ES 1: renders a TTF from the assets into one texture
 * and draws strings as textured quads in world units (one font pixel = one unit).
 */
public class GLText {
    private static final char FIRST_CHAR = 32;
    private static final char LAST_CHAR = 126;
    private static final char UNKNOWN_CHAR = '?';
    /**
     * 95 printable characters from 32 to 126, plus one slot for the fallback glyph: 96 in all.
     */
    private static final int CHAR_COUNT = LAST_CHAR - FIRST_CHAR + 2;
    /**
     * Slot 95 holds the glyph used for every character outside the range.
     */
    private static final int UNKNOWN_INDEX = CHAR_COUNT - 1;
    /**
     * The largest texture side that load tries; a font too big for it makes load return false.
     */
    private static final int MAX_TEXTURE_SIZE = 2048;
    /**
     * Quads per batch before an automatic flush.
     */
    private static final int BATCH_SIZE = 100;

    private final GL10 gl;
    private final AssetManager assets;
    final Batch batch;

    /**
     * Advance width per glyph slot, used both to move the pen and to measure strings.
     */
    private final float[] charWidths = new float[CHAR_COUNT];
    private final TextureRegion[] regions = new TextureRegion[CHAR_COUNT];
    private boolean loaded;
    private int textureId;
    private int padX, padY;
    private int cellWidth, cellHeight;
    private float fontHeight;

    /**
     * Nothing is loaded yet; load must succeed before anything is drawn.
     */
    public GLText(GL10 gl, AssetManager assets) {
        this.gl = gl;
        this.assets = assets;
        batch = new Batch(gl, BATCH_SIZE);
    }

    /**
     * size is the text size in pixels, and padX/padY are spare pixels around each glyph in its
     * cell. Returns false if the font cannot be read or no texture up to 2048 fits.
     */
    public boolean load(String file, int size, int padX, int padY) {
        Typeface typeface;
        try {
            // A missing or unreadable font file is reported by returning false rather than by
            // throwing.
            typeface = Typeface.createFromAsset(assets, file);
        } catch (RuntimeException e) {
            return false;
        }

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(size);
        // Glyphs are drawn opaque white into an alpha-only bitmap, so only their coverage is kept
        // and begin's colour tints them.
        paint.setColor(0xffffffff);
        paint.setTypeface(typeface);

        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative in Android's metrics, so abs gives the height above the baseline.
        // Rounding up keeps glyph edges inside the cell.
        int descent = (int) Math.ceil(Math.abs(metrics.descent));
        int height = (int) Math.ceil(Math.abs(metrics.ascent)) + descent;

        char[] chars = new char[CHAR_COUNT];
        // Slots 0 to 94 hold characters 32 to 126 in order, so indexOf is just c - 32.
        for (int i = 0; i < UNKNOWN_INDEX; i++)
            chars[i] = (char) (FIRST_CHAR + i);
        chars[UNKNOWN_INDEX] = UNKNOWN_CHAR;

        float[] width = new float[1];
        float maxWidth = 0;
        for (int i = 0; i < CHAR_COUNT; i++) {
            width[0] = 0;
            paint.getTextWidths(chars, i, 1, width);
            charWidths[i] = width[0];
            maxWidth = Math.max(maxWidth, width[0]);
        }

        // Every cell is as wide as the widest glyph plus padding on both sides, and at least 1
        // pixel. Example: widest 18.3 with padX 2 gives 23.
        int cellW = Math.max(1, (int) Math.ceil(maxWidth) + 2 * padX);
        int cellH = Math.max(1, height + 2 * padY);
        int textureSize = textureSizeFor(cellW, cellH);
        // No square size up to 2048 fits all 96 cells.
        if (textureSize == 0)
            return false;
        // Cells per row; textureSizeFor has checked that at least one fits.
        int columns = textureSize / cellW;

        Bitmap bitmap = Bitmap.createBitmap(textureSize, textureSize, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < CHAR_COUNT; i++) {
            int left = (i % columns) * cellW;
            int top = (i / columns) * cellH;
            // The baseline sits descent plus padY above the cell's bottom so descenders fit, with
            // canvas y growing downward. Example: cellH 30, padY 2, descent 5 puts it at top + 23.
            canvas.drawText(chars, i, 1, left + padX, top + cellH - padY - descent, paint);
            regions[i] = new TextureRegion(textureSize, textureSize, left, top, cellW, cellH);
        }

        int[] ids = new int[1];
        gl.glGenTextures(1, ids, 0);
        textureId = ids[0];
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        // The ALPHA_8 bitmap is uploaded into the texture bound just above, after its filters were
        // set.
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
        // GL holds its own copy, so the bitmap's pixels are freed now.
        bitmap.recycle();

        this.padX = padX;
        this.padY = padY;
        cellWidth = cellW;
        cellHeight = cellH;
        fontHeight = height;
        // loaded becomes true only here, after the texture exists.
        loaded = true;
        return true;
    }

    private static int textureSizeFor(int cellW, int cellH) {
        // Tries 32, 64 and so on up to 2048, returning the first side that fits all cells. Example
        // with 23x30 cells: 256 gives 11 columns and 9 rows, 270 > 256. 512 gives 22 columns and 5
        // rows, 150 ≤ 512.
        for (int size = 32; size <= MAX_TEXTURE_SIZE; size *= 2) {
            int columns = size / cellW;
            // The rounded-up row count times the cell height must fit the side. Zero columns means
            // a cell is wider than the texture.
            if (columns > 0 && (CHAR_COUNT + columns - 1) / columns * cellH <= size)
                return size;
        }
        return 0;
    }

    public void begin() {
        // A white tint at full alpha leaves glyphs white.
        begin(1, 1, 1, 1);
    }

    public void begin(float red, float green, float blue, float alpha) {
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glEnable(GL10.GL_BLEND);
        // Standard alpha blending so glyph edges mix with what is below; end does not turn these
        // states off.
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        gl.glColor4f(red, green, blue, alpha);
        // The font texture is bound here only. Batch.flush does not bind, so no other texture may
        // be bound before end.
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
        batch.begin();
    }

    public void end() {
        batch.flush();
        // Resets the tint so later drawing is not coloured by it.
        gl.glColor4f(1, 1, 1, 1);
    }

    public void draw(String text, float x, float y) {
        // x, y is the lower-left corner of the text box.
        place(text, x, y, 0, 0);
    }

    public void drawC(String text, float x, float y) {
        // Centred on x, y in both directions.
        place(text, x, y, 0.5f, 0.5f);
    }

    public void drawCX(String text, float x, float y) {
        // Centred horizontally on x, with the bottom at y.
        place(text, x, y, 0.5f, 0);
    }

    public void drawCY(String text, float x, float y) {
        // Starts at x and is centred vertically on y.
        place(text, x, y, 0, 0.5f);
    }

    public void drawRight(String text, float x, float y) {
        // Ends at x, with the bottom at y.
        place(text, x, y, 1, 0);
    }

    /**
     * The text box (string length by font height) is moved left by alignX of its
     * length and down by alignY of its height; each quad is a whole cell, so it
     * reaches padX/padY past the box.
     */
    private void place(String text, float x, float y, float alignX, float alignY) {
        if (!loaded)
            return;
        // Example: text length 50, alignX 0.5, x 100, padX 2 puts the first cell at 73 and the
        // text box from 75 to 125.
        float penX = x - alignX * length(text) - padX;
        float bottom = y - alignY * fontHeight - padY;
        for (int i = 0; i < text.length(); i++) {
            // Characters outside 32 to 126 draw the fallback glyph and advance by its width.
            int c = indexOf(text.charAt(i));
            batch.add(penX, bottom, cellWidth, cellHeight, regions[c]);
            // The pen moves by the advance width, not the cell width, so neighbouring cells
            // overlap in their padding.
            penX += charWidths[c];
        }
    }

    private float length(String text) {
        float length = 0;
        for (int i = 0; i < text.length(); i++)
            length += charWidths[indexOf(text.charAt(i))];
        return length;
    }

    private static int indexOf(char c) {
        // Example: 'A' (65) gives slot 33, and a tab gives the fallback slot 95.
        return c >= FIRST_CHAR && c <= LAST_CHAR ? c - FIRST_CHAR : UNKNOWN_INDEX;
    }

    /**
     * Textured quads as two triangles each, drawn with glDrawArrays. The data of
     * the last batch stays in positions/texCoords until the next begin().
     */
    static class Batch {
        /**
         * Two triangles of three vertices, each with x and y: 6 x 2 = 12 floats.
         */
        static final int FLOATS_PER_QUAD = 12;

        private final GL10 gl;
        private final int maxQuads;
        final float[] positions;
        final float[] texCoords;
        private final FloatBuffer positionBuffer;
        private final FloatBuffer texCoordBuffer;
        int quads;

        /**
         * Both arrays hold maxQuads quads. The buffers are direct and in native byte order because
         * GL reads them outside the Java heap.
         */
        Batch(GL10 gl, int maxQuads) {
            this.gl = gl;
            this.maxQuads = maxQuads;
            positions = new float[maxQuads * FLOATS_PER_QUAD];
            texCoords = new float[maxQuads * FLOATS_PER_QUAD];
            positionBuffer = newFloatBuffer(positions.length);
            texCoordBuffer = newFloatBuffer(texCoords.length);
        }

        private static FloatBuffer newFloatBuffer(int floats) {
            return ByteBuffer.allocateDirect(floats * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        }

        void begin() {
            quads = 0;
        }

        void add(float x, float y, float width, float height, TextureRegion region) {
            // A full batch is drawn before adding, so longer strings are drawn in several calls.
            if (quads == maxQuads) {
                flush();
                quads = 0;
            }
            float right = x + width;
            float top = y + height;
            int i = quads * FLOATS_PER_QUAD;
            // Vertices (x,y), (right,y), (right,top), then (x,y), (right,top), (x,top). Texture
            // coordinates follow the same corners, with v2 at the bottom.
            put(positions, i, x, y, right, y, right, top, x, y, right, top, x, top);
            put(texCoords, i, region.u1, region.v2, region.u2, region.v2, region.u2, region.v1,
                    region.u1, region.v2, region.u2, region.v1, region.u1, region.v1);
            quads++;
        }

        private static void put(float[] target, int offset, float... values) {
            System.arraycopy(values, 0, target, offset, values.length);
        }

        void flush() {
            if (quads == 0)
                return;
            int floats = quads * FLOATS_PER_QUAD;
            positionBuffer.clear();
            // flip limits the buffer to the copied floats and rewinds it, so GL reads from the
            // start.
            positionBuffer.put(positions, 0, floats).flip();
            texCoordBuffer.clear();
            texCoordBuffer.put(texCoords, 0, floats).flip();

            gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
            gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            gl.glVertexPointer(2, GL10.GL_FLOAT, 0, positionBuffer);
            gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffer);
            // Six vertices per quad.
            gl.glDrawArrays(GL10.GL_TRIANGLES, 0, quads * 6);
            gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        }
    }
}
