/*
 * A seekable waveform bar. onDraw turns an audio byte stream into bar heights once per refresh
 * request and then draws every bar as a vertical line centred on the view's middle. Bars up to
 * progressIndex use playedPaint and the rest use unplayedPaint. Touches map an x position to a bar
 * index, store it in progressIndex and tell the listener when tracking starts, moves and stops.
 * barCount is derived on the first draw if it is still zero, and the refresh reads the stream,
 * closes it and clears needsRefresh.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.widget.musicBar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.ui.musicbar.MusicBarView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class FixedMusicBar extends MusicBarView {
    /**
     * onDraw overwrites these for every bar, so after a draw they hold the coordinates of the last
     * bar.
     */
    public float barLeft, barTopY, barBottomY;

    public FixedMusicBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        getParent().requestDisallowInterceptTouchEvent(true); // keep the parent from intercepting the drag

        // The raw action is compared without masking, so any value not listed falls through to
        // default and is consumed without changing state.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (this.listener != null) {
                    this.listener.onStartTrackingTouch(this);
                    this.isTracking = true;
                }
                // A press also jumps the progress straight to the bar under the finger.
                updateFromTouch(event);
                setPressed(true);
                return true;

            case MotionEvent.ACTION_UP:
                if (this.listener != null) {
                    this.listener.onStopTrackingTouch(this);
                    this.isTracking = false;
                }
                // Lifting the finger gives intercepting back to the parent, which was blocked at
                // the start of this method.
                getParent().
                        requestDisallowInterceptTouchEvent(false);
                setPressed(false);
                return true;

            case MotionEvent.ACTION_MOVE:
                setPressed(true);
                updateFromTouch(event);
                return true;

            case MotionEvent.ACTION_CANCEL:
                if (this.listener != null) {
                    this.listener.onStopTrackingTouch(this);
                    this.isTracking = false;
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                setPressed(false);
                return true;

            default:
                return true;
        }
    }

    public final void updateFromTouch(MotionEvent event) {

        // The index is the x position divided by one bar plus one gap, truncated. For example, x
        // 37 with a 4 px bar and a 2 px gap gives bar 6. An index equal to barCount is accepted,
        // but clamped indexes neither redraw nor notify the listener.
        progressIndex = (int) (event.getX() / (barWidth + barGap));
        Log.i(TAG, "updateView: " + progressIndex);
        if (progressIndex < 0) {
            progressIndex = 0;
        } else if (progressIndex > barCount) {
            progressIndex = barCount;
        } else {
            invalidate();
            if (listener != null) {
                listener.onProgressChanged(this, progressIndex, true);
                isTracking = true;
            }
        }

    }

    @Override
    public void onDraw(Canvas canvas) {

        if (this.barCount == 0) {
            // Fits as many bar-plus-gap slots as the padded width allows; for example, 300 px of
            // content with 6 px slots gives 50 bars.
            this.barCount = (int) ((getWidth() - getPaddingLeft() - getPaddingRight()) / (barWidth + barGap));
        }

        if (needsRefresh && audioStream != null && audioLength > 0) {
            int[] amplitude = new int[barCount];
            int sum = 0;
            try {
                // Splits the available bytes into equal chunks, for example 10000 bytes over 50
                // bars gives 200 bytes each. Leftover bytes are ignored. Bytes are summed as
                // signed values, so positive and negative samples cancel out before the absolute
                // value is taken.
                int i = audioStream.available() / barCount;
                byte[] buffer = new byte[i];
                for (int j = 0; j < barCount; j++) {
                    audioStream.read(buffer, 0, i);
                    sum = 0;
                    for (byte b : buffer) {
                        sum += b;
                    }
                    amplitude[j] = Math.abs(sum);
                }
                audioStream.close();
            } catch (IOException e) {
                // After an IOException the stream is not closed, and bars not yet read keep an
                // amplitude of 0.
                e.printStackTrace();
            }
            sum = 0;
            for (int i2 : amplitude) {
                sum += i2;
            }
            int averageAmplitude = sum / barCount;
            ArrayList<Integer> arrayList = new ArrayList<>();
            maxAmplitude = 0;
            // Spikes at or above twice the average are cut to the average, and the next bar is cut
            // first so that neighbour averages use its reduced value. Any bar at or above the
            // average is then replaced by its neighbours' mean, or by half of its one neighbour at
            // either edge. For example, with [10,20,30,100] the average is 40 and the result is
            // [10,20,30,15], with a maximum of 30.
            for (int j = 0; j < barCount; j++) {

                if (amplitude[j] >= averageAmplitude * 2) {
                    amplitude[j] = averageAmplitude;
                }

                if (j + 1 < barCount && amplitude[j + 1] >= averageAmplitude * 2) {
                    amplitude[j + 1] = averageAmplitude;
                }

                if (amplitude[j] >= averageAmplitude) {
                    arrayList.add(amplitude[j]);
                    if (j == barCount - 1) {
                        amplitude[j] = amplitude[j - 1] / 2;
                    } else if (j == 0) {
                        amplitude[j] = amplitude[j + 1] / 2;
                    } else {
                        amplitude[j] = (amplitude[j + 1] + amplitude[j - 1]) / 2;
                    }
                }


                if (amplitude[j] > averageAmplitude * 1.0) {
                    amplitude[j] = (int) (averageAmplitude * 1.0);
                }

                if (maxAmplitude < amplitude[j]) {
                    maxAmplitude = amplitude[j];
                }
            }

            int[] values = new int[barCount];
            barAreaHeight = getHeight() - getPaddingBottom() - getPaddingTop();
            // The minimum height is 1% of the bar area, raised to 1 px when the area is under 100
            // px.
            minBarHeight = barAreaHeight / 100;// minimum bar height
            if (minBarHeight == 0) {
                minBarHeight = 1;
            }
            for (int i = 0; i < barCount; i++) {
                // This scales into the bar area; for example, area 200, amplitude 30 and max 60
                // gives 100. Silence (max 0) gives 0, which becomes the minimum height below.
                values[i] = maxAmplitude == 0 ? 0 : (barAreaHeight * amplitude[i]) / maxAmplitude;
            }

            for (int i = 0; i < barCount; i++) {
                // A zero height is filled from its neighbours: half of the single neighbour at
                // either edge, otherwise their sum, so neighbours of 10 and 14 give 24.
                if (values[i] == 0) {
                    if (i == 0) {
                        values[i] = values[i + 1] / 2;
                    } else if (i == barCount - 1) {
                        values[i] = values[i - 1] / 2;
                    } else {
                        values[i] = values[i - 1] + values[i + 1];
                    }
                }

                if (values[i] == 0) {
                    values[i] = minBarHeight;
                }
                if (values[i] > barAreaHeight) {
                    values[i] = barAreaHeight;
                }

                // An odd height is bumped up by one, for example 25 to 26, so it splits evenly
                // above and below the middle line.
                if (values[i] % 2 != 0) {
                    values[i] = values[i] + 1;
                }
            }

            barHeights = values;

            durationPerBar = duration / barCount;
            needsRefresh = false;
        }

        if (barHeights != null && barHeights.length > 0) {

            // Bars are centred vertically; with a view height of 100 and a bar of 40, the bar runs
            // from y 30 to y 70.
            int middleLine = (getHeight() / 2);

            for (int j = 0; j < barHeights.length; j++) {

                int value = barHeights[j];
                barLeft = (getPaddingLeft() + (barWidth + barGap) * j);
                barBottomY = (middleLine + (value / 2));
                barTopY = (middleLine + (value / 2)) - value;
                // The comparison is inclusive, so progressIndex 0 already marks the first bar as
                // played.
                if (j <= progressIndex) {
                    canvas.drawLine(barLeft, barBottomY, barLeft, barTopY, playedPaint);
                } else {
                    canvas.drawLine(barLeft, barBottomY, barLeft, barTopY, unplayedPaint);
                }
            }
        }
        // The parent draws after the bars, so anything it paints appears on top of them.
        super.onDraw(canvas);
    }
}
