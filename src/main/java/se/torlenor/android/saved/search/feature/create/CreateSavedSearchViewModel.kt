/*
 * Drives a screen that saves the given listing search with the notification settings the user
 * picks. The toggle and name handlers write into private state flows. A single evaluation of the
 * search from the repository becomes a banner state, which also presets the live-notification
 * toggle. All of these are merged into one uiState. Saving reads the current toggles and calls the
 * repository, then flags a toast or exposes the error until onErrorShown clears it.
 */
package se.torlenor.android.saved.search.feature.create

import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.common.resources.customviews.SearchFilterViewFormatter
import se.torlenor.android.domain.extensions.toGraphListingSearchForSaleInput
import se.torlenor.android.saved.search.feature.common.BannerState
import se.torlenor.android.saved.search.model.SavedSearchEvaluation

import androidx.lifecycle.ViewModel
import unnamed.ListingSearch
import unnamed.Logger2
import unnamed.SavedSearchRepository
import unnamed.SavedSearchStore

@HiltViewModel(assistedFactory = CreateSavedSearchViewModel.Factory::class)
class CreateSavedSearchViewModel @AssistedInject constructor(
    private val savedSearchRepository: SavedSearchRepository,
    private val searchFilterRepository: SavedSearchStore,
    val searchFilterFormatter: SearchFilterViewFormatter,
    @Assisted val listingSearch: ListingSearch
) : ViewModel() {

    /**
     * Each toggle starts off. Only the user handlers write to them, plus the evaluation step for
     * live notifications.
     */
    private val emailEnabled = MutableStateFlow(false)
    private val dailyNotificationsEnabled = MutableStateFlow(false)
    private val liveNotificationsEnabled = MutableStateFlow(false)

    /**
     * The repository is called once per collection and the result is mapped to a banner. The
     * branches are checked in order, so a rate match wins over reported errors.
     */
    private val evaluation = flow { emit(savedSearchRepository.evaluateSavedSearch(listingSearch.toGraphListingSearchForSaleInput())) }
        .map { evaluation ->
             when {
                evaluation?.notificationRate == SavedSearchEvaluation.NotificationRate.EXCESSIVE -> {
                    BannerState.ErrorState.NoErrors
                }
                evaluation?.notificationRate == SavedSearchEvaluation.NotificationRate.HIGH -> {
                    BannerState.NoFilters
                }
                !evaluation?.errors.isNullOrEmpty() -> {
                    // The guard above proves that evaluation and its error list are non-null here,
                    // so the double-bang assertions cannot throw.
                    BannerState.ErrorState.UnsupportedFilter(evaluation!!.errors!!.map { it.field })
                }
                else -> {
                    // Null means no banner. This covers a null evaluation, or one with neither a
                    // matched rate nor errors. The next step turns live notifications on for any
                    // non-ErrorState result and off for an ErrorState, replacing the user's
                    // choice.
                    null
                }
            }
        }
        .onEach { liveNotificationsEnabled.value = it !is BannerState.ErrorState }
        .stateIn(viewModelScope, configurationChangeCompatibleSharingStarted, null)

    private val name = MutableStateFlow<String?>(null)
    private val showProgressBar = MutableStateFlow(false)
    private val showToast = MutableStateFlow(false)
    private val error = MutableStateFlow<Throwable?>(null)

    /**
     * The array-taking combine overload is used for eight sources, so the values arrive untyped
     * and each index must match the argument order; reordering the sources breaks the casts at
     * runtime. The banner stays null until the repository answers.
     */
    @Suppress("UNCHECKED_CAST")
    val uiState = combine(
        emailEnabled,
        dailyNotificationsEnabled,
        liveNotificationsEnabled,
        evaluation,
        name,
        showProgressBar,
        showToast,
        error
    ) { values ->
        UiState(
            emailEnabled = values[0] as Boolean,
            dailyNotificationsEnabled = values[1] as Boolean,
            liveNotificationsEnabled = values[2] as Boolean,
            liveNotificationEvaluation = values[3] as BannerState?,
            name = values[4] as String?,
            listingSearch = listingSearch,
            showProgress = values[5] as Boolean,
            locations = searchFilterFormatter.getSelectedFilterOptionValues(listingSearch),
            showToast = values[6] as Boolean,
            error = values[7] as Throwable?
        )
    }.stateIn(viewModelScope, configurationChangeCompatibleSharingStarted, UiState())

    fun onEmailNotificationChange(isChecked: Boolean) {
        emailEnabled.value = isChecked
    }

    fun onErrorShown() {
        error.value = null
    }

    fun onLivePushNotificationsChange(isChecked: Boolean) {
        liveNotificationsEnabled.value = isChecked
    }

    fun onPushNotificationsChange(isChecked: Boolean) {
        dailyNotificationsEnabled.value = isChecked
    }

    /**
     * Shows the progress bar, then saves using the toggle values as they are at this moment. The
     * bar is hidden again on both outcomes.
     */
    fun onSaveClicked(searchName: String) {
        viewModelScope.launch {
            showProgressBar.value = true
            runCatching {
                savedSearchRepository.createSavedSearch(
                    listingSearch.toGraphListingSearchForSaleInput(),
                    listingSearch,
                    searchName,
                    emailEnabled.value,
                    dailyNotificationsEnabled.value,
                    liveNotificationsEnabled.value
                )
            }.onSuccess { savedSearchId ->
                if (searchFilterRepository.currentSearch?.listingSearch == listingSearch) {
                    // The new id is stored only when the store's current search equals the one
                    // just saved, so a search that was replaced in the meantime is not tagged with
                    // it.
                    searchFilterRepository.updateSavedSearchId(savedSearchId)
                }
                showToast.value = true
                showProgressBar.value = false
            }.onFailure { throwable ->
                Logger2.d(throwable)
                // Stays set until onErrorShown resets it to null.
                error.value = throwable
                showProgressBar.value = false
            }
        }
    }

    fun onSavedSearchNameChange(value: String) {
        name.value = value
    }

    @AssistedFactory
    interface CreateSavedSearchViewModelFactory {
        fun create(savedSearch: ListingSearch): CreateSavedSearchViewModel
    }

    /**
     * The defaults match the initial values of the backing flows. listingSearch and locations are
     * instead filled by the combine from the constructor argument.
     */
    data class UiState(
        val emailEnabled: Boolean = false,
        val dailyNotificationsEnabled: Boolean = false,
        val liveNotificationsEnabled: Boolean = false,
        val liveNotificationEvaluation: BannerState? = null,
        val name: String? = null,
        val listingSearch: ListingSearch = ListingSearch(),
        val showProgress: Boolean = false,
        val locations: List<String> = emptyList(),
        val showToast: Boolean = false,
        val error: Throwable? = null
    )


    /**
     * This is the factory that the HiltViewModel annotation names, so it is the one Hilt uses to
     * pass in the search to be saved.
     */
    @AssistedFactory
    interface Factory {
        fun create(listingSearch: ListingSearch): CreateSavedSearchViewModel
    }
}
