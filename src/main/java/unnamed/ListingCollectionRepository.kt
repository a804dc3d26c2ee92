/*
 * Declares the operations on listing collections, their invitations, collaborators and saved
 * listings. Reads that can change over time return a Flow, mostly of ResultWrapper, while one-shot
 * commands are suspend functions returning LegacyResult. Each operation has its own error type.
 * Several reads come in pairs: a Flow getter and a suspend refresh with the same success and error
 * types. The listing-page calls refreshListings and fetchNextListingsPage take no collection id
 * and return Unit.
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
import se.torlenor.android.collections.data.repository.ListingCollectionState
import se.torlenor.android.collections.data.repository.RemoveCollectionCollaboratorError
import se.torlenor.android.collections.data.repository.RemoveListingFromCollectionError
import se.torlenor.android.collections.data.repository.SaveToDefaultAndGetCollectionsError
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.domain.models.CollectionCollaborator
import se.torlenor.android.domain.models.Invitation
import se.torlenor.android.domain.models.ListingCollection
import se.torlenor.android.domain.models.ListingCollectionInvitation
import se.torlenor.android.domain.models.ListingCollectionPreview

interface ListingCollectionRepository {

    /**
     * Observed as a flow, so one invitation code can yield several results or errors over time.
     */
    fun getListingCollectionInvitation(code: String): Flow<ResultWrapper<ListingCollectionInvitation, GetListingCollectionInvitationError>>

    /**
     * Returns the ListingCollection on success, not the invitation.
     */
    suspend fun joinListingCollection(code: String): LegacyResult<ListingCollection, JoinListingCollectionError>

    /**
     * Success carries a list of CollectionCollaborator rather than a single entry.
     */
    suspend fun removeListingCollectionCollaborator(
        collectionId: String,
        collaboratorId: String,
    ): LegacyResult<List<CollectionCollaborator>, RemoveCollectionCollaboratorError>

    /**
     * The success value is nullable, so a successful leave may still carry no collection.
     */
    suspend fun leaveListingCollection(id: String): LegacyResult<ListingCollection?, CollectionError>

    /**
     * Gets a saved collection for a given [collectionId].
     */
    fun getListingCollection(
        collectionId: String,
    ): Flow<ResultWrapper<ListingCollection, GetListingCollectionError>>

    /**
     * Suspend counterpart of getListingCollection with the same error type, giving one result
     * instead of a stream.
     */
    suspend fun refreshListingCollection(collectionId: String): LegacyResult<ListingCollection, GetListingCollectionError>

    /**
     * Streams previews, not full collections; refreshListingCollections returns the same types
     * once.
     */
    fun getListingCollections(): Flow<ResultWrapper<List<ListingCollectionPreview>, GetListingCollectionsError>>

    suspend fun refreshListingCollections(): LegacyResult<List<ListingCollectionPreview>, GetListingCollectionsError>

    /**
     * Creates and returns a new Listing Collection with a given [name]
     * with associated listing with a given [listingId].
     */
    suspend fun createListingCollection(
        name: String,
        listingId: String?,
    ): LegacyResult<ListingCollection, CreateListingCollectionError>

    /**
     * Produces an Invitation for the collection, failing with ListingCollectionInvitationError.
     */
    suspend fun createListingCollectionInvitation(collectionId: String): LegacyResult<Invitation, ListingCollectionInvitationError>

    /**
     * Success carries a String, not the updated collection.
     */
    suspend fun changeListingCollectionName(
        collectionId: String,
        name: String,
    ): LegacyResult<String, EditCollectionError>

    /**
     * As with leaveListingCollection, success may hold a null collection.
     */
    suspend fun deleteListingCollection(id: String): LegacyResult<ListingCollection?, DeleteListingCollectionError>

    /**
     * Collection ids come as a Set, so duplicates cannot be passed; success is a List of String.
     */
    suspend fun addListingToCollections(
        listingId: String,
        collectionIds: Set<String>,
    ): LegacyResult<List<String>, AddListingToCollectionError>

    suspend fun removeListingFromCollections(
        listingId: String,
        collectionIds: Set<String>,
    ): LegacyResult<List<String>, RemoveListingFromCollectionError>

    /**
     * Takes no collection ids and shares the error type of removeListingFromCollections.
     */
    suspend fun removeListingAddedByCurrentUserFromAllCollections(listingId: String): LegacyResult<List<String>, RemoveListingFromCollectionError>

    /**
     * Observes, per listing id, the ids of the collections the listing is saved in.
     */
    fun getListingCollectionsSavedCollectionIdsMap(): Flow<Map<String, Set<String>>>

    /**
     * Success may be null, unlike createListingCollectionInvitation whose success is a non-null
     * Invitation.
     */
    suspend fun revokeListingCollectionInvitation(collectionId: String): LegacyResult<Invitation?, ListingCollectionInvitationError>

    /**
     * Observes and returns listings for a specific collection with the provided [collectionId].
     */
    fun observeListings(
        collectionId: String,
        showOnly: Set<ListingCollectionItemsStateFilter>,
        sorting: ListingCollectionItemsSorting,
    ): Flow<ListingCollectionState>

    suspend fun refreshListings()

    suspend fun fetchNextListingsPage()

    /**
     * Paging errors arrive bare on their own flow, not wrapped in ResultWrapper.
     */
    fun getListingsPagingErrors(): Flow<GetListingCollectionError>

    /**
     * It is both suspend and returns a Flow, so a coroutine is needed even to obtain the flow.
     */
    suspend fun refreshSavedListingsCache(): Flow<ResultWrapper<Unit, GetListingCollectionsError>>

    /**
     * Returns the listing collections to be used when the user intends to save a listing with a given [listingId].
     */
    fun getListingCollectionsForSavingListing(
        listingId: String,
    ): Flow<ResultWrapper<ListingCollectionsForSaving, GetListingCollectionsError>>

    /**
     * Similar to [getListingCollectionsForSavingListing] but saves the listing to the default collection first
     * and then returns the listing collections, so they can be modified after saving the listing.
     */
    fun getListingCollectionsAfterSavingToDefault(
        listingId: String,
        onSuccess: () -> Unit,
    ): Flow<ResultWrapper<ListingCollectionsForSaving, SaveToDefaultAndGetCollectionsError>>
}
