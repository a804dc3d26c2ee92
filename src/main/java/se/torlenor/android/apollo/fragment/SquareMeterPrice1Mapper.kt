/*
 * Wraps the reader-based factory of GraphPropertyListingItemLarge.SquareMeterPrice1 as a
 * ResponseFieldMapper.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SquareMeterPrice1Mapper : ResponseFieldMapper<GraphPropertyListingItemLarge.SquareMeterPrice1> {
    /**
     * Calls the nested type's invoke operator directly with the given reader.
     */
    override fun map(responseReader: ResponseReader) = GraphPropertyListingItemLarge.SquareMeterPrice1.invoke(responseReader)
}
