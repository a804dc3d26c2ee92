/*
 * Supplies a shared default Density, built by createDensity from the values 1 and 1.
 */
package unnamed

import androidx.compose.ui.unit.Density

val DefaultDensity: Density = createDensity(1f, 1f)
