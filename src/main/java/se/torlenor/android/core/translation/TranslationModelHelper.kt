/*
 * Thin wrappers over ML Kit: one requests the English translation model under default download
 * conditions without waiting for it, and the other builds a translator client from the given
 * options.
 */
package se.torlenor.android.core.translation

import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions

fun downloadEnglishModel() {
    RemoteModelManager.getInstance().download(TranslateRemoteModel.Builder("en").build(), DownloadConditions.Builder().build())
}

fun createTranslator(options: TranslatorOptions): Translator {
    return Translation.getClient(options)
}
