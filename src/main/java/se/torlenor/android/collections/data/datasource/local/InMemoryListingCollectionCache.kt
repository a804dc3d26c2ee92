/*
 * Keeps listing collections, their item lists for each filter and sort choice, collection previews
 * and invitations in memory, each as an immutable map held in a MutableStateFlow so readers get
 * Flows that re-emit whenever a map is replaced. Every write swaps in a whole new map through
 * update or getAndUpdate. Most remove and rename operations snapshot the values they touch and
 * return a suspend lambda that writes those values back, so a caller can apply a change
 * optimistically and undo it if needed. Previews and invitations are kept in step: writing a
 * preview also rewrites the preview embedded in that collection's invitations.
 */
package se.torlenor.android.collections.data.datasource.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import se.torlenor.android.apollo.type.ListingCollectionItemsSorting
import se.torlenor.android.apollo.type.ListingCollectionItemsStateFilter
import se.torlenor.android.domain.models.CollectionCollaborator
import se.torlenor.android.domain.models.Invitation
import se.torlenor.android.domain.models.ListingCollection
import se.torlenor.android.domain.models.ListingCollectionInvitation
import se.torlenor.android.domain.models.ListingCollectionItems
import se.torlenor.android.domain.models.ListingCollectionPreview
import unnamed.ListingCollectionCache

internal class InMemoryListingCollectionCache : ListingCollectionCache {
    /**
     * Keyed by collection id.
     */
    private val cachedListingCollections = MutableStateFlow<Map<String, ListingCollection>>(mapOf())
    /**
     * Keyed by ListingCacheKey, so one collection can hold several item lists, one for each
     * showOnly and sorting combination that was loaded.
     */
    private val cachedListings =
        MutableStateFlow<Map<ListingCacheKey, ListingCollectionItems>>(emptyMap())
    /**
     * Keyed by preview id, which clearCache and removeCollection treat as the collection id.
     */
    private val cachedListingCollectionPreviews =
        MutableStateFlow<Map<String, ListingCollectionPreview>>(emptyMap())
    /**
     * Keyed by invitation code, because updateOrPut(invitation) stores each entry under
     * activeInvitation.code.
     */
    private val cachedListingCollectionInvitations =
        MutableStateFlow<Map<String, ListingCollectionInvitation>>(emptyMap())

    /**
     * Rewrites every invitation value and keeps the codes as keys; used to push preview changes
     * into invitations.
     */
    private fun updateInvitations(
        transform: (Map.Entry<String, ListingCollectionInvitation>) -> ListingCollectionInvitation
    ) {
        cachedListingCollectionInvitations.update { it.mapValues(transform) }
    }

    /**
     * Invitations are keyed by code, so they are kept or dropped by the id of their embedded
     * preview; an empty set empties all four maps.
     */
    override suspend fun clearCache(retainCollectionIds: Set<String>) {
        cachedListingCollections.update { current ->
            current.filterKeys { it in retainCollectionIds }
        }
        cachedListings.update { current ->
            current.filterKeys { it.collectionId in retainCollectionIds }
        }
        cachedListingCollectionPreviews.update { current ->
            current.filterKeys { it in retainCollectionIds }
        }
        cachedListingCollectionInvitations.update { current ->
            current.filterValues { it.collectionPreview.id in retainCollectionIds }
        }
    }

    /**
     * Scans every item list for every filter and sort key, and the Set merges a collection that
     * matches under several keys; a null collaborator counts as not the current user.
     */
    override suspend fun getCollectionsWhereListingWasAddedByCurrentUser(listingId: String): Set<String> {
        val map = cachedListings.value.filter { (key, listings) ->
            listings.savedListings.any { savedListing ->
                savedListing.listing.id == listingId &&
                        savedListing.collaborator?.isCurrentUser == true
            }
        }
        return map.keys.map { ids -> ids.collectionId }.toSet()
    }

    /**
     * first() on a StateFlow-backed flow returns the current value at once, without waiting for a
     * change.
     */
    override suspend fun getListingCollection(collectionId: String): ListingCollection? =
        getListingCollectionFlow(collectionId).first()

    /**
     * Emits on every change to the collections map, so it can repeat the same value when another
     * collection changes.
     */
    override fun getListingCollectionFlow(collectionId: String): Flow<ListingCollection?> =
        cachedListingCollections.map { it[collectionId] }

    override fun getListingCollectionInvitation(code: String): Flow<ListingCollectionInvitation?> =
        cachedListingCollectionInvitations.map { it[code] }

    override fun getListingCollectionPreviews(): Flow<List<ListingCollectionPreview>> =
        cachedListingCollectionPreviews.map { it.values.toList() }

    /**
     * Finds a list only when showOnly and sorting both match the key used when the list was
     * stored.
     */
    fun getListingsInCollection(
        collectionId: String,
        showOnly: Set<ListingCollectionItemsStateFilter>,
        sorting: ListingCollectionItemsSorting
    ): Flow<ListingCollectionItems?> =
        cachedListings.map { it[ListingCacheKey(collectionId, showOnly, sorting)] }

    /**
     * Returns a no-op undo when the collection is not cached; otherwise the invitation entry is
     * removed first and its undo kept, so the returned lambda restores the collection and then the
     * invitation.
     */
    override suspend fun removeActiveInvitationFromCollection(collectionId: String): suspend () -> Unit {
        val original = cachedListingCollections.value[collectionId] ?: return {}
        val removeInvitation = original.activeInvitation?.code?.let { removeInvitation(it) }
        updateOrPut(original.copy(activeInvitation = null))
        return {
            updateOrPut(original)
            removeInvitation?.invoke()
            Unit
        }
    }

    /**
     * Returns a no-op undo when the collection is not cached or has no collaborator with that id,
     * because the size check finds nothing was removed; for example, removing one of 3
     * collaborators stores a preview with collaboratorsCount 2, and the undo restores both the old
     * collection and the old preview.
     */
    override suspend fun removeCollaboratorFromCollection(
        collectionId: String,
        collaboratorId: String
    ): suspend () -> Unit {
        val originalCollection = cachedListingCollections.value[collectionId] ?: return {}
        val originalPreview = cachedListingCollectionPreviews.value[collectionId]

        val newCollaborators = originalCollection.collaborators.filter { it.id != collaboratorId }
        if (newCollaborators.size == originalCollection.collaborators.size) return {}
        updateOrPut(
            originalCollection.copy(collaborators = newCollaborators),
            originalPreview?.copy(collaboratorsCount = newCollaborators.size)
        )

        return {
            updateOrPut(originalCollection)
            originalPreview?.let { updateOrPut(it) }
        }
    }

    override suspend fun removeCollection(collectionId: String): suspend () -> Unit {
        // getAndUpdate returns the map from before removal, so the lookup reads the value that was
        // just removed.
        val originalCollection = cachedListingCollections.getAndUpdate { it - collectionId }[collectionId]
        val originalListingCollections = removeListings(collectionId)

        val originalPreview = cachedListingCollectionPreviews.getAndUpdate { it - collectionId }[collectionId]

        // Drops every invitation whose preview id equals collectionId, then filters the returned
        // old map the same way to keep those invitations for the undo.
        val originalInvitations =
            cachedListingCollectionInvitations.getAndUpdate { entries -> entries.filter { (_, value) -> value.collectionPreview.id == collectionId }.keys.fold(entries) { acc, key -> acc - key } }.filterValues { it.collectionPreview.id == collectionId }

        // The preview is restored before the invitations, so the restored invitations keep their
        // own stored preview.
        return {
            originalCollection?.let { updateOrPut(it) }
            originalListingCollections()
            originalPreview?.let { updateOrPut(it) }
            originalInvitations.forEach{ (_, invitation) ->
                updateOrPut(invitation)
            }
            Unit
        }
    }

    override suspend fun removeInvitation(invitationCode: String): suspend () -> Unit {
        // Read from the map as it was before removal; the undo does nothing if the code was not
        // cached.
        val originalInvitation =
            cachedListingCollectionInvitations.getAndUpdate { it - invitationCode }[invitationCode]
        return {
            originalInvitation?.let { updateOrPut(it) }
        }
    }

    /**
     * Filters the listing out of every item list of the given collections, but snapshots only the
     * lists that held it, so the undo merges back just those keys and overwrites whatever they
     * hold by then.
     */
    override suspend fun removeListing(listingId: String, collectionIds: Set<String>): suspend () -> Unit {
        val affectedCachedListings = mutableMapOf<ListingCacheKey, ListingCollectionItems>()
        cachedListings.update { current ->
            current.mapValues { (key, listings) ->
                if (key.collectionId in collectionIds) {
                    if (listings.savedListings.any { item -> item.listing.id == listingId }) {
                        affectedCachedListings[key] = listings
                    }
                    listings.copy(savedListings = listings.savedListings.filter { item ->
                        item.listing.id != listingId
                    })
                } else {
                    listings
                }
            }.toMutableMap()
        }

        return { cachedListings.update { it + affectedCachedListings } }
    }

    /**
     * Removes every filter and sort variant of the collection; the undo adds them back with +,
     * which replaces current entries under the same keys.
     */
    suspend fun removeListings(collectionId: String): suspend () -> Unit {
        var removedListings: Map<ListingCacheKey, ListingCollectionItems> = emptyMap()
        cachedListings.update { current ->
            val listings = current.filter { (key) -> key.collectionId == collectionId }
            removedListings = listings
            current - listings.keys
        }
        return { cachedListings.update { it + removedListings } }
    }

    /**
     * Changes only the entries already cached and returns no undo; the preview count follows the
     * size of the new list.
     */
    override suspend fun updateCollaborators(
        collectionId: String,
        collaborators: List<CollectionCollaborator>
    ) {
        cachedListingCollections.value[collectionId]?.let {
            updateOrPut(
                it.copy(collaborators = collaborators)
            )
        }

        cachedListingCollectionPreviews.value[collectionId]?.let {
            updateOrPut(it.copy(collaboratorsCount = collaborators.size))
        }
    }

    /**
     * Snapshots the collection, preview and this collection's invitations before renaming, so the
     * undo can put back the old names in all three maps.
     */
    override suspend fun updateName(collectionId: String, newName: String): suspend () -> Unit {
        val cachedCollection = cachedListingCollections.value[collectionId]
        val cachedPreview = cachedListingCollectionPreviews.value[collectionId]
        val cachedInvitations = cachedListingCollectionInvitations.value.filter { (_, entry) ->
            entry.collectionPreview.id == collectionId
        }

        cachedCollection?.also {
            updateOrPut(it.copy(name = newName))
        }
        cachedPreview?.also {
            updateOrPut(
                it.copy(name = newName)
            )
        }
        // Renames the embedded preview in invitations; invitations of other collections are left
        // as they are.
        updateInvitations { entry ->
            if (entry.value.collectionPreview.id == collectionId) {
                entry.value.copy(
                    collectionPreview = entry.value.collectionPreview.copy(name = newName)
                )
            } else {
                entry.value
            }
        }
        return {
            cachedCollection?.also {
                updateOrPut(it)
            }
            cachedPreview?.also {
                updateOrPut(
                    it
                )
            }
            // Merging the snapshot puts back the old invitation values for those codes, on top of
            // the preview rewrite that updateOrPut(preview) has already applied.
            cachedListingCollectionInvitations.update {
                it + cachedInvitations
            }
        }
    }

    /**
     * The optional preview is written after the collection, which also updates the invitations
     * that embed it.
     */
    override suspend fun updateOrPut(collection: ListingCollection, preview: ListingCollectionPreview?) {
        cachedListingCollections.update { current ->
            current.toMutableMap().apply {
                // A collection without an active invitation drops its previous invitation from the cache
                if (collection.activeInvitation == null)
                    get(collection.id)?.activeInvitation?.let { removeInvitation(it.code) }

                put(collection.id, collection)
            }
        }
        preview?.let { updateOrPut(it) }
    }

    /**
     * Replaces the whole item list for this key and leaves other filter and sort variants alone.
     */
    suspend fun updateOrPut(
        collectionId: String,
        listings: ListingCollectionItems,
        showOnly: Set<ListingCollectionItemsStateFilter>,
        sorting: ListingCollectionItemsSorting
    ) {
        cachedListings.update { current ->
            current.toMutableMap().apply {
                put(
                    ListingCacheKey(
                        collectionId = collectionId, showOnly = showOnly, sorting = sorting
                    ), listings
                )
            }
        }
    }

    /**
     * Appends a page to the list under the key: existing items come first, and for a repeated
     * listing id the first occurrence is kept, because add returns false for ids already seen; for
     * example, existing [A, B] plus new [B, C] gives [A, B, C]. Fields other than savedListings
     * come from the new page.
     */
    suspend fun addListings(
        collectionId: String,
        showOnly: Set<ListingCollectionItemsStateFilter>,
        sorting: ListingCollectionItemsSorting,
        listings: ListingCollectionItems
    ) {
        cachedListings.update { current ->
            current.toMutableMap().apply {
                val key = ListingCacheKey(
                    collectionId = collectionId, showOnly = showOnly, sorting = sorting
                )
                val items = get(key)?.let { existing ->
                    val result = existing.savedListings + listings.savedListings
                    val existingIds = mutableSetOf<String>()
                    result.filter {
                        existingIds.add(it.listing.id)
                    }
                } ?: listings.savedListings

                put(key, listings.copy(savedListings = items))
            }
        }
    }

    /**
     * Besides storing the preview, replaces the embedded preview in every invitation for that
     * collection id.
     */
    suspend fun updateOrPut(collectionPreview: ListingCollectionPreview) {
        cachedListingCollectionPreviews.update { existing ->
            existing.toMutableMap().apply {
                put(collectionPreview.id, collectionPreview)
            }
        }

        updateInvitations { entry ->
            if (entry.value.collectionPreview.id == collectionPreview.id) {
                entry.value.copy(
                    collectionPreview = collectionPreview
                )
            } else {
                entry.value
            }
        }
    }

    /**
     * Replaces any invitation stored under the same code.
     */
    override suspend fun updateOrPut(invitation: ListingCollectionInvitation) {
        cachedListingCollectionInvitations.update { existingInvitations ->
            existingInvitations.toMutableMap().apply {
                put(invitation.activeInvitation.code, invitation)
            }
        }
    }

    /**
     * Does nothing if the collection is not cached; a null invitation takes the path in
     * updateOrPut that drops the previous invitation code.
     */
    override suspend fun updateOrPut(collectionId: String, invitation: Invitation?) {
        cachedListingCollections.value[collectionId]?.let {
            updateOrPut(
                it.copy(activeInvitation = invitation)
            )
        }
    }

    // Drops the listing from every cached collection that is not in collectionIds
    override suspend fun updateOrPut(listingId: String, collectionIds: Set<String>) {
        // Checks every filter and sort key; lists of collections in collectionIds stay as they
        // are, all others lose the listing, and the returned old map is not used.
        cachedListings.getAndUpdate { current ->
            current.mapValues { (key, value) ->
                if (key.collectionId in collectionIds) value else {
                    value.copy(
                        savedListings = value.savedListings.filter {
                            it.listing.id != listingId
                        }
                    )
                }
            }
        }
    }

    /**
     * Replaces the whole preview map, so previews missing from the list are dropped; invitations
     * whose collection appears in the list get the new preview, and the rest keep their old one.
     */
    override suspend fun updateOrPut(previews: List<ListingCollectionPreview>) {
        val previewsById = previews.associateBy { it.id }
        cachedListingCollectionPreviews.update {
            previewsById
        }
        updateInvitations { entry ->
            previewsById[entry.value.collectionPreview.id]?.let {
                entry.value.copy(collectionPreview = it)
            } ?: entry.value
        }
    }

    /**
     * As a data class, two keys match only when id, showOnly and sorting are all equal, and set
     * equality ignores element order.
     */
    data class ListingCacheKey(
        val collectionId: String,
        val showOnly: Set<ListingCollectionItemsStateFilter>,
        val sorting: ListingCollectionItemsSorting,
    )
}
