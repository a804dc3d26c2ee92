/*
 * Serializes click custom dimensions, writing each list entry as an object through the list item
 * writer.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AsProjectUnitGaClickDimensionListWriter:
    Function2<List<GraphPropertyListingItemLarge.GaClickCustomDimension1?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GraphPropertyListingItemLarge.GaClickCustomDimension1?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      // Null entries are not skipped; they pass a null marshaller to writeObject.
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
