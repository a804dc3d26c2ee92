package se.torlenor.android.v2.resultlist.forsale.emptystate

import se.torlenor.android.domain.models.ListItem

/**
 * Interface for coordinating the display of the empty state on the For Sale tab
 */
interface EmptyStateViewModel {

    /**
     * Modifies the given items to include an EmptyResultViewSection
     */
    fun populateEmptyViewSection(items: MutableList<ListItem>, onOpenSearchFilterClicked: () -> Unit)

}
