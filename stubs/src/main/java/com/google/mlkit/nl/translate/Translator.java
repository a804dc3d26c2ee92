// Stand-in for ML Kit Translate (com.google.mlkit:translate), written for this app because the registry doesn't serve it. It has no models: translating gives back the input text.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;
import java.io.Closeable;

/** Translates text between the languages of its options. */
public interface Translator extends Closeable {
    Task<String> translate(String input);

    Task<Void> downloadModelIfNeeded();

    Task<Void> downloadModelIfNeeded(DownloadConditions conditions);

    @Override
    void close();
}
