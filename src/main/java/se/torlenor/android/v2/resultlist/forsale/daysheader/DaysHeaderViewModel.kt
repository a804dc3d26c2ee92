package se.torlenor.android.v2.resultlist.forsale.daysheader

import se.torlenor.android.domain.models.ListItem

/**
 * Interface for coordinating the display of indicator for new properties on the For Sale tab
 */
interface DaysHeaderViewModel {

    /**
     * Modifies the given items to include a DaysHeaderItem before any item that has a
     * different number of daysOnTorlenor than its preceding item. Items older than 30 days
     * get a header per published month instead.
     */
    fun populateDaysOnTorlenorHeader(items: MutableList<ListItem>)

}
