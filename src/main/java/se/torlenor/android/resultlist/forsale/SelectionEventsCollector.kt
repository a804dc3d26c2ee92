/*
 * Listens for saved-state changes from the repository and mirrors each one onto the matching list
 * items in the model. For each emitted selection it finds the items whose listing id matches,
 * updates their selected flag, and passes a NotifyDataChanged event for each item to model.events.
 * collectLatest cancels work on an older selection when a newer one arrives first.
 */
package se.torlenor.android.resultlist.forsale

import bq.PropertySavedStateRepository
import kotlinx.coroutines.flow.collectLatest
import unnamed.Listing2
import se.torlenor.android.corelisting.model.ProjectListing
import ns.ListItemWrapper
import rp.ListingItem

internal class SelectionEventsCollector(
    private val repository: PropertySavedStateRepository,
    private val model: ForSaleListViewModel
) {
    suspend fun collectSelectionEvents() {
        repository.savedStateChanges().collectLatest { selection ->
            val itemsToNotify = model.items.filter { item ->
                val itemId = when (item) {
                    is ListItemWrapper -> item.listing().id
                    is ListingItem -> item.id
                    is Listing2 -> item.id
                    is ProjectListing -> item.id
                    else -> null
                }
                // Item types not listed above get a null id, so they are left out unless the
                // selection's listingId() is also null.
                itemId == selection.listingId()
            }
            itemsToNotify.forEach { item ->
                when (item) {
                    is ListingItem -> item.setSelected(selection.selected())
                    is ListItemWrapper -> item.listing().setSelected(selection.selected())
                    is Listing2 -> item.setSelected(selection.selected())
                    is ProjectListing -> item.setSelected(selection.selected())
                }
                model.events.p(ForSaleListViewModel.ViewEvent.NotifyDataChanged(item))
            }
        }
    }
}
