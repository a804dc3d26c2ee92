/*
 * Turns the filters set on a ListingSearch into display strings and checks whether its housing
 * form group selection covers every group. filtersToString asks one SearchFilterViewFormatter,
 * built from the given Resources, for each filter in a fixed order. It returns one string per
 * filter that has a value.
 */
package se.torlenor.android.common.extensions.dtos

import android.content.res.Resources
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.search.SearchFilterViewFormatter

fun ListingSearch.filtersToString(resource: Resources): List<String> {
    val filtersAsString = mutableListOf<String>()
    val formatter = SearchFilterViewFormatter(resource)

    // A null result from the formatter adds nothing, so unset filters leave no entry. List
    // results, such as housing forms and keywords, are joined into one comma-separated entry. The
    // order of these calls is the order of the returned list.
    formatter.getHousingFormStrings(this)?.let { filtersAsString.add(it.joinToString()) }
    formatter.getRoomsString(this)?.let { filtersAsString.add(it) }
    formatter.getLivingAreaString(this)?.let { filtersAsString.add(it) }
    formatter.getPriceString(this)?.let { filtersAsString.add(it) }
    formatter.getKeywordsString(this)?.let { filtersAsString.add(it.joinToString()) }
    formatter.getNewConstructionOnlyString(this)?.let { filtersAsString.add(it) }
    formatter.getConstructionYearSting(this)?.let { filtersAsString.add(it) }
    formatter.getFeeString(this)?.let { filtersAsString.add(it) }
    formatter.getPublishedSinceString(this)?.let { filtersAsString.add(it) }
    formatter.getShowingsString(this)?.let { filtersAsString.add(it) }
    formatter.getHideRemovedBeforeShowingString(this)?.let { filtersAsString.add(it) }
    formatter.getWaterDistanceString(this)?.let { filtersAsString.add(it) }
    formatter.getLandAreaString(this)?.let { filtersAsString.add(it) }
    formatter.getSquareMeterPriceString(this)?.let { filtersAsString.add(it) }

    return filtersAsString
}

// No housing form groups selected counts as all of them.
fun ListingSearch.hasAllHousingFormGroups(): Boolean =
    housingFormGroups.isNullOrEmpty() || housingFormGroups?.let { groups ->
        groups.size == HousingFormGroup.values().size && groups.all {
            // The size must equal the number of HousingFormGroup values. For example, selecting
            // every group but one gives false.
            HousingFormGroup.values().contains(it)
        }
    } ?: true
