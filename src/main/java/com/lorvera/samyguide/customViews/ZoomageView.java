/*
 * Lets the user pinch-zoom and drag an image view's picture, then puts it back on release as the
 * reset mode says. On the first touch it captures the matrix the view's own scale type produced
 * and switches to MATRIX. After that, the scale detector and a focus tracker both edit that same
 * matrix, and keepInView holds the panned picture in place. reset and setImageDrawable restore the
 * saved scale type, so the next touch captures afresh.
 */
package com.lorvera.samyguide.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorvera.samyguide.R;
import com.lorvera.samyguide.interfaces.AutoResetMode;

/**
 * An ImageView whose picture is zoomed with a pinch and moved with a drag while zoomed. When the
 * fingers lift, the picture goes back to its start scale as the AutoResetMode set by the
 * zoomage_autoResetMode attribute says (UNDER by default: only when zoomed out below the start).
 */
public class ZoomageView extends AppCompatImageView {

    /**
     * Limits are relative to the start scale: with a start scale of 2, the picture zooms from 1.2
     * to 16.
     */
    private static final float MIN_SCALE = 0.6f;
    private static final float MAX_SCALE = 8f;

    private final Matrix startMatrix = new Matrix();
    private final Matrix matrix = new Matrix();
    /**
     * Scratch array for scaleOf, reused to avoid an allocation per event.
     */
    private final float[] values = new float[9];
    private final RectF bounds = new RectF();
    private ScaleGestureDetector scaleDetector;
    private ScaleType startScaleType;
    private float startScale;
    /**
     * Focus point and finger count of the previous event; a pan moves the picture by the change in
     * focus.
     */
    private float lastFocusX, lastFocusY;
    private int lastPointerCount;
    @AutoResetMode
    private int autoResetMode = AutoResetMode.UNDER;

    public ZoomageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ZoomageView, 0, 0);
        autoResetMode = AutoResetMode.Parser.fromInt(a.getInt(R.styleable.ZoomageView_zoomage_autoResetMode, AutoResetMode.UNDER));
        a.recycle();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = currentScale();
                // The clamp works on the absolute scale, then converts back to a factor because
                // postScale multiplies. Start 2, current 15, detector factor 1.5: 22.5 is clamped
                // to 16, so the factor is 16/15.
                float target = Math.max(startScale * MIN_SCALE, Math.min(startScale * MAX_SCALE, current * detector.getScaleFactor()));
                float factor = target / current;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // A new picture starts unzoomed, in the scale type the view had before zooming.
        if (startScaleType != null) {
            setScaleType(startScaleType);
            startScaleType = null;
        }
        super.setImageDrawable(drawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null || !isEnabled()) {
            // Without a picture, or while disabled, ImageView's normal touch handling applies.
            return super.onTouchEvent(event);
        }
        // startScaleType also marks a zoom session. It is null only before the first touch or
        // after a reset, so a session left zoomed keeps its matrix on the next touch.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && startScaleType == null) {
            // Zooming works on the matrix the view's own scale type has set up.
            startScaleType = getScaleType();
            startMatrix.set(getImageMatrix());
            matrix.set(startMatrix);
            startScale = scaleOf(startMatrix);
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(matrix);
        }
        scaleDetector.onTouchEvent(event);

        int pointerCount = event.getPointerCount();
        float focusX = 0, focusY = 0;
        // The focus is the mean of the fingers still down. On ACTION_POINTER_UP the lifting finger
        // is left out so the focus does not jump. Fingers at (100, 200) and (300, 400) give (200,
        // 300).
        for (int i = 0; i < pointerCount; i++) {
            if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && i == event.getActionIndex()) {
                continue;
            }
            focusX += event.getX(i);
            focusY += event.getY(i);
        }
        int counted = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? pointerCount - 1 : pointerCount;
        focusX /= Math.max(counted, 1);
        focusY /= Math.max(counted, 1);

        // Panning needs the same finger count as the last event, so adding or lifting a finger
        // does not shift the picture. The picture must also be zoomed in or pinching.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && counted == lastPointerCount
                && (currentScale() > startScale || scaleDetector.isInProgress())) {
            matrix.postTranslate(focusX - lastFocusX, focusY - lastFocusY);
            keepInView();
            setImageMatrix(matrix);
        }
        lastFocusX = focusX;
        lastFocusY = focusY;
        lastPointerCount = counted;

        ViewParent parent = getParent();
        if (parent != null) {
            // A pager around the view swipes only while the picture is not zoomed in.
            parent.requestDisallowInterceptTouchEvent(currentScale() > startScale || pointerCount > 1);
        }

        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // Zeroed so the next gesture's first move is not taken as a pan.
            lastPointerCount = 0;
            if (shouldReset()) {
                reset();
            }
        }
        return true;
    }

    private boolean shouldReset() {
        float scale = currentScale();
        switch (autoResetMode) {
            case AutoResetMode.OVER:
                // Both OVER and UNDER count equality, so lifting without zooming also resets and
                // restores the scale type.
                return scale >= startScale;
            case AutoResetMode.ALWAYS:
                return true;
            case AutoResetMode.NEVER:
                return false;
            case AutoResetMode.UNDER:
            default:
                return scale <= startScale;
        }
    }

    private void reset() {
        matrix.set(startMatrix);
        setImageMatrix(matrix);
        if (startScaleType != null) {
            setScaleType(startScaleType);
            startScaleType = null;
        }
    }

    /**
     * A picture larger than the view keeps its edges outside the view; a smaller one stays centred.
     */
    private void keepInView() {
        Drawable d = getDrawable();
        bounds.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(bounds);
        float dx = 0, dy = 0;
        // For a view 1000 px wide, a 600 px picture at left 100 gets dx 100 to centre it. A 2000
        // px picture at left 50 gets dx -50 so its left edge meets the view's.
        if (bounds.width() <= getWidth()) {
            dx = (getWidth() - bounds.width()) / 2f - bounds.left;
        } else if (bounds.left > 0) {
            dx = -bounds.left;
        } else if (bounds.right < getWidth()) {
            dx = getWidth() - bounds.right;
        }
        if (bounds.height() <= getHeight()) {
            dy = (getHeight() - bounds.height()) / 2f - bounds.top;
        } else if (bounds.top > 0) {
            dy = -bounds.top;
        } else if (bounds.bottom < getHeight()) {
            dy = getHeight() - bounds.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    private float currentScale() {
        return scaleOf(matrix);
    }

    private float scaleOf(Matrix m) {
        m.getValues(values);
        // postScale scales x and y by the same factor, so the x scale follows the zoom.
        return values[Matrix.MSCALE_X];
    }
}
