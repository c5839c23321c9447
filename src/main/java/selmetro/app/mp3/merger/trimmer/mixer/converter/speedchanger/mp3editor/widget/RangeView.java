package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The view that a row's range section holds (app.holders). */
public class RangeView extends View {
    public RangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
