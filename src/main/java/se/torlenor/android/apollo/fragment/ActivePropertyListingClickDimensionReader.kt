/*
 * Builds one GaClickCustomDimension from an object reader.
 * ActivePropertyListingClickDimensionListReader applies it to each list element.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object ActivePropertyListingClickDimensionReader : (ResponseReader) -> GraphPropertyListingItemLarge.GaClickCustomDimension {
  public override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.GaClickCustomDimension =
      GraphPropertyListingItemLarge.GaClickCustomDimension(reader)
}
