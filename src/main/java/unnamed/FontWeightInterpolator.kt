package unnamed

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.util.lerp

/**
 * Interpolates between two font weights, keeping the result within 1..1000.
 */
public fun lerp(start: FontWeight, stop: FontWeight, fraction: Float): FontWeight {
    // Fractions outside 0..1 extrapolate: 100 to 900 at 1.5 gives 1300, clamped to 1000.
    val weight = lerp(start.weight, stop.weight, fraction)
        .coerceIn(1, 1000)
    return FontWeight(weight)
}
