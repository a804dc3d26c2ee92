package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps Thumbnail2.invoke so it can be passed on as a reader function.
 */
object AsProjectThumbnailReader : Function1<ResponseReader, GraphPropertyListingMedium.Thumbnail2> {
  override operator fun invoke(reader: ResponseReader): GraphPropertyListingMedium.Thumbnail2 =
      GraphPropertyListingMedium.Thumbnail2.invoke(reader)
}
