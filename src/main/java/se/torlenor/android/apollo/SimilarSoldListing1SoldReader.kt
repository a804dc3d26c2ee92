/*
 * Builds a GraphSoldPropertyListing from a ResponseReader by passing the reader straight to its
 * constructor.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphSoldPropertyListing

class SimilarSoldListing1SoldReader : (ResponseReader) -> GraphSoldPropertyListing {

    override fun invoke(reader: ResponseReader): GraphSoldPropertyListing {
        return GraphSoldPropertyListing(reader)
    }

    companion object {
        /**
         * Holds no state, so one instance can be shared.
         */
        val instance = SimilarSoldListing1SoldReader()
    }
}
