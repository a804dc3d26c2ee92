/*
 * Exposes GraphListingProduct's reader factory as a singleton, usable wherever a
 * ResponseReader-to-fragment function is required.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphListingProduct

object GraphListingProductOfActiveProduct1Reader : Function1<ResponseReader, GraphListingProduct> {
    override fun invoke(reader: ResponseReader) = GraphListingProduct.invoke(reader)
}
