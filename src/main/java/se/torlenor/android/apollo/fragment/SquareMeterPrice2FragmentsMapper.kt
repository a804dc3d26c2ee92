/*
 * Gives the Fragments holder nested in SquareMeterPrice2 a ResponseFieldMapper wrapper for Apollo
 * readers.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMeterPrice2FragmentsMapper : ResponseFieldMapper<GraphPropertyListingItemLarge.SquareMeterPrice2.Fragments>
{
    /**
     * Forwards the reader unchanged, and the return type is inferred from that call.
     */
    override fun map(responseReader: ResponseReader) = GraphPropertyListingItemLarge.SquareMeterPrice2.Fragments.invoke(responseReader)
}
