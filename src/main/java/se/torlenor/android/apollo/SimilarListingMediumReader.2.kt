/*
 * Parses a GraphPropertyListingMedium from a ResponseReader; being a Function1, it can be handed
 * to code that expects a reader-to-object function.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium

class SimilarListingMediumReader : Function1<ResponseReader, GraphPropertyListingMedium> {
    override fun invoke(reader: ResponseReader): GraphPropertyListingMedium {
        // Reads nothing itself; the reader is passed on unchanged.
        return GraphPropertyListingMedium(reader)
    }

    companion object {
        val instance = SimilarListingMediumReader()
    }
}
