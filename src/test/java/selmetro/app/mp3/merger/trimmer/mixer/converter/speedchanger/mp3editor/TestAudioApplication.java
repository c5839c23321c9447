package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The app under test with one external storage for the whole run: FileProvider keeps the first
 * storage root it sees for the life of its class.
 */
public class TestAudioApplication extends AudioApplication {
    private static Path external;

    @Override
    public void onCreate() {
        try {
            if (external == null) {
                external = Files.createTempDirectory("external");
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ShadowEnvironment.setExternalStorageDirectory(external);
        super.onCreate();
    }
}
