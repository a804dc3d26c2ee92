/*
 * Reads one element of a list of click custom dimensions. It calls readObject on the list item,
 * which hands a nested reader to ActivePropertyListingClickDimensionReader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object ActivePropertyListingClickDimensionListReader : (ResponseReader.ListItemReader) -> GraphPropertyListingItemLarge.GaClickCustomDimension {
  public override fun invoke(reader: ResponseReader.ListItemReader): GraphPropertyListingItemLarge.GaClickCustomDimension =
      reader.readObject(ActivePropertyListingClickDimensionReader)
}
