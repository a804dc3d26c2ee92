package se.torlenor.android.search.impl.map

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.first
import unnamed.BoundingBox
import unnamed.Logger2

/**
 * Fetches map results for the given bounding box and zoom level, updating viewModel.mapResult.
 */
internal class FetchMapResult(
    private val viewModel: SearchResultMapViewModel,
    private val boundingBox: BoundingBox,
    private val zoomLevel: Int,
) {
    /**
     * Executes the map result fetch.
     *
     * - Reads [viewModel.searchType], the map label type from [viewModel.userDao] (collected
     *   via .first()), and [viewModel.searchFilter.listingSearch].
     * - Calls [viewModel.searchResultMapRepository.fetchMapResult] with those values.
     * - On success, stores the result in [viewModel.mapResult].
     * - On failure, logs the exception via [Logger2.d].
     *
     * Wraps the entire body in try-catch so any other exception is logged and swallowed;
     * cancellation is rethrown.
     */
    suspend operator fun invoke() {
        try {
            val searchResultMapRepository = viewModel.searchResultMapRepository
            val searchType = viewModel.searchType.value
            // first() suspends until the label-type flow emits, then stops collecting, so each
            // fetch uses a single snapshot of the setting.
            val showMapPriceLabel = viewModel.userDao.mapLabelType.first()
            val listingSearch = viewModel.searchFilter.listingSearch

            val result = searchResultMapRepository.fetchMapResult(
                searchType = searchType,
                labelType = showMapPriceLabel,
                listingSearch = listingSearch,
                boundingBox = boundingBox,
                zoomLevel = zoomLevel,
            )
            // Only success overwrites mapResult; on failure it keeps its previous value, and the
            // error is only logged.
            if (result.isSuccess) {
                viewModel.mapResult.value = result.getOrThrow()
                return
            }

            result.exceptionOrNull()?.let {
                Logger2.d(exception = it)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Other failures are logged and otherwise swallowed
            Logger2.d(exception = e)
        }
    }
}
