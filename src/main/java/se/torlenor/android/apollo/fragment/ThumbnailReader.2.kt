package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds Thumbnail from an object reader through its companion parser.
 */
internal object ThumbnailReader: Function1<ResponseReader, GraphPropertyListingItemLarge.Thumbnail> {
  override operator fun invoke(responseReader: ResponseReader): GraphPropertyListingItemLarge.Thumbnail =
      GraphPropertyListingItemLarge.Thumbnail.Companion.invoke(responseReader)
}
