// Stand-in for the Doodle library's view, which no registry serves. It shows a bitmap fitted in the
// view and draws hand-written strokes over it in the set pen, colour and size; the eraser wipes strokes
// back to the picture. In edit mode it draws nothing: a finger picks the stroke under it and moves it.
// save() renders the picture plus its strokes into a new bitmap for onSaved.
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.core.IDoodle;

public class DoodleView extends View implements IDoodle {
    private final Bitmap bitmap;
    private final Bitmap layer;
    private final IDoodleListener listener;
    private final List<Stroke> strokes = new ArrayList<>();
    private DoodlePen pen = DoodlePen.BRUSH;
    private DoodleShape shape = DoodleShape.HAND_WRITE;
    private int color = Color.BLACK;
    private float size = 10;
    private boolean editMode;
    private boolean ready;
    private float scale = 1;
    private float left;
    private float top;
    private Stroke drawing;
    private Stroke selected;
    private float lastX;
    private float lastY;

    public DoodleView(Context context, Bitmap bitmap, IDoodleListener listener) {
        super(context);
        this.bitmap = bitmap;
        this.listener = listener;
        layer = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    }

    @Override
    public void setPen(DoodlePen pen) {
        this.pen = pen;
    }

    @Override
    public void setShape(DoodleShape shape) {
        // The shape is stored here, but no drawing code reads it, so every stroke follows the
        // finger. The Doodle library draws lines, arrows and other shapes according to this
        // setting.
        this.shape = shape;
    }

    @Override
    public void setSize(float size) {
        this.size = size;
    }

    @Override
    public void setColor(DoodleColor color) {
        this.color = color.getColor();
    }

    @Override
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        selected = null;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public int getStrokeCount() {
        return strokes.size();
    }

    /** Whether edit mode has picked a stroke to move. */
    public boolean isStrokeSelected() {
        return selected != null;
    }

    @Override
    public void save() {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(renderStrokes(), 0, 0, null);
        listener.onSaved(this, result, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scale = Math.min(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
        left = (w - bitmap.getWidth() * scale) / 2;
        top = (h - bitmap.getHeight() * scale) / 2;
        if (!ready && w > 0 && h > 0) {
            ready = true;
            listener.onReady(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.translate(left, top);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawBitmap(renderStrokes(), 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = (event.getX() - left) / scale;
        float y = (event.getY() - top) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (editMode) {
                    selected = pick(x, y);
                } else {
                    drawing = new Stroke(pen, color, size);
                    drawing.path.moveTo(x, y);
                    drawing.path.lineTo(x, y);
                    strokes.add(drawing);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing != null) {
                    drawing.path.lineTo(x, y);
                } else if (selected != null) {
                    selected.path.offset(x - lastX, y - lastY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drawing = null;
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /** The topmost brush stroke that passes under the point, or null. */
    private Stroke pick(float x, float y) {
        RectF bounds = new RectF();
        for (int i = strokes.size() - 1; i >= 0; i--) {
            Stroke stroke = strokes.get(i);
            stroke.path.computeBounds(bounds, true);
            bounds.inset(-stroke.paint.getStrokeWidth() / 2, -stroke.paint.getStrokeWidth() / 2);
            if (stroke.pen == DoodlePen.BRUSH && bounds.contains(x, y)) {
                return stroke;
            }
        }
        return null;
    }

    private Bitmap renderStrokes() {
        layer.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(layer);
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        return layer;
    }

    private static final class Stroke {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final DoodlePen pen;

        Stroke(DoodlePen pen, int color, float size) {
            this.pen = pen;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(size);
            paint.setColor(color);
            if (pen == DoodlePen.ERASER) {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }
        }
    }
}
