/*
 * Builds readable descriptions of the filters set on a ListingSearch, using a
 * SearchFilterViewFormatter made from the given resources. Each formatter getter returns null when
 * its filter gives no text, and a null result adds nothing. The output follows the order of the
 * calls, so reordering them reorders the list. Filters with no text produce an empty list.
 */
package unnamed

import android.content.res.Resources
import se.torlenor.android.common.resources.customviews.SearchFilterViewFormatter

fun ListingSearch.describeSearchFilters(resource: Resources): List<String> {
    val descriptions = mutableListOf<String>()
    val searchFilterViewFormatter = SearchFilterViewFormatter(resource)

    searchFilterViewFormatter.getExpandLocationString(this)?.let {
        descriptions.add(it)
    }
    searchFilterViewFormatter.getFloorFilterString(this)?.let {
        descriptions.add(it)
    }
    // The housing forms arrive as a list and become a single entry, joined with the default ", "
    // separator.
    searchFilterViewFormatter.getHousingFormStrings(this)?.let {
        descriptions.add(it.joinToString())
    }
    searchFilterViewFormatter.getRoomsString(this)?.let {
        descriptions.add(it)
    }
    searchFilterViewFormatter.getLivingAreaString(this)?.let {
        descriptions.add(it)
    }
    searchFilterViewFormatter.getPriceString(this)?.let {
        descriptions.add(it)
    }
    searchFilterViewFormatter.getBalconyString(this)?.let {
        descriptions.add(it)
    }

    searchFilterViewFormatter.getElevatorString(this)?.let {
        descriptions.add(it)
    }

    // The keywords are also merged into one entry, so the list balcony and garden becomes
    // "balcony, garden".
    searchFilterViewFormatter.getKeywordsString(this)?.let {
        descriptions.add(it.joinToString())
    }

    searchFilterViewFormatter.getNewConstructionOnlyString(this)?.let {
        descriptions.add(it)
    }

    searchFilterViewFormatter.getConstructionYearSting(this)?.let {
        descriptions.add(it)
    }

    searchFilterViewFormatter.getFeeString(this)?.let {
        descriptions.add(it)
    }

    searchFilterViewFormatter.getPublishedSinceString(this)?.let {
        descriptions.add(it)
    }

    searchFilterViewFormatter.getShowingsString(this)?.let {
        descriptions.add(it)
    }

    searchFilterViewFormatter.getHideRemovedBeforeShowingString(this)?.let {
        descriptions.add(it)
    }

    searchFilterViewFormatter.getWaterDistanceString(this)?.let {
        descriptions.add(it)
    }

    searchFilterViewFormatter.getLandAreaString(this)?.let {
        descriptions.add(it)
    }

    searchFilterViewFormatter.getSquareMeterPriceString(this)?.let {
        descriptions.add(it)
    }

    searchFilterViewFormatter.getBiddingStartedString(this)?.let {
        descriptions.add(it)
    }

    searchFilterViewFormatter.getForeclosureString(this)?.let {
        descriptions.add(it)
    }

    searchFilterViewFormatter.getOwnerString(this)?.let {
        descriptions.add(it)
    }

    // The size of the result equals the number of getters that returned non-null values, anywhere
    // from zero up to twenty.
    return descriptions
}
