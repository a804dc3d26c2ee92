/*
 * Writes a captured collection, preview and invitation snapshot back into the in-memory cache when
 * invoked, skipping a null collection or preview.
 */
package se.torlenor.android.collections.data.datasource.local

import se.torlenor.android.domain.models.ListingCollection
import se.torlenor.android.domain.models.ListingCollectionInvitation
import se.torlenor.android.domain.models.ListingCollectionPreview

class RestoreCollectionAction(
    private val collection: ListingCollection?,
    private val preview: ListingCollectionPreview?,
    private val cache: InMemoryListingCollectionCache,
    private val invitations: Map<String, ListingCollectionInvitation>,
) {
    suspend operator fun invoke() {
        collection?.let {
            cache.updateOrPut(it)
        }

        preview?.let {
            cache.updateOrPut(it)
        }

        // For each cached entry, the snapshot's invitation under the same key is used if present,
        // otherwise the current value stays.
        cache.updateInvitations {
            invitations[it.key] ?: it.value
        }
    }
}
