/*
 * Collects ffmpeg arguments in order and builds them into a serializable array, with the output
 * path appended last.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An ffmpeg command: its arguments, the output path last.
 */
public class CmdModel implements Serializable {
    public final String[] args;

    public CmdModel(String[] args) {
        this.args = args;
    }

    public static class CommandBuilder {
        private final ArrayList<String> args = new ArrayList<>();
        private String output;

        public void addArg(String arg) {
            args.add(arg);
        }

        public void addPair(String key, String value) {
            args.add(key);
            args.add(value);
        }

        public void setOutput(String output) {
            this.output = output;
        }

        /**
         * Copies the arguments, so later addArg calls don't change a command already built. The
         * output is appended even if it was never set, which leaves null as the last element.
         */
        public CmdModel build() {
            ArrayList<String> all = new ArrayList<>(args);
            all.add(output);
            return new CmdModel(all.toArray(new String[0]));
        }
    }
}
