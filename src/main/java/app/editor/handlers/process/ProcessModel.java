package app.editor.handlers.process;

import java.io.Serializable;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;

/**
 * What an editing screen hands to PerformCommand: the command, its output file and the output's
 * length in milliseconds.
 */
public class ProcessModel implements Serializable {
    public CmdModel command;
    public String outputPath;
    public int duration;
}
