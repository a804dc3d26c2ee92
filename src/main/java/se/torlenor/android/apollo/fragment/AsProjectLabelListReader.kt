/*
 * Reads one list item as a GraphPropertyListingItemLarge.Label3 by handing it to
 * AsProjectLabelReader.READER; LIST_READER is a shared stateless instance for callers.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectLabelListReader : (ResponseReader.ListItemReader) -> GraphPropertyListingItemLarge.Label3 {
    override fun invoke(reader: ResponseReader.ListItemReader): GraphPropertyListingItemLarge.Label3 = reader.readObject(AsProjectLabelReader.READER)

    companion object {
        val LIST_READER: AsProjectLabelListReader = AsProjectLabelListReader()
    }
}
