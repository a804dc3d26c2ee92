/*
 * Translates Swedish text into a language that follows a language flow and a feature flag, using
 * ML Kit models on the device. The language and the flag form an effective language, which is
 * mapped to translator options. A coroutine started in init downloads the model for each new set
 * of options and publishes the ready translator in a state flow. Translation calls read that flow
 * and return the input unchanged when nothing is published or a call fails.
 */
package se.torlenor.android.core.translation

import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.featureconfig.FeatureConfigKeys
import se.torlenor.android.core.models.Language
import se.torlenor.android.core.models.toLanguageTag
import unnamed.TranslationService

class TranslatorImpl(
    targetLanguage: Flow<Language>,
    featureConfigManager: FeatureConfigManager,
    coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default),
) : TranslationService {
    /**
     * Emits whenever either flow changes, and any non-null feature config counts as enabled, so
     * with a null config a German target still yields SWEDISH and nothing is translated.
     */
    private val effectiveLanguage = combine(
        targetLanguage,
        featureConfigManager.getFeatureConfig(FeatureConfigKeys.TRANSLATION_ENABLED),
    ) { language, featureConfig ->
        if (featureConfig != null) language else Language.SWEDISH
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private val options = effectiveLanguage
        .onEach { language ->
            if (language == Language.SWEDISH) {
                // This only requests the download and does not wait for it; it runs on every
                // Swedish emission, so repeated Swedish values request it again.
                downloadEnglishModel()
            }
        }
        .mapLatest { language ->
            if (language != Language.SWEDISH) {
                // The source is fixed to Swedish, and only the primary language subtag is passed,
                // so a tag like "pt-BR" becomes "pt".
                TranslatorOptions.Builder()
                    .setSourceLanguage("sv")
                    .setTargetLanguage(Locale.forLanguageTag(language.toLanguageTag()).language)
                    .build()
            } else {
                null
            }
        }

    internal val conditions = DownloadConditions.Builder().build()

    internal val translator = MutableStateFlow<Translator?>(null)

    /**
     * Starts false and follows only the effective language, so it can be true while the model is
     * still downloading; during that time translate returns its input unchanged.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val isEnabled: StateFlow<Boolean> = effectiveLanguage
        .mapLatest { it != Language.SWEDISH }
        .stateIn(coroutineScope, SharingStarted.Eagerly, false)

    init {
        coroutineScope.launch {
            // collectLatest cancels the block for older options when new ones arrive, which makes
            // the isActive checks below false for stale downloads.
            options.collectLatest { options ->
                var success = false
                if (options != null) {
                    val translator = createTranslator(options)
                    // Waits for the download, so that a newer language cancels it and a late result
                    // of this one publishes nothing.
                    suspendCancellableCoroutine { continuation ->
                        translator.downloadModelIfNeeded(conditions)
                            .addOnSuccessListener {
                                if (continuation.isActive) {
                                    // The previous translator is closed only after the new one is
                                    // published.
                                    val prevTranslator = this@TranslatorImpl.translator.value
                                    this@TranslatorImpl.translator.update { translator }
                                    prevTranslator?.close()
                                    continuation.resume(Unit)
                                } else {
                                    // A download that finishes after cancellation closes its own
                                    // translator instead of publishing it.
                                    translator.close()
                                }
                            }
                            .addOnFailureListener {
                                if (continuation.isActive) {
                                    this@TranslatorImpl.translator.update { null }
                                    continuation.resume(Unit)
                                }
                            }
                    }
                    success = true
                }
                // This is false only when the options are null, and in that case the published
                // translator is cleared.
                if (!success) {
                    this@TranslatorImpl.translator.update { null }
                }
            }
        }
    }

    override suspend fun translate(text: String): String {
        // Each line break becomes its own part and blank parts are kept, so joining with an empty
        // separator restores the layout. For example, "Hej\n\nDå" splits into "Hej", "\n", "\n",
        // "Då", and only the two words are translated, one after another.
        return LINE_BREAK_PATTERN.split(text).map {
            if (it.isNotBlank()) {
                translateSingle(it)
            } else {
                it
            }
        }
            .joinToString("")
    }

    // Falls back to the original text when no translator is ready or the translation fails.
    private suspend fun translateSingle(text: String): String = suspendCancellableCoroutine { continuation ->
        val translator = translator.value
        // The translator is read once, so a swap during the call does not affect this request.
        if (translator != null) {
            translator.translate(text)
                ?.addOnSuccessListener { translatedText ->
                    if (continuation.isActive) {
                        continuation.resume(translatedText)
                    }
                }
                ?.addOnFailureListener {
                    if (continuation.isActive) {
                        continuation.resume(text)
                    }
                }
                ?: continuation.resume(text)
        } else {
            continuation.resume(text)
        }
    }

    companion object {
        // Splits around line breaks while keeping each line break as its own part.
        private val LINE_BREAK_PATTERN = Regex("(?<=\\n)|(?=\\n)")
    }
}
