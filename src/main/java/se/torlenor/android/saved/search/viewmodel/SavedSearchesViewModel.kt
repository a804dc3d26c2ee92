/*
 * Holds the saved-searches screen state: one list state, plus two one-shot flags for an error
 * message and a removal notice that the UI clears through its update methods. A load fetches the
 * first page of saved searches and records a page view with the total count. It also keeps that
 * page so trackScreenView can send it again. A successful delete triggers a fresh load.
 */
package se.torlenor.android.saved.search.viewmodel

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.AppLogger
import se.torlenor.android.common.analytics.ga4.model.SavedSearchesPage
import se.torlenor.android.domain.dtos.SavedSearch
import se.torlenor.android.savedsearch.network.SavedSearchService
import se.torlenor.android.saved.search.network.SavedSearchesState

@HiltViewModel
class SavedSearchesViewModel @Inject constructor(
  val savedSearchService: SavedSearchService,
  private val ga4Tracker: AnalyticsTracker
) : ViewModel() {

  /**
   * Null until the first successful load, so trackScreenView sends nothing before then; each later
   * successful load replaces it.
   */
  private var savedSearchesPage: SavedSearchesPage ? = null

  private val _savedSearches = MutableStateFlow<SavedSearchesState>(SavedSearchesState.Loading)
  val savedSearches: StateFlow<SavedSearchesState> = _savedSearches

  private val _showErrorMessage = MutableStateFlow(false)
  val showErrorMessage: StateFlow<Boolean> = _showErrorMessage

  private val _showSearchRemoved = MutableStateFlow(false)
  val showSearchRemoved: StateFlow<Boolean> = _showSearchRemoved

  fun loadSavedSearches() {
    _savedSearches.value = SavedSearchesState.Loading
    viewModelScope.launch {
      // Only the first SAVED_SEARCHES_LIMIT (50) entries from offset 0 are requested, and entries
      // beyond those are not loaded.
      runCatching { savedSearchService.fetchSavedSearches(SAVED_SEARCHES_LIMIT, LIST_OFFSET) }
        .onSuccess {
          val newSavedSearchesPage = SavedSearchesPage(it.total)
          ga4Tracker.track(newSavedSearchesPage)
          savedSearchesPage = newSavedSearchesPage
          _savedSearches.value = SavedSearchesState.Loaded(it.savedSearches)
        }
        .onFailure {
          // The flag stays true until updateErrorMessageState clears it, while the list state
          // separately moves to Error.
          _showErrorMessage.value = true
          _savedSearches.value = SavedSearchesState.Error
        }
    }
  }

  fun onSavedSearchDeleteClicked(savedSearch: SavedSearch) {
    viewModelScope.launch {
      runCatching { savedSearchService.deleteSavedSearch(savedSearch.id) }
        .onSuccess {
          // The response names the type of the removed resource
          if (it.data.resourceType == "SavedSearch") {
            // A matching type shows the removal notice and reloads the list, which passes through
            // Loading again.
            _showSearchRemoved.value = true
            loadSavedSearches()
          } else {
            // A response naming any other type is handled like a failure, but nothing is logged
            // for it.
            _showErrorMessage.value = true
          }
        }
        .onFailure {
          AppLogger.log(it)
          _showErrorMessage.value = true
        }
    }
  }

  fun swipeRefresh() {
    _savedSearches.value = SavedSearchesState.Loading
    loadSavedSearches()
  }

  /**
   * Sends the page kept from the latest successful load again, so repeat views carry the last
   * known total.
   */
  fun trackScreenView() {
    savedSearchesPage?.let{
      ga4Tracker.track(it)
    }
  }

  /**
   * StateFlow skips equal values, so the flag must go back to false before a later true is emitted
   * again.
   */
  fun updateErrorMessageState() {
    _showErrorMessage.value = false
  }

  /**
   * Reset for the same reason as the error flag, so a second removal shows its notice again.
   */
  fun updateShowSearchRemovedState() {
    _showSearchRemoved.value = false
  }

  companion object {
    const val LIST_OFFSET = 0
    const val DEFAULT_PAGE = 0
    const val SAVED_SEARCHES_LIMIT = 50
  }
}
