/*
 * Adapts a ResponseReader into a GraphPropertyListingMedium fragment by passing it straight to
 * that type's constructor.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium

class SimilarListing1MediumReader : Function1<ResponseReader, GraphPropertyListingMedium> {
    override fun invoke(reader: ResponseReader): GraphPropertyListingMedium {
        return GraphPropertyListingMedium(reader)
    }

    companion object {
        /**
         * Shared stateless instance, reusable across calls.
         */
        val instance = SimilarListing1MediumReader()
    }
}
