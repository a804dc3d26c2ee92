/*
 * Exposes the repository's saved-search states as a UI StateFlow and starts repository loads in
 * viewModelScope. Data goes from savedSearches through MappedSavedSearchesFlow into uiState. The
 * load methods only trigger repository calls, and their results arrive through that stream.
 */
package se.torlenor.android.saved.search.feature.list

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import unnamed.SavedSearchRepository

@HiltViewModel
class SavedSearchesViewModel @Inject constructor(private val savedSearchRepository: SavedSearchRepository) : ViewModel() {

    private var loadMoreJob: Job? = null

    val isRefreshing: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Collection starts eagerly at construction, so LoadingState shows only until the first mapped
     * emission.
     */
    val uiState: StateFlow<UiState> = MappedSavedSearchesFlow(savedSearchRepository.savedSearches).stateIn(
        viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = UiState.LoadingState
    )

    fun loadMore() {
        // Ignores the call while an earlier page load is still running, so the same page is not
        // requested twice.
        if (loadMoreJob?.isActive == true) {
            return
        }

        loadMoreJob = viewModelScope.launch {
            savedSearchRepository.loadMoreSavedSearches()
        }
    }

    fun loadSavedSearches(isPullToRefresh: Boolean) {
        viewModelScope.launch {
            if (isPullToRefresh) {
                isRefreshing.value = true
            }
            savedSearchRepository.getSavedSearches()
            // Cleared once the load returns, whether or not this call set it.
            isRefreshing.value = false
        }
    }

    fun refresh() {
        viewModelScope.launch {
            savedSearchRepository.getSavedSearches()
        }
    }
}
