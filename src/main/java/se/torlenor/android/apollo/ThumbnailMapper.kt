package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the Thumbnail constructor to ResponseFieldMapper; all field reading happens there.
 */
internal class ThumbnailMapper : ResponseFieldMapper<GetActivePropertyQuery.Thumbnail> {
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.Thumbnail =
      GetActivePropertyQuery.Thumbnail(responseReader)
}
