/*
 * Writes lists of possibly null GaClickCustomDimension entries as object items.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

private object GaClickCustomDimensionListWriter: Function2<List<GraphPropertyListingItemLarge.GaClickCustomDimension?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<GraphPropertyListingItemLarge.GaClickCustomDimension?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing; a null element is not skipped but passes a null marshaller to
    // writeObject.
    list?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller()) }
  }
}
