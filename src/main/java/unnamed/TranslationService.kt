/*
 * Declares a suspending text translation call, plus an observable StateFlow that reports whether
 * translation is enabled.
 */
package unnamed
import kotlinx.coroutines.flow.StateFlow as ValueState

interface TranslationService {
    val isEnabled: ValueState<Boolean>

    /**
     * Translates the given [text].
     */
    suspend fun translate(text: String): String
}
