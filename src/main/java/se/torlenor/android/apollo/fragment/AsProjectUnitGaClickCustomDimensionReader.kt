/*
 * Builds a GraphPropertyListingItemLarge.GaClickCustomDimension1 from a ResponseReader via that
 * type's companion invoke; AsProjectUnitGaClickCustomDimensionListReader uses READER for each list
 * item, and the class holds no state.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectUnitGaClickCustomDimensionReader : (ResponseReader) -> GraphPropertyListingItemLarge.GaClickCustomDimension1 {
    override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.GaClickCustomDimension1 = GraphPropertyListingItemLarge.GaClickCustomDimension1.invoke(reader)

    companion object {
        val READER: AsProjectUnitGaClickCustomDimensionReader = AsProjectUnitGaClickCustomDimensionReader()
    }
}
