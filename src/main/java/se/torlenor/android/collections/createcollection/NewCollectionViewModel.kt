/*
 * Creates a listing collection from a name the user submits and exposes the progress as observable
 * state. createCollection pushes the name into a one-slot replaying shared flow;
 * createCollectionUiState maps each name to a creation flow, dropping any earlier one, and shares
 * the result in viewModelScope starting from AwaitingInput. The listing id and analytics page are
 * read from the navigation route.
 */
package se.torlenor.android.collections.createcollection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import se.torlenor.android.collections.navigation.ga4NavType
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.core.data.LegacyResult
import androidx.lifecycle.ViewModel
import unnamed.ListingCollectionRepository
import unnamed.NewCollection

@HiltViewModel
class NewCollectionViewModel @Inject constructor(
    private val repository: ListingCollectionRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * The extra type map lets the route decoder read the Page-typed argument through ga4NavType.
     */
    private val route: NewCollection = savedStateHandle.toRoute<NewCollection>(
        mapOf(typeOf<Page>() to ga4NavType),
    )

    private val listingId = route.listingId
    val analyticsPage: Page = route.analyticsPage

    /**
     * Replay keeps a submitted name until the creation below takes it, so a collector that starts
     * later still receives it; a restarted collection then finds no name to create again.
     */
    private val newCollectionName = MutableSharedFlow<String>(replay = 1)

    /**
     * flatMapLatest cancels an unfinished creation when a newer name arrives, so only the latest
     * name's states reach the UI.
     */
    val createCollectionUiState = newCollectionName.flatMapLatest { name ->
        newCollectionName.resetReplayCache()
        when (name) {
            null -> emptyFlow()
            else -> doCreateCollection(name)
        }
    }.stateIn(
        scope = viewModelScope,
        started = configurationChangeCompatibleSharingStarted,
        initialValue = CreateCollectionState.AwaitingInput,
    )

    /**
     * Emits InProgress first, then exactly one Success or Error depending on the repository
     * result.
     */
    private fun doCreateCollection(name: String): Flow<CreateCollectionState> = flow {
        emit(CreateCollectionState.InProgress)
        when (val result = repository.createListingCollection(name, listingId)) {
            is LegacyResult.LegacySuccess -> emit(CreateCollectionState.Success(result.data))
            is LegacyResult.LegacyError -> emit(CreateCollectionState.Error(result.error))
        }
    }

    fun createCollection(name: String) {
        // Non-suspending emit, so this can be called directly from UI callbacks outside a
        // coroutine.
        newCollectionName.tryEmit(name)
    }
}
