package unnamed

import se.torlenor.android.common.analytics.model.SearchOrigin

/**
 * The search the result screens show: its listing search, the title it is tracked with, where it
 * came from and, when it is one of the user's saved searches, that search's id.
 * [SavedSearchStore] holds the current one.
 */
data class SavedSearch(
    val listingSearch: ListingSearch,
    val title: String,
    val origin: SearchOrigin,
    val savedSearchId: String? = null,
    val isDefault: Boolean = false,
)
