/*
 * Reads one list item as a GraphPropertyListingItemLarge.GaClickCustomDimension1: readObject hands
 * the item's object to AsProjectUnitGaClickCustomDimensionReader.READER, which builds it.
 * LIST_READER is a shared, stateless instance for list fields.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectUnitGaClickCustomDimensionListReader : (ResponseReader.ListItemReader) -> GraphPropertyListingItemLarge.GaClickCustomDimension1 {
    override fun invoke(reader: ResponseReader.ListItemReader): GraphPropertyListingItemLarge.GaClickCustomDimension1 = reader.readObject(AsProjectUnitGaClickCustomDimensionReader.READER)

    companion object {
        val LIST_READER: AsProjectUnitGaClickCustomDimensionListReader = AsProjectUnitGaClickCustomDimensionListReader()
    }
}
