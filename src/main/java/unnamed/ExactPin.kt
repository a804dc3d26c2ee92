/*
 * An immutable value for one map pin grouping several ids with a count, a tile, an optional label,
 * coordinates and housing attributes.
 */
package unnamed

import se.torlenor.android.domain.dtos.HousingFormGroup

data class ExactPin(
    val ids: List<String>,
    val total: Int,
    val tile: String,
    val label: String?,
    val coordinates: GeoCoordinates,
    val housingFormGroup: HousingFormGroup,
    val newConstruction: Boolean,
)
