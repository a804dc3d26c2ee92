package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Thumbnail's invoke factory to ResponseFieldMapper; keeps no state, so one instance can be
 * reused.
 */
class ThumbnailMapper : ResponseFieldMapper<GraphPropertyListingMedium.Thumbnail> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Thumbnail =
      GraphPropertyListingMedium.Thumbnail.invoke(responseReader)
}
