package unnamed

/** A search to make current, under the name the search history imports; it is [SavedSearch]. */
typealias SavedSearchRequest = SavedSearch
