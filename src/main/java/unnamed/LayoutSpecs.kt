/*
 * Shares one empty animation array, and casts any value to ItemAnimationSpecs or to null.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation

internal val EMPTY_ANIMATIONS = emptyArray<LazyLayoutItemAnimation>()

internal fun Any?.specs(): ItemAnimationSpecs? = this as? ItemAnimationSpecs
