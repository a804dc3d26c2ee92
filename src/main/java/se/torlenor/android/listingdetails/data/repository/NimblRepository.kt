/*
 * Wraps a single lookup of a listing's Nimbl section in a flow that emits Loading, then one result
 * whose data or error is converted to domain types. The source call sits inside the flow builder,
 * so it runs only when the flow is collected, and each collection repeats it.
 */
package se.torlenor.android.listingdetails.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import se.torlenor.android.listingdetails.data.mapping.toNimblSection
import se.torlenor.android.listingdetails.data.source.nimbl.NimblSectionSource
import unnamed.ListingState
import unnamed.NimblSection
import unnamed.Result as Result3
import unnamed.Result.Failure
import unnamed.Result.Loading
import unnamed.Result.Success
import unnamed.toListingState

/**
 * Provides the Nimbl section of a listing.
 */
public class NimblRepository @Inject constructor(
    private val nimblService: NimblSectionSource,
) {

    public fun getNimblSection(
        listingId: String
    ): Flow<Result3<NimblSection, ListingState>> = flow {
        // Emitted before the source call so collectors can show progress while it runs.
        emit(Loading())
        val result: Result3<NimblSection, ListingState> = nimblService
            .getNimblSection(listingId)
            .let { result ->
                when (result) {
                    is Success -> {
                        Success(result.data.toNimblSection())
                    }
                    is Failure -> {
                        Failure(result.error.toListingState())
                    }
                    is Loading -> {
                        Loading()
                    }
                }
            }
        emit(result)
    }

}
