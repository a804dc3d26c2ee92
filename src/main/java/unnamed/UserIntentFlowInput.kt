/*
 * Choices gathered in the user intent flow. Sets default to empty and single values to null, so a
 * fresh instance means nothing is selected yet.
 */
package unnamed

import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.intentexplore.ui.NearbyCategory

data class UserIntentFlowInput(
    val selectedHousingTypes: Set<HousingFormGroup> = emptySet(),
    val selectedSearchTags: Set<String> = emptySet(),
    val selectedNearbyCategories: Set<NearbyCategory> = emptySet(),
    val selectedRoom: Int? = null,
    val livingAreaSqm: Int? = null,
    val selectedLocationIds: Set<String> = emptySet(),
    val askingPrice: Int? = null,
)
