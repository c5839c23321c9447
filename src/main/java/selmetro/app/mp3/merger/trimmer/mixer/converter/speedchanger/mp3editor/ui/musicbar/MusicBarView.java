package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.ui.musicbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * The state of a waveform bar: the audio stream it reads bar heights from, the bars, and the bar
 * that playback has reached. Subclasses compute and draw the bars.
 */
public class MusicBarView extends View {
    public interface OnMusicBarChangeListener {
        void onStartTrackingTouch(MusicBarView musicBar);

        void onStopTrackingTouch(MusicBarView musicBar);

        void onProgressChanged(MusicBarView musicBar, int progressIndex, boolean fromUser);
    }

    protected static final String TAG = "MusicBarView";
    public OnMusicBarChangeListener listener;
    public boolean isTracking;
    public int progressIndex = -1;
    public float barWidth;
    public float barGap;
    public int barCount;
    public boolean needsRefresh;
    public InputStream audioStream;
    public int audioLength;
    public int duration;
    public int durationPerBar;
    public int maxAmplitude;
    public int barAreaHeight;
    public int minBarHeight;
    public int[] barHeights;
    public final Paint playedPaint = new Paint();
    public final Paint unplayedPaint = new Paint();

    public MusicBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        barWidth = 2 * density;
        barGap = density;
        playedPaint.setStrokeWidth(barWidth);
        playedPaint.setColor(Color.parseColor("#31C9F6"));
        unplayedPaint.setStrokeWidth(barWidth);
        unplayedPaint.setColor(Color.GRAY);
    }

    /** Hands over the song's file stream and length (ms); the bars are read from it on the next draw. */
    public void setAudioStream(InputStream stream, int duration) throws IOException {
        this.audioStream = stream;
        this.audioLength = stream.available();
        this.duration = duration;
        this.needsRefresh = true;
        invalidate();
    }

    /** Marks the bars up to the playback position (ms) as played. */
    public void setProgress(int position) {
        if (durationPerBar > 0) {
            progressIndex = position / durationPerBar;
            invalidate();
        }
    }
}
