/*
 * Converts saved-search query results into SavedSearch and SavedSearches objects. Every conversion
 * reads a SavedSearchFragment and turns its nested ListingSearchFragment into a listing search
 * through toDtoListingSearch, and the private accessors shorten that path. The two list
 * conversions differ in whether they copy the notification flags and whether they keep the
 * top-level settings.
 */
package se.torlenor.android.domain.extensions

import pp.SavedSearchQuery
import pp.SavedSearchesQuery
import se.torlenor.android.domain.dtos.SavedSearch
import se.torlenor.android.domain.dtos.SavedSearches
import zo.ListingSearchFragment
import zo.SavedSearchFragment

private val SavedSearchFragment.listingSearchFragment: ListingSearchFragment
    get() = search.listingSearchFragment

private val SavedSearchQuery.Data.savedSearchFragment: SavedSearchFragment
    get() = savedSearch

/**
 * Unlike toDtoMyTorlenorSavedSearch, this copies both notification flags. A null name becomes an
 * empty string.
 */
private fun SavedSearchesQuery.Node.toDtoSavedSearch() =
    savedSearchFragment.let {
        SavedSearch(
            id = it.id,
            name = it.name.orEmpty(),
            newListingCount = it.newListingCount,
            search = it.search.listingSearchFragment.toDtoListingSearch(),
            notifyByEmail = it.notifyByEmail,
            notifyByPush = it.notifyByPush,
            totalListings = it.totalListings,
        )
    }

fun SavedSearchQuery.Data.toDtoSavedSearch() =
    savedSearchFragment.let {
        // Same field mapping as the node version above, reached through the private accessors
        // instead of through search.
        SavedSearch(
            id = it.id,
            name = it.name.orEmpty(),
            newListingCount = it.newListingCount,
            search = it.listingSearchFragment.toDtoListingSearch(),
            notifyByEmail = it.notifyByEmail,
            notifyByPush = it.notifyByPush,
            totalListings = it.totalListings,
        )
    }

/**
 * Keeps the node order and drops pushSettingsEnabled, emailSettingsEnabled and
 * notificationPermission.
 */
fun SavedSearchesQuery.Data.toDtoMyTorlenorSavedSearches() = savedSearches.map { it.toDtoMyTorlenorSavedSearch() }

// Notification flags are left at their defaults.
private fun SavedSearchesQuery.Node.toDtoMyTorlenorSavedSearch() =
    savedSearchFragment.let {
        SavedSearch(
            id = it.id,
            name = it.name.orEmpty(),
            newListingCount = it.newListingCount,
            search = it.search.listingSearchFragment.toDtoListingSearch(),
            totalListings = it.totalListings,
        )
    }

/**
 * Each node goes through toDtoSavedSearch, so both notification flags are copied here, unlike in
 * toDtoMyTorlenorSavedSearches.
 */
fun SavedSearchesQuery.Data.toDtoSavedSearches() = SavedSearches(
    pushSettingsEnabled = pushSettingsEnabled,
    emailSettingsEnabled = emailSettingsEnabled,
    notificationPermission = notificationPermission,
    savedSearches = savedSearches.map { search -> search.toDtoSavedSearch() },
)
