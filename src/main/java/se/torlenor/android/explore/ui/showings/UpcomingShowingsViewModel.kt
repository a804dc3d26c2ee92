/*
 * Keeps a paged list of upcoming showings in one StateFlow of UI state. loadFirstPage replaces the
 * whole list starting at offset 0. loadMore appends the next page, using the number of showings
 * already held as the offset. retry chooses between the two depending on whether any showings are
 * loaded. Each load takes the first non-Loading result from the repository flow, so Loading
 * results never reach the state.
 */
package se.torlenor.android.explore.ui.showings

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import unnamed.DataError
import unnamed.ExploreHubRepository
import unnamed.Result
import unnamed.UpcomingShowings
import unnamed.UpcomingShowingsUiState

@HiltViewModel
class UpcomingShowingsViewModel @Inject constructor(
    private val exploreHubRepository: ExploreHubRepository
) : ViewModel() {

    private val mutableState = MutableStateFlow(UpcomingShowingsUiState())
    val uiState: StateFlow<UpcomingShowingsUiState> = mutableState.asStateFlow()

    fun loadFirstPageIfEmpty() {
        // An already loaded list is kept rather than fetched again.
        if (mutableState.value.showings.isNotEmpty()) return
        loadFirstPage()
    }

    fun loadFirstPage() {
        viewModelScope.launch {
            mutableState.update { it.copy(isLoading = true, hasError = false) }
            // On success the state is built fresh instead of copied, so every field not passed
            // here takes its default from UpcomingShowingsUiState.
            when (val result = loadPage(offset = 0)) {
                is Result.Success -> mutableState.value = UpcomingShowingsUiState(
                    showings = result.data.showings.toImmutableList(),
                    total = result.data.total,
                    isLoading = false
                )
                is Result.Failure -> mutableState.update {
                    // A failure keeps whatever showings were already in the state and only changes
                    // the flags.
                    it.copy(isLoading = false, hasError = true)
                }
                is Result.Loading -> Unit
            }
        }
    }

    fun loadMore() {
        val current = mutableState.value
        // Both guards read a snapshot taken before the coroutine starts, and the offset below
        // comes from that same snapshot.
        if (current.isLoading || current.isLoadingMore) return
        if (!current.hasMore) return
        viewModelScope.launch {
            mutableState.update { it.copy(isLoadingMore = true, hasError = false) }
            // With 20 showings loaded the offset is 20, so the page of 10 covers items 20 to 29.
            when (val result = loadPage(offset = current.showings.size)) {
                is Result.Success -> mutableState.update {
                    it.copy(
                        showings = (it.showings + result.data.showings).toImmutableList(),
                        total = result.data.total,
                        isLoadingMore = false,
                        hasError = false
                    )
                }
                is Result.Failure -> mutableState.update {
                    // The loaded list stays, so a later retry goes to loadMore rather than
                    // reloading from the start.
                    it.copy(isLoadingMore = false, hasError = true)
                }
                is Result.Loading -> Unit
            }
        }
    }

    fun retry() {
        // With nothing loaded, the first page is fetched, and the empty-list check inside
        // loadFirstPageIfEmpty passes.
        if (mutableState.value.showings.isEmpty()) {
            loadFirstPageIfEmpty()
        } else {
            loadMore()
        }
    }

    // Fetches a page of 10 showings and waits for the first result that is no longer loading.
    private suspend fun loadPage(offset: Int): Result<UpcomingShowings, out DataError> {
        // first suspends until a non-Loading result arrives, and it throws NoSuchElementException
        // if the flow completes without one.
        return exploreHubRepository.observeUpcomingShowings(10, offset)
            .first { it !is Result.Loading }
    }
}
