/*
 * Reuses the row-house optional fields for a house by fixing the values a house does not have.
 * Tenure is pinned to Ownership. The monthly fee gets an empty text, no error and a change handler
 * that discards input, so this form never stores a fee. Every other value and callback passes
 * through unchanged.
 */
package se.torlenor.android.myhome.ui.update

import androidx.compose.runtime.Composable
import java.util.Optional
import se.torlenor.android.domain.dtos.HomeCondition
import se.torlenor.android.myhome.ui.MyHomeConstructionYearError
import se.torlenor.android.myhome.ui.MyHomeLandAreaError
import se.torlenor.android.myhome.ui.MyHomeSupplementalAreaError
import unnamed.ListingOwnershipType

/**
 * The optional fields of a house in the update sheet: the row-house fields of an owned home, so
 * supplemental area, land area, construction year and the conditions, with no monthly fee.
 */
@Composable
internal fun MyHomeOptionalFieldsHouse(
    todayYear: Int,
    supplementalAreaText: String,
    landAreaText: String,
    constructionYearText: String,
    supplementalAreaError: Optional<MyHomeSupplementalAreaError>,
    landAreaError: Optional<MyHomeLandAreaError>,
    constructionYearError: Optional<MyHomeConstructionYearError>,
    onSupplementalAreaChange: (String) -> Unit,
    onLandAreaChange: (String) -> Unit,
    onConstructionYearChange: (String) -> Unit,
    condition: HomeCondition,
    onBathroomChange: (Float?) -> Unit,
    onKitchenChange: (Float?) -> Unit,
    onOtherRoomsChange: (Float?) -> Unit,
) {
    // Only names change on the way through: landAreaText becomes plotArea and todayYear the
    // maximum construction year. The three condition callbacks map onto the bathroom, kitchen and
    // other-rooms handlers.
    MyHomeOptionalFieldsRowHouse(
        maxConstructionYear = todayYear,
        ownershipType = ListingOwnershipType.Ownership,
        supplementalArea = supplementalAreaText,
        plotArea = landAreaText,
        constructionYear = constructionYearText,
        monthlyFee = "",
        supplementalAreaError = supplementalAreaError,
        landAreaError = landAreaError,
        constructionYearError = constructionYearError,
        monthlyFeeError = Optional.empty(),
        onSupplementalAreaChange = onSupplementalAreaChange,
        onLandAreaChange = onLandAreaChange,
        onConstructionYearChange = onConstructionYearChange,
        onMonthlyFeeChange = {},
        condition = condition,
        onBathroomConditionChange = onBathroomChange,
        onKitchenConditionChange = onKitchenChange,
        onOtherRoomsConditionChange = onOtherRoomsChange,
    )
}
