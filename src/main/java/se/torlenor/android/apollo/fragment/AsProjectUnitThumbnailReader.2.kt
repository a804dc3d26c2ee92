package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to Thumbnail1.invoke; AsProjectThumbnailReader handles Thumbnail2 instead.
 */
object AsProjectUnitThumbnailReader : Function1<ResponseReader, GraphPropertyListingMedium.Thumbnail1> {
  override operator fun invoke(reader: ResponseReader): GraphPropertyListingMedium.Thumbnail1 =
      GraphPropertyListingMedium.Thumbnail1.invoke(reader)
}
