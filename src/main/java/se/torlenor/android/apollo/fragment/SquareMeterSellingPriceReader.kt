/*
 * Turns a ResponseReader into a SquareMeterSellingPrice by calling its constructor; the class
 * keeps no state, so the companion instance can be shared instead of allocating readers.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class SquareMeterSellingPriceReader : Function1<ResponseReader, GraphSoldPropertyListing.SquareMeterSellingPrice> {
    override fun invoke(reader: ResponseReader): GraphSoldPropertyListing.SquareMeterSellingPrice =
        GraphSoldPropertyListing.SquareMeterSellingPrice(reader)
    companion object {
        val instance = SquareMeterSellingPriceReader()
    }
}
