/*
 * Implements the listing-collection repository by building per-call operation and resource objects
 * around one service and two caches, one for collections and one for saved listings. Most writes
 * run through LoginGuardedOperation on ioDispatcher, and most read flows come from
 * AuthenticatedNetworkBoundResource; both get a LOGIN_REQUIRED-style error and the same login
 * handler. Several invitation, rename and collaborator calls first look up the collection in
 * collectionsCache and choose a different operation depending on whether it is cached. Items
 * inside a collection are paged by a single OffsetPager whose fetcher reports only counts and
 * pushes failures into a shared error flow. Listing removals ask the service for an eviction
 * callback tied to the pager's current arguments before the removal runs.
 */
package se.torlenor.android.collections.data.repository

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import se.torlenor.android.apollo.type.ListingCollectionItemsSorting
import se.torlenor.android.apollo.type.ListingCollectionItemsStateFilter
import se.torlenor.android.collections.data.repository.operations.AddListingToCollectionsOperation
import se.torlenor.android.collections.data.repository.operations.CreateInvitationOperation
import se.torlenor.android.collections.data.repository.operations.GetCollectionWithRemovedCollaboratorOperation
import se.torlenor.android.collections.data.repository.operations.JoinListingCollectionOperation
import se.torlenor.android.collections.data.repository.operations.RefreshListingCollectionOperation
import se.torlenor.android.collections.data.repository.operations.RefreshListingCollectionsOperation
import se.torlenor.android.collections.data.repository.operations.RemoveListingAddedByUserFromAllCollectionsOperation
import se.torlenor.android.collections.data.repository.operations.RemoveListingFromCollectionsOperation
import se.torlenor.android.collections.data.repository.operations.UpdateListingCollectionNameOperation
import se.torlenor.android.collections.data.repository.resources.ListingCollectionsForListingAfterSavingToDefaultResource
import se.torlenor.android.collections.data.repository.resources.ListingCollectionsForListingResource
import se.torlenor.android.collections.data.repository.resources.ListingCollectionsResource
import se.torlenor.android.collections.data.repository.resources.RefreshSavedListingsCacheResource
import se.torlenor.android.core.data.AuthenticatedNetworkBoundResource
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.data.LoginGuardedOperation
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.core.data.observeLoggedInUser
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.paging.LoadResult
import se.torlenor.android.core.paging.OffsetPager
import se.torlenor.android.core.paging.PageResult
import se.torlenor.android.domain.models.CollectionCollaborator
import se.torlenor.android.domain.models.Invitation
import se.torlenor.android.domain.models.ListingCollection
import se.torlenor.android.domain.models.ListingCollectionInvitation
import se.torlenor.android.domain.models.ListingCollectionItems
import se.torlenor.android.domain.models.ListingCollectionPreview
import unnamed.CollectionIdParameters
import unnamed.CollectionInvitationOperation
import unnamed.CollectionRemoteOperation
import unnamed.CreateListingCollectionOperation
import unnamed.DeleteListingCollectionOperation
import unnamed.EditCollectionOperation
import unnamed.LeaveCollectionOperation
import unnamed.ListingCollectionCache
import unnamed.ListingCollectionRepository
import unnamed.ListingCollectionResource
import unnamed.ListingCollectionService
import unnamed.ListingCollectionsForSaving
import unnamed.ListingInvitationResource
import unnamed.Initializer
import unnamed.RemoveCollaboratorFromCollectionParameters
import unnamed.RemoveCollaboratorOperation
import unnamed.RemoveCollaboratorParameters
import unnamed.RevokeInvitationOperation
import unnamed.RevokeInvitationParameters
import unnamed.UpdateListingCollectionNameParameters
import unnamed.ListingCollectionsCache

/**
 * Operation and resource objects are created inside each method, so the only long-lived state is
 * listingsPager and the paging error flow. scope is used only to build the pager. ioDispatcher is
 * passed to every LoginGuardedOperation and wraps each page fetch.
 */
class ListingCollectionRepositoryImpl @Inject constructor(
    private val user: UserDao,
    private val service: ListingCollectionService,
    private val collectionsCache: ListingCollectionCache,
    private val savedListingsCache: ListingCollectionsCache,
    private val loginRequiredErrorHandler: Initializer,
    private val ioDispatcher: CoroutineContext,
    scope: CoroutineScope,
) : ListingCollectionRepository {

    /**
     * The key for one paged view of a collection. As a data class, two argument sets with the same
     * collectionId, showOnly set and sorting compare equal. The same values are forwarded
     * unchanged to the service watch, the page fetch and the eviction request.
     */
    data class ListingsArgs(
        val collectionId: String,
        val showOnly: Set<ListingCollectionItemsStateFilter>,
        val sorting: ListingCollectionItemsSorting,
    )

    /**
     * One pager serves every collection view. fetchNextListingsPage, refreshListings and
     * evictFromActiveSlot take no ListingsArgs of their own, so they act on whatever arguments
     * this pager currently holds.
     */
    private val listingsPager = OffsetPager(
        coroutineScope = scope,
        watcher = ::watchListings,
        fetcher = ::fetchListingsPage,
    )

    /**
     * With no replay, an error emitted while nobody collects is dropped. extraBufferCapacity = 1
     * lets one error wait for a slow collector before emit suspends the fetch.
     */
    private val _listingsPagingErrors = MutableSharedFlow<GetListingCollectionError>(extraBufferCapacity = 1)
    private val listingsPagingErrors = _listingsPagingErrors.asSharedFlow()

    /**
     * listingId is nullable and passed through unchanged, so the same call creates either an empty
     * collection or one seeded with that listing, depending on what
     * CreateListingCollectionOperation does with it.
     */
    override suspend fun createListingCollection(
        name: String,
        listingId: String?
    ): LegacyResult<ListingCollection, CreateListingCollectionError> {
        return LoginGuardedOperation(
            userDao = user,
            loginRequiredError = CreateListingCollectionError.LOGIN_REQUIRED,
            loginRequiredHandler = loginRequiredErrorHandler,
            operation = CreateListingCollectionOperation(service, collectionsCache),
            dispatcher = ioDispatcher,
        ).loadIfLoggedIn(
            CreateListingCollectionOperation.Parameters(
                name = name,
                listingId = listingId
            )
        )

    }

    /**
     * Asks the service to evict `listingId` from the active listings slot and returns the callback it
     * hands back. Returns `null` if there's no active slot or the slot's collectionId is outside
     * `affectedCollectionIds` (`null` == every collection).
     */
    private suspend fun evictFromActiveSlot(
        listingId: String,
        affectedCollectionIds: Set<String>?,
    ): (suspend () -> Unit)? {
        // No current pager arguments means nothing to evict, so no service call is made.
        val args = listingsPager.getCurrentArguments() ?: return null
        // Example: if the pager holds collection "a" and affectedCollectionIds is {"b"}, this
        // returns null. With {"a","b"} or with null, the service is asked to evict.
        if (affectedCollectionIds != null && args.collectionId !in affectedCollectionIds) return null
        return service.evictListingFromCachedItemsSlot(
            collectionId = args.collectionId,
            showOnly = args.showOnly,
            sorting = args.sorting,
            listingId = listingId,
        )
    }

    /**
     * Unlike the two removal methods, adding asks for no eviction callback from the pager's active
     * slot.
     */
    override suspend fun addListingToCollections(
        listingId: String,
        collectionIds: Set<String>,
    ): LegacyResult<List<String>, AddListingToCollectionError> {
        return LoginGuardedOperation(
            userDao = user,
            loginRequiredError = AddListingToCollectionError.LOGIN_REQUIRED,
            loginRequiredHandler = loginRequiredErrorHandler,
            operation = AddListingToCollectionsOperation(service, savedListingsCache, collectionsCache),
            dispatcher = ioDispatcher,
        ).loadIfLoggedIn(AddListingToCollectionsOperation.Parameters(listingId, collectionIds))
    }

    /**
     * The success value is nullable, so callers must handle a successful delete that yields no
     * collection.
     */
    override suspend fun deleteListingCollection(id: String): LegacyResult<ListingCollection?, DeleteListingCollectionError> {
        return LoginGuardedOperation(
            userDao = user,
            loginRequiredError = DeleteListingCollectionError.LOGIN_REQUIRED,
            loginRequiredHandler = loginRequiredErrorHandler,
            operation = DeleteListingCollectionOperation(service, collectionsCache),
            dispatcher = ioDispatcher,
        ).loadIfLoggedIn(DeleteListingCollectionOperation.Parameters(id))
    }

    /**
     * Login is checked by AuthenticatedNetworkBoundResource for each collection of the returned
     * flow's data. ListingCollectionResource supplies the combined cache and network behaviour for
     * this one id.
     */
    override fun getListingCollection(collectionId: String): Flow<ResultWrapper<ListingCollection, GetListingCollectionError>> =
        AuthenticatedNetworkBoundResource(
            userDao = user,
            loginRequiredError = GetListingCollectionError.LOGIN_REQUIRED,
            loginRequiredErrorHandler = loginRequiredErrorHandler,
            networkBoundResource = ListingCollectionResource(service, collectionsCache),
        ).asFlow(ListingCollectionResource.Parameters(collectionId))

    /**
     * Unlike the other read flows here, this one is not wrapped in
     * AuthenticatedNetworkBoundResource, so no LOGIN_REQUIRED error or login handler is involved
     * on this path.
     */
    override fun getListingCollectionInvitation(code: String): Flow<ResultWrapper<ListingCollectionInvitation, GetListingCollectionInvitationError>> =
        ListingInvitationResource(service, collectionsCache)
            .asFlow(ListingInvitationResource.Parameters(code))

    /**
     * Unit is the resource parameter because the list covers all of the user's collections. Both
     * caches are passed in, so the resource can read or update saved-listing data alongside the
     * collection previews.
     */
    override fun getListingCollections(): Flow<ResultWrapper<List<ListingCollectionPreview>, GetListingCollectionsError>> {
        return AuthenticatedNetworkBoundResource(
            userDao = user,
            loginRequiredError = GetListingCollectionsError.LOGIN_REQUIRED,
            loginRequiredErrorHandler = loginRequiredErrorHandler,
            networkBoundResource = ListingCollectionsResource(service, collectionsCache, savedListingsCache)
        ).asFlow(Unit)
    }

    /**
     * onSuccess is handed to the resource and not called here, so when it fires is decided by
     * ListingCollectionsForListingAfterSavingToDefaultResource.
     */
    override fun getListingCollectionsAfterSavingToDefault(
        listingId: String,
        onSuccess: () -> Unit
    ): Flow<ResultWrapper<ListingCollectionsForSaving, SaveToDefaultAndGetCollectionsError>> =
        AuthenticatedNetworkBoundResource(
            userDao = user,
            loginRequiredError = SaveToDefaultAndGetCollectionsError.LOGIN_REQUIRED,
            loginRequiredErrorHandler = loginRequiredErrorHandler,
            networkBoundResource = ListingCollectionsForListingAfterSavingToDefaultResource(
                service,
                savedListingsCache,
                collectionsCache,
                onSuccess
            ),
        ).asFlow(ListingCollectionsForListingAfterSavingToDefaultResource.Parameters(listingId))


    /**
     * Differs from the method above only in the resource used and in not saving to a default
     * collection first. The error type is GetListingCollectionsError rather than
     * SaveToDefaultAndGetCollectionsError.
     */
    override fun getListingCollectionsForSavingListing(listingId: String): Flow<ResultWrapper<ListingCollectionsForSaving, GetListingCollectionsError>> {
        return AuthenticatedNetworkBoundResource(
            userDao = user,
            loginRequiredError = GetListingCollectionsError.LOGIN_REQUIRED,
            loginRequiredErrorHandler = loginRequiredErrorHandler,
            networkBoundResource = ListingCollectionsForListingResource(service, savedListingsCache, collectionsCache)
        ).asFlow(ListingCollectionsForListingResource.Parameters(listingId))
    }

    /**
     * Reads straight from savedListingsCache with no login check and no network request, so it
     * reflects only what earlier refreshes and writes have stored.
     */
    override fun getListingCollectionsSavedCollectionIdsMap(): Flow<Map<String, Set<String>>> =
        savedListingsCache.getListingToSavedCollectionIdsMap()

    /**
     * Used only when the collection is not in collectionsCache. It takes loginRequiredErrorHandler
     * directly instead of going through LoginGuardedOperation.
     */
    private suspend fun getCollectionWithCreatedInvitation(
        collectionId: String
    ): LegacyResult<Invitation, ListingCollectionInvitationError> {
        return CollectionRemoteOperation(service, collectionsCache, loginRequiredErrorHandler)
            .getResult(CollectionIdParameters(collectionId))
    }

    /**
     * Fallback for renaming when the collection is not cached. It takes the same parameters as
     * updateListingCollectionName but uses EditCollectionOperation.
     */
    private suspend fun getCollectionWithUpdatedName(
        collectionId: String,
        name: String
    ): LegacyResult<String, EditCollectionError> {
        return EditCollectionOperation(service, collectionsCache)
            .getResult(UpdateListingCollectionNameParameters(collectionId, name))
    }

    override suspend fun joinListingCollection(code: String): LegacyResult<ListingCollection, JoinListingCollectionError> {
        return LoginGuardedOperation(
            userDao = user,
            loginRequiredError = JoinListingCollectionError.LOGIN_REQUIRED,
            loginRequiredHandler = loginRequiredErrorHandler,
            operation = JoinListingCollectionOperation(service, collectionsCache),
            dispatcher = ioDispatcher,
        ).loadIfLoggedIn(JoinListingCollectionOperation.Parameters(code))
    }

    /**
     * Uses the CollectionError type, whose login error is the LoginRequired member rather than an
     * upper-case constant like the other calls.
     */
    override suspend fun leaveListingCollection(id: String): LegacyResult<ListingCollection?, CollectionError> {
        return LoginGuardedOperation(
            userDao = user,
            loginRequiredError = CollectionError.LoginRequired,
            loginRequiredHandler = loginRequiredErrorHandler,
            operation = LeaveCollectionOperation(service, collectionsCache),
            dispatcher = ioDispatcher
        ).loadIfLoggedIn(LeaveCollectionOperation.Parameters(id))
    }

    /**
     * Maps each pager emission to Loading, Error or Content. distinctUntilChanged then drops
     * consecutive equal states, so repeated Loading or Error results reach the caller only once in
     * a row.
     */
    override fun observeListings(
        collectionId: String,
        showOnly: Set<ListingCollectionItemsStateFilter>,
        sorting: ListingCollectionItemsSorting
    ): Flow<ListingCollectionState> =
        listingsPager.observe(ListingsArgs(collectionId, showOnly, sorting))
            .map { page ->
                when (page) {
                    is PageResult.LoadingResult -> ListingCollectionState.Loading
                    is PageResult.ErrorResult -> ListingCollectionState.Error
                    is PageResult.Content -> ListingCollectionState.Content(page.data, page.pagingState)
                }
            }
            .distinctUntilChanged()

    /**
     * Only triggers the pager. Results arrive through observeListings and failures through
     * getListingsPagingErrors, not as a return value.
     */
    override suspend fun fetchNextListingsPage() {
        listingsPager.fetchNext()
    }

    /**
     * Like fetchNextListingsPage, refreshing returns nothing directly. Outcomes show up on the
     * observed flow and the error flow.
     */
    override suspend fun refreshListings() {
        listingsPager.refresh()
    }

    /**
     * Exposed read-only, so only fetchListingsPage can emit into it.
     */
    override fun getListingsPagingErrors(): Flow<GetListingCollectionError> = listingsPagingErrors

    /**
     * fetchListingsPage gives the pager only counts, never items. The item data the pager exposes
     * arrives through this service flow, which may emit null.
     */
    private fun watchListings(args: ListingsArgs): Flow<ListingCollectionItems?> =
        service.watchListingsItems(
            collectionId = args.collectionId,
            showOnly = args.showOnly,
            sorting = args.sorting
        )

    /**
     * Runs entirely on ioDispatcher. Every failure path both emits to the error flow and returns
     * LoadError, so observers of the page state and of the error flow see the same failure.
     */
    private suspend fun fetchListingsPage(args: ListingsArgs, offset: Int): LoadResult =
        withContext(ioDispatcher) {
            // Takes one snapshot of the login state. When logged out, the login handler is
            // started, LOGIN_REQUIRED is emitted, and the service is never called for this page.
            if (!user.loggedIn().first()) {
                loginRequiredErrorHandler.initialize()
                _listingsPagingErrors.emit(GetListingCollectionError.LOGIN_REQUIRED)
                return@withContext LoadResult.LoadError
            }

            // Requests at most LISTINGS_PAGE_LIMIT items starting at offset. For example, offset
            // 40 asks for up to 20 items from position 40.
            return@withContext when (val result = service.fetchListingsPage(
                collectionId = args.collectionId,
                limit = LISTINGS_PAGE_LIMIT,
                offset = offset,
                showOnly = args.showOnly,
                sorting = args.sorting,
            )) {
                is NetworkResult.Success -> {
                    // The service reports the collection's total and how many items came back; the
                    // pager compares what it has loaded with the total to decide whether another
                    // page exists.
                    val (total, fetchedCount) = result.data
                    LoadResult.LoadSuccess(total = total, fetchedCount = fetchedCount)
                }
                is NetworkResult.Error -> {
                    when (result.error) {
                        // The collection is gone or inaccessible, so it is dropped from
                        // collectionsCache to keep cached data in line with the server.
                        GetListingCollectionError.COLLECTION_NOT_FOUND_OR_NO_ACCESS -> {
                            collectionsCache.removeCollection(args.collectionId)
                        }

                        // A server-side login failure starts the same handler as the local login
                        // check above.
                        GetListingCollectionError.LOGIN_REQUIRED -> {
                            loginRequiredErrorHandler.initialize()
                        }

                        else -> Unit
                    }
                    // Emitted for every error, including the two handled above. The side effects
                    // come first, then the error is published.
                    _listingsPagingErrors.emit(result.error)
                    LoadResult.LoadError
                }
            }
        }

    /**
     * Branches on whether the collection is cached. A miss uses the operation that also fetches
     * the collection; a hit only creates the invitation.
     */
    override suspend fun createListingCollectionInvitation(collectionId: String): LegacyResult<Invitation, ListingCollectionInvitationError> {
        return user.observeLoggedInUser(ListingCollectionInvitationError.LOGIN_REQUIRED) {
            val cachedCollection = collectionsCache.getListingCollection(collectionId)
            if (cachedCollection == null) {
                getCollectionWithCreatedInvitation(collectionId)
            } else {
                getCreatedInvitation(collectionId)
            }
        }
    }

    private suspend fun getCreatedInvitation(collectionId: String): LegacyResult<Invitation, ListingCollectionInvitationError> {
        return CreateInvitationOperation(service, collectionsCache)
            .getResult(CollectionIdParameters(collectionId))
    }

    /**
     * A cached collection takes UpdateListingCollectionNameOperation, and a missing one takes
     * EditCollectionOperation. Both return the name as a String.
     */
    override suspend fun changeListingCollectionName(
        collectionId: String,
        name: String
    ): LegacyResult<String, EditCollectionError> {
        return user.observeLoggedInUser(EditCollectionError.LOGIN_REQUIRED) {
            val cachedCollection = collectionsCache.getListingCollection(collectionId)
            if (cachedCollection != null) {
                updateListingCollectionName(collectionId, name)
            } else getCollectionWithUpdatedName(collectionId, name)
        }
    }

    private suspend fun updateListingCollectionName(
        collectionId: String,
        name: String
    ): LegacyResult<String, EditCollectionError> = UpdateListingCollectionNameOperation(service, collectionsCache)
        .getResult(UpdateListingCollectionNameParameters(collectionId, name))

    /**
     * The cached collection itself is handed to RemoveCollaboratorOperation, so that path works
     * from cached data. A cache miss falls back to an operation that fetches the collection as
     * well.
     */
    override suspend fun removeListingCollectionCollaborator(
        collectionId: String,
        collaboratorId: String
    ): LegacyResult<List<CollectionCollaborator>, RemoveCollectionCollaboratorError> {
        return user.observeLoggedInUser(RemoveCollectionCollaboratorError.LOGIN_REQUIRED) {
            val cachedCollection = collectionsCache.getListingCollection(collectionId)
            cachedCollection?.let {
                removeCollaboratorFromCollection(it, collectionId, collaboratorId)
            } ?: getCollectionWithRemovedCollaborator(collectionId, collaboratorId)
        }
    }

    private suspend fun removeCollaboratorFromCollection(
        cachedCollection: ListingCollection,
        collectionId: String,
        collaboratorId: String
    ) = RemoveCollaboratorOperation(service, collectionsCache)
        .getResult(
            RemoveCollaboratorFromCollectionParameters(
                cachedCollection,
                collectionId,
                collaboratorId
            )
        )

    /**
     * Although it is only reached from inside observeLoggedInUser, this path checks login again
     * through LoginGuardedOperation and runs on ioDispatcher. The cached path does neither.
     */
    private suspend fun getCollectionWithRemovedCollaborator(
        collectionId: String,
        collaboratorId: String
    ): LegacyResult<List<CollectionCollaborator>, RemoveCollectionCollaboratorError> {
        return LoginGuardedOperation(
            userDao = user,
            loginRequiredError = RemoveCollectionCollaboratorError.LOGIN_REQUIRED,
            loginRequiredHandler = loginRequiredErrorHandler,
            operation = GetCollectionWithRemovedCollaboratorOperation(service, collectionsCache),
            dispatcher = ioDispatcher
        ).loadIfLoggedIn(RemoveCollaboratorParameters(collectionId, collaboratorId))
    }

    /**
     * Mirrors createListingCollectionInvitation. The success value is nullable, and both branches
     * take RevokeInvitationParameters.
     */
    override suspend fun revokeListingCollectionInvitation(collectionId: String): LegacyResult<Invitation?, ListingCollectionInvitationError> {
        return user.observeLoggedInUser(ListingCollectionInvitationError.LOGIN_REQUIRED) {
            val cachedCollection = collectionsCache.getListingCollection(collectionId)
            if (cachedCollection == null) {
                getCollectionWithRevokedInvitation(collectionId)
            } else {
                revokeInvitation(collectionId)
            }
        }
    }

    private suspend fun revokeInvitation(collectionId: String): LegacyResult<Invitation?, ListingCollectionInvitationError> {
        return RevokeInvitationOperation(service, collectionsCache)
            .getResult(RevokeInvitationParameters(collectionId))
    }

    private suspend fun getCollectionWithRevokedInvitation(collectionId: String): LegacyResult<Invitation?, ListingCollectionInvitationError> {
        return CollectionInvitationOperation(service, collectionsCache)
            .getResult(RevokeInvitationParameters(collectionId))
    }

    /**
     * Refreshes one collection through RefreshListingCollectionOperation, which is given
     * collectionsCache, and returns the result once instead of as a flow.
     */
    override suspend fun refreshListingCollection(collectionId: String): LegacyResult<ListingCollection, GetListingCollectionError> {
        return LoginGuardedOperation(
            userDao = user,
            loginRequiredError = GetListingCollectionError.LOGIN_REQUIRED,
            loginRequiredHandler = loginRequiredErrorHandler,
            operation = RefreshListingCollectionOperation(service, collectionsCache),
            dispatcher = ioDispatcher,
        ).loadIfLoggedIn(RefreshListingCollectionOperation.Parameters(collectionId))
    }

    /**
     * The one-shot counterpart of getListingCollections. It passes both caches to the operation in
     * the same order as the resource.
     */
    override suspend fun refreshListingCollections(): LegacyResult<List<ListingCollectionPreview>, GetListingCollectionsError> {
        return LoginGuardedOperation(
            userDao = user,
            loginRequiredError = GetListingCollectionsError.LOGIN_REQUIRED,
            loginRequiredHandler = loginRequiredErrorHandler,
            operation = RefreshListingCollectionsOperation(service, collectionsCache, savedListingsCache),
            dispatcher = ioDispatcher,
        ).loadIfLoggedIn(Unit)
    }

    /**
     * Declared suspend, but it only builds and returns the flow. Nothing is fetched until the flow
     * is collected.
     */
    override suspend fun refreshSavedListingsCache(): Flow<ResultWrapper<Unit, GetListingCollectionsError>> =
        AuthenticatedNetworkBoundResource(
            userDao = user,
            loginRequiredError = GetListingCollectionsError.LOGIN_REQUIRED,
            loginRequiredErrorHandler = loginRequiredErrorHandler,
            networkBoundResource = RefreshSavedListingsCacheResource(service, savedListingsCache),
        ).asFlow(Unit)

    override suspend fun removeListingFromCollections(
        listingId: String,
        collectionIds: Set<String>,
    ): LegacyResult<List<String>, RemoveListingFromCollectionError> {
        // The eviction request is made before the removal runs, using the pager arguments as they
        // are at this moment.
        val evictor = evictFromActiveSlot(listingId, collectionIds)
        val result = LoginGuardedOperation(
            userDao = user,
            loginRequiredError = RemoveListingFromCollectionError.LOGIN_REQUIRED,
            loginRequiredHandler = loginRequiredErrorHandler,
            operation = RemoveListingFromCollectionsOperation(service, savedListingsCache, collectionsCache),
            dispatcher = ioDispatcher,
        ).loadIfLoggedIn(RemoveListingFromCollectionsOperation.Parameters(listingId, collectionIds))
        // The returned callback is invoked only when the operation ends in LegacyError. On success
        // it is dropped, and null means there was no matching active slot.
        if (result is LegacyResult.LegacyError) evictor?.invoke()
        return result
    }

    override suspend fun removeListingAddedByCurrentUserFromAllCollections(listingId: String): LegacyResult<List<String>, RemoveListingFromCollectionError> {
        // Passing null counts every collection as affected, so whenever the pager holds any
        // arguments, an eviction callback is requested.
        val evictor = evictFromActiveSlot(listingId, null)
        val result = LoginGuardedOperation(
            userDao = user,
            loginRequiredError = RemoveListingFromCollectionError.LOGIN_REQUIRED,
            loginRequiredHandler = loginRequiredErrorHandler,
            operation = RemoveListingAddedByUserFromAllCollectionsOperation(service, savedListingsCache, collectionsCache),
            dispatcher = ioDispatcher,
        ).loadIfLoggedIn(RemoveListingAddedByUserFromAllCollectionsOperation.Parameters(listingId))
        if (result is LegacyResult.LegacyError) evictor?.invoke()
        return result
    }

    companion object {
        /**
         * Page size sent as limit on every fetchListingsPage request.
         */
        private const val LISTINGS_PAGE_LIMIT = 20
    }
}
