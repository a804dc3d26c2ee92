package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a Thumbnail from the reader; the companion instance is reused across reads.
 */
internal class ThumbnailMapper : (ResponseReader) -> GetDeactivatedBeforeOpenhousePropertyQuery.Thumbnail {
  override fun invoke(reader: ResponseReader): GetDeactivatedBeforeOpenhousePropertyQuery.Thumbnail =
      GetDeactivatedBeforeOpenhousePropertyQuery.Thumbnail(reader)

  companion object {
    val instance = ThumbnailMapper()
  }
}
