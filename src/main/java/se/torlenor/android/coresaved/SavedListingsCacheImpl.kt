/*
 * Keeps an in-memory map from each listing ID to the IDs of the collections it is saved in. The
 * map lives in one MutableStateFlow, and every write replaces it atomically through update.
 * Readers either read the current snapshot or observe derived flows that emit on each change.
 */
package se.torlenor.android.coresaved

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import unnamed.ListingCollectionsCache

class SavedListingsCacheImpl : ListingCollectionsCache {

    private val listingToCollections = MutableStateFlow<Map<String, Set<String>>>(emptyMap())

    override suspend fun addListingToCollections(listingId: String, collectionIds: Set<String>) {
        // Merges rather than replaces: a listing already in {"a"} that is given {"b"} ends up with
        // {"a","b"}.
        listingToCollections.update { current ->
            current + (listingId to ((current[listingId] ?: emptySet()) + collectionIds))
        }
    }

    override suspend fun removeListingFromCollections(
        listingId: String,
        collectionIds: Set<String>
    ) {
        // An unknown listing leaves the map unchanged, and removing every collection keeps the key
        // with an empty set.
        listingToCollections.update { current ->
            current[listingId]?.let { collections ->
                current + (listingId to (collections - collectionIds))
            } ?: current
        }
    }

    /**
     * Overwrites the listing's whole set instead of merging into it.
     */
    override suspend fun updateOrPut(listingId: String, collectionIds: Set<String>) {
        listingToCollections.update { current ->
            current + (listingId to collectionIds)
        }
    }

    /**
     * Emits every key, including listings whose set has become empty.
     */
    val savedListingIds: Flow<Set<String>>
        get() = listingToCollections.map { it.keys }

    override suspend fun getListingCollectionIds(listingId: String): Set<String>? {
        return listingToCollections.value[listingId]
    }

    override fun getListingCollectionIdsFlow(listingId: String): Flow<Set<String>?> {
        return listingToCollections.map { it[listingId] }
    }

    override fun getListingToSavedCollectionIdsMap(): Flow<Map<String, Set<String>>> {
        return listingToCollections
    }

    override suspend fun clearCache(retainCollectionIds: Set<String>) {
        listingToCollections.update { current ->
            if (retainCollectionIds.isEmpty()) {
                emptyMap()
            } else {
                // Keeps every listing key and trims each set to the retained IDs, so {"c1","c2"}
                // with retain {"c1"} becomes {"c1"}.
                current.mapValues { (_, collections) ->
                    collections.intersect(retainCollectionIds)
                }
            }
        }
    }
}
