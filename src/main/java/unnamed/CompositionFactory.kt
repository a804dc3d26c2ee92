package unnamed

import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.Composition

/**
 * Creates a new composition in the given [parent] with [applier].
 */
internal fun Composition(applier: Applier<*>, parent: CompositionContext): Composition {
    // The argument order is different here: CompositionImpl takes the parent first, then the
    // applier.
    return CompositionImpl(parent, applier)
}
