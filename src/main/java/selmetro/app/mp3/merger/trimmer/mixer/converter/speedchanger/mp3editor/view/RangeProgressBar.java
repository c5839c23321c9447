/*
 * Draws a track with a highlighted span between two round thumbs and turns horizontal touches into
 * values between minValue and maxValue. Values map linearly to x between insets of one thumb
 * radius at each end: xOf does this for drawing, and onTouchEvent does the reverse. A down event
 * picks the thumb nearer the touched value, moves drag that thumb clamped against the other, and
 * both kinds report both values to the callback. The setters only store a value and redraw,
 * without calling the callback.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs over a range of values (a song's length in ms, a bitrate...). A drag moves
 * the nearer thumb, never past the other, and reports both values to the RangeChangeCallback.
 */
public class RangeProgressBar extends View {
    public interface RangeChangeCallback {
        void onRangeChanged(RangeProgressBar rangeProgressBar, Number left, Number right);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Until setRangeValues is called, the bar runs from 0 to 100 with both thumbs at its ends.
     */
    private long minValue;
    private long maxValue = 100;
    private long left;
    private long right = 100;
    /**
     * Chosen on ACTION_DOWN and kept for the move events that follow.
     */
    private boolean draggingLeft;
    private RangeChangeCallback callback;

    public RangeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The bar's bounds; both thumbs go to its ends. */
    public void setRangeValues(long minValue, long maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.left = minValue;
        this.right = maxValue;
        invalidate();
    }

    public void setRangeChangeCallback(RangeChangeCallback callback) {
        this.callback = callback;
    }

    public Number getSelectedLeftValue() {
        return left;
    }

    /**
     * Stores the value without clamping it to the bounds or to the other thumb, and without
     * calling the callback.
     */
    public void setSelectedLeftValue(Number value) {
        left = value.longValue();
        invalidate();
    }

    public Number getSelectedRightValue() {
        return right;
    }

    public void setSelectedRightValue(Number value) {
        right = value.longValue();
        invalidate();
    }

    /**
     * Each thumb is half the bar's height across, so each end of the track is inset by this
     * radius.
     */
    private float thumbRadius() {
        return getHeight() / 4f;
    }

    private float xOf(long value) {
        float r = thumbRadius();
        // Math.max(1, ...) avoids division by zero when min equals max. For example, width 220 and
        // height 40 give r 10, and value 50 on 0 to 100 maps to 10 + 200 × 50 / 100 = 110.
        return r + (getWidth() - 2 * r) * (value - minValue) / Math.max(1, maxValue - minValue);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        float r = thumbRadius();
        // Clamps the touch to between 0 and 1 of the usable width, so drags past either end stop
        // at the bounds; with the numbers above, x 60 gives a fraction of 0.25 and a value of 25.
        float fraction = Math.max(0, Math.min(1, (event.getX() - r) / Math.max(1, getWidth() - 2 * r)));
        long value = minValue + Math.round(fraction * (maxValue - minValue));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Ties go to the right thumb: with both thumbs at 50, any touch picks right, which
            // then can't move below left.
            draggingLeft = Math.abs(value - left) < Math.abs(value - right);
        } else if (event.getAction() != MotionEvent.ACTION_MOVE) {
            // Other actions, such as up or cancel, are consumed without a change, so no callback
            // fires on release.
            return true;
        }
        if (draggingLeft) {
            // The clamps let the thumbs meet but never cross.
            left = Math.min(value, right);
        } else {
            right = Math.max(value, left);
        }
        invalidate();
        if (callback != null) {
            callback.onRangeChanged(this, left, right);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        // Line thickness and thumb size scale with the view's height.
        paint.setStrokeWidth(getHeight() / 8f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(thumbRadius(), y, getWidth() - thumbRadius(), y, paint);
        paint.setColor(Color.parseColor("#31C9F6"));
        canvas.drawLine(xOf(left), y, xOf(right), y, paint);
        paint.setColor(Color.parseColor("#1565C0"));
        canvas.drawCircle(xOf(left), y, thumbRadius(), paint);
        canvas.drawCircle(xOf(right), y, thumbRadius(), paint);
    }
}
