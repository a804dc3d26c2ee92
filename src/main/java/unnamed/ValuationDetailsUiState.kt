package unnamed

import se.torlenor.android.corehome.domain.model.HomeOptionalField

/**
 * The valuation details sheet: an available valuation, whether feedback is asked for, and the
 * optional fields the home still lacks.
 */
data class ValuationDetailsUiState(
    val valuation: ValuationResult.Available,
    val hasFeedback: Boolean,
    val optionalFields: List<HomeOptionalField>,
)
