package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The translation service used where none is provided: translation is off and text comes back
 * unchanged.
 */
class NoOpTracker : TranslationService {
    override val isEnabled: StateFlow<Boolean> = MutableStateFlow(false)

    override suspend fun translate(text: String): String = text
}
