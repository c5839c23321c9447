package app.editor.handlers;

import android.media.AudioManager;

import com.google.android.exoplayer2.source.TrackGroupArray;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedActivity;

/**
 * Player event listener. Only g has its own logic. Every other callback passes its arguments
 * straight to c.e.b.a.p0.
 */
public class SpeedPlayerEventListener implements c.e.b.a.q0.a_2 {
    public final SpeedActivity activity;

    @Override
    public void g(boolean playing, int state) {
        // Focus is requested every time playing is reported, with STREAM_MUSIC and transient gain.
        // Nothing is released here when playback stops.
        if (playing) {
            activity.audioManager.requestAudioFocus(activity.focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    @Override
    public void B(TrackGroupArray array, c.e.b.a.i1.g_2 selections) {
        c.e.b.a.p0.k(this, array, selections);
    }

    @Override
    public void E(boolean value) {
        c.e.b.a.p0.i(this, value);
    }

    @Override
    public void G(c.e.b.a.n0 parameters) {
        c.e.b.a.p0.c(this, parameters);
    }

    @Override
    public void K(boolean value) {
        c.e.b.a.p0.a(this, value);
    }

    @Override
    public void c() {
        c.e.b.a.p0.h(this);
    }

    @Override
    public void e(int value) {
        c.e.b.a.p0.d(this, value);
    }

    @Override
    public void i(boolean value) {
        c.e.b.a.p0.b(this, value);
    }

    @Override
    public void k(int value) {
        c.e.b.a.p0.f(this, value);
    }

    @Override
    public void n(int value) {
        c.e.b.a.p0.g(this, value);
    }

    @Override
    public void q(c.e.b.a.b0 error) {
        c.e.b.a.p0.e(this, error);
    }

    @Override
    public void s(c.e.b.a.x0 timeline, int reason) {
        c.e.b.a.p0.j(this, timeline, reason);
    }

    public SpeedPlayerEventListener(SpeedActivity activity) {
        this.activity = activity;
    }
}
