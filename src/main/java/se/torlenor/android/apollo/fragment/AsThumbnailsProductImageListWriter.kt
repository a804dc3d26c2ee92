/*
 * Serializes a list of images, writing each image as an object through its marshaller; a null list
 * writes nothing.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AsThumbnailsProductImageListWriter: Function2<List<GraphPropertyListingItemLarge.Image>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GraphPropertyListingItemLarge.Image>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
