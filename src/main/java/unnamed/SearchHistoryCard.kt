package unnamed

/** A previous search shown as a row of the result list; tapping it runs that search again. */
data class SearchHistoryCard(val search: ListingSearch) : ResultListItem
