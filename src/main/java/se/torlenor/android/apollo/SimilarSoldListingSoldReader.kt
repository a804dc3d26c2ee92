/*
 * Builds a GraphSoldPropertyListing from a ResponseReader; its body matches
 * SimilarSoldListing1SoldReader in the same package.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphSoldPropertyListing

class SimilarSoldListingSoldReader : (ResponseReader) -> GraphSoldPropertyListing {

    override fun invoke(reader: ResponseReader): GraphSoldPropertyListing {
        return GraphSoldPropertyListing(reader)
    }

    companion object {
        /**
         * Stateless, so one shared instance is enough.
         */
        val instance = SimilarSoldListingSoldReader()
    }
}
