/*
 * Turns a ResponseReader into a GraphCustomDimension through a singleton function object, with the
 * same body as GaClickCustomDimensionFragmentReader.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCustomDimension

internal object GaPageViewCustomDimensionFragmentReader: Function1<ResponseReader, GraphCustomDimension> {
    /**
     * Passes the reader unchanged to GraphCustomDimension.invoke and returns whatever that
     * produces.
     */
    override fun invoke(reader: ResponseReader): GraphCustomDimension  = GraphCustomDimension.invoke(reader)
}
