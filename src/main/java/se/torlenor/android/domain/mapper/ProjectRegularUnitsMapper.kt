/*
 * Maps GraphQL regular project units into list items, either as a bare list or wrapped with the
 * property id, total and classic-project flag. Both public functions skip null elements and
 * elements without the unit fragment, and both use one private converter.
 */
package se.torlenor.android.domain.mapper

import se.torlenor.android.apollo.fragment.GraphRegularProjectUnit
import se.torlenor.android.apollo.fragment.GraphRegularProjectUnitResults
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats
import se.torlenor.android.domain.models.ProjectRegularUnitItem
import se.torlenor.android.domain.models.ProjectRegularUnits

/**
 * Builds the same list as the wrapped variant, but skips entries with an early return inside the
 * loop. A null elements list gives an empty list.
 */
fun GraphRegularProjectUnitResults.toRegularProjectUnitItems(): List<ProjectRegularUnitItem> {
    val items = mutableListOf<ProjectRegularUnitItem>()

    elements?.forEach {
        val item = it?.fragments?.graphRegularProjectUnit ?: return@forEach
        items.add(item.toRegularUnitItem())
    }

    return items
}

fun GraphRegularProjectUnitResults.toRegularProjectUnits(
    propertyId: String, isClassicProject: Boolean = false
): ProjectRegularUnits {
    return ProjectRegularUnits(
        propertyId,
        this.total,
        this.elements?.mapNotNull { it?.fragments?.graphRegularProjectUnit?.let { unit -> unit.toRegularUnitItem() } } ?: emptyList(),
        isClassicProject = isClassicProject
    )
}


/**
 * Rooms and living area are formatted as floats with units. Missing values stay null rather than
 * becoming empty text.
 */
private fun GraphRegularProjectUnit.toRegularUnitItem(): ProjectRegularUnitItem {
    return ProjectRegularUnitItem(
        id,
        roomInfo = numberOfRooms?.let { with(NumberFormats) { it.toFloat().formatRoomsWithUnit() } },
        livingAreaInfo = livingArea?.let { with(NumberFormats) { it.toFloat().formatAreaNoGroupingWithUnit() } },
        priceInfo = askingPrice?.fragments?.graphMoney?.formatted,
        housingFormEnum = housingForm.fragments.graphHousingForm.symbol,
        listingBrokerUrl = listingBrokerUrl
    )
}
