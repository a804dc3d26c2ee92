package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/**
 * Adds lookahead constraints and measured size to the LookaheadDensity contract.
 */
interface LookaheadSpec : LookaheadDensity {

    val lookaheadConstraints: Constraints
    val lookaheadSize: IntSize
}
