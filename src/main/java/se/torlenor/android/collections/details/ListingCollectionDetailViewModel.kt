/*
 * Backs the detail screen of one listing collection, whose id is read from the navigation route.
 * Filter and sort choices come from stored user properties, seeded from `User` values, and drive a
 * repository listings stream that restarts whenever either choice changes. Eight flows are merged
 * into `uiState`, while one-off failures go separately into `errorState` until the screen
 * acknowledges them through `onErrorHandled`. User actions run in `viewModelScope`; filter and
 * sort changes are written back to the DAO and return through the same property flows.
 */
package se.torlenor.android.collections.details

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.joinAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import se.torlenor.android.apollo.type.ListingCollectionItemsSorting
import se.torlenor.android.collections.data.repository.CollectionError
import se.torlenor.android.collections.data.repository.DeleteListingCollectionError
import se.torlenor.android.collections.data.repository.GetListingCollectionError
import se.torlenor.android.collections.data.repository.ListingCollectionInvitationError
import se.torlenor.android.collections.data.repository.ListingCollectionState as RepositoryListingCollectionState
import se.torlenor.android.common.analytics.ga4.model.ListingCollectionDetailPage
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.core.config.User
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.models.FilteringType
import se.torlenor.android.core.models.toListCollectionItemsSorting
import se.torlenor.android.core.models.toListingCollectionFiltering
import se.torlenor.android.core.models.toSortingType
import se.torlenor.android.core.paging.PagingState
import se.torlenor.android.domain.models.ListingCollection
import se.torlenor.android.domain.models.ListingCollectionItems
import se.torlenor.android.domain.models.ListingCollectionRole

import androidx.lifecycle.ViewModel
import unnamed.CollectionInvitationService
import unnamed.ListingCollectionDetail
import unnamed.ListingCollectionRepository
import unnamed.Logger2
import unnamed.PushDeviceRegistrar

@HiltViewModel
class ListingCollectionDetailViewModel @Inject constructor(
    private val user: User,
    private val userDao: UserDao,
    private val repository: ListingCollectionRepository,
    private val shareCollectionUseCase: CollectionInvitationService,
    private val enablePushNotifications: PushDeviceRegistrar,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Read once at construction; every repository call in this class uses this id.
     */
    private val collectionId = savedStateHandle.toRoute<ListingCollectionDetail>().collectionId

    /**
     * Settings that resolve to null, such as when logged out, are dropped by `mapNotNull`, so the
     * last known sorting stays in effect. `distinctUntilChanged` stops unrelated user property
     * updates from restarting the listings stream.
     */
    private val sortedBy: StateFlow<ListingCollectionItemsSorting> = userDao.userProperties
        .mapNotNull {
            it.loggedIn?.implicitAccountSettings?.selectedListingCollectionSortingType
                ?.toListCollectionItemsSorting()
        }
        .distinctUntilChanged()
        .stateIn(
            scope = viewModelScope,
            started = configurationChangeCompatibleSharingStarted,
            initialValue = ListingCollectionItemsSorting.safeValueOf(user.selectedCollectionSortingType)
        )

    /**
     * `valueOf` needs the stored filter name to match an enum entry exactly; later values come
     * only from the DAO settings.
     */
    private val filteredBy: StateFlow<FilteringType> = userDao.userProperties
        .mapNotNull { it.loggedIn?.implicitAccountSettings?.selectedListingCollectionFilteringType }
        .distinctUntilChanged()
        .stateIn(
            scope = viewModelScope,
            started = configurationChangeCompatibleSharingStarted,
            initialValue = FilteringType.valueOf(user.selectedListingCollectionFilter)
        )

    /**
     * The expression is never null, so `mapNotNull` drops nothing here. Missing details give
     * false, and first name "  " with last name "A" gives true.
     */
    private val userHasName: StateFlow<Boolean> = userDao.userDetails().mapNotNull {
        it?.firstName?.isNotBlank() == true || it?.lastName?.isNotBlank() == true
    }.stateIn(viewModelScope, configurationChangeCompatibleSharingStarted, false)

    /**
     * True only while `refresh()` waits for both of its refresh jobs.
     */
    private val refreshing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Set before a delete or leave request and reset only when that request returns an error; the
     * removed state reports it.
     */
    private val userTriggeredDeletion: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Holds at most one pending error, and a newer error replaces an unacknowledged one.
     */
    private val _errorState = MutableStateFlow<ErrorState?>(null)
    val errorState: StateFlow<ErrorState?> = _errorState

    /**
     * Filter and sort are paired so that `flatMapLatest` cancels the previous `observeListings`
     * subscription and starts a new one whenever either changes.
     */
    private val listingsState: StateFlow<RepositoryListingCollectionState> =
        combine(filteredBy, sortedBy) { filter, sorting ->
            filter.toListingCollectionFiltering() to sorting
        }
            .flatMapLatest { (filters, sorting) ->
                repository.observeListings(collectionId, filters, sorting)
            }
            .stateIn(
                viewModelScope,
                configurationChangeCompatibleSharingStarted,
                RepositoryListingCollectionState.Loading
            )

    /**
     * With eight sources, `combine` takes the array overload, so the values arrive untyped and are
     * cast by position below. The index order must match the order of this argument list.
     */
    val uiState: StateFlow<ListingCollectionState> = combine(
        repository.getListingCollection(collectionId),
        listingsState,
        filteredBy,
        sortedBy,
        refreshing,
        userTriggeredDeletion,
        userHasName,
        userDao.shouldShowListingCollectionNotificationsCard()
    ) {
        val collectionResult = it[0] as ResultWrapper<ListingCollection, GetListingCollectionError>
        val remoteState = it[1] as RepositoryListingCollectionState
        val currentFilterOption = it[2] as FilteringType
        val currentSortOption = it[3] as ListingCollectionItemsSorting
        val refreshing = it[4] as Boolean
        val removeByUserTrigger = it[5] as Boolean
        // The flow reports whether a name exists, so it is inverted here to mean the name is
        // missing.
        val nameIsMissing = !(it[6] as Boolean)
        val shouldShowNotificationPrompt = it[7] as Boolean
        when (collectionResult) {
            is ResultWrapper.Empty -> ListingCollectionState.Loading
            is ResultWrapper.WrappedError -> {
                // Runs inside the combine transform, so the error is emitted again whenever any
                // other source changes while the collection result is still an error.
                emitError(collectionResult.error)
                ListingCollectionState.Error
            }

            is ResultWrapper.WrappedSuccess -> {
                val collection = collectionResult.data
                val listings = remoteState.toState()
                // Only the `Content` state carries paging information; `Loading` and `Error` both
                // show paging as loading.
                val pagingState = (remoteState as? RepositoryListingCollectionState.Content)
                    ?.pagingState ?: PagingState.Loading

                // `Deactivated` is never offered as a filter option. The collaborator name prompt
                // appears only for editors with neither name set.
                ListingCollectionState.Loaded(
                    collection = collection,
                    listings = listings,
                    selectedFilter = currentFilterOption,
                    filterOptions = FilteringType.entries.toSet().minus(FilteringType.Deactivated),
                    selectedSorting = currentSortOption,
                    sortOptions = ListingCollectionItemsSorting.knownEntries,
                    page = ListingCollectionDetailPage(collection),
                    listingsPagingState = pagingState,
                    isRefreshing = refreshing,
                    shouldPromptForCollaboratorName = collection.role == ListingCollectionRole.EDITOR && nameIsMissing,
                    showNotificationsCard = shouldShowNotificationPrompt
                )
            }

            is ResultWrapper.Loading -> ListingCollectionState.Removed(removeByUserTrigger)
        }
    }.stateIn(
        scope = viewModelScope,
        started = configurationChangeCompatibleSharingStarted,
        initialValue = ListingCollectionState.Loading
    )

    /**
     * Grouped by operation so that the screen can pick a message for each action and cause.
     */
    sealed interface ErrorState {
        data object LoadCollectionFailed : ErrorState
        data object LoadCollectionLoginRequired : ErrorState
        data object LoadCollectionNotFound : ErrorState

        data object ShareCollectionFailed : ErrorState
        data object ShareCollectionUnauthorized : ErrorState
        data object ShareCollectionLoginRequired : ErrorState
        data object ShareCollectionNotFound : ErrorState

        data object DeleteCollectionFailed : ErrorState
        data object DeleteCollectionUnauthorized : ErrorState
        data object DeleteCollectionLoginRequired : ErrorState

        data class LeaveCollectionFailed(val message: String?) : ErrorState
        data object LeaveCollectionLoginRequired : ErrorState
    }

    /**
     * Collects listing paging errors for the whole life of the ViewModel and routes them through
     * the `CollectionError` mapping.
     */
    init {
        viewModelScope.launch {
            repository.getListingsPagingErrors().collect {
                emitError(it)
            }
        }
    }

    /**
     * `OperationFailed` keeps its server message and `UnknownServerError` carries none; all three
     * cases map to leave-collection states.
     */
    private suspend fun emitError(error: CollectionError) {
        val errorState = when (error) {
            CollectionError.LoginRequired -> ErrorState.LeaveCollectionLoginRequired
            is CollectionError.OperationFailed -> ErrorState.LeaveCollectionFailed(error.message)
            CollectionError.UnknownServerError -> ErrorState.LeaveCollectionFailed(null)
        }

        emitError(errorState)
    }

    /**
     * Acts on a snapshot of `uiState` taken when the coroutine runs, and does nothing unless the
     * screen is loaded with a collection. Invitation errors are reported through the callback.
     */
    fun shareCollection(context: Context) {
        viewModelScope.launch {
            val state = uiState.value
            if (state !is ListingCollectionState.Loaded) return@launch

            val collection = state.collection ?: return@launch
            shareCollectionUseCase.sendCollectionInvitation(context, collection) { error ->
                emitError(error)
            }
        }
    }

    private suspend fun emitError(error: ListingCollectionInvitationError) {
        val errorState = when (error) {
            ListingCollectionInvitationError.UNKNOWN_SERVER_ERROR -> ErrorState.ShareCollectionFailed
            ListingCollectionInvitationError.OPERATION_NOT_AUTHORIZED -> ErrorState.ShareCollectionUnauthorized
            ListingCollectionInvitationError.LOGIN_REQUIRED -> ErrorState.ShareCollectionLoginRequired
            ListingCollectionInvitationError.NOT_FOUND_OR_NO_ACCESS -> ErrorState.ShareCollectionNotFound
        }

        emitError(errorState)
    }

    private suspend fun emitError(error: DeleteListingCollectionError) {
        val errorState = when (error) {
            DeleteListingCollectionError.UNKNOWN_SERVER_ERROR -> ErrorState.DeleteCollectionFailed
            DeleteListingCollectionError.OPERATION_NOT_AUTHORIZED -> ErrorState.DeleteCollectionUnauthorized
            DeleteListingCollectionError.LOGIN_REQUIRED -> ErrorState.DeleteCollectionLoginRequired
        }
        emitError(errorState)
    }

    /**
     * `COLLECTION_NOT_FOUND_OR_NO_ACCESS` maps to the not-found state, which covers both missing
     * collections and missing access.
     */
    private suspend fun emitError(error: GetListingCollectionError) {
        val errorState = when (error) {
            GetListingCollectionError.UNKNOWN_SERVER_ERROR -> ErrorState.LoadCollectionFailed
            GetListingCollectionError.LOGIN_REQUIRED -> ErrorState.LoadCollectionLoginRequired
            GetListingCollectionError.COLLECTION_NOT_FOUND_OR_NO_ACCESS -> ErrorState.LoadCollectionNotFound
        }

        emitError(errorState)
    }

    /**
     * A `StateFlow` skips values equal to its current one, so emitting the same data object again
     * does not notify collectors until it has been cleared.
     */
    private suspend fun emitError(errorState: ErrorState) = _errorState.emit(errorState)

    /**
     * Clears only when the given error is still the current one, so a newer error that arrived
     * meanwhile is not lost.
     */
    fun onErrorHandled(error: ErrorState) {
        if (_errorState.value == error) {
            _errorState.update { null }
        }
    }

    /**
     * Converts the repository listing state into the result wrapper used by the loaded state. Any
     * repository error becomes `UNKNOWN_SERVER_ERROR` with no data.
     */
    private fun RepositoryListingCollectionState.toState(): ResultWrapper<ListingCollectionItems, GetListingCollectionError> {
        return when (this) {
            is RepositoryListingCollectionState.Loading -> ResultWrapper.Empty()
            is RepositoryListingCollectionState.Error -> ResultWrapper.WrappedError(null, GetListingCollectionError.UNKNOWN_SERVER_ERROR)
            is RepositoryListingCollectionState.Content -> ResultWrapper.WrappedSuccess(items)
        }
    }

    fun loadNextPage() {
        // Paging failures from this call come back through `getListingsPagingErrors`, not through
        // a return value.
        viewModelScope.launch { repository.fetchNextListingsPage() }
    }

    /**
     * Clears a pending load failure first so that the error does not stay on screen during a
     * retry.
     */
    fun refresh() {
        viewModelScope.launch {
            onErrorHandled(ErrorState.LoadCollectionFailed)
            refreshing.update { true }

            // Wait for both refreshes to finish before clearing the refreshing flag
            listOf(
                launch {
                    // Only a `LegacyError` with a non-null error is reported; success and other
                    // outcomes are ignored.
                    when (val result = repository.refreshListingCollection(collectionId)) {
                        is LegacyResult.LegacyError -> result.error?.let { emitError(it) }
                        else -> Unit // Ignore result
                    }
                },
                launch {
                    repository.refreshListings()
                }
            ).joinAll()

            // Runs only after `joinAll` has waited for both child jobs.
            refreshing.update { false }
        }
    }

    fun deleteCollection() {
        viewModelScope.launch {
            // Set before the request so that a removed state emitted during the call is marked as
            // started by the user.
            userTriggeredDeletion.update { true }
            when (val result = repository.deleteListingCollection(collectionId)) {
                is LegacyResult.LegacyError -> {
                    result.error?.let { emitError(it) }
                    // Reset only on error; after success the flag stays true.
                    userTriggeredDeletion.update { false }
                }
                else -> Unit
            }
        }
    }

    /**
     * Follows the same flag sequence as `deleteCollection`; the matching `emitError` overload is
     * chosen by the repository's error type.
     */
    fun leaveCollection() {
        viewModelScope.launch {
            userTriggeredDeletion.update { true }

            when (val result = repository.leaveListingCollection(collectionId)) {
                is LegacyResult.LegacyError -> {
                    result.error?.let { emitError(it) }
                    userTriggeredDeletion.update { false }
                }

                else -> Unit
            }
        }
    }

    fun onFilterChanged(filteringType: FilteringType) {
        // `User` is updated at once, while the DAO write runs asynchronously and returns through
        // `filteredBy` to the listings stream.
        user.selectedListingCollectionFilter = filteringType.name
        viewModelScope.launch {
            userDao.setListingCollectionFilterType(filteringType)
        }
    }

    fun onSortingChanged(sorting: ListingCollectionItemsSorting) {
        // `rawValue` is stored on `User`, while the DAO receives the value converted by
        // `toSortingType`.
        user.selectedCollectionSortingType = sorting.rawValue
        viewModelScope.launch {
            userDao.setListingCollectionSortingType(sorting.toSortingType())
        }
    }

    fun dismissNotificationsCard() {
        viewModelScope.launch {
            // Recording an impression is the only dismissal step; whether the card shows is
            // decided by `shouldShowListingCollectionNotificationsCard`.
            userDao.addListingCollectionNotificationsCardImpression()
        }
    }

    fun enableNotifications() {
        viewModelScope.launch {
            // Returns without recording an impression when notifications are already enabled or
            // the user is logged out.
            if (user.notificationsEnabled) return@launch
            if (!userDao.isLoggedIn()) return@launch

            // A registration failure is logged rather than thrown, so the impression below is
            // recorded after either outcome.
            runCatching { enablePushNotifications.registerPushDevice() }
                .onSuccess { Logger2.info("Push notifications enabled") }
                .onFailure { Logger2.error("Failed to enable notifications", it) }

            userDao.addListingCollectionNotificationsCardImpression()
        }
    }
}
