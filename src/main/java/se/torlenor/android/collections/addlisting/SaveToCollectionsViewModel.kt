/*
 * Backs the screen where a listing is saved into collections. It decodes the navigation route from
 * the SavedStateHandle. Unless the route is modifying an existing save, it saves the listing to
 * the default collection while loading the collections. Both paths feed one flow that is mapped
 * into an AddListingCollectionsState for the UI. Add and remove actions run in the application
 * scope and report failures through a single nullable error flow. Each action first clears only
 * its own error kinds.
 */
package se.torlenor.android.collections.addlisting

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import se.torlenor.android.collections.data.repository.GetListingCollectionsError
import se.torlenor.android.collections.data.repository.SaveToDefaultAndGetCollectionsError
import se.torlenor.android.collections.navigation.collectionNavType
import se.torlenor.android.collections.navigation.ga4NavType
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.domain.dtos.Card
import unnamed.AnalyticsComponent
import androidx.lifecycle.ViewModel
import unnamed.ListingCollectionRepository
import unnamed.ListingCollectionsForSaving
import unnamed.SaveListingRequest
import unnamed.SavedToCollectionTracker

@HiltViewModel
class SaveToCollectionsViewModel @Inject constructor(
    analyticsProvider: AnalyticsComponent,
    val repository: ListingCollectionRepository,
    savedStateHandle: SavedStateHandle,
    private val applicationScope: CoroutineScope,
) : ViewModel() {
    /**
     * Page and Card? are not built-in navigation argument types, so the route can only be decoded
     * when each is mapped to its custom NavType here.
     */
    private val route: SaveListingRequest = savedStateHandle.toRoute<SaveListingRequest>(
        typeMap = mapOf(
            typeOf<Page>() to ga4NavType,
            typeOf<Card?>() to collectionNavType,
        ),
    )
    /**
     * Every repository call in this class targets this listing ID, fixed for the life of the
     * ViewModel.
     */
    val activeListingId = route.listingId
    private val shouldSaveToDefaultCollection = !route.isModifyingSavedListing

    /**
     * Built from the route's analytics page and origin card, so every save tracked by this screen
     * is reported against where the user came from.
     */
    private val savedListingToCollectionsTracker = SavedToCollectionTracker(
        analyticsProvider = analyticsProvider,
        analyticsPage = route.analyticsPage,
        originCard = route.card,
    )

    enum class SaveToCollectionsError {
        UNABLE_TO_RETRIEVE_SAVED_COLLECTION_STATUS,
        SAVE_TO_COLLECTION_FAILED,
        SAVE_TO_DEFAULT_COLLECTION_FAILED,
        REMOVE_FROM_COLLECTION_FAILED,
    }

    /**
     * Only one error is held at a time: a newer failure overwrites an older one, and null means
     * there is nothing to show.
     */
    private val _saveToCollectionsError = MutableStateFlow<SaveToCollectionsError?>(null)
    val saveToCollectionsError: StateFlow<SaveToCollectionsError?> = _saveToCollectionsError

    /**
     * Clears only when the current error is in the filter. For example, a pending
     * REMOVE_FROM_COLLECTION_FAILED survives a new add attempt, which filters on the two save
     * errors.
     */
    private suspend fun clearErrors(errorsFilter: Array<SaveToCollectionsError>) {
        if (_saveToCollectionsError.value in errorsFilter.toSet()) {
            _saveToCollectionsError.emit(null)
        }
    }

    /**
     * Brings the load-only result to the same type as the save-to-default path, so both branches
     * of the property below yield one flow type. Errors map one-to-one by name, and any data on
     * the error case is dropped.
     */
    private fun mapToDefaultCall(result: ResultWrapper<ListingCollectionsForSaving, GetListingCollectionsError>): ResultWrapper<ListingCollectionsForSaving, SaveToDefaultAndGetCollectionsError> =
        when (result) {
            is ResultWrapper.Empty ->
                ResultWrapper.Empty()

            is ResultWrapper.WrappedError ->
                ResultWrapper.WrappedError(
                    data = null,
                    error = when (result.error) {
                        GetListingCollectionsError.UNKNOWN_SERVER_ERROR -> SaveToDefaultAndGetCollectionsError.UNKNOWN_SERVER_ERROR
                        GetListingCollectionsError.LOGIN_REQUIRED -> SaveToDefaultAndGetCollectionsError.LOGIN_REQUIRED
                    },
                )

            is ResultWrapper.Loading ->
                ResultWrapper.Loading()

            is ResultWrapper.WrappedSuccess ->
                ResultWrapper.WrappedSuccess(
                    data = result.data,
                )
        }

    /**
     * Unless the route modifies an existing save, opening this screen saves the listing to the
     * default collection and tracks it as a default save. Otherwise the collections are only loaded.
     */
    private val listingCollectionsAfterSavingToDefault =
        if (!route.isModifyingSavedListing) {
            repository.getListingCollectionsAfterSavingToDefault(
                listingId = activeListingId,
                onSuccess = {
                    savedListingToCollectionsTracker.trackSavedToCollection(true)
                },
            )
        } else {
            repository.getListingCollectionsForSavingListing(activeListingId).map(::mapToDefaultCall)
        }

    /**
     * Empty has no error of its own, so it is shown as UNKNOWN_SERVER_ERROR. Loading is also the
     * initial value until the upstream flow emits.
     */
    val savedUiState = listingCollectionsAfterSavingToDefault.map {
        when (it) {
            is ResultWrapper.Empty ->
                AddListingCollectionsState.Error(SaveToDefaultAndGetCollectionsError.UNKNOWN_SERVER_ERROR)

            is ResultWrapper.Loading ->
                AddListingCollectionsState.Loading

            is ResultWrapper.WrappedError ->
                AddListingCollectionsState.Error(it.error)

            is ResultWrapper.WrappedSuccess ->
                AddListingCollectionsState.Loaded(
                    listingCollectionPreviews = it.data.listingCollectionPreviews,
                    savedToCollectionIds = it.data.savedToCollectionIds,
                )
        }
    }.stateIn(
        scope = viewModelScope,
        started = configurationChangeCompatibleSharingStarted,
        initialValue = AddListingCollectionsState.Loading,
    )

    /**
     * Launched in the application scope, so the save still completes and is tracked if the screen
     * closes first. Any result that is not a LegacyError counts as success.
     */
    fun addListingToCollection(collectionId: String, isCollectionDefault: Boolean = false) {
        applicationScope.launch {
            // Clear previous errors:
            clearErrors(
                arrayOf(
                    SaveToCollectionsError.SAVE_TO_DEFAULT_COLLECTION_FAILED,
                    SaveToCollectionsError.SAVE_TO_COLLECTION_FAILED,
                ),
            )
            val result = repository.addListingToCollections(
                listingId = activeListingId,
                collectionIds = setOf(
                    collectionId,
                ),
            )
            if (result !is LegacyResult.LegacyError) {
                savedListingToCollectionsTracker.trackSavedToCollection(isCollectionDefault)
            } else {
                // The error kind follows the flag. For example, isCollectionDefault = true with a
                // LegacyError gives SAVE_TO_DEFAULT_COLLECTION_FAILED, and false gives
                // SAVE_TO_COLLECTION_FAILED.
                _saveToCollectionsError.emit(if (isCollectionDefault) SaveToCollectionsError.SAVE_TO_DEFAULT_COLLECTION_FAILED else SaveToCollectionsError.SAVE_TO_COLLECTION_FAILED)
            }
        }
    }

    /**
     * Unlike the write actions, the refresh runs in viewModelScope and is cancelled when the
     * ViewModel is cleared.
     */
    fun refreshListingCollections() {
        viewModelScope.launch {
            repository.refreshListingCollections()
        }
    }

    /**
     * Shares REMOVE_FROM_COLLECTION_FAILED with removeListingFromCustomCollections, so the error
     * flow does not tell which removal failed.
     */
    fun removeListingAddedByUserFromAllCollections() {
        applicationScope.launch {
            clearErrors(arrayOf(SaveToCollectionsError.REMOVE_FROM_COLLECTION_FAILED))
            val result = repository.removeListingAddedByCurrentUserFromAllCollections(activeListingId)

            if (result is LegacyResult.LegacyError) {
                _saveToCollectionsError.emit(SaveToCollectionsError.REMOVE_FROM_COLLECTION_FAILED)
            }
        }
    }

    /**
     * An empty collectionIds set is still passed to the repository as is, and what it does with it
     * is decided there.
     */
    fun removeListingFromCustomCollections(collectionIds: Set<String>) {
        applicationScope.launch {
            clearErrors(arrayOf(SaveToCollectionsError.REMOVE_FROM_COLLECTION_FAILED))
            val result = repository.removeListingFromCollections(activeListingId, collectionIds)

            if (result is LegacyResult.LegacyError) {
                _saveToCollectionsError.emit(SaveToCollectionsError.REMOVE_FROM_COLLECTION_FAILED)
            }
        }
    }
}
