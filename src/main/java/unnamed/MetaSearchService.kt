/*
 * Declares a suspending for-sale search by ListingSearch, origin, limit and offset.
 */
package unnamed

import se.torlenor.android.common.analytics.model.SearchOrigin

interface MetaSearchService {

	suspend fun metaSearchForSale(
		listingSearch: ListingSearch,
		searchOrigin: SearchOrigin,
		limit: Int,
		offset: Int
	): MetaSearchResult
}
