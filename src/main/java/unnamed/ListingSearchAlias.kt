package unnamed

/**
 * The listing search filter under the name its callers import. unnamed/ListingSearch.kt is a
 * repeat of the domain's ListingSearch (it pins the domain class's serial name) and stays out.
 */
typealias ListingSearch = se.torlenor.android.domain.dtos.ListingSearch
