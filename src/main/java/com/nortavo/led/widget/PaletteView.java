/*
 * Edits a square grid of numColumns by numColumns colored cells: dragging paints cells with the
 * current color, or clears them in ERASER mode, and pixelate fills them from a bitmap.
 * mDrawingList holds snapshots of every cell's color, one per finished stroke or pixelate, and
 * curIndex marks the one shown; undo and redo move curIndex and copy that snapshot into the cells,
 * while a new stroke first drops any snapshots after curIndex. Cell size depends on the view
 * width, so setNumColumns rebuilds cells and history whenever layout gives a new frame.
 */
package com.nortavo.led.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.nortavo.led.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaletteView extends View {

    private static final int MAX_CACHE_STEP = 20;

    // 画图模式
    public enum Mode {
        DRAW,
        ERASER
    }

    private Callback mCallback;
    private Mode mode = Mode.DRAW;

    /**
     * Each snapshot holds one color per cell in drawInfoList order.
     */
    private List<List<Integer>> mDrawingList = new ArrayList<>();

    /**
     * Cells in column-major order: index = column * numColumns + row.
     */
    private List<DrawingInfo> drawInfoList = new ArrayList<>();

    private int color;
    private int strokeColor;
    private int unColor;
    private int unStrokeColor;
    private int curIndex = 0;
    private int numColumns = 10;
    private float strokeWidth = 10;
    private boolean enableDominantColor = true;

    public PaletteView(Context context) {
        super(context);
        init(context, null);
    }

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PaletteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void setCallback(Callback cb) {
        mCallback = cb;
    }

    private void init(Context context, AttributeSet attrs) {
        setDrawingCacheEnabled(true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Palette);
        numColumns = a.getInt(R.styleable.Palette_total, numColumns);
        color = a.getColor(R.styleable.Palette_color, Color.BLUE);
        strokeColor = a.getColor(R.styleable.Palette_strokeColor, Color.BLUE);
        unColor = a.getColor(R.styleable.Palette_unColor, Color.BLUE);
        unStrokeColor = a.getColor(R.styleable.Palette_unStrokeColor, Color.BLUE);
        strokeWidth = a.getDimension(R.styleable.Palette_strokeWidth, strokeWidth);
        a.recycle();
    }

    /**
     * One cell: the outline rect covers the full w by w square, and the fill rect is inset by half
     * the stroke so it ends where the centered outline begins; w 100, stroke 10 at column 2, row 0
     * gives outline (200,0)-(300,100), fill (205,5)-(295,95).
     */
    private class DrawingInfo {
        Paint paint = new Paint();
        Paint strokePaint = new Paint();

        private int x;
        private int y;

        private RectF rectF;
        private RectF strokeRectF;

        /**
         * Starts at 0, fully transparent, matching the zeros in the first snapshot.
         */
        private int color = 0;

        public DrawingInfo(int x, int y, float w) {
            paint.setStyle(Paint.Style.FILL);
            paint.setFilterBitmap(true);
            paint.setColor(unColor);

            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(unStrokeColor);
            strokePaint.setStrokeWidth(strokeWidth);

            this.x = x;
            this.y = y;
            float left = x * w;
            float top = y * w;
            float right = left + w;
            float bottom = top + w;
            rectF = new RectF(left + strokeWidth / 2, top + strokeWidth / 2, right - strokeWidth / 2, bottom - strokeWidth / 2);
            strokeRectF = new RectF(left, top, right, bottom);
        }

        /**
         * unColor and unStrokeColor only seed the paints; here the fill takes the cell's color and
         * every outline takes the view's strokeColor.
         */
        void draw(Canvas canvas) {
            paint.setColor(color);
            strokePaint.setColor(strokeColor);

            canvas.drawRect(rectF, paint);
            canvas.drawRect(strokeRectF, strokePaint);
        }

        /**
         * Hit tests use the whole square, outline included.
         */
        public boolean contain(float x, float y) {
            return strokeRectF.contains(x, y);
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }

    /**
     * Affects only cells painted afterwards.
     */
    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Rebuilds the cells and starts the history with one all-zero snapshot, which becomes current.
     * Cell size uses integer division: width 1005 with 10 columns gives 100px cells. Before layout,
     * getWidth() is 0 and every cell has size zero.
     */
    public void setNumColumns(int num) {
        numColumns = num;
        drawInfoList.clear();
        mDrawingList.clear();
        curIndex = 0;
        List<Integer> drawingState = new ArrayList<>();
        for (int i = 0; i < numColumns; i++) {
            for (int j = 0; j < numColumns; j++) {
                drawInfoList.add(new DrawingInfo(i, j, getWidth() / numColumns));
                drawingState.add(0);
            }
        }
        mDrawingList.add(drawingState);
        invalidate();
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        if (this.mode != mode) {
            this.mode = mode;
        }
    }

    public void clear() {
        // Discards all snapshots and sets every cell to 0; the empty cells become the only
        // snapshot.
        setNumColumns(numColumns);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only a new frame rebuilds the cells and their history; other passes keep the drawing.
        if (changed) {
            setNumColumns(numColumns);
        }
    }

    /**
     * True after an undo, until the next stroke trims the later snapshots.
     */
    public boolean canRedo() {
        return curIndex < mDrawingList.size() - 1;
    }

    public boolean canUndo() {
        return curIndex != 0;
    }

    //重做
    public void redo() {
        // curIndex is clamped, so redo at the last snapshot just reapplies it.
        curIndex++;
        if (curIndex >= mDrawingList.size()) {
            curIndex = mDrawingList.size() - 1;
        }
        int size = mDrawingList == null ? 0 : mDrawingList.size();
        if (size > 0) {
            // Snapshot and cell list share one order, so colors copy across by index.
            for (int i = 0; i < mDrawingList.get(curIndex).size(); i++) {
                drawInfoList.get(i).setColor(mDrawingList.get(curIndex).get(i));
            }
            invalidate();
        }
    }

    //撤销
    public void undo() {
        // Clamped at 0, so undo on the first snapshot reapplies it.
        curIndex--;
        if (curIndex < 0) {
            curIndex = 0;
        }
        int size = mDrawingList == null ? 0 : mDrawingList.size();
        if (size > 0) {
            for (int i = 0; i < mDrawingList.get(curIndex).size(); i++) {
                drawInfoList.get(i).setColor(mDrawingList.get(curIndex).get(i));
            }
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawInfoList != null) {
            for (DrawingInfo drawInfo : drawInfoList) {
                drawInfo.draw(canvas);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                // Whatever the loop requests, the call after it leaves the parent barred from
                // intercepting for down, move and up.
                for (DrawingInfo drawInfo : drawInfoList) {
                    if (drawInfo.contain(x, y)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;

        // ACTION_MASK drops the pointer-index bits so multi-touch events still match the cases.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        final float x = event.getX();
        final float y = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //清除无用的缓存
                mDrawingList = mDrawingList.subList(0, curIndex + 1);
                break;
            case MotionEvent.ACTION_MOVE:
                // Every cell under the finger takes the color, or 0 in ERASER mode; no snapshot is
                // taken until up.
                for (DrawingInfo drawInfo : drawInfoList) {
                    if (drawInfo.contain(x, y)) {
                        drawInfo.setColor(mode == Mode.DRAW ? color : 0);
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:

                // Up paints the last cell and records every cell's color as a new current
                // snapshot; with snapshots 0..2 and curIndex 2 this adds snapshot 3 and sets
                // curIndex to 3.
                List<Integer> newData = new ArrayList<>();
                for (DrawingInfo drawInfo : drawInfoList) {
                    if (drawInfo.contain(x, y)) {
                        drawInfo.setColor(mode == Mode.DRAW ? color : 0);
                    }
                    newData.add(drawInfo.getColor());
                }
                invalidate();
                curIndex++;
                mDrawingList.add(newData);
                break;
            default:
                break;
        }
        return true;
    }

    public List<Integer> getData() {
        // Returns the stored snapshot itself, so a caller's changes alter the history.
        return mDrawingList.get(curIndex);
    }

    public void setData(List<Integer> grids) {
        // Replaces the current snapshot without adding history; grids must be no longer than the
        // cell count, and a shorter list leaves the remaining cells unchanged.
        mDrawingList.set(curIndex, grids);
        for (int i = 0; i < grids.size(); i++) {
            drawInfoList.get(i).setColor(grids.get(i));
        }
        invalidate();
    }

    public Bitmap getCapture() {
        setDrawingCacheEnabled(true);
        buildDrawingCache(true);
        // createBitmap copies the cached image before disabling the cache releases it.
        Bitmap bitmap = Bitmap.createBitmap(getDrawingCache());
        setDrawingCacheEnabled(false);
        return bitmap;
    }

    public void pixelate(Bitmap bitmap) {
        // The sampled cells become a new snapshot, as a stroke does.
        List<Integer> newData = new ArrayList<>();
        for (int i = 0; i < drawInfoList.size(); i++) {
            DrawingInfo drawInfo = drawInfoList.get(i);
            // The column and row double as pixel coordinates, so the bitmap must be at least
            // numColumns pixels on each side; with 10 columns, cell 23 reads pixel (2, 3).
            int x = i / numColumns;
            int y = i % numColumns;
            drawInfo.setColor(getPixelColor(bitmap, x, y));
            newData.add(drawInfo.getColor());
        }
        // Trims later snapshots, then adds the sampled one as current.
        mDrawingList = mDrawingList.subList(0, curIndex + 1);
        mDrawingList.add(newData);
        curIndex++;
        invalidate();
    }

    private int getPixelColor(Bitmap bitmap, int x, int y) {
        int color = bitmap.getPixel(x, y);
        if (enableDominantColor) {
            // 取周围区域内出现次数最多的颜色
            Map<Integer, Integer> map = new HashMap<>(100);
            // A window numColumns pixels each way, clipped to the bitmap: 10 columns at (2, 3)
            // spans x 0..11 and y 0..12.
            int left = Math.max(0, x - numColumns);
            int right = Math.min(bitmap.getWidth(), x + numColumns);
            int top = Math.max(0, y - numColumns);
            int bottom = Math.min(bitmap.getHeight(), y + numColumns);
            for (int i = left; i < right; i++) {
                for (int j = top; j < bottom; j++) {
                    int pixel = bitmap.getPixel(i, j);
                    int count = 0;
                    if (map.containsKey(pixel)) {
                        count = map.get(pixel);
                    }
                    map.put(pixel, ++count);
                }
            }
            Integer maxCount = null;
            for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
                // The strict comparison keeps the first entry met among equal counts, and HashMap
                // iteration order decides which that is.
                if (maxCount == null || entry.getValue() > maxCount) {
                    maxCount = entry.getValue();
                    color = entry.getKey();
                }
            }
        }


        int R = Color.red(color);
        int G = Color.green(color);
        int B = Color.blue(color);
        int A = Color.alpha(color);
        return Color.argb(A, R, G, B);

    }

    public interface Callback {
        void onUndoRedoStatusChanged();
    }
}
