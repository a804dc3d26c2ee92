package unnamed

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import se.torlenor.android.core.di.DefaultContext

/**
 * Holds the current [SavedSearch], if any.
 *
 * @see [state]
 */
@Singleton
class SavedSearchStore @Inject constructor(
    private val searchHistory: ListingSearchHistory,
    @DefaultContext private val defaultDispatcher: CoroutineContext,
){
    /**
     * SupervisorJob keeps one failed history push from cancelling the scope for later pushes.
     */
    private val scope = CoroutineScope(defaultDispatcher + SupervisorJob())

    private val mutableSavedSearch = MutableStateFlow<SavedSearch?>(null)

    /**
     * The values of the [MutableStateFlow] without `null` values.
     */
    val state: Flow<SavedSearch> =
        mutableSavedSearch.transformLatest<SavedSearch?, SavedSearch> { if (it != null) emit(it) }

    /**
     * The current [SavedSearch], if any.
     */
    val currentSearch: SavedSearch?
        get() = mutableSavedSearch.value

    /**
     * Sets the current [SavedSearch] and pushes its listing search to the search history.
     */
    fun saveSearch(savedSearch: SavedSearch): Unit {
        mutableSavedSearch.value = savedSearch
        // The push runs asynchronously, so the state is already updated when saveSearch returns,
        // before history changes.
        scope.launch {
            searchHistory.push(savedSearch.listingSearch)
        }
    }

    fun updateSavedSearchId(savedSearchId: String?): Unit {
        // Does nothing when no search is stored; a null value stays null.
        mutableSavedSearch.value = mutableSavedSearch.value?.copy(savedSearchId = savedSearchId)
    }
}
