/*
 * Talks to the collections GraphQL backend through one Apollo client and turns each response into
 * a NetworkResult carrying either the payload or a typed error. Most public methods run one query
 * or mutation. A transport exception or GraphQL errors become a generic server error, in many
 * methods together with whatever partial data came back; otherwise the union member present in the
 * payload picks the specific error. Rename, collaborator removal and invitation create/revoke go
 * through generic helpers that take a fetchFullCollection flag and a companion extractor, so one
 * mutation serves both a light result and a full-collection result. The items list uses one
 * fixed-size query shared by a cache-only watcher and a cache-eviction method that rewrites the
 * normalized store and hands back an undo action, while collection lists are gathered by following
 * page cursors.
 */
package se.torlenor.android.collections.data.datasource.network

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.cache.normalized.FetchPolicy
import com.apollographql.cache.normalized.apolloStore
import com.apollographql.cache.normalized.doNotStore
import com.apollographql.cache.normalized.fetchPolicy
import com.apollographql.cache.normalized.watch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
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
import se.torlenor.android.collections.data.repository.GetSavedListingCollectionIdsError
import se.torlenor.android.collections.data.repository.JoinListingCollectionError
import se.torlenor.android.collections.data.repository.ListingCollectionInvitationError
import se.torlenor.android.collections.data.repository.RemoveCollectionCollaboratorError
import se.torlenor.android.collections.data.repository.RemoveListingFromCollectionError
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.domain.models.ListingCollectionItems
import unnamed.ActiveInvitationFragment
import unnamed.AddListingCollectionItemMutation
import unnamed.AndroidGetListingCollectionListingsQuery
import unnamed.AndroidGetListingCollectionQuery
import unnamed.AndroidGetSavedCollectionIdsForListingQuery
import unnamed.CollaboratorsFragment
import unnamed.CreateListingCollectionInvitationMutation
import unnamed.AndroidCreateListingCollectionMutation
import unnamed.DeleteListingCollectionMutation
import unnamed.FetchedListingsPage
import unnamed.GraphListingCollection
import unnamed.GraphListingCollectionsForListing
import unnamed.JoinListingCollectionMutation
import unnamed.LeaveListingCollectionMutation
import unnamed.ListingCollectionInvitationData
import unnamed.ListingCollectionInvitationFragment
import unnamed.ListingCollectionPreviewFragment
import unnamed.ListingCollectionService
import unnamed.ListingCollectionsForListingQuery
import unnamed.ItemsFragment
import unnamed.ListingCollectionsQuery
import unnamed.RemoveListingCollectionCollaboratorMutation
import unnamed.RemoveListingCollectionItemMutation
import unnamed.RemoveListingCollectionOwnItemsMutation
import unnamed.RenameListingCollectionMutation
import unnamed.RevokeListingCollectionInvitationMutation

import javax.inject.Inject

/**
 * Every method uses the single injected ApolloClient, both for network calls and, through
 * apolloStore, for direct reads and writes of the normalized cache that watchListingsItems
 * observes.
 */
internal class GraphListingCollectionService @Inject constructor(
    private val apolloClient: ApolloClient,
) : ListingCollectionService {

    /**
     * Sends one mutation covering every requested collection; the set becomes a list, so its order
     * follows the set's iteration order. On success the result is the listing's complete list of
     * collection ids after the change, not only the ids that were just added.
     */
    override suspend fun addListingToCollections(
        listingId: String,
        collectionIds: Set<String>
    ): NetworkResult<List<String>, AddListingToCollectionError> {
        val response = apolloClient
            .mutation(
                AddListingCollectionItemMutation(
                    listingId,
                    collectionIds.toList(),
                )
            )
            .execute()
        // Even when the response has an exception or GraphQL errors, partial data may still hold
        // the updated ids, so they ride along in the Error instead of being dropped.
        return if (response.exception != null || response.hasErrors()) {
            val collectionIds = response.data?.addListingCollectionItem?.onListingCollectionItemsChanged?.listing?.listingCollectionIds
            NetworkResult.Error(collectionIds, AddListingToCollectionError.UNKNOWN_SERVER_ERROR)
        } else {
            // A response with no errors but no payload still fails, through an early return out of
            // the whole if-expression.
            val result = response.data?.addListingCollectionItem
                ?: return NetworkResult.Error(null, AddListingToCollectionError.UNKNOWN_SERVER_ERROR)
            val itemsChanged = result.onListingCollectionItemsChanged
            if (itemsChanged != null) {
                NetworkResult.Success(itemsChanged.listing.listingCollectionIds)
            } else {
                // The first non-null alternative wins. OperationFailed and any unrecognised
                // alternative both end as UNKNOWN_SERVER_ERROR, so callers cannot tell them apart.
                val error = when {
                    result.onAltResultEntityNotFound != null -> AddListingToCollectionError.NOT_FOUND_OR_NO_ACCESS
                    result.onAltResultLoginRequired != null -> AddListingToCollectionError.LOGIN_REQUIRED
                    result.onAltResultOperationFailed != null -> AddListingToCollectionError.UNKNOWN_SERVER_ERROR
                    result.onAltResultInvalidArgument != null -> AddListingToCollectionError.INVALID_ARGUMENTS
                    else -> AddListingToCollectionError.UNKNOWN_SERVER_ERROR
                }
                NetworkResult.Error(null, error)
            }
        }
    }

    /**
     * Light variant: fetchFullCollection is false and extractCollectionName reads namedItem.name.
     * A null name on an otherwise clean response makes the helper fall back to mapping the
     * alt-result members.
     */
    override suspend fun changeListingCollectionName(
        collectionId: String,
        name: String?
    ): NetworkResult<String, EditCollectionError> {
        return changeCollectionName(
            collectionId,
            name,
            false,
            ::extractCollectionName
        )
    }

    /**
     * Full variant of the same rename mutation: fetchFullCollection is true and the whole
     * GraphListingCollection is extracted, so the caller gets the renamed collection without a
     * second query.
     */
    override suspend fun getListingCollectionWithChangedName(
        collectionId: String,
        name: String?
    ): NetworkResult<GraphListingCollection, EditCollectionError> {
        return changeCollectionName(
            collectionId,
            name,
            true,
            ::extractCollection
        )
    }

    /**
     * Creates a collection, optionally adding a listing to it at once, and returns the new
     * collection or a create-specific error.
     */
    override suspend fun createListingCollection(
        name: String?,
        listingId: String?
    ): NetworkResult<GraphListingCollection, CreateListingCollectionError> {

        // A null name is sent as an empty string, whereas a null listingId is left out of the
        // variables entirely through Optional.presentIfNotNull rather than sent as an explicit
        // null.
        val response = apolloClient.mutation(
            AndroidCreateListingCollectionMutation(
                name = name.orEmpty(),
                listingId = Optional.presentIfNotNull(listingId)
            )
        ).execute()

        // The failure path still passes along any collection found in partial data.
        if (response.exception != null || response.hasErrors()) {
            return NetworkResult.Error(
                response.data?.createListingCollection?.graphListingCollection,
                CreateListingCollectionError.UNKNOWN_SERVER_ERROR
            )
        } else {
            val result = response.data?.createListingCollection
                ?: return NetworkResult.Error(null, CreateListingCollectionError.UNKNOWN_SERVER_ERROR)
            // A non-null collection is the success signal; only when it is missing are the
            // alternative members inspected.
            val collection = result.graphListingCollection
            if (collection != null) {
                return NetworkResult.Success(collection)
            }
            // Check order matters if several members were set. EntityNotFound maps to
            // LISTING_REMOVED here, and OperationFailed maps to the RETRY variant, unlike
            // InvalidArgument, which gets the plain UNKNOWN_SERVER_ERROR.
            val error = when {
                result.onAltResultCollectionLimitReached != null
                -> CreateListingCollectionError.COLLECTION_LIMIT_REACHED

                result.onAltResultLoginRequired != null
                -> CreateListingCollectionError.LOGIN_REQUIRED

                result.onAltResultOperationFailed != null
                -> CreateListingCollectionError.UNKNOWN_SERVER_ERROR_RETRY

                result.onAltResultEntityNotFound != null
                -> CreateListingCollectionError.LISTING_REMOVED

                result.onAltResultInvalidArgument != null
                -> CreateListingCollectionError.UNKNOWN_SERVER_ERROR

                else
                -> CreateListingCollectionError.UNKNOWN_SERVER_ERROR
            }
            return NetworkResult.Error(null, error)
        }
    }

    /**
     * Light invitation variant: fetchFullCollection is false and extractCollectionFragment digs
     * down to the nested activeInvitation object, not the whole fragment.
     */
    override suspend fun createListingCollectionInvitation(collectionId: String): NetworkResult<ActiveInvitationFragment.ActiveInvitation, ListingCollectionInvitationError> {
        return getInvitation(
            collectionId,
            false,
            ::extractCollectionFragment
        )
    }

    /**
     * Deletes a collection and reports Unit on success. Both an explicit EntityDeleted and
     * EntityNotFound count as success, so a repeated delete is not an error.
     */
    override suspend fun deleteListingCollection(collectionId: String): NetworkResult<Unit, DeleteListingCollectionError> {
        val response = apolloClient.mutation(DeleteListingCollectionMutation(id = collectionId)).execute()
        // The condition is inverted compared with most methods here: the clean-response branch
        // comes first and the exception/GraphQL-error branch is the else, which carries no partial
        // data.
        return if (response.exception == null && !response.hasErrors()) {
            val result = response.data?.deleteListingCollection
                ?: return NetworkResult.Error(null, DeleteListingCollectionError.UNKNOWN_SERVER_ERROR)
            when {
                result.onAltResultEntityDeleted != null -> {
                    NetworkResult.Success(Unit)
                }
                result.onAltResultEntityNotFound != null -> {
                    // A collection that is not found counts as deleted
                    NetworkResult.Success(Unit)
                }
                else -> {
                    // NotEnoughPermissions is the only member that maps to
                    // OPERATION_NOT_AUTHORIZED; every other unmatched case collapses to
                    // UNKNOWN_SERVER_ERROR.
                    val error = when {
                        result.onAltResultLoginRequired != null ->
                            DeleteListingCollectionError.LOGIN_REQUIRED
                        result.onAltResultOperationFailed != null ->
                            DeleteListingCollectionError.UNKNOWN_SERVER_ERROR
                        result.onAltResultNotEnoughPermissions != null ->
                            DeleteListingCollectionError.OPERATION_NOT_AUTHORIZED
                        else ->
                            DeleteListingCollectionError.UNKNOWN_SERVER_ERROR
                    }
                    NetworkResult.Error(null, error)
                }
            }
        } else {
            NetworkResult.Error(null, DeleteListingCollectionError.UNKNOWN_SERVER_ERROR)
        }
    }

    /**
     * Removes a listing from one cached items slot without any network call. If the slot is not
     * cached, is an alt result, or does not contain the listing, it returns null and leaves the
     * store untouched. Otherwise it writes a trimmed copy and returns a suspend lambda that
     * restores the previous data. Example: 5 cached nodes with total 12, of which 2 match the
     * listing, gives 3 nodes and total 10.
     */
    override suspend fun evictListingFromCachedItemsSlot(
        collectionId: String,
        showOnly: Set<ListingCollectionItemsStateFilter>,
        sorting: ListingCollectionItemsSorting,
        listingId: String,
    ): (suspend () -> Unit)? {
        // Same query as the one watchListingsItems observes, so reads and writes hit that cache slot.
        val query = listingsItemsQuery(collectionId, showOnly, sorting)

        // When the store holds no data for this exact query and its variables, nothing is cached
        // to evict, so the method returns null and no undo is offered.
        val cachedData = apolloClient.apolloStore.readOperation(query).data ?: return null
        // Only the ListingCollection member carries items; an alt result such as not-found has
        // nothing to remove.
        val collection = cachedData.me.listingCollection.onListingCollection ?: return null
        val items = collection.items.itemsFragment
        val currentNodes = items.nodes

        // A node matches when its card is a listing card or a sale card with the given id. Null
        // nodes and nodes without a card compare as null against the non-null listingId and are
        // kept.
        val filteredNodes = currentNodes.filter { node ->
            val card = node?.listingCollectionItemFragment?.card
            val matchesListingId = card?.onListingCard?.id == listingId || card?.onSaleCard?.id == listingId
            !matchesListingId
        }
        if (filteredNodes.size == currentNodes.size) return null // listing not present in this slot

        // The total is reduced by the number of removed nodes and clamped at zero. Example: total
        // 1 with 2 removed nodes becomes 0, not -1.
        val removedCount = currentNodes.size - filteredNodes.size
        // The generated response types are immutable, so the whole path from the root data down to
        // itemsFragment is rebuilt with copy, changing only nodes and total.
        val updatedData = cachedData.copy(
            me = cachedData.me.copy(
                listingCollection = cachedData.me.listingCollection.copy(
                    onListingCollection = collection.copy(
                        items = collection.items.copy(
                            itemsFragment = items.copy(
                                nodes = filteredNodes,
                                total = (items.total - removedCount).coerceAtLeast(0),
                            )
                        )
                    )
                )
            )
        )

        // publish = true notifies watchers of the affected records, so a flow from
        // watchListingsItems with the same arguments re-emits the trimmed list right away.
        apolloClient.apolloStore.writeOperation(query, updatedData, publish = true)

        // Writes the previously cached data back into the slot.
        return suspend {
            // The undo captures the snapshot read before eviction and writes it back wholesale, so
            // any other change made to this slot in between is overwritten by the restore.
            apolloClient.apolloStore.writeOperation(query, cachedData, publish = true)
        }
    }

    /**
     * Fetches one collection with the default fetch policy. The failure path passes any partially
     * returned collection along with the error.
     */
    override suspend fun getListingCollection(id: String): NetworkResult<GraphListingCollection, GetListingCollectionError> {
        val response = apolloClient.query(AndroidGetListingCollectionQuery(id)).execute()
        return if (response.exception != null || response.hasErrors()) {
            NetworkResult.Error(
                response.data?.me?.listingCollection?.graphListingCollection,
                GetListingCollectionError.UNKNOWN_SERVER_ERROR
            )
        } else {
            val data = response.data
                ?: return NetworkResult.Error(null, GetListingCollectionError.UNKNOWN_SERVER_ERROR)
            // me and listingCollection are accessed without null checks, so the generated types
            // declare them non-null; the union member under it decides the outcome.
            val result = data.me.listingCollection
            val collection = result.graphListingCollection
            // A present collection wins. EntityNotFound and LoginRequired map to their own errors;
            // OperationFailed and anything else become UNKNOWN_SERVER_ERROR.
            when {
                collection != null ->
                    NetworkResult.Success(collection)

                result.onAltResultEntityNotFound != null ->
                    NetworkResult.Error(null, GetListingCollectionError.COLLECTION_NOT_FOUND_OR_NO_ACCESS)

                result.onAltResultLoginRequired != null ->
                    NetworkResult.Error(null, GetListingCollectionError.LOGIN_REQUIRED)

                result.onAltResultOperationFailed != null ->
                    NetworkResult.Error(null, GetListingCollectionError.UNKNOWN_SERVER_ERROR)

                else ->
                    NetworkResult.Error(null, GetListingCollectionError.UNKNOWN_SERVER_ERROR)
            }
        }
    }

    /**
     * Looks up an invitation by its code and returns its fragment.
     */
    override suspend fun getListingCollectionInvitation(code: String): NetworkResult<ListingCollectionInvitationFragment, GetListingCollectionInvitationError> {
        val response = apolloClient.query(ListingCollectionInvitationData(code)).execute()
        // Exceptions and GraphQL errors yield a bare error with no partial data.
        return if (response.hasErrors() || response.exception != null) {
            NetworkResult.Error(null, GetListingCollectionInvitationError.UNKNOWN_SERVER_ERROR)
        } else {
            val data = response.data
            if (data != null) {
                val invitationData = data.listingCollectionInvitation
                // A null invitation in a clean response is read as NOT_FOUND_OR_NO_ACCESS, while a
                // missing data object is a generic server error.
                if (invitationData != null) {
                    NetworkResult.Success(invitationData.listingCollectionInvitationFragment)
                } else {
                    NetworkResult.Error(null, GetListingCollectionInvitationError.NOT_FOUND_OR_NO_ACCESS)
                }
            } else {
                NetworkResult.Error(null, GetListingCollectionInvitationError.UNKNOWN_SERVER_ERROR)
            }
        }
    }

    /**
     * Fetches a page of items with the caller's limit, offset and filter list passed straight into
     * the query and the default fetch policy, returning the raw ItemsFragment.
     */
    override suspend fun getListingCollectionListings(
        id: String,
        limit: Int,
        offset: Int,
        showOnly: List<ListingCollectionItemsStateFilter>,
        sorting: ListingCollectionItemsSorting
    ): NetworkResult<ItemsFragment, GetListingCollectionError> {
        val response = apolloClient.query(
            AndroidGetListingCollectionListingsQuery(
                id = id,
                limit = limit,
                offset = offset,
                showOnly = showOnly,
                sorting = sorting,
            )
        ).execute()
        // Any itemsFragment found in partial data travels with the error.
        return if (response.exception != null || response.hasErrors()) {
            NetworkResult.Error(
                response.data?.me?.listingCollection?.onListingCollection?.items?.itemsFragment,
                GetListingCollectionError.UNKNOWN_SERVER_ERROR
            )
        } else {
            val data = response.data
                ?: return NetworkResult.Error(null, GetListingCollectionError.UNKNOWN_SERVER_ERROR)
            val listingCollection = data.me.listingCollection
            // itemsFragment is null whenever the union resolved to an alternative result, so the
            // when below falls through to the alt-result checks.
            val itemsFragment = listingCollection.onListingCollection?.items?.itemsFragment
            when {
                itemsFragment != null ->
                    NetworkResult.Success(itemsFragment)

                listingCollection.onAltResultEntityNotFound != null ->
                    NetworkResult.Error(null, GetListingCollectionError.COLLECTION_NOT_FOUND_OR_NO_ACCESS)

                listingCollection.onAltResultLoginRequired != null ->
                    NetworkResult.Error(null, GetListingCollectionError.LOGIN_REQUIRED)

                listingCollection.onAltResultOperationFailed != null ->
                    NetworkResult.Error(null, GetListingCollectionError.UNKNOWN_SERVER_ERROR)

                else ->
                    NetworkResult.Error(null, GetListingCollectionError.UNKNOWN_SERVER_ERROR)
            }
        }
    }

    /**
     * Full invitation variant: fetchFullCollection is true and the graphListingCollection property
     * reference serves as the extractor, so a null collection on a clean response means failure.
     */
    override suspend fun getCollectionWithInvitation(
        collectionId: String
    ): NetworkResult<GraphListingCollection, ListingCollectionInvitationError> {
        return getInvitation(
            collectionId,
            true,
            CreateListingCollectionInvitationMutation.CreateListingCollectionInvitation::graphListingCollection
        )
    }

    /**
     * Full variant of collaborator removal: the server is asked for the complete collection, which
     * is returned in place of just the collaborator list.
     */
    override suspend fun getCollectionWithRemovedCollaborator(
        collectionId: String,
        collaboratorId: String
    ): NetworkResult<GraphListingCollection, RemoveCollectionCollaboratorError> {
        return removeCollaborator(
            collectionId,
            collaboratorId,
            true,
            ::extractCollectionWithoutCollaborator,
        )
    }

    /**
     * Full variant of revoking: it returns the whole collection, extracted through
     * extractRevokedCollection.
     */
    override suspend fun getCollectionWithRevokedInvitation(
        collectionId: String
    ): NetworkResult<GraphListingCollection, ListingCollectionInvitationError> {
        return revokeInvitation(
            collectionId,
            true,
            ::extractRevokedCollection
        )
    }

    /**
     * Collects every collection by following cursors until a page reports no next page. Example:
     * pages 1 and 2 succeed with hasNextPage and page 3 ends it, so all three pages' nodes are
     * returned. If a page fails, the nodes gathered so far plus any partial nodes from the failed
     * page are returned with that page's error.
     */
    override suspend fun getListingCollections(): NetworkResult<List<ListingCollectionPreviewFragment>, GetListingCollectionsError> {
        val fragments = mutableListOf<ListingCollectionPreviewFragment>()
        var after: String? = null
        var shouldLoop = true
        while (shouldLoop) {
            // Calls the private cursor-based overload, not this method, so there is no recursion;
            // a null cursor asks for the first page.
            val result = getListingCollections(after)
            if (result is NetworkResult.Success) {
                // The nodes are added in both branches; only the cursor update and the loop exit
                // differ between them.
                if (result.data.pageInfo.hasNextPage) {
                    fragments.addAll(toListingCollectionPreviewFragments(result.data.nodes ?: listOf()))
                    after = result.data.pageInfo.endCursor
                } else {
                    shouldLoop = false
                    fragments.addAll(toListingCollectionPreviewFragments(result.data.nodes ?: listOf()))
                }
            } else if (result is NetworkResult.Error) {
                fragments.addAll(toListingCollectionPreviewFragments(result.data?.nodes ?: listOf()))
                return NetworkResult.Error(fragments, result.error)
            }
        }
        // A run in which every page succeeded but no collection came back is reported as
        // LOGIN_REQUIRED, not as an empty Success.
        if (fragments.isEmpty()) {
            return NetworkResult.Error(null, GetListingCollectionsError.LOGIN_REQUIRED)
        }
        return NetworkResult.Success(fragments)
    }

    /**
     * Returns both the ids of the collections that already hold the listing and the user's full
     * collection list. The first query supplies the ids and the first page of collections; any
     * further pages come from the private getListingCollections.
     */
    override suspend fun getListingCollectionsForSavingListing(
        listingId: String
    ): NetworkResult<GraphListingCollectionsForListing, GetListingCollectionsError> {
        val response = apolloClient.query(ListingCollectionsForListingQuery(listingId)).execute()
        // No partial data is returned here; any failure yields a bare generic error.
        if (response.exception != null || response.hasErrors()) {
            return NetworkResult.Error(null, GetListingCollectionsError.UNKNOWN_SERVER_ERROR)
        } else {
            val data = response.data
                ?: return NetworkResult.Error(null, GetListingCollectionsError.UNKNOWN_SERVER_ERROR)
            // It uses the listing's ids first and falls back to the first sale card's ids. If
            // neither is present, the whole call fails even though a collection page may have
            // loaded.
            val collectionIdsContainingListing =
                data.listing?.listingCollectionIds?.toSet()
                    ?: data.saleCards.firstOrNull()?.listingCollectionIds?.toSet()
                    ?: return NetworkResult.Error(null, GetListingCollectionsError.UNKNOWN_SERVER_ERROR)
            // The first page's null nodes are dropped before the preview fragments are kept.
            val nodes = mutableListOf<ListingCollectionPreviewFragment>()
            nodes.addAll(
                data.me.listingCollections.nodes?.filterNotNull()?.map {
                    it.listingCollectionPreviewFragment
                } ?: listOf()
            )
            val hasNextPage = data.me.listingCollections.pageInfo.hasNextPage
            val endCursor = data.me.listingCollections.pageInfo.endCursor

            // Paging continues from the first page's end cursor, and only when that page said more
            // pages exist.
            var after: String? = endCursor
            var shouldLoop = hasNextPage

            while (shouldLoop) {
                val result = getListingCollections(after)
                if (result is NetworkResult.Success) {
                    nodes.addAll(toListingCollectionPreviewFragments(result.data.nodes ?: listOf()))
                    if (result.data.pageInfo.hasNextPage) {
                        after = result.data.pageInfo.endCursor
                    } else {
                        shouldLoop = false
                        // This emptiness check runs only after at least one extra page was
                        // fetched. A single-page result with no collections returns Success with
                        // an empty allCollections.
                        if (nodes.isEmpty()) {
                            return NetworkResult.Error(null, GetListingCollectionsError.LOGIN_REQUIRED)
                        }
                    }
                } else if (result is NetworkResult.Error) {
                    // A failing later page discards the nodes collected so far and replaces its
                    // own error with UNKNOWN_SERVER_ERROR.
                    return NetworkResult.Error(null, GetListingCollectionsError.UNKNOWN_SERVER_ERROR)
                }
            }
            return NetworkResult.Success(
                GraphListingCollectionsForListing(
                    savedCollectionIds = collectionIdsContainingListing,
                    allCollections = nodes
                )
            )
        }
    }

    /**
     * Returns the set of collection ids that hold a listing, reading listings first and falling
     * back to saleCards. The ids are extracted before the error check, so a response with errors
     * but usable ids yields an Error that carries them, while missing ids always yield an Error
     * with null data.
     */
    suspend fun getSavedCollectionIds(listingId: String): NetworkResult<Set<String>, GetSavedListingCollectionIdsError> {
        val response = apolloClient.query(AndroidGetSavedCollectionIdsForListingQuery(listingId)).execute()
        val collectionIds = response.data?.listings?.firstOrNull()?.listingCollectionIds?.toSet()
            ?: response.data?.saleCards?.firstOrNull()?.listingCollectionIds?.toSet()
        return if (collectionIds != null) {
            if (response.exception != null || response.hasErrors()) {
                NetworkResult.Error(collectionIds, GetSavedListingCollectionIdsError.UNKNOWN_SERVER_ERROR)
            } else {
                NetworkResult.Success(collectionIds)
            }
        } else {
            NetworkResult.Error(null, GetSavedListingCollectionIdsError.UNKNOWN_SERVER_ERROR)
        }
    }

    /**
     * Observes one cached items slot. CacheOnly means the flow never triggers a network request
     * itself; it emits when the store changes for the query built from these arguments, for
     * example after an eviction or after a network fetch stored under the same variables.
     * mapLatest drops an in-flight conversion when a newer emission arrives, and
     * ExtractListingsFromResponse is created once per call.
     */
    override fun watchListingsItems(
        collectionId: String,
        showOnly: Set<ListingCollectionItemsStateFilter>,
        sorting: ListingCollectionItemsSorting
    ): Flow<ListingCollectionItems?> {
        return apolloClient.query(listingsItemsQuery(collectionId, showOnly, sorting))
                .fetchPolicy(FetchPolicy.CacheOnly)
                .watch()
                .mapLatest(ExtractListingsFromResponse()::invoke)
    }

    /**
     * Joins a collection through an invitation code and returns the joined collection.
     */
    override suspend fun joinListingCollection(code: String): NetworkResult<GraphListingCollection, JoinListingCollectionError> {
        val response = apolloClient.mutation(JoinListingCollectionMutation(code)).execute()
        // Any collection found in partial data is still passed on with the generic error.
        return if (response.hasErrors() || response.exception != null) {
            NetworkResult.Error(
                response.data?.joinListingCollection?.graphListingCollection,
                JoinListingCollectionError.UNKNOWN_SERVER_ERROR
            )
        } else {
            val joinListingCollection = response.data?.joinListingCollection
                ?: return NetworkResult.Error(null, JoinListingCollectionError.UNKNOWN_SERVER_ERROR)
            val collection = joinListingCollection.graphListingCollection
            // A present collection means success. The checks then run in order: collection limit,
            // not found, login, operation failed, invalid argument; only OperationFailed and
            // unmatched cases share UNKNOWN_SERVER_ERROR.
            when {
                collection != null -> {
                    NetworkResult.Success(collection)
                }

                joinListingCollection.onAltResultCollectionLimitReached != null -> {
                    NetworkResult.Error(null, JoinListingCollectionError.COLLECTION_LIMIT_REACHED)
                }

                joinListingCollection.onAltResultEntityNotFound != null -> {
                    NetworkResult.Error(null, JoinListingCollectionError.COLLECTION_NOT_FOUND_OR_NO_ACCESS)
                }

                joinListingCollection.onAltResultLoginRequired != null -> {
                    NetworkResult.Error(null, JoinListingCollectionError.LOGIN_REQUIRED)
                }

                joinListingCollection.onAltResultOperationFailed != null -> {
                    NetworkResult.Error(null, JoinListingCollectionError.UNKNOWN_SERVER_ERROR)
                }

                joinListingCollection.onAltResultInvalidArgument != null -> {
                    NetworkResult.Error(null, JoinListingCollectionError.INVALID_ARGUMENTS)
                }

                else -> {
                    NetworkResult.Error(null, JoinListingCollectionError.UNKNOWN_SERVER_ERROR)
                }
            }
        }
    }

    /**
     * Leaves a collection. EntityDeleted and EntityNotFound both count as success, so leaving a
     * collection that is already gone is not an error.
     */
    override suspend fun leaveListingCollection(collectionId: String): NetworkResult<Unit, CollectionError> {
        val response = apolloClient.mutation(LeaveListingCollectionMutation(collectionId)).execute()
        return if (response.hasErrors() || response.exception != null) {
            NetworkResult.Error(null, CollectionError.UnknownServerError)
        } else {
            val result = response.data?.leaveListingCollection
                ?: return NetworkResult.Error(null, CollectionError.UnknownServerError)
            // Kept in a local so that the when branch can smart-cast it and read the server's
            // message.
            val operationFailed = result.onAltResultOperationFailed
            when {
                result.onAltResultEntityDeleted != null -> {
                    NetworkResult.Success(Unit)
                }

                result.onAltResultEntityNotFound != null -> {
                    NetworkResult.Success(Unit)
                }

                result.onAltResultLoginRequired != null -> {
                    NetworkResult.Error(null, CollectionError.LoginRequired)
                }

                // Unlike the enum errors elsewhere, this case forwards the server-supplied message
                // inside CollectionError.OperationFailed.
                operationFailed != null -> {
                    NetworkResult.Error(
                        null,
                        CollectionError.OperationFailed(operationFailed.message)
                    )
                }

                else -> {
                    NetworkResult.Error(null, CollectionError.UnknownServerError)
                }
            }
        }
    }

    /**
     * Removes the items this user added for a listing, across collections, without naming any
     * collection ids. On success it returns the listing's remaining collection ids.
     */
    override suspend fun removeListingAddedByCurrentUserFromCollections(listingId: String): NetworkResult<List<String>, RemoveListingFromCollectionError> {
        val response = apolloClient.mutation(RemoveListingCollectionOwnItemsMutation(listingId)).execute()
        // The clean-response branch comes first; the else branch returns any ids from partial data
        // together with the generic error.
        return if (response.exception == null && !response.hasErrors()) {
            val result = response.data?.removeListingCollectionOwnItems
                ?: return NetworkResult.Error(null, RemoveListingFromCollectionError.UNKNOWN_SERVER_ERROR)
            val itemsChanged = result.onListingCollectionItemsChanged
            if (itemsChanged != null) {
                NetworkResult.Success(itemsChanged.listing.listingCollectionIds)
            } else {
                val error = when {
                    result.onAltResultEntityNotFound != null -> RemoveListingFromCollectionError.NOT_FOUND_OR_NO_ACCESS
                    result.onAltResultLoginRequired != null -> RemoveListingFromCollectionError.LOGIN_REQUIRED
                    result.onAltResultOperationFailed != null -> RemoveListingFromCollectionError.UNKNOWN_SERVER_ERROR
                    result.onAltResultInvalidArgument != null -> RemoveListingFromCollectionError.INVALID_ARGUMENTS
                    else -> RemoveListingFromCollectionError.UNKNOWN_SERVER_ERROR
                }
                NetworkResult.Error(null, error)
            }
        } else {
            // Partial data may still contain the listing's updated ids, so they are not dropped.
            NetworkResult.Error(
                response.data?.removeListingCollectionOwnItems?.onListingCollectionItemsChanged?.listing?.listingCollectionIds,
                RemoveListingFromCollectionError.UNKNOWN_SERVER_ERROR
            )
        }
    }

    /**
     * Light variant of collaborator removal: fetchFullCollection is false and only the
     * collaborators fragment is extracted from the lighter payload.
     */
    override suspend fun removeListingCollectionCollaborator(
        collectionId: String,
        collaboratorId: String
    ): NetworkResult<CollaboratorsFragment, RemoveCollectionCollaboratorError> {
        return removeCollaborator(
            collectionId,
            collaboratorId,
            false,
            ::extractCollaborator,
        )
    }

    /**
     * Mirror of addListingToCollections for removal. It sends every requested collection id in one
     * mutation and returns the listing's full remaining list of collection ids.
     */
    override suspend fun removeListingFromCollections(
        listingId: String,
        collectionIds: Set<String>
    ): NetworkResult<List<String>, RemoveListingFromCollectionError> {
        val response = apolloClient.mutation(
            RemoveListingCollectionItemMutation(
                listingId,
                collectionIds.toList(),
            )
        ).execute()
        // The error mapping matches the own-items removal above, one alternative member to one
        // RemoveListingFromCollectionError.
        return if (response.exception == null && !response.hasErrors()) {
            val result = response.data?.removeListingCollectionItem
                ?: return NetworkResult.Error(null, RemoveListingFromCollectionError.UNKNOWN_SERVER_ERROR)
            val itemsChanged = result.onListingCollectionItemsChanged
            if (itemsChanged != null) {
                NetworkResult.Success(itemsChanged.listing.listingCollectionIds)
            } else {
                val error = when {
                    result.onAltResultEntityNotFound != null -> RemoveListingFromCollectionError.NOT_FOUND_OR_NO_ACCESS
                    result.onAltResultLoginRequired != null -> RemoveListingFromCollectionError.LOGIN_REQUIRED
                    result.onAltResultOperationFailed != null -> RemoveListingFromCollectionError.UNKNOWN_SERVER_ERROR
                    result.onAltResultInvalidArgument != null -> RemoveListingFromCollectionError.INVALID_ARGUMENTS
                    else -> RemoveListingFromCollectionError.UNKNOWN_SERVER_ERROR
                }
                NetworkResult.Error(null, error)
            }
        } else {
            NetworkResult.Error(
                response.data?.removeListingCollectionItem?.onListingCollectionItemsChanged?.listing?.listingCollectionIds,
                RemoveListingFromCollectionError.UNKNOWN_SERVER_ERROR
            )
        }
    }

    /**
     * Light revoke variant. It returns the whole ActiveInvitationFragment, whereas the create
     * variant returns only the nested activeInvitation.
     */
    override suspend fun revokeListingCollectionInvitation(collectionId: String): NetworkResult<ActiveInvitationFragment, ListingCollectionInvitationError> {
        return revokeInvitation(
            collectionId,
            false,
            ::extractInvitation,
        )
    }

    /**
     * Builds the query for a cached items slot, shared by [watchListingsItems] and
     * [evictListingFromCachedItemsSlot] so both resolve to the same cache entry.
     */
    private fun listingsItemsQuery(
        collectionId: String,
        showOnly: Set<ListingCollectionItemsStateFilter>,
        sorting: ListingCollectionItemsSorting,
    ): AndroidGetListingCollectionListingsQuery = AndroidGetListingCollectionListingsQuery(
        id = collectionId,
        limit = LISTINGS_CACHE_KEY_LIMIT,
        offset = 0,
        showOnly = showOnly.toList(),
        sorting = sorting,
    )

    /**
     * Fetches one page of the user's collections. The cursor is left out of the variables when
     * null, which asks for the first page. A clean response without the collections object or
     * without a nodes list counts as failure, so a Success always holds a non-null nodes list; on
     * failure any partial collections object is handed back as data.
     */
    private suspend fun getListingCollections(after: String?): NetworkResult<ListingCollectionsQuery.ListingCollections, GetListingCollectionsError> {
        val response = apolloClient.query(ListingCollectionsQuery(Optional.presentIfNotNull(after))).execute()
        if (response.exception == null && !response.hasErrors()) {
            val data = response.data?.me?.listingCollections
            if (data == null) return NetworkResult.Error(null, GetListingCollectionsError.UNKNOWN_SERVER_ERROR)

            val nodes = data.nodes
            if (nodes == null) return NetworkResult.Error(null, GetListingCollectionsError.UNKNOWN_SERVER_ERROR)

            return NetworkResult.Success(data)
        } else {
            return NetworkResult.Error(response.data?.me?.listingCollections, GetListingCollectionsError.UNKNOWN_SERVER_ERROR)
        }
    }

    /**
     * Converts a list of [ListingCollectionsQuery.Node] to a list of [ListingCollectionPreviewFragment].
     */
    private fun toListingCollectionPreviewFragments(nodes: List<ListingCollectionsQuery.Node?>): List<ListingCollectionPreviewFragment> =
        nodes.filterNotNull().map {
            it.listingCollectionPreviewFragment
        }


    /**
     * Shared rename logic. fetchFullCollection is sent as an explicitly present variable so the
     * server can choose how much to return, and the extractor picks the part the caller wants. A
     * null from the extractor on a clean response marks failure and sends the code to the
     * alt-result mapping.
     */
    private suspend fun <T> changeCollectionName(
        collectionId: String,
        name: String?,
        fetchFullCollection: Boolean,
        getSuccessResultObject: (RenameListingCollectionMutation.RenameListingCollection) -> T?

    ): NetworkResult<T, EditCollectionError> {

        val response = apolloClient.mutation(
            RenameListingCollectionMutation(
                name,
                collectionId,
                Optional.present(fetchFullCollection)
            )
        )
            .execute()
        return if (response.exception != null || response.hasErrors()) {
            // The extractor also runs on partial data, so a caller may get a name or collection
            // even with an Error.
            val returnObject = response.data?.renameListingCollection?.let { getSuccessResultObject(it) }
            NetworkResult.Error(returnObject, EditCollectionError.UNKNOWN_SERVER_ERROR)
        } else {
            val data = response.data ?: return NetworkResult.Error(null, EditCollectionError.UNKNOWN_SERVER_ERROR)
            // renameListingCollection is read without a null check, so only a missing data object
            // is guarded above.
            val result = data.renameListingCollection
            val returnObject = getSuccessResultObject(result)
            if (returnObject != null) {
                NetworkResult.Success(returnObject)
            }
            else {
                // LoginRequired is checked first and NotEnoughPermissions last; the order only
                // matters if the server sets several members at once.
                when {
                    result.onAltResultLoginRequired != null -> NetworkResult.Error(null, EditCollectionError.LOGIN_REQUIRED)
                    result.onAltResultOperationFailed != null -> NetworkResult.Error(null, EditCollectionError.UNKNOWN_SERVER_ERROR)
                    result.onAltResultInvalidArgument != null -> NetworkResult.Error(null, EditCollectionError.INVALID_ARGUMENTS)
                    result.onAltResultEntityNotFound != null -> NetworkResult.Error(null, EditCollectionError.COLLECTION_NOT_FOUND_OR_NO_ACCESS)
                    result.onAltResultNotEnoughPermissions != null -> NetworkResult.Error(null, EditCollectionError.OPERATION_NOT_AUTHORIZED)
                    else -> NetworkResult.Error(null, EditCollectionError.UNKNOWN_SERVER_ERROR)
                }
            }
        }
    }

    /**
     * Shared collaborator-removal logic with the same extractor pattern: a null from
     * getSuccessResultObject on a clean response triggers the alt-result mapping.
     */
    private suspend fun <T> removeCollaborator(
        collectionId: String,
        collaboratorId: String,
        fetchFullCollection: Boolean,
        getSuccessResultObject: (RemoveListingCollectionCollaboratorMutation.RemoveListingCollectionCollaborator) -> T?
    ): NetworkResult<T, RemoveCollectionCollaboratorError> {

        val response =
            apolloClient.mutation(
                RemoveListingCollectionCollaboratorMutation(
                    collectionId = collectionId,
                    collaboratorId = collaboratorId,
                    fetchFullCollection = Optional.present(fetchFullCollection)
                )
            )
                .execute()

        return if (response.exception == null && !response.hasErrors()) {
            val data = response.data?.removeListingCollectionCollaborator
                ?: return NetworkResult.Error(null, RemoveCollectionCollaboratorError.UNKNOWN_SERVER_ERROR)
            // Which field the extractor reads depends on fetchFullCollection, so the flag and the
            // extractor passed by each caller must agree or every call ends in the error mapping.
            val objResult = getSuccessResultObject(data)
            if (objResult != null) {
                NetworkResult.Success(objResult)
            } else {
                // LoginRequired is checked first and NotEnoughPermissions last, the same order as
                // rename.
                when {
                    data.onAltResultLoginRequired != null ->
                        NetworkResult.Error(
                            null,
                            RemoveCollectionCollaboratorError.LOGIN_REQUIRED
                        )

                    data.onAltResultOperationFailed != null ->
                        NetworkResult.Error(
                            null,
                            RemoveCollectionCollaboratorError.UNKNOWN_SERVER_ERROR
                        )

                    data.onAltResultEntityNotFound != null ->
                        NetworkResult.Error(
                            null,
                            RemoveCollectionCollaboratorError.COLLECTION_NOT_FOUND_OR_NO_ACCESS
                        )

                    data.onAltResultNotEnoughPermissions != null ->
                        NetworkResult.Error(
                            null,
                            RemoveCollectionCollaboratorError.OPERATION_NOT_AUTHORIZED
                        )

                    else -> NetworkResult.Error(null, RemoveCollectionCollaboratorError.UNKNOWN_SERVER_ERROR)
                }
            }
        } else {
            // On failure the extractor is still applied to partial data, which is passed along
            // with the generic error.
            val objResult = response.data?.removeListingCollectionCollaborator?.let { getSuccessResultObject(it) }
            NetworkResult.Error(objResult, RemoveCollectionCollaboratorError.UNKNOWN_SERVER_ERROR)
        }
    }

    /**
     * Runs the create-invitation mutation for both invitation variants. A null from the extractor
     * on a clean response sends it to the alt-result mapping, where NotEnoughPermissions is
     * checked before LoginRequired, the reverse of the rename and collaborator helpers.
     */
    private suspend fun <T> getInvitation(
        collectionId: String,
        fetchFullCollection: Boolean,
        getSuccessResultObject: (CreateListingCollectionInvitationMutation.CreateListingCollectionInvitation) -> T?,
    ): NetworkResult<T, ListingCollectionInvitationError> {
        val response =
            apolloClient.mutation(
                CreateListingCollectionInvitationMutation(
                    collectionId = collectionId,
                    fetchFullCollection = Optional.present(fetchFullCollection)
                )
            )
                .execute()
        return if (response.exception == null && !response.hasErrors()) {
            val data = response.data?.createListingCollectionInvitation
                ?: return NetworkResult.Error(null, ListingCollectionInvitationError.UNKNOWN_SERVER_ERROR)
            // The extractor result decides success; the alternative members are only read when it
            // is null.
            val objResult = getSuccessResultObject(data)
            if (objResult != null) {
                NetworkResult.Success(objResult)
            } else {
                when {
                    data.onAltResultNotEnoughPermissions != null ->
                        NetworkResult.Error(
                            null,
                            ListingCollectionInvitationError.OPERATION_NOT_AUTHORIZED
                        )

                    data.onAltResultLoginRequired != null ->
                        NetworkResult.Error(
                            null,
                            ListingCollectionInvitationError.LOGIN_REQUIRED
                        )

                    data.onAltResultOperationFailed != null ->
                        NetworkResult.Error(
                            null,
                            ListingCollectionInvitationError.UNKNOWN_SERVER_ERROR
                        )

                    data.onAltResultEntityNotFound != null ->
                        NetworkResult.Error(
                            null,
                            ListingCollectionInvitationError.NOT_FOUND_OR_NO_ACCESS
                        )

                    else -> NetworkResult.Error(null, ListingCollectionInvitationError.UNKNOWN_SERVER_ERROR)
                }
            }
        } else {
            // Partial data goes through the same extractor so callers may still receive an
            // invitation or collection with the error.
            val objResult = response.data?.createListingCollectionInvitation?.let { getSuccessResultObject(it) }
            NetworkResult.Error(objResult, ListingCollectionInvitationError.UNKNOWN_SERVER_ERROR)
        }
    }

    /**
     * Forces a network request (NetworkOnly) and lets the response be written to the normalized
     * store (doNotStore(false)). When the variables match a watched slot, that is limit 20, offset
     * 0 and the same filters and sorting, the watcher re-emits. Only the total and the number of
     * nodes received are returned. Example: if the server returns 5 nodes and a total of 45, the
     * result is FetchedListingsPage(45, 5).
     */
    override suspend fun fetchListingsPage(
        collectionId: String,
        limit: Int,
        offset: Int,
        showOnly: Set<ListingCollectionItemsStateFilter>,
        sorting: ListingCollectionItemsSorting
    ): NetworkResult<FetchedListingsPage, GetListingCollectionError> {
        val response = apolloClient
            .query(
                AndroidGetListingCollectionListingsQuery(
                    id = collectionId,
                    limit = limit,
                    offset = offset,
                    showOnly = showOnly.toList(),
                    sorting = sorting,
                )
            )
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .doNotStore(false)
            .execute()

        // data is read before the error check but used only on the clean-response path.
        val data = response.data
        return if (response.exception == null && !response.hasErrors()) {
            val collection = data?.me?.listingCollection
            // Here the alternative members are checked before the listing-collection member, the
            // reverse of the other read methods; unmatched or missing data ends in
            // UNKNOWN_SERVER_ERROR.
            when {
                collection?.onAltResultEntityNotFound != null -> NetworkResult.Error(null, GetListingCollectionError.COLLECTION_NOT_FOUND_OR_NO_ACCESS)
                collection?.onAltResultLoginRequired != null -> NetworkResult.Error(null, GetListingCollectionError.LOGIN_REQUIRED)
                collection?.onAltResultOperationFailed != null -> NetworkResult.Error(null, GetListingCollectionError.UNKNOWN_SERVER_ERROR)
                collection?.onListingCollection != null -> {
                    // Missing items inside a resolved collection still fail, through an early
                    // return out of the when.
                    val items = collection.onListingCollection?.items?.itemsFragment
                        ?: return NetworkResult.Error(null, GetListingCollectionError.UNKNOWN_SERVER_ERROR)
                    NetworkResult.Success(FetchedListingsPage(items.total, items.nodes.size))
                }
                else -> NetworkResult.Error(null, GetListingCollectionError.UNKNOWN_SERVER_ERROR)
            }
        } else {
            NetworkResult.Error(null, GetListingCollectionError.UNKNOWN_SERVER_ERROR)
        }
    }

    /**
     * Shared revoke logic, structured like getInvitation: the same error order with
     * NotEnoughPermissions first, and the extractor also applied to partial data on failure.
     */
    private suspend fun <T> revokeInvitation(
        collectionId: String,
        fetchFullCollection: Boolean,
        getSuccessResultObject: (RevokeListingCollectionInvitationMutation.RevokeListingCollectionInvitation) -> T?
    ): NetworkResult<T, ListingCollectionInvitationError> {

        val response =
            apolloClient.mutation(
                RevokeListingCollectionInvitationMutation(
                    collectionId = collectionId,
                    fetchFullCollection = Optional.present(fetchFullCollection)
                )
            )
                .execute()

        return if (response.exception == null && !response.hasErrors()) {
            val data = response.data?.revokeListingCollectionInvitation
                ?: return NetworkResult.Error(null, ListingCollectionInvitationError.UNKNOWN_SERVER_ERROR)
            // A null from the extractor means the payload is not in the shape the caller asked
            // for, and the alternative members decide the error.
            val objResult = getSuccessResultObject(data)
            if (objResult != null) {
                NetworkResult.Success(objResult)
            } else {
                when {
                    data.onAltResultNotEnoughPermissions != null ->
                        NetworkResult.Error(
                            null,
                            ListingCollectionInvitationError.OPERATION_NOT_AUTHORIZED
                        )

                    data.onAltResultLoginRequired != null ->
                        NetworkResult.Error(
                            null,
                            ListingCollectionInvitationError.LOGIN_REQUIRED
                        )

                    data.onAltResultOperationFailed != null ->
                        NetworkResult.Error(
                            null,
                            ListingCollectionInvitationError.UNKNOWN_SERVER_ERROR
                        )

                    data.onAltResultEntityNotFound != null ->
                        NetworkResult.Error(
                            null,
                            ListingCollectionInvitationError.NOT_FOUND_OR_NO_ACCESS
                        )

                    else -> NetworkResult.Error(null, ListingCollectionInvitationError.UNKNOWN_SERVER_ERROR)
                }
            }
        } else {
            // Whatever the extractor finds in partial data is passed on with the generic error.
            val objResult = response.data?.revokeListingCollectionInvitation?.let { getSuccessResultObject(it) }
            NetworkResult.Error(objResult, ListingCollectionInvitationError.UNKNOWN_SERVER_ERROR)
        }

    }

    /**
     * Holds the cache-slot page size and the extractor functions passed to the generic helpers as
     * function references. Each extractor returns null when its field is absent, which the helpers
     * treat as failure.
     */
    companion object {
        /**
         * Fixed page size of the query behind every cached items slot, so that the watcher
         * and the cache updates use the same cache entry.
         */
        private const val LISTINGS_CACHE_KEY_LIMIT = 20

        /**
         * Used when fetchFullCollection is true; returns the whole collection after removal.
         */
        private fun extractCollectionWithoutCollaborator(collaborator: RemoveListingCollectionCollaboratorMutation.RemoveListingCollectionCollaborator) =
            collaborator.graphListingCollection

        /**
         * Rename extractor for the full variant; null unless the payload includes the full
         * collection.
         */
        private fun extractCollection(result: RenameListingCollectionMutation.RenameListingCollection) =
            result.graphListingCollection

        /**
         * Rename extractor for the light variant; null when namedItem or its name is missing.
         */
        private fun extractCollectionName(result: RenameListingCollectionMutation.RenameListingCollection) =
            result.namedItem?.name

        /**
         * Light collaborator extractor; it reads the collaborators from the
         * onListingCollectionIfNotFetchFullCollection branch and yields null when that branch is
         * absent.
         */
        private fun extractCollaborator(collaborator: RemoveListingCollectionCollaboratorMutation.RemoveListingCollectionCollaborator) =
            collaborator.onListingCollectionIfNotFetchFullCollection?.collaboratorsFragment

        /**
         * Light revoke extractor; it returns the active-invitation fragment from the branch used
         * when the full collection is not fetched.
         */
        private fun extractInvitation(invitation: RevokeListingCollectionInvitationMutation.RevokeListingCollectionInvitation) =
            invitation.onListingCollectionIfNotFetchFullCollection?.activeInvitationFragment

        /**
         * Full revoke extractor; it returns the whole collection after the invitation is revoked.
         */
        private fun extractRevokedCollection(invitation: RevokeListingCollectionInvitationMutation.RevokeListingCollectionInvitation) =
            invitation.graphListingCollection

        /**
         * Light create extractor; it goes one level deeper than the revoke one and returns only
         * the activeInvitation object, so it is null if any link in that chain is missing.
         */
        private fun extractCollectionFragment(invitation: CreateListingCollectionInvitationMutation.CreateListingCollectionInvitation) =
            invitation.onListingCollectionIfNotFetchFullCollection?.activeInvitationFragment?.activeInvitation
    }
}
