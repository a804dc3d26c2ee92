/*
 * Loads the user's saved listings that are for sale or upcoming and exposes them to a map screen
 * as one state flow. The init block starts a one-off fetch and a long-running observer of saved
 * ids, and both write into the private mutable flows. savedPropertiesState combines those flows
 * with the user's map type and rebuilds the whole state, including neighbour grouping, on every
 * change. toggleSaveListing and onConsumeSaveError are the UI's entry points: the first asks the
 * repository to flip a listing, the second clears the error flag.
 */
package se.torlenor.android.saved.listing.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger
import se.torlenor.android.domain.services.SavedListingsService
import se.torlenor.android.apollo.type.SavedListingsShowOnly
import se.torlenor.android.apollo.type.SavedListingsSorting
import se.torlenor.android.common.analytics.ga4.model.SavedListingsPage
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.core.config.User
import se.torlenor.android.coresaved.SavedListingIdsRepository
import se.torlenor.android.domain.dtos.TorlenorListing
import se.torlenor.android.domain.dtos.Listing
import se.torlenor.android.resultlist.map.view.getNeighbouringProperties
import se.torlenor.android.ui.components.map.MapTypeOption

@HiltViewModel
internal class SavedPropertyMapViewModel @Inject constructor(
    private val savedListingsService: SavedListingsService,
    private val savedListingIdsRepository: SavedListingIdsRepository,
    private val user: User,
) : ViewModel() {
    private val savedProperties = MutableStateFlow<List<Listing>>(emptyList())
    private val savedListingsPage = MutableStateFlow<SavedListingsPage?>(null)
    private val isLoading = MutableStateFlow(false)
    private val saveError = MutableStateFlow(false)

    /**
     * Init runs in declaration order, so it must stay below the mutable flows it writes;
     * savedPropertiesState is not yet initialised at this point.
     */
    init {
        getSavedProperties()
        observeSavedListing()
    }

    /**
     * mapType is used as an index into MapTypeOption.entries, so a stored value outside that range
     * throws. Grouping is recomputed whenever any of the five sources emits.
     */
    val savedPropertiesState: StateFlow<SavedPropertiesState> = combine(
        user.mapTypeFlow,
        savedListingsPage,
        savedProperties,
        isLoading,
        saveError,
    ) { mapType, page, properties, isLoading, saveError ->
        SavedPropertiesState(
            activeMapType = MapTypeOption.entries[mapType],
            savedListingPage = page,
            properties = groupNeighbouringProperties(properties),
            isLoading = isLoading,
            saveError = saveError,
        )
    }.stateIn(
        scope = viewModelScope,
        started = configurationChangeCompatibleSharingStarted,
        initialValue = SavedPropertiesState(
            activeMapType = MapTypeOption.entries[user.mapType],
            savedListingPage = null,
            properties = emptyList(),
            isLoading = false,
            saveError = false,
        ),
    )

    /**
     * An empty stored filter falls back to "all_listings"; any non-empty value is passed through
     * unchecked.
     */
    private fun getActiveFilteringOption(): String {
        val selectedSavedListingsFilteringType = user.selectedSavedListingsFilteringType
        return selectedSavedListingsFilteringType.ifEmpty { "all_listings" }
    }

    private fun getSavedProperties() {

        viewModelScope.launch {
            isLoading.value = true
            // All listings are requested in one page of at most 1000, sorted by the user's stored
            // sorting type. On failure, loading is cleared and the error is only logged:
            // properties stay as they were and saveError is not set.
            runCatching {
                savedListingsService.getSavedCards(
                    sorting = SavedListingsSorting.safeValueOf(user.selectedSavedListingsSortingType),
                    limit = 1000,
                    offset = 0,
                    filters = listOf(SavedListingsShowOnly.FOR_SALE_AND_UPCOMING),
                )
            }.onSuccess { response ->
                isLoading.value = false
                // showOnlyActive is true because the request is limited to FOR_SALE_AND_UPCOMING.
                savedListingsPage.value = SavedListingsPage(
                    itemsCount = response.totalCount,
                    filteringOption = getActiveFilteringOption(),
                    sortingOption = user.selectedSavedListingsSortingType,
                    showOnlyActive = true,
                )
                savedProperties.value = response.listings
            }.onFailure { exception ->
                isLoading.value = false
                AppLogger.d(exception)
            }
        }
    }

    /**
     * Groups listings greedily in list order, and only TorlenorListing items are kept. Because the
     * sequence is lazy, each item is checked against the set after the previous groups were added.
     * For example, if B is near A and C is near B, A heads {A, B}, B is skipped, and C forms a
     * group of 1 because B is already taken.
     */
    private fun groupNeighbouringProperties(properties: List<Listing>): List<PropertyGroup> {
        return properties
            .filterIsInstance<TorlenorListing>()
            .let {
                val alreadyAssignedListingIds = mutableSetOf<String>()
                it.asSequence()
                    .filterNot { property -> alreadyAssignedListingIds.contains(property.id) }
                    .map { property ->
                        val neighboringProperties = getNeighbouringProperties(
                            property = property,
                            propertiesAround = it,
                            propertyIndex = it.indexOf(property),
                        ).filterNot { neighbouringProperty -> alreadyAssignedListingIds.contains(neighbouringProperty.id) }

                        alreadyAssignedListingIds.add(property.id)
                        alreadyAssignedListingIds.addAll(
                            neighboringProperties.map { property -> property.id },
                        )
                        PropertyGroup(
                            property = property,
                            neighbouringProperties = neighboringProperties,
                            numberOfItemsInGroup = neighboringProperties.size + 1,
                        )
                    }.toList()
            }
    }

    /**
     * On every emission of saved ids, each loaded TorlenorListing gets isSaved set to whether its
     * id is in the set. Ids missing from the set turn false.
     */
    private fun observeSavedListing() {
        viewModelScope.launch {
            savedListingIdsRepository.getSavedListings().collectLatest { savedListings ->
                savedProperties.value = savedProperties.value.map {
                    when (it) {
                        is TorlenorListing -> it.copy(
                            isSaved = savedListings.contains(it.id),
                        )

                        else -> it
                    }
                }
            }
        }
    }

    /**
     * Resets the one-shot error so the UI shows it only once.
     */
    fun onConsumeSaveError() {
        saveError.update { false }
    }

    fun toggleSaveListing(listingId: String) {
        // first throws if the id is not in the loaded list. Save is the inverse of the current
        // flag, and this method does not change the flag itself; the list changes only through
        // observeSavedListing's collection.
        val selectedListing = savedProperties.value.first { it.id == listingId }
        savedListingIdsRepository.toggleListing(
            listingId = selectedListing.id,
            save = !selectedListing.isSaved,
            onError = {
                saveError.update { true }
            },
        )
    }
}
