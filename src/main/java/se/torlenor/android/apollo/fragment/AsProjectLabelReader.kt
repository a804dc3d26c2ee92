/*
 * Builds a GraphPropertyListingItemLarge.Label3 from a ResponseReader through that type's
 * companion invoke; READER is the shared instance AsProjectLabelListReader uses per item.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectLabelReader : (ResponseReader) -> GraphPropertyListingItemLarge.Label3 {
    override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.Label3 = GraphPropertyListingItemLarge.Label3.invoke(reader)

    companion object {
        val READER: AsProjectLabelReader = AsProjectLabelReader()
    }
}
