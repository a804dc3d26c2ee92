/*
 * Turns a ResponseReader into a GraphListingImageResults, as a singleton that can be passed where
 * that function type is expected.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphListingImageResults

internal object ImagesFragmentReader: Function1<ResponseReader, GraphListingImageResults> {
    /**
     * Hands the reader to GraphListingImageResults.invoke and returns the result unchanged.
     */
    override fun invoke(reader: ResponseReader): GraphListingImageResults  = GraphListingImageResults.invoke(reader)
}
