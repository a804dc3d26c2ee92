package unnamed

/**
 * Whether [search] asks for the same listings as [other] (the previous search, null before the
 * first): every criterion of the search equal.
 */
fun isSameSearch(search: ListingSearch2, other: ListingSearch2?): Boolean = search == other
