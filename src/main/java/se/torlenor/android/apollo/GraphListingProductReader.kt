/*
 * Singleton function object that builds a GraphListingProduct from a ResponseReader by delegating
 * to the fragment's invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphListingProduct

object GraphListingProductReader : Function1<ResponseReader, GraphListingProduct> {
    override fun invoke(reader: ResponseReader) = GraphListingProduct.invoke(reader)
}
