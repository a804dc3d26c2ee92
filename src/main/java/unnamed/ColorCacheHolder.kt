package unnamed

import androidx.collection.MutableScatterMap
import androidx.compose.ui.graphics.Color

/**
 * Holds the color cache.
 */
val colorCache = MutableScatterMap<Any, Color>()
/**
 * Top-level mutable state, shared by every caller in the process.
 */
var cachedValue: Int = 0
