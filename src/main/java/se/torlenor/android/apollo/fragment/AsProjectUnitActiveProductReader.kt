/*
 * Builds a GraphPropertyListingItemLarge.ActiveProduct2 from a ResponseReader via its companion
 * invoke; AsProjectUnitActiveProductListReader passes READER to readObject for each list item.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectUnitActiveProductReader : (ResponseReader) -> GraphPropertyListingItemLarge.ActiveProduct2 {
    override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.ActiveProduct2 = GraphPropertyListingItemLarge.ActiveProduct2.invoke(reader)

    companion object {
        val READER: AsProjectUnitActiveProductReader = AsProjectUnitActiveProductReader()
    }
}
