/*
 * Writes each Image5 of a nullable list to the Apollo list writer as an object through that item's
 * marshaller, in list order; a null or empty list writes nothing.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AsThumbnailsProduct5ImagesWriter : Function2<List<GraphPropertyListingItemLarge.Image5>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<GraphPropertyListingItemLarge.Image5>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (value != null) { for (item in value) { listItemWriter.writeObject(item.marshaller()) } }
  }
}
