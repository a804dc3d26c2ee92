/*
 * Inserts header rows into the caller's list, in place, before each listing that begins a new day
 * count, or a new published month once it is over 30 days old. A single ListIterator walk keeps
 * the last day count and month in local variables, so each call starts with no grouping state.
 * Headers only mark changes between neighbouring eligible listings.
 */
package se.torlenor.android.v2.resultlist.forsale.daysheader

import android.app.Application
import se.torlenor.android.R
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.core.config.User
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.v2.resultlist.sections.daysheader.DaysHeaderItem

/**
 * Default implementation of the [DaysHeaderViewModel]
 */
class DaysHeaderViewModelImpl(
    val user: User,
    val app: Application
) : DaysHeaderViewModel {

    override fun populateDaysOnTorlenorHeader(items: MutableList<ListItem>) {
        // Headers are added only on phones when the sort is newest or oldest; otherwise the list
        // is left untouched.
        if (shouldShowDaysHeader()) {
            var previousDaysNumber = -1
            var previousMonth = ""
            items.listIterator().apply {
                while (hasNext()) {
                    val listItem = next()
                    // Non-listing rows, upcoming and top listings, and listings without a day
                    // count get no header and leave the grouping state unchanged.
                    if (listItem is PropertyListingItem &&
                        !listItem.isUpcoming && !listItem.isTopListing
                    ) {
                        listItem.daysOnTorlenor?.let { daysOnTorlenor ->
                            if (daysOnTorlenor != previousDaysNumber) {
                                // Listings older than 30 days never update previousDaysNumber, so
                                // each one reaches the month check: days 45 and 50 in the same
                                // month give one month header, not two.
                                if (daysOnTorlenor > 30) {
                                    listItem.publishedMonth?.let { publishedMonth ->
                                        if (publishedMonth != previousMonth) {
                                            // Steps back over the listing just returned so that
                                            // add puts the header before it; next then returns the
                                            // same listing and leaves the cursor after it, so the
                                            // loop never visits the header.
                                            previous()
                                            add(DaysHeaderItem(publishedMonth))
                                            next()
                                            previousMonth = publishedMonth
                                        }
                                    }
                                } else {
                                    previousDaysNumber = daysOnTorlenor
                                    previous()
                                    add(DaysHeaderItem(formatDaysOnTorlenor(previousDaysNumber)))
                                    next()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 0 and 1 map to fixed strings; any other value, negatives included, picks a plural form by
     * count and fills the count in, e.g. 5 uses the quantity form for 5.
     */
    private fun formatDaysOnTorlenor(daysOnTorlenor: Int): String {
        return when (daysOnTorlenor) {
            0 -> {
                app.run {
                    resources.getString(R.string.property_days_on_torlenor_today)
                }
            }
            1 -> {
                app.run {
                    resources.getString(R.string.property_days_on_torlenor_yesterday)
                }
            }
            else -> {
                app.run {
                    resources.getQuantityString(
                        R.plurals.property_days_on_torlenor,
                        daysOnTorlenor,
                        daysOnTorlenor
                    )
                }
            }
        }
    }

    private fun shouldShowDaysHeader(): Boolean {
        val sortingType = user.selectedSortingType
        return !app.resources.isRunningOnTablet() &&
            (sortingType == "NEWEST" || sortingType == "OLDEST")
    }

    companion object
}
