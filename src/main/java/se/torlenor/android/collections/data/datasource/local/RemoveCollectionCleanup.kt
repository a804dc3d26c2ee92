/*
 * Puts a removed collection back when invoked: the held collection and preview go to the cache
 * through updateOrPut, the stored listing undo action runs, and any held invitations are merged
 * into the cache's invitation flow.
 */
package se.torlenor.android.collections.data.datasource.local

import kotlinx.coroutines.flow.update
import se.torlenor.android.domain.models.ListingCollection
import se.torlenor.android.domain.models.ListingCollectionInvitation
import se.torlenor.android.domain.models.ListingCollectionPreview
import unnamed.StateHolder

class RemoveCollectionCleanup(
    private val removedCollection: StateHolder<ListingCollection?>,
    private val removedListingUndoAction: suspend () -> Unit,
    private val removedInvitations: StateHolder<Map<String, ListingCollectionInvitation>>,
    private val cache: InMemoryListingCollectionCache,
    private val removedPreview: StateHolder<ListingCollectionPreview?>,
) {
    suspend operator fun invoke() {

        // The holders are read only at call time, so they must be filled before invoke; a null
        // collection skips updateOrPut and its preview.
        removedCollection.value?.let {
            cache.updateOrPut(
                it,
                removedPreview.value,
            )
        }
        removedListingUndoAction()

        // Map plus merges by key, so a held invitation replaces a cached one with the same key; an
        // empty map leaves the flow untouched.
        if (removedInvitations.value.isNotEmpty()) {
            cache.cachedListingCollectionInvitations.update {
                it + removedInvitations.value
            }
        }
    }
}
