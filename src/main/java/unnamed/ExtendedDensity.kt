/*
 * An interface that extends Compose's Density without adding any members.
 */
package unnamed

import androidx.compose.ui.unit.Density

interface ExtendedDensity : Density
