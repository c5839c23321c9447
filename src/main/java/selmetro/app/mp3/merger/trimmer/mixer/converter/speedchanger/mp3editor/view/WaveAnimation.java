/*
 * Draws an equalizer-style row of 27 filled bars that rise from the bottom edge, with new random
 * heights on every redraw. A self-reposting Runnable invalidates the view every 150 ms, which
 * makes onDraw run again and again. The constructor starts that loop, and window visibility
 * changes restart or stop it. All bars share one Paint, whose colour setColor changes.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Random;

public class WaveAnimation extends View {
    /**
     * Source of the bar heights; each of the 27 drawRect calls draws one fresh value per frame.
     */
    public Random random = new Random();
    /**
     * Shared by every bar, so one setColor call recolours the whole row.
     */
    public Paint paint = new Paint();

    public WaveAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);


        // Removing before posting keeps exactly one ticker chain queued, so frames never come at
        // double speed.
        removeCallbacks(animationTicker);
        post(animationTicker);
    }

    public final Runnable animationTicker = new Runnable() {
        @Override
        public void run() {
            // The ticker reposts itself before it invalidates, so the loop keeps running until
            // removeCallbacks takes it off the queue.
            postDelayed(this, 150);
            invalidate();
        }
    };

    /**
     * The int cast truncates the scaled value; for example, 7 dp at density 2.0 gives 14 px.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The paint is never given a colour here, so bars use whatever setColor last set, or the
        // Paint default.
        paint.setStyle(Paint.Style.FILL);

        // bars of random height rising from the bottom edge
        canvas.drawRect(dpToPx(0), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(7), getHeight(), paint);
        // Each bar is 7 dp wide with a 3 dp gap, and its height in raw pixels is nextInt(bound -
        // 19) + 20, which lies between 20 and (int)(height / 1.5). For a height of 150, that is 20
        // to 100, so the top edge falls between 50 and 130. nextInt needs a positive bound, so the
        // view must be at least 30 px tall.
        canvas.drawRect(dpToPx(10), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(17), getHeight(), paint);
        canvas.drawRect(dpToPx(20), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(27), getHeight(), paint);
        canvas.drawRect(dpToPx(30), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(37), getHeight(), paint);
        canvas.drawRect(dpToPx(40), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(47), getHeight(), paint);


        canvas.drawRect(dpToPx(50), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(57), getHeight(), paint);
        canvas.drawRect(dpToPx(60), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(67), getHeight(), paint);
        canvas.drawRect(dpToPx(70), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(77), getHeight(), paint);
        canvas.drawRect(dpToPx(80), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(87), getHeight(), paint);
        canvas.drawRect(dpToPx(90), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(97), getHeight(), paint);


        canvas.drawRect(dpToPx(100), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(107), getHeight(), paint);
        canvas.drawRect(dpToPx(110), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(117), getHeight(), paint);
        canvas.drawRect(dpToPx(120), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(127), getHeight(), paint);
        canvas.drawRect(dpToPx(130), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(137), getHeight(), paint);
        canvas.drawRect(dpToPx(140), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(147), getHeight(), paint);


        canvas.drawRect(dpToPx(150), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(157), getHeight(), paint);
        canvas.drawRect(dpToPx(160), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(167), getHeight(), paint);
        canvas.drawRect(dpToPx(170), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(177), getHeight(), paint);
        canvas.drawRect(dpToPx(180), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(187), getHeight(), paint);
        canvas.drawRect(dpToPx(190), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(197), getHeight(), paint);


        canvas.drawRect(dpToPx(200), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(207), getHeight(), paint);
        canvas.drawRect(dpToPx(210), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(217), getHeight(), paint);
        canvas.drawRect(dpToPx(220), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(227), getHeight(), paint);
        canvas.drawRect(dpToPx(230), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(237), getHeight(), paint);
        canvas.drawRect(dpToPx(240), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(247), getHeight(), paint);


        canvas.drawRect(dpToPx(250), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(257), getHeight(), paint);
        // The last bar ends at 267 dp, so a view narrower than that clips the rest of the row.
        canvas.drawRect(dpToPx(260), getHeight() - (random.nextInt((int) (getHeight() / 1.5f) - 19) + 20), dpToPx(267), getHeight(), paint);

    }


    public void setColor(int color) {
        // Invalidating applies the new colour at once instead of waiting for the next tick.
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        if (visibility == View.VISIBLE) {
            removeCallbacks(animationTicker);
            post(animationTicker);
        } else if (visibility == View.GONE) {
            // Only GONE stops the ticker; INVISIBLE leaves it running, so frames keep being
            // invalidated while the view is hidden.
            removeCallbacks(animationTicker);
        }
    }


}
