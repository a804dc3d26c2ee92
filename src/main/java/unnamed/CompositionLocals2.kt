package unnamed

import androidx.compose.runtime.internal.persistentCompositionLocalHashMapOf

/**
 * Shared empty composition local map.
 */
val EMPTY_COMPOSITION_LOCAL_MAP: androidx.compose.runtime.CompositionLocalMap =
    persistentCompositionLocalHashMapOf()
