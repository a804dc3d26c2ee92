package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.ListingSearch
import se.torlenor.android.core.models.SearchHistoryEntry
import se.torlenor.android.core.models.UserProperties

// Puts the search first, drops older entries for the same search and keeps at most 15.
internal fun UserProperties.pushSearchHistory(
    search: ListingSearch,
    dao: UserDao,
): UserProperties = copy(
    searchHistory = (setOf(search) + searchHistory).take(15),
    searchHistoryV2 = (listOf(
        SearchHistoryEntry(
            search,
            dao.clock.now()
        )
    ) + searchHistoryV2
        .filterNot { it.listingSearch == search })
        .take(15)
)
