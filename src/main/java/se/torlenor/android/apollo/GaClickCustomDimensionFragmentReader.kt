/*
 * Turns a ResponseReader into a GraphCustomDimension, as a singleton usable wherever a
 * one-argument function of that type is expected.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCustomDimension

internal object GaClickCustomDimensionFragmentReader: Function1<ResponseReader, GraphCustomDimension> {
    /**
     * Does no reading itself: it hands the reader straight to GraphCustomDimension.invoke and
     * returns that result unchanged.
     */
    override fun invoke(reader: ResponseReader): GraphCustomDimension  = GraphCustomDimension.invoke(reader)
}
