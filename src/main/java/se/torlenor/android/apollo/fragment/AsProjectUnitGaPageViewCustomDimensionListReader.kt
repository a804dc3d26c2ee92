/*
 * Reads one list item as a GraphPropertyListingItemLarge.GaPageViewCustomDimension1: readObject
 * hands the item's object to AsProjectUnitGaPageViewCustomDimensionReader.READER, which builds it.
 * LIST_READER is a shared, stateless instance for list fields.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectUnitGaPageViewCustomDimensionListReader : (ResponseReader.ListItemReader) -> GraphPropertyListingItemLarge.GaPageViewCustomDimension1 {
    override fun invoke(reader: ResponseReader.ListItemReader): GraphPropertyListingItemLarge.GaPageViewCustomDimension1 = reader.readObject(AsProjectUnitGaPageViewCustomDimensionReader.READER)

    companion object {
        val LIST_READER: AsProjectUnitGaPageViewCustomDimensionListReader = AsProjectUnitGaPageViewCustomDimensionListReader()
    }
}
