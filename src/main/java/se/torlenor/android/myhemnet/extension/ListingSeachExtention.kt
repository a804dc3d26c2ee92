/*
 * Turns the active filters of a ListingSearch into readable text. filtersToString asks a
 * SearchFilterViewFormatter built on the given Resources for one label per filter kind and keeps
 * only the non-null ones, so the list order follows the fixed call order.
 * getListingSearchDescription supplies the composition's Resources, then joins and lowercases
 * those labels into one summary line.
 */
package se.torlenor.android.myhemnet.extension

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import se.torlenor.android.common.resources.customviews.SearchFilterViewFormatter
import unnamed.ListingSearch
import se.torlenor.android.R.string as StringResourcesR
import java.util.Locale

/**
 * A null from any getter adds nothing, so the list is empty when every getter returns null.
 */
fun ListingSearch.filtersToString(resource: Resources): List<String> {
    val filters = mutableListOf<String>()
    val formatter = SearchFilterViewFormatter(resource)

    formatter.getExpandLocationString(this)?.let { filters.add(it) }
    formatter.getFloorFilterString(this)?.let { filters.add(it) }
    // Housing forms arrive as a list and are joined with the default comma-space separator into a
    // single entry, as keywords are below.
    formatter.getHousingFormStrings(this)
        ?.let { filters.add(it.joinToString()) }
    formatter.getRoomsString(this)?.let { filters.add(it) }
    formatter.getLivingAreaString(this)?.let { filters.add(it) }
    formatter.getPriceString(this)?.let { filters.add(it) }
    formatter.getBalconyString(this)?.let { filters.add(it) }
    formatter.getElevatorString(this)?.let { filters.add(it) }
    formatter.getKeywordsString(this)
        ?.let { filters.add(it.joinToString()) }
    formatter.getNewConstructionOnlyString(this)?.let { filters.add(it) }
    formatter.getConstructionYearSting(this)?.let { filters.add(it) }
    formatter.getFeeString(this)?.let { filters.add(it) }
    formatter.getPublishedSinceString(this)?.let { filters.add(it) }
    formatter.getShowingsString(this)?.let { filters.add(it) }
    formatter.getHideRemovedBeforeShowingString(this)?.let { filters.add(it) }
    formatter.getWaterDistanceString(this)?.let { filters.add(it) }
    formatter.getLandAreaString(this)?.let { filters.add(it) }
    formatter.getSquareMeterPriceString(this)?.let { filters.add(it) }
    formatter.getBiddingStartedString(this)?.let { filters.add(it) }
    formatter.getForeclosureString(this)?.let { filters.add(it) }
    formatter.getOwnerString(this)?.let { filters.add(it) }

    return filters
}

// Falls back to the generic label when no filter produces any text.
@Composable
fun ListingSearch.getListingSearchDescription(): String {
    // Labels "Villa" and "Balcony" give "villa, balcony"; Locale.ROOT keeps lowercasing
    // independent of the device locale, and trimming first makes whitespace-only text fall back
    // too.
    return filtersToString(LocalResources.current).joinToString().trim()
        .lowercase(Locale.ROOT).takeIf { it.isNotEmpty() }
        ?: stringResource(StringResourcesR.search_all_types)
}
