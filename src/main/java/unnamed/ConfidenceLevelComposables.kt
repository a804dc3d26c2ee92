/*
 * Holds a ready-made composable lambda that renders the valuation confidence-level section with a
 * fixed low-confidence value. It can be passed wherever a () -> Unit composable is accepted.
 */
package unnamed

import androidx.compose.runtime.Composable

import se.torlenor.android.domain.dtos.ConfidenceLevel
import se.torlenor.android.domain.dtos.ValuationConfidenceLevelValue
import se.torlenor.android.myhome.ui.details.sections.HomeDetailsValuationConfidenceLevelSection

internal object ConfidenceLevelComposables {
    // Confidence level section showing a low confidence level.
    val lowConfidenceLevelSection: @Composable () -> Unit = {
        HomeDetailsValuationConfidenceLevelSection(
            ConfidenceLevel("Tr\u00e4ffs\u00e4kerhet: l\u00e5g", ValuationConfidenceLevelValue.LOW)
        )
    }
}
