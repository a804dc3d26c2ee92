/*
 * Declares the network side of listing collections. Each suspend call returns a NetworkResult that
 * pairs a payload with an error type of its own, so callers branch on success or on that call's
 * error. watchListingsItems is the one non-suspend member and returns a Flow. Paged reads take
 * limit and offset. evictListingFromCachedItemsSlot returns an optional suspend function instead
 * of a result.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import se.torlenor.android.apollo.type.ListingCollectionItemsSorting
import se.torlenor.android.apollo.type.ListingCollectionItemsStateFilter
import se.torlenor.android.collections.data.repository.AddListingToCollectionError
import se.torlenor.android.collections.data.repository.CollectionError
import se.torlenor.android.collections.data.repository.CreateListingCollectionError
import se.torlenor.android.collections.data.repository.DeleteListingCollectionError
import se.torlenor.android.collections.data.repository.EditCollectionError
import se.torlenor.android.collections.data.repository.GetListingCollectionError
import se.torlenor.android.collections.data.repository.GetListingCollectionInvitationError
import se.torlenor.android.collections.data.repository.GetListingCollectionsError
import se.torlenor.android.collections.data.repository.JoinListingCollectionError
import se.torlenor.android.collections.data.repository.ListingCollectionInvitationError
import se.torlenor.android.collections.data.repository.RemoveCollectionCollaboratorError
import se.torlenor.android.collections.data.repository.RemoveListingFromCollectionError
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.domain.models.ListingCollectionItems

interface ListingCollectionService {
    /**
     * Returns preview fragments, not full GraphListingCollection values.
     */
    suspend fun getListingCollections(): NetworkResult<List<ListingCollectionPreviewFragment>, GetListingCollectionsError>

    suspend fun getListingCollectionsForSavingListing(listingId: String): NetworkResult<GraphListingCollectionsForListing, GetListingCollectionsError>

    /**
     * Both name and listingId are nullable, so a collection can be requested with neither a name
     * nor a first listing.
     */
    suspend fun createListingCollection(name: String?, listingId: String?): NetworkResult<GraphListingCollection, CreateListingCollectionError>

    /**
     * The Flow is keyed by collection, filter set and sorting, and its values can be null.
     */
    fun watchListingsItems(
        collectionId: String,
        showOnly: Set<ListingCollectionItemsStateFilter>,
        sorting: ListingCollectionItemsSorting
    ): Flow<ListingCollectionItems?>

    /**
     * Returns the whole renamed collection, while changeListingCollectionName below returns only a
     * String under the same error type.
     */
    suspend fun getListingCollectionWithChangedName(collectionId: String, name: String?): NetworkResult<GraphListingCollection, EditCollectionError>

    suspend fun getListingCollection(id: String): NetworkResult<GraphListingCollection, GetListingCollectionError>

    /**
     * This and the next call return the full collection. createListingCollectionInvitation and
     * revokeListingCollectionInvitation return only invitation fragments.
     */
    suspend fun getCollectionWithInvitation(collectionId: String): NetworkResult<GraphListingCollection, ListingCollectionInvitationError>

    suspend fun getCollectionWithRevokedInvitation(collectionId: String): NetworkResult<GraphListingCollection, ListingCollectionInvitationError>

    suspend fun changeListingCollectionName(collectionId: String, name: String?): NetworkResult<String, EditCollectionError>

    /**
     * Paged by limit and offset; for example, limit 20 and offset 40 ask for items 41 to 60.
     * showOnly is a List here but a Set in watchListingsItems and fetchListingsPage.
     */
    suspend fun getListingCollectionListings(
        id: String,
        limit: Int,
        offset: Int,
        showOnly: List<ListingCollectionItemsStateFilter>,
        sorting: ListingCollectionItemsSorting
    ): NetworkResult<ItemsFragment, GetListingCollectionError>

    suspend fun getListingCollectionInvitation(code: String): NetworkResult<ListingCollectionInvitationFragment, GetListingCollectionInvitationError>

    /**
     * Takes the same invitation code as getListingCollectionInvitation.
     */
    suspend fun joinListingCollection(code: String): NetworkResult<GraphListingCollection, JoinListingCollectionError>

    /**
     * Leave and delete return Unit on success. Leave reports the general CollectionError, delete
     * its own type.
     */
    suspend fun leaveListingCollection(collectionId: String): NetworkResult<Unit, CollectionError>

    suspend fun deleteListingCollection(collectionId: String): NetworkResult<Unit, DeleteListingCollectionError>

    suspend fun createListingCollectionInvitation(collectionId: String): NetworkResult<ActiveInvitationFragment.ActiveInvitation, ListingCollectionInvitationError>

    suspend fun revokeListingCollectionInvitation(collectionId: String): NetworkResult<ActiveInvitationFragment, ListingCollectionInvitationError>

    /**
     * Returns the whole collection, while removeListingCollectionCollaborator returns only the
     * CollaboratorsFragment.
     */
    suspend fun getCollectionWithRemovedCollaborator(collectionId: String, collaboratorId: String): NetworkResult<GraphListingCollection, RemoveCollectionCollaboratorError>

    suspend fun removeListingCollectionCollaborator(collectionId: String, collaboratorId: String): NetworkResult<CollaboratorsFragment, RemoveCollectionCollaboratorError>

    suspend fun removeListingAddedByCurrentUserFromCollections(listingId: String): NetworkResult<List<String>, RemoveListingFromCollectionError>

    /**
     * Add and remove take a Set of collection ids and return a List of Strings on success.
     */
    suspend fun addListingToCollections(listingId: String, collectionIds: Set<String>): NetworkResult<List<String>, AddListingToCollectionError>

    suspend fun removeListingFromCollections(listingId: String, collectionIds: Set<String>): NetworkResult<List<String>, RemoveListingFromCollectionError>

    /**
     * Uses the same limit and offset paging as getListingCollectionListings, with a Set filter,
     * and wraps the page in FetchedListingsPage.
     */
    suspend fun fetchListingsPage(
        collectionId: String,
        limit: Int,
        offset: Int,
        showOnly: Set<ListingCollectionItemsStateFilter>,
        sorting: ListingCollectionItemsSorting
    ): NetworkResult<FetchedListingsPage, GetListingCollectionError>

    /**
     * The slot is named by the same collection, filter and sorting triple as watchListingsItems.
     * The result is nullable, so callers must check for null before invoking it.
     */
    suspend fun evictListingFromCachedItemsSlot(
        collectionId: String,
        showOnly: Set<ListingCollectionItemsStateFilter>,
        sorting: ListingCollectionItemsSorting,
        listingId: String
    ): (suspend () -> Unit)?
}
