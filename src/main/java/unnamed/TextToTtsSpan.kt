/*
 * Converts Compose TTS annotations to Android TtsSpan objects, and only VerbatimTtsAnnotation is
 * handled, with its text passed to VerbatimBuilder.
 */
package unnamed

import android.text.style.TtsSpan
import androidx.compose.ui.text.TtsAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation

/**
 * Any other annotation type throws NoWhenBranchMatchedException.
 */
internal fun TtsAnnotation.toTtsSpan(): TtsSpan =
    when (this) {
        is VerbatimTtsAnnotation -> toVerbatimTtsSpan()
        else -> throw NoWhenBranchMatchedException()
    }

fun VerbatimTtsAnnotation.toVerbatimTtsSpan(): TtsSpan =
    TtsSpan.VerbatimBuilder(verbatim).build()
