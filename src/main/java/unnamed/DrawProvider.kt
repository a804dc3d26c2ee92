/*
 * Exposes a draw callback as a Transformer from z to UnitSingleton.
 */
package unnamed

import androidx.compose.ui.graphics.z

interface DrawProvider {
  val onDraw: Transformer<z, UnitSingleton>
}
