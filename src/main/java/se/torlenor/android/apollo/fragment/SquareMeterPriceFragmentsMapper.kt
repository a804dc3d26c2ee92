/*
 * Wraps the Fragments holder nested in SquareMeterPrice as a ResponseFieldMapper.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMeterPriceFragmentsMapper : ResponseFieldMapper<GraphPropertyListingItemLarge.SquareMeterPrice.Fragments>
{
    /**
     * Delegates to the nested invoke operator and returns its result with an inferred type.
     */
    override fun map(responseReader: ResponseReader) = GraphPropertyListingItemLarge.SquareMeterPrice.Fragments.invoke(responseReader)
}
