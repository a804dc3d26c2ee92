/*
 * Translates the UI's UserIntentFlowInput into the generated SearchProfileUserIntentInput that the
 * create, common-tags and supply-graph operations send. Every field is wrapped in Apollo's
 * Optional. With presentIfNotNull, a null value becomes Absent and the field is left out of the
 * request variables.
 */
package se.torlenor.android.intentexplore.data.network

import com.apollographql.apollo.api.Optional
import se.torlenor.android.apollo.type.NearbyService
import se.torlenor.android.domain.extensions.toGraphHousingFormGroups
import se.torlenor.android.intentexplore.ui.NearbyCategory
import unnamed.SearchProfileUserIntentInput
import unnamed.UserIntentFlowInput

fun NearbyCategory.toGraphNearbyService(): NearbyService {
    // Matches the GraphQL enum by this category's enum name. Apollo's safeValueOf gives its
    // unknown value for a name with no match instead of throwing.
    return NearbyService.safeValueOf(name)
}

fun UserIntentFlowInput.toSearchProfileUserIntentInput(): SearchProfileUserIntentInput {

    val housingFormGroupOptional = Optional.presentIfNotNull(this.selectedHousingTypes.toList().toGraphHousingFormGroups())
    // Mapping and toList always produce a list, so an empty selection is sent as an empty list,
    // not left out.
    val nearbyServicesOptional = Optional.presentIfNotNull(this.selectedNearbyCategories.toList().map { it.toGraphNearbyService() })
    val locationIdsOptional = Optional.presentIfNotNull(this.selectedLocationIds.toList())
    val searchTagsOptional = Optional.presentIfNotNull(this.selectedSearchTags.toList())

    // Pull numeric fields from typed domain fields on UserIntentFlowInput
    val livingAreaOptional = Optional.presentIfNotNull(this.livingAreaSqm)
    val numberOfRoomsOptional = Optional.presentIfNotNull(this.selectedRoom)
    // Optional.present, unlike the other fields, so askingPrice is always included, even as an
    // explicit null.
    val askingPriceOptional = Optional.present(this.askingPrice)

    return SearchProfileUserIntentInput(
        housingFormGroups = housingFormGroupOptional,
        livingAreaInSqm = livingAreaOptional,
        locationIds = locationIdsOptional,
        nearbyServices = nearbyServicesOptional,
        numberOfRooms = numberOfRoomsOptional,
        askingPrice = askingPriceOptional,
        searchTags = searchTagsOptional,
    )
}
