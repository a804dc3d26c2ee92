package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

/**
 * A fun interface, so a lambda taking density and constraints can implement it.
 */
fun interface SizeMeasurer {
    /**
     * Computes a result from the given density and constraints.
     */
    operator fun invoke(density: Density, constraints: Constraints): ScrollGetStepEventSim
}
