package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Holds the CompositionLocal for the default host provider.
 * Reading it without a provided value throws.
 */
object LocalHostCompositionLocal {
    private val LocalHostDefaultProvider: ProvidableCompositionLocal<KeyedLookup> =
        compositionLocalOf<KeyedLookup> {
            error("CompositionLocal LocalHostDefaultProvider not present")
        }

    /**
     * Only the getter is public, so callers provide values through this same instance.
     */
    val localHostDefaultProvider: ProvidableCompositionLocal<KeyedLookup>
        get() = LocalHostDefaultProvider
}
