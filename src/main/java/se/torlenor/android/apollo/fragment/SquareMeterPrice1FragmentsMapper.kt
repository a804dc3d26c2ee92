/*
 * Gives the Fragments holder nested in SquareMeterPrice1 a ResponseFieldMapper wrapper for Apollo
 * readers.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMeterPrice1FragmentsMapper : ResponseFieldMapper<GraphPropertyListingItemLarge.SquareMeterPrice1.Fragments>
{
    /**
     * The return type is inferred from the invoke operator it calls.
     */
    override fun map(responseReader: ResponseReader) = GraphPropertyListingItemLarge.SquareMeterPrice1.Fragments.invoke(responseReader)
}
