package se.torlenor.android.search.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import logging.ErrorLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.Result
import se.torlenor.android.core.network.dtos.ListingSearch

@HiltViewModel
internal class SearchHistoryViewModel @Inject constructor(
    private val history: SearchHistory,
    private val ga4SearchHistoryTracker: Ga4SearchHistoryTracker,
) : ViewModel() {

    private val mutableState = MutableStateFlow<Result<List<ListingSearch>, SearchHistory.Progress>>(Result.Loading())
    val state = mutableState.asStateFlow()

    /**
     * Loads on creation, so the state leaves Loading without any call from the screen.
     */
    init {
        getSearchHistory()
    }

    fun clearHistory() {
        // Clearing is not reloaded from storage; the state is set straight to an empty list.
        history.clear()
        mutableState.value = Result.Success(listOf())
    }

    fun refreshSearchHistory() {
        getSearchHistory()
    }

    fun getSearchHistory() {
        // Set before launching, so observers see Loading at once, before the coroutine runs.
        mutableState.value = Result.Loading()
        // Each call starts its own load; overlapping calls each write the state, and the last to
        // finish wins.
        viewModelScope.launch {
            runCatching { history.getSearches() }
                .onSuccess { mutableState.value = Result.Success(it) }
                .onFailure {
                    // Failures are logged before being reduced to Unavailable, which carries no
                    // cause.
                    ErrorLogger.logException(it)
                    mutableState.value = Result.Error(SearchHistory.Unavailable)
                }
        }
    }

    fun trackScreenView() {
        ga4SearchHistoryTracker.trackScreenView()
    }
}
