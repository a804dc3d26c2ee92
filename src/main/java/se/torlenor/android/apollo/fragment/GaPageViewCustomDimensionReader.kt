/*
 * Reads one GaPageViewCustomDimension from a list item by opening that item as an object.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GaPageViewCustomDimensionReader: Function1<ResponseReader.ListItemReader, GraphPropertyListingItemLarge.GaPageViewCustomDimension> {
  /**
   * Inside the lambda, reader is the object's ResponseReader, shadowing the outer ListItemReader;
   * ActivePropertyListingPageViewDimensionReader does the field parsing.
   */
  override operator fun invoke(reader: ResponseReader.ListItemReader): GraphPropertyListingItemLarge.GaPageViewCustomDimension = reader.readObject<GraphPropertyListingItemLarge.GaPageViewCustomDimension> { reader ->
    ActivePropertyListingPageViewDimensionReader(reader)
  }
}
