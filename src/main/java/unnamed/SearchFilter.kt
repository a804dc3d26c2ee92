package unnamed

/** The current search under the name the search result view models import; it is [SavedSearch]. */
typealias SearchFilter = SavedSearch
