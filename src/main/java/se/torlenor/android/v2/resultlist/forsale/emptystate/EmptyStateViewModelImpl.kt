/*
 * Appends one empty-result section that carries the filter callback.
 */
package se.torlenor.android.v2.resultlist.forsale.emptystate

import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.v2.resultlist.sections.emptystate.EmptyResultViewSection

/**
 * Default implementation for [EmptyStateViewModel]
 */
class EmptyStateViewModelImpl : EmptyStateViewModel {

    override fun populateEmptyViewSection(
        items: MutableList<ListItem>,
        onOpenSearchFilterClicked: () -> Unit
    ) {
        // Added at the end, after any existing items; the callback is stored in the section, not
        // invoked here.
        items.add(EmptyResultViewSection(onOpenSearchFilterClicked))
    }
}
