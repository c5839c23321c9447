/*
 * Lets the user pick a range of a song and builds an ffmpeg command that drops that range and
 * joins the rest. The save button opens ChoiceDialog with this activity as its listener. When the
 * dialog asks for a conversion, onConvertRequested reads the bar's ends and passes the command,
 * output details and expected length to AppUtils.startProcess. OmitDismissListener handles the
 * dialog closing.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.editor.command.CommandText;
import app.editor.handlers.OmitDismissListener;
import app.editor.handlers.callback.ConvertListener;
import app.editor.handlers.dialog.ChoiceDialog;
import app.editor.handlers.util.AppUtils;
import app.editor.handlers.util.FileConstants;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

/**
 * Removes the selected range from the song, keeping what lies before and after it.
 */
public class OmitActivity extends AppCompatActivity implements ConvertListener {
    public SongModel song;
    public RangeProgressBar rangeBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_omit);
        song = (SongModel) getIntent().getSerializableExtra(AppUtils.EXTRA_SONG);
        ((TextView) findViewById(R.id.titleText)).setText(song.title);
        TextView rangeText = findViewById(R.id.rangeText);
        rangeBar = findViewById(R.id.rangeBar);
        rangeBar.setRangeValues(0, song.duration);
        // The callback only updates the text; the bar itself is read again when the conversion is
        // requested.
        rangeBar.setRangeChangeCallback((bar, left, right) -> rangeText.setText(
                AppUtils.formatRange(left, right)));
        findViewById(R.id.saveButton).setOnClickListener(view -> {
            ChoiceDialog dialog = new ChoiceDialog(this);
            dialog.song = song;
            dialog.listener = this;
            dialog.show().setOnDismissListener(new OmitDismissListener(this));
        });
    }

    @Override
    public void onConvertRequested(SongModel song, String name, String artist, String album, String bitrate,
                                   String sampleRate, String format) {
        // Bar values are milliseconds, and dividing by 1000.0 gives seconds for ffmpeg. For 10000
        // and 25000 the filter keeps the audio outside 10.0 to 25.0 seconds.
        long left = rangeBar.getSelectedLeftValue().longValue();
        long right = rangeBar.getSelectedRightValue().longValue();
        CmdModel.CommandBuilder builder = CommandText.commandOf("-y");
        builder.addPair("-i", song.getPath());
        // aselect drops samples inside the range, and asetpts=N/SR/TB rebuilds timestamps from the
        // sample count, so the kept parts play back to back with no gap.
        builder.addPair("-af", "aselect='not(between(t," + left / 1000.0 + "," + right / 1000.0 + "))',asetpts=N/SR/TB");
        CommandText.putSaveOptions(builder, name, artist, album, sampleRate, bitrate);
        // Passed along as the output's expected length: a 60000 ms song with 10000 to 25000
        // removed gives 45000.
        AppUtils.startProcess(this, builder, FileConstants.OMIT_FOLDER, name, format, artist, album,
                (int) (song.duration - (right - left)));
    }
}
