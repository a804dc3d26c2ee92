/*
 * Builds a GraphPropertyListingItemLarge.GaPageViewCustomDimension1 from a ResponseReader via that
 * type's companion invoke; AsProjectUnitGaPageViewCustomDimensionListReader uses READER for each
 * list item, and the class holds no state.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectUnitGaPageViewCustomDimensionReader : (ResponseReader) -> GraphPropertyListingItemLarge.GaPageViewCustomDimension1 {
    override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.GaPageViewCustomDimension1 = GraphPropertyListingItemLarge.GaPageViewCustomDimension1.invoke(reader)

    companion object {
        val READER: AsProjectUnitGaPageViewCustomDimensionReader = AsProjectUnitGaPageViewCustomDimensionReader()
    }
}
