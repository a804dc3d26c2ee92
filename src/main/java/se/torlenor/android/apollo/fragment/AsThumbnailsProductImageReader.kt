/*
 * Builds an image from a response reader via the image constructor; the image list reader calls it
 * per item.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsThumbnailsProductImageReader: Function1<ResponseReader, GraphPropertyListingItemLarge.Image> {
  override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.Image = GraphPropertyListingItemLarge.Image(reader)
}
