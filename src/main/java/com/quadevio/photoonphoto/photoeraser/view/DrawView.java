package com.quadevio.photoonphoto.photoeraser.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Canvas of the background eraser. It shows the bitmap fitted and centred, and edits a full-size
 * copy of it with the finger: erase to transparency, erase the similar colour around a point
 * (auto), cut away what lies outside a drawn lasso, or paint the original back (restore).
 * The brush works at the finger point moved up by the offset, so the finger does not hide it.
 */
public class DrawView extends View {
    public enum Mode { AUTO, ERASE, LASSO, RESTORE }

    /**
     * Auto erases the connected pixels whose red, green and blue each differ from the touched pixel
     * by at most this much.
     */
    private static final int TOLERANCE = 40;

    /**
     * The untouched source; restore paints from it. Both bitmaps have the same size, so a point
     * means the same pixel in each.
     */
    private Bitmap bitmapOrigin;
    private Bitmap bitmapResult;
    private Canvas canvasResult;

    private Mode mode = Mode.ERASE;
    /**
     * Brush diameter and finger-to-brush distance, both in view pixels. They are turned into
     * bitmap pixels when used, so the brush looks the same size whatever the photo's resolution.
     */
    private float brushSize = 40;
    private float offset = 0;

    /**
     * Bitmap to view and back.
     */
    private final Matrix matrix = new Matrix();
    private final Matrix matrixInverse = new Matrix();

    private final Paint paintBitmap = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint paintErase = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintRestore = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCursor = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Touch state: the last brush point in bitmap pixels, the brush point in view pixels for the
     * cursor, and the lasso outline drawn so far in bitmap and view pixels.
     */
    private boolean touching = false;
    private float lastX, lastY;
    private float cursorX, cursorY, fingerX, fingerY;
    private final Path pathLasso = new Path();
    private final Path pathLassoView = new Path();

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintErase.setStyle(Paint.Style.STROKE);
        paintErase.setStrokeCap(Paint.Cap.ROUND);
        paintErase.setStrokeJoin(Paint.Join.ROUND);
        paintErase.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        paintRestore.setStyle(Paint.Style.STROKE);
        paintRestore.setStrokeCap(Paint.Cap.ROUND);
        paintRestore.setStrokeJoin(Paint.Join.ROUND);
        // SRC writes the original's pixels as they are, alpha included.
        paintRestore.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));

        paintCursor.setStyle(Paint.Style.STROKE);
        paintCursor.setStrokeWidth(3);
        paintCursor.setColor(Color.RED);
    }

    /**
     * Starts over from this bitmap. The view keeps its own ARGB copies, so the caller's bitmap
     * is never changed.
     */
    public void setImageBitmap(Bitmap bitmap) {
        bitmapOrigin = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        bitmapResult = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        bitmapResult.setHasAlpha(true);
        canvasResult = new Canvas(bitmapResult);
        paintRestore.setShader(new BitmapShader(bitmapOrigin, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        updateMatrix();
        invalidate();
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setBrushSize(float brushSize) {
        this.brushSize = brushSize;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    /**
     * The edited bitmap at the size it was given, with transparency where it was erased. It is
     * the view's own bitmap, so it must not be recycled while the view is in use.
     */
    public Bitmap getResult() {
        return bitmapResult;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        if (bitmapResult == null || getWidth() == 0 || getHeight() == 0) return;
        matrix.setRectToRect(new RectF(0, 0, bitmapResult.getWidth(), bitmapResult.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        matrix.invert(matrixInverse);
    }

    /**
     * View pixels to bitmap pixels; the fit keeps the aspect ratio, so one factor serves both axes.
     */
    private float getScale() {
        return matrix.mapRadius(1f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmapResult == null) return;
        canvas.drawBitmap(bitmapResult, matrix, paintBitmap);
        if (!touching) return;
        if (mode == Mode.LASSO) {
            canvas.drawPath(pathLassoView, paintCursor);
        }
        // The cursor: a ring as wide as the brush (a small one for auto and lasso), and a dot
        // at the finger joined to it when there is an offset.
        float radius = mode == Mode.ERASE || mode == Mode.RESTORE ? brushSize / 2 : 10;
        canvas.drawCircle(cursorX, cursorY, radius, paintCursor);
        if (offset > radius) {
            canvas.drawLine(cursorX, cursorY + radius, fingerX, fingerY, paintCursor);
            canvas.drawCircle(fingerX, fingerY, 4, paintCursor);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmapResult == null) return false;
        fingerX = event.getX();
        fingerY = event.getY();
        cursorX = fingerX;
        cursorY = fingerY - offset;
        float[] point = {cursorX, cursorY};
        matrixInverse.mapPoints(point);
        float x = point[0];
        float y = point[1];

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                if (mode == Mode.LASSO) {
                    pathLasso.reset();
                    pathLasso.moveTo(x, y);
                    pathLassoView.reset();
                    pathLassoView.moveTo(cursorX, cursorY);
                } else {
                    // A single tap still leaves a dot of the brush.
                    drawStroke(x, y, x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == Mode.LASSO) {
                    pathLasso.lineTo(x, y);
                    pathLassoView.lineTo(cursorX, cursorY);
                } else {
                    drawStroke(lastX, lastY, x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                touching = false;
                if (mode == Mode.LASSO) {
                    pathLasso.lineTo(x, y);
                    cutOutsideLasso();
                } else if (mode == Mode.AUTO) {
                    // Auto acts where the finger lifts, so the cursor can be moved onto the colour first.
                    eraseSimilarColor((int) x, (int) y);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /**
     * Erase and restore along one segment of the finger path; auto and lasso draw nothing here.
     */
    private void drawStroke(float x1, float y1, float x2, float y2) {
        Paint paint;
        if (mode == Mode.ERASE) {
            paint = paintErase;
        } else if (mode == Mode.RESTORE) {
            paint = paintRestore;
        } else {
            return;
        }
        paint.setStrokeWidth(brushSize / getScale());
        // A path rather than drawLine, so a zero-length segment still draws its round cap.
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        canvasResult.drawPath(path, paint);
    }

    private void cutOutsideLasso() {
        pathLasso.close();
        // The inverse fill type covers everything outside the closed outline.
        pathLasso.setFillType(Path.FillType.INVERSE_WINDING);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvasResult.drawPath(pathLasso, paint);
        pathLasso.reset();
        pathLassoView.reset();
    }

    /**
     * Flood fill from (x, y): clears every pixel joined to it through pixels of a colour within
     * TOLERANCE of the touched one. Already transparent pixels stop the fill.
     */
    private void eraseSimilarColor(int x, int y) {
        int width = bitmapResult.getWidth();
        int height = bitmapResult.getHeight();
        if (x < 0 || y < 0 || x >= width || y >= height) return;
        int[] pixels = new int[width * height];
        bitmapResult.getPixels(pixels, 0, width, 0, 0, width, height);
        int seed = pixels[y * width + x];
        if (Color.alpha(seed) == 0) return;

        // Each pixel is cleared when it is pushed, so it is never pushed twice and the stack
        // needs at most one slot per pixel.
        int[] stack = new int[width * height];
        int size = 0;
        stack[size++] = y * width + x;
        pixels[y * width + x] = Color.TRANSPARENT;
        while (size > 0) {
            int index = stack[--size];
            int px = index % width;
            int py = index / width;
            if (px > 0 && isSimilar(pixels[index - 1], seed)) {
                pixels[index - 1] = Color.TRANSPARENT;
                stack[size++] = index - 1;
            }
            if (px < width - 1 && isSimilar(pixels[index + 1], seed)) {
                pixels[index + 1] = Color.TRANSPARENT;
                stack[size++] = index + 1;
            }
            if (py > 0 && isSimilar(pixels[index - width], seed)) {
                pixels[index - width] = Color.TRANSPARENT;
                stack[size++] = index - width;
            }
            if (py < height - 1 && isSimilar(pixels[index + width], seed)) {
                pixels[index + width] = Color.TRANSPARENT;
                stack[size++] = index + width;
            }
        }
        bitmapResult.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private boolean isSimilar(int color, int seed) {
        return Color.alpha(color) != 0
                && Math.abs(Color.red(color) - Color.red(seed)) <= TOLERANCE
                && Math.abs(Color.green(color) - Color.green(seed)) <= TOLERANCE
                && Math.abs(Color.blue(color) - Color.blue(seed)) <= TOLERANCE;
    }
}
