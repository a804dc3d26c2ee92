/*
 * Reads one image list item as an object, handing that object to the single image reader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsThumbnailsProductImageListReader: Function1<ResponseReader.ListItemReader, GraphPropertyListingItemLarge.Image> {
  override fun invoke(reader: ResponseReader.ListItemReader): GraphPropertyListingItemLarge.Image = reader.readObject(AsThumbnailsProductImageReader)
}
