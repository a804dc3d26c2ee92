/*
 * Exposes Material Shapes as a static composition local, falling back to default Shapes() when no
 * provider exists.
 */
package unnamed

import androidx.compose.material.Shapes
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

internal val shapesLocal: ProvidableCompositionLocal<Shapes> = staticCompositionLocalOf(::defaultShapes)
private fun defaultShapes(): Shapes = Shapes()
