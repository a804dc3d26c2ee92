/*
 * Writes lists of possibly null GaPageViewCustomDimension entries as object items.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

private object GaPageViewCustomDimensionListWriter: Function2<List<GraphPropertyListingItemLarge.GaPageViewCustomDimension?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<GraphPropertyListingItemLarge.GaPageViewCustomDimension?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing; a null element is not skipped but passes a null marshaller to
    // writeObject.
    list?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller()) }
  }
}
