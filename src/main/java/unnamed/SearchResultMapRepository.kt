/*
 * Serves map pins for a search by combining tiles already in SearchResultMapCache with a fetch of
 * only the missing tiles. fetchMapResult turns the bounding box into tile ids at the zoom level
 * and looks them up. On a partial or empty hit it narrows the listing search to the missing tiles
 * and calls the one source that the search type selects. The fetched result is stored, merged into
 * the cached entry and converted to a MapResult. Any exception is caught by runCatching and
 * returned as a failed Result.
 */
package unnamed

import javax.inject.Inject
import se.torlenor.android.apollo.type.MapExactPinLabel
import se.torlenor.android.search.data.models.SearchType
import se.torlenor.android.search.impl.map.data.cache.SearchResultMapCache
import se.torlenor.android.search.impl.map.data.cache.SearchResultMapCache.LookupResult

/**
 * The search map's pins. The tiles of the box at the zoom level come from [SearchResultMapCache];
 * those it lacks are fetched from the search type's source and stored.
 */
internal class SearchResultMapRepository @Inject constructor(
    private val forSaleSource: MapPinListingsSource,
    private val upcomingSource: MapLabelFetcher,
    private val salesSource: SearchSalesOnMapRepository,
) {
    suspend fun fetchMapResult(
        searchType: SearchType,
        labelType: MapExactPinLabel,
        listingSearch: ListingSearch,
        boundingBox: BoundingBox,
        zoomLevel: Int,
    ): kotlin.Result<MapResult> = runCatching {
        val tileIds = boundingBox.tileIds(zoomLevel)
        val (cached, missing) = when (val lookup = SearchResultMapCache.lookup(tileIds)) {
            is LookupResult.Complete -> return@runCatching lookup.cacheEntry.toMapResult()
            is LookupResult.Partial -> lookup.cacheEntry to lookup.tilesNotInCache
            // With nothing cached, the merge starts from an empty entry and every tile id is
            // fetched.
            LookupResult.Missing -> SearchResultMapCache.CacheEntry() to tileIds
        }
        val search = listingSearch.copy(geoTiles = missing)
        val result = when (searchType) {
            SearchType.ForSale -> forSaleSource.fetchListingsForPin(labelType, search)
            SearchType.Upcoming -> upcomingSource.fetchLabel(labelType, search)
            SearchType.Sold -> salesSource.search(search)
        }
        SearchResultMapCache.store(result)
        // toSet drops pins that are equal to each other before the merge.
        cached.merge(SearchResultMapCache.CacheEntry(result.samplePins.toSet(), result.exactPins.toSet(), result.exactPinsLevel))
            .toMapResult()
    }

    private fun SearchResultMapCache.CacheEntry.toMapResult() =
        MapResult(samplePins = samplePins.toList(), exactPins = exactPins.toList(), exactPinsLevel = exactPinsLevel)
}
