package unnamed

/** The listing search filter under the name its callers import; it is the domain's ListingSearch. */
typealias ListingSearch2 = se.torlenor.android.domain.dtos.ListingSearch
