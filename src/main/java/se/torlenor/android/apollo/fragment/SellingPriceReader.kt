/*
 * Function1 counterpart of SellingPriceFieldMapper: builds a SellingPrice from a ResponseReader,
 * and its stateless companion instance can be reused across calls.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class SellingPriceReader : Function1<ResponseReader, GraphSoldPropertyListing.SellingPrice> {
    override fun invoke(reader: ResponseReader): GraphSoldPropertyListing.SellingPrice =
        GraphSoldPropertyListing.SellingPrice(reader)
    companion object {
        val instance = SellingPriceReader()
    }
}
