/*
 * Lets Apollo readers build GraphPropertyListingItemLarge.SquareMeterPrice values through the
 * ResponseFieldMapper interface.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMeterPriceMapper : ResponseFieldMapper<GraphPropertyListingItemLarge.SquareMeterPrice> {
    /**
     * Pure delegation to the nested type's invoke operator.
     */
    override fun map(responseReader: ResponseReader) = GraphPropertyListingItemLarge.SquareMeterPrice.invoke(responseReader)
}
