package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Which collections each listing is saved to. The suspend getters return one snapshot; the Flow
 * variants let callers observe the same data over time. A listing the cache does not know gives
 * null.
 */
interface ListingCollectionsCache {
    /**
     * Returns a set of strings representing the collectionIds
     * saved to listing [listingId]
     */
    suspend fun getListingCollectionIds(listingId: String): Set<String>?

    /**
     * Returns a set of strings representing the collectionIds
     * saved to listing [listingId] in a flow
     */
    fun getListingCollectionIdsFlow(listingId: String): Flow<Set<String>?>

    /**
    * Returns a map from listing ids to the collectionIds
    * saved to each listing
    **/

    fun getListingToSavedCollectionIdsMap(): Flow<Map<String, Set<String>>>
    /**
     * Update the cache when the relation between collection and listing is modified
     */
    suspend fun updateOrPut(listingId: String, collectionIds: Set<String>)

    /**
     * Add listing [listingId] to add collections [collectionIds]
     */
    suspend fun addListingToCollections(listingId: String, collectionIds: Set<String>)

    /**
     * Remove listing [listingId] from collections [collectionIds]
     */
    suspend fun removeListingFromCollections(listingId: String, collectionIds: Set<String>)

    /**
     * Clear all collectionIds
     */
    suspend fun clearCache(retainCollectionIds: Set<String> = emptySet())
}
