package unnamed

/**
 * Whether [search] asks for the same listings as [other] (the previous search, null before the
 * first): every criterion of the search equal.
 */
fun isSameSearch(search: ListingSearch, other: ListingSearch?): Boolean = search == other
