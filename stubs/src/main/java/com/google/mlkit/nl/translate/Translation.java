// Stand-in for ML Kit Translate (com.google.mlkit:translate), written for this app because the registry doesn't serve it. It has no models: translating gives back the input text.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;

/** Makes translators. */
public final class Translation {
    private Translation() {
    }

    /** A new translator; the caller closes it. */
    public static Translator getClient(TranslatorOptions options) {
        return new IdentityTranslator(options);
    }

    /** Gives back its input: with no language model there is nothing to translate with. */
    private static final class IdentityTranslator implements Translator {
        private final TranslatorOptions options;
        private volatile boolean closed;

        IdentityTranslator(TranslatorOptions options) {
            this.options = options;
        }

        @Override
        public Task<String> translate(String input) {
            if (closed) {
                return Tasks.forException(new IllegalStateException("Translator for "
                        + options.getSourceLanguage() + "->" + options.getTargetLanguage() + " is closed"));
            }
            return Tasks.forResult(input);
        }

        @Override
        public Task<Void> downloadModelIfNeeded() {
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
            return Tasks.forResult(null);
        }

        @Override
        public void close() {
            closed = true;
        }
    }
}
