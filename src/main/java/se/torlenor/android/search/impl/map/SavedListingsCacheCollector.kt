/*
 * Consumes listing collections results only for a side effect: one log line per successful result.
 */
package se.torlenor.android.search.impl.map

import kotlinx.coroutines.flow.FlowCollector
import se.torlenor.android.collections.data.repository.GetListingCollectionsError
import se.torlenor.android.core.data.ResultWrapper
import unnamed.Logger2

/**
 * Logs when a listing collections result reports that the saved listings cache was refreshed.
 */
internal object SavedListingsCacheCollector : FlowCollector<ResultWrapper<Unit, GetListingCollectionsError>> {

    override suspend fun emit(value: ResultWrapper<Unit, GetListingCollectionsError>) {
        handleResult(value)
    }

    private fun handleResult(result: ResultWrapper<Unit, GetListingCollectionsError>) {
        // Errors and any other variant are dropped silently, and nothing is passed on, so this
        // collector ends the chain.
        if (result is ResultWrapper.WrappedSuccess) {
            Logger2.log("Saved listings cache refreshed")
        }
    }
}
