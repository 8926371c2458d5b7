// Stand-in for the SimpleRatingBar library (com.iarcuschin.simpleratingbar), which Maven Central does not
// serve: a row of plain star shapes filled up to the rating; a touch sets the rating unless it is an
// indicator. Its srb_* attributes are declared in stubs/res/values/attrs.xml and looked up by name.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int numberOfStars;
    private float rating;
    private float stepSize;
    private boolean isIndicator;
    private float starSize;
    private float separation;
    private float borderWidth;
    private int fillColor;
    private int borderColor;
    private int backgroundColor;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        // Only these ten srb_* attributes are read; others the library offers, such as
        // srb_gravity, srb_drawBorderEnabled or srb_starCornerRadius, have no effect in this stub.
        numberOfStars = Math.max(1, read(attrs, "srb_numberOfStars", 5, a -> a.getInt(0, 5)));
        stepSize = read(attrs, "srb_stepSize", 0.1f, a -> a.getFloat(0, 0.1f));
        isIndicator = read(attrs, "srb_isIndicator", false, a -> a.getBoolean(0, false));
        starSize = read(attrs, "srb_starSize", 24 * dp, a -> a.getDimension(0, 0));
        separation = read(attrs, "srb_starsSeparation", 4 * dp, a -> a.getDimension(0, 0));
        borderWidth = read(attrs, "srb_starBorderWidth", dp, a -> a.getDimension(0, 0));
        fillColor = read(attrs, "srb_fillColor", 0xFFFFB300, a -> a.getColor(0, 0));
        borderColor = read(attrs, "srb_borderColor", 0xFFE08E00, a -> a.getColor(0, 0));
        backgroundColor = read(attrs, "srb_starBackgroundColor", 0xFFE0E0E0, a -> a.getColor(0, 0));
        rating = clamp(read(attrs, "srb_rating", 0f, a -> a.getFloat(0, 0)));
    }

    private interface Getter<T> {
        T get(TypedArray a);
    }

    /** Reads one srb_* attribute, whose id is looked up by name among the app's resources. */
    private <T> T read(AttributeSet attrs, String name, T def, Getter<T> getter) {
        int id = getResources().getIdentifier(name, "attr", getContext().getPackageName());
        // An attribute that the app's resources do not declare silently falls back to its default
        // here, whereas the library declares its own attributes, so they resolve there.
        if (attrs == null || id == 0) {
            return def;
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{id});
        try {
            return a.hasValue(0) ? getter.get(a) : def;
        } finally {
            a.recycle();
        }
    }

    public void setRating(float rating) {
        change(rating, false);
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    private float clamp(float value) {
        return Math.max(0, Math.min(numberOfStars, value));
    }

    private void change(float value, boolean fromUser) {
        value = clamp(value);
        if (value == rating) {
            return;
        }
        rating = value;
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(this, rating, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (numberOfStars * starSize + (numberOfStars - 1) * separation) + getPaddingLeft() + getPaddingRight();
        int h = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator || !isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            int index = (int) (x / (starSize + separation));
            float inStar = Math.min(1, Math.max(0, (x - index * (starSize + separation)) / starSize));
            float step = stepSize > 0 ? stepSize : 1;
            change((float) Math.ceil((index + inStar) / step) * step, true);
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        for (int i = 0; i < numberOfStars; i++) {
            float left = getPaddingLeft() + i * (starSize + separation);
            starPath(left, top);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(backgroundColor);
            canvas.drawPath(star, paint);
            float fill = Math.min(1, Math.max(0, rating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                paint.setColor(fillColor);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            canvas.drawPath(star, paint);
        }
    }

    /** A five-pointed star inside the square of side starSize at (left, top). */
    private void starPath(float left, float top) {
        star.reset();
        float cx = left + starSize / 2, cy = top + starSize / 2, outer = starSize / 2, inner = outer * 0.4f;
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle)), y = cy + (float) (r * Math.sin(angle));
            if (p == 0) star.moveTo(x, y); else star.lineTo(x, y);
        }
        star.close();
    }
}
