/*
 * Combines Compose Density unit conversions with CurrentValueProvider in one scope type.
 */
package unnamed

import androidx.compose.ui.unit.Density

interface DensityScope : Density, CurrentValueProvider
