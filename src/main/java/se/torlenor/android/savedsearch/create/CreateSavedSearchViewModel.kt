/*
 * Holds the form state for creating a saved search and sends it to the saved-search service. The
 * activity supplies the search, and the layout binds the name, email and push flags. onSaveClicked
 * hides the keyboard, shows progress and calls the service in viewModelScope. It reports the
 * outcome as an Event and clears progress on every path.
 */
package se.torlenor.android.savedsearch.create

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.savedsearch.network.SavedSearchGraphService

@HiltViewModel
class CreateSavedSearchViewModel @Inject constructor(val savedSearchService: SavedSearchGraphService) :
  ViewModel() {

  sealed class Event {
    object SavedSearchCreated : Event()
    object DefaultError : Event()
    class Error(val error: String) : Event()
    object HideKeyboard : Event()
  }

  val events = LiveEvent<Event>()

  val name = MutableLiveData<String>()
  val emailChecked = MutableLiveData<Boolean>()
  /**
   * Push starts checked. Email starts unset, which onSaveClicked treats as false.
   */
  val notificationsChecked = MutableLiveData<Boolean>(true)

  private var progressBarState = MutableLiveData(false)
  val showProgressBar: LiveData<Boolean> = progressBarState

  private var mutableListingSearch = MutableLiveData<ListingSearch>()
  val listingSearch: LiveData<ListingSearch> = mutableListingSearch

  fun onSaveClicked() {

    viewModelScope.launch {
      events.setValue(Event.HideKeyboard)
      progressBarState.value = true

      // With no search set, clears the progress bar and stops without emitting any event.
      val listingSearchValue = listingSearch.value ?: run {
        progressBarState.value = false
        return@launch
      }

      // Exceptions thrown by the service go to onFailure instead of escaping the coroutine.
      runCatching {
        savedSearchService.createSavedSearch(
          listingSearchValue.toApolloListingSearchInput(),
          name = name.value ?: "",
          notifyByEmail = emailChecked.value ?: false,
          notifyByPush = notificationsChecked.value ?: false
        )
      }.onSuccess { createdSavedSearch ->
        if (createdSavedSearch.wasCreated) {
          events.setValue(Event.SavedSearchCreated)
        } else {
          // Reached when the service returns normally but reports that nothing was created.
          events.setValue(Event.DefaultError)
        }

        progressBarState.value = false
      }.onFailure { error ->
        showErrorMessage(error)
        progressBarState.value = false
      }
    }
  }

  fun setListingSearch(listingSearch: ListingSearch?) {
    mutableListingSearch.value = listingSearch
  }

  @VisibleForTesting
  fun showErrorMessage(throwable: Throwable) {
    // A non-empty message is shown as is. A null or empty message falls back to DefaultError: for
    // example, a message of "" gives DefaultError.
    events.value = throwable.message?.let {
      if (it.isNotEmpty()) {
        Event.Error(it)
      } else {
        Event.DefaultError
      }
    } ?: Event.DefaultError
  }
}
