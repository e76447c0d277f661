/* Stand-in for App Inventor's runtime (see README.md): a sound, played through an Android SoundPool; it can vibrate too. */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.SystemClock;
import android.os.Vibrator;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class Sound extends SoundPool implements Component {

    private final Form form;
    private int soundId;
    private int minimumInterval;
    private long nextPlay;

    public Sound(ComponentContainer container) {
        super(1, AudioManager.STREAM_MUSIC, 0);
        form = container.getForm();
    }

    /**
     * Loads the asset, copied to the cache folder, as the sound to play.
     */
    public void Source(String asset) throws IOException {
        File file = new File(form.getCacheDir(), asset);
        try (InputStream in = form.getAssets().open(asset)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        soundId = load(file.getPath(), 1);
    }

    public void MinimumInterval(int interval) {
        minimumInterval = interval;
    }

    /**
     * Plays the source, unless the last play was less than MinimumInterval ms ago.
     */
    public void Play() {
        long now = SystemClock.uptimeMillis();
        if (now >= nextPlay) {
            nextPlay = now + minimumInterval;
            play(soundId, 1, 1, 1, 0, 1);
        }
    }

    public void Vibrate(int milliseconds) {
        ((Vibrator) form.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
    }
}
