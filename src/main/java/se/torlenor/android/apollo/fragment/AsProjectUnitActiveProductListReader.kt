/*
 * Reads one list item as a GraphPropertyListingItemLarge.ActiveProduct2 by calling readObject with
 * AsProjectUnitActiveProductReader.READER, which builds the object; LIST_READER is the shared,
 * stateless instance.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectUnitActiveProductListReader : (ResponseReader.ListItemReader) -> GraphPropertyListingItemLarge.ActiveProduct2 {
    override fun invoke(reader: ResponseReader.ListItemReader): GraphPropertyListingItemLarge.ActiveProduct2 = reader.readObject(AsProjectUnitActiveProductReader.READER)

    companion object {
        val LIST_READER: AsProjectUnitActiveProductListReader = AsProjectUnitActiveProductListReader()
    }
}
