/*
 * Builds a GraphSoldPropertyListing from a ResponseReader through the fragment's constructor.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.fragment.GraphSoldPropertyListing

class SimilarSoldListingReader : Function1<ResponseReader, GraphSoldPropertyListing> {
    override fun invoke(reader: ResponseReader): GraphSoldPropertyListing {
        return GraphSoldPropertyListing(reader)
    }

    companion object {
        /**
         * The class has no fields, so one shared instance can serve every caller.
         */
        val instance = SimilarSoldListingReader()
    }
}
