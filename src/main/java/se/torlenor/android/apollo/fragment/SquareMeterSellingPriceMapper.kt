/*
 * Exposes SquareMeterSellingPrice parsing as a ResponseFieldMapper: map hands the reader unchanged
 * to that type's invoke, which does all the field reading.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMeterSellingPriceMapper : ResponseFieldMapper<GraphSoldPropertyListing.SquareMeterSellingPrice> {
    override fun map(responseReader: ResponseReader): GraphSoldPropertyListing.SquareMeterSellingPrice {
        return GraphSoldPropertyListing.SquareMeterSellingPrice.invoke(responseReader)
    }
}
