/*
 * Builds a GraphSoldPropertyListing from a ResponseReader by passing the reader to that type's
 * constructor, wrapped as a reusable Function1.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.fragment.GraphSoldPropertyListing

class SimilarSoldListing1Reader : Function1<ResponseReader, GraphSoldPropertyListing> {
    override fun invoke(reader: ResponseReader): GraphSoldPropertyListing {
        return GraphSoldPropertyListing(reader)
    }

    companion object {
        /**
         * Shared instance; invoke keeps no state between calls.
         */
        val instance = SimilarSoldListing1Reader()
    }
}
