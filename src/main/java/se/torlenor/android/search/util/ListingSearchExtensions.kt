/*
 * Turns a ListingSearch into display text and checks its housing form selection. filtersToString
 * asks SearchFilterViewFormatter for each filter label and keeps only the non-null ones, in a
 * fixed order. getListingSearchDescription joins those labels into one lowercase line, and falls
 * back to a string resource when none remain.
 */
package se.torlenor.android.search.util

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.common.resources.customviews.SearchFilterViewFormatter
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.ListingSearch

/**
 * The order of the checks below sets the order of labels in the result, and a search with no
 * labels yields an empty list.
 */
fun ListingSearch.filtersToString(resource: Resources): List<String> {
    val filterInfo = mutableListOf<String>()

    SearchFilterViewFormatter(resource).apply {
        expandLocationString?.let {
            filterInfo.add(it)
        }
        floorFilterString?.let {
            filterInfo.add(it)
        }
        // Labels that come as lists are merged into one entry, joined with the default ", "
        // separator.
        housingFormStrings?.let {
            filterInfo.add(it.joinToString())
        }
        roomsString?.let {
            filterInfo.add(it)
        }
        livingAreaString?.let {
            filterInfo.add(it)
        }
        getPriceString()?.let {
            filterInfo.add(it)
        }
        balconyString?.let {
            filterInfo.add(it)
        }
        elevatorString?.let {
            filterInfo.add(it)
        }
        keywordsString?.let {
            filterInfo.add(it.joinToString())
        }
        newConstructionOnlyString?.let {
            filterInfo.add(it)
        }
        constructionYearSting?.let {
            filterInfo.add(it)
        }
        feeString?.let {
            filterInfo.add(it)
        }
        publishedSinceString?.let {
            filterInfo.add(it)
        }
        showingsString?.let {
            filterInfo.add(it)
        }
        hideRemovedBeforeShowingString?.let {
            filterInfo.add(it)
        }
        waterDistanceString?.let {
            filterInfo.add(it)
        }
        landAreaString?.let {
            filterInfo.add(it)
        }
        squareMeterPriceString?.let {
            filterInfo.add(it)
        }
        liveStreamStrings?.let {
            filterInfo.add(it)
        }
        biddingStartedString?.let {
            filterInfo.add(it)
        }
        foreclosureString?.let {
            filterInfo.add(it)
        }
        ownerString?.let {
            filterInfo.add(it)
        }
    }

    return filterInfo
}

@Composable
fun ListingSearch.getListingSearchDescription(): String {
    // Example: labels ["Stockholm", "2 Rooms"] become "stockholm, 2 rooms", and trim strips outer
    // whitespace before the emptiness check.
    val filtersString = filtersToString(LocalContext.current.resources)
        .joinToString()
        .trim()
        .lowercase()

    // An empty result, for instance when every label is null, shows the search-all-types text
    // instead.
    return if (filtersString.isEmpty()) {
        stringResource(id = FilterStringResources.search_all_types)
    } else {
        filtersString
    }
}

fun ListingSearch.hasAllHousingFormGroups(): Boolean {
    // housingFormGroups is null or empty if all housing form groups are selected
    if (housingFormGroups.isNullOrEmpty()) return true

    // If not empty, all housing form groups must explicitly be added
    return run {
        // A non-empty collection counts as all groups only when its size equals the number of
        // HousingFormGroup values, for example 3 of 3.
        housingFormGroups.size == HousingFormGroup.values().size
            && housingFormGroups.all { it in HousingFormGroup.values() }
    }
}
