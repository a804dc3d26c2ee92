package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps the Thumbnail constructor and holds no state, so reuse the shared instance.
 */
class ThumbnailReader : Function1<ResponseReader, GraphProjectUnit.Thumbnail> {
  override fun invoke(reader: ResponseReader): GraphProjectUnit.Thumbnail =
      GraphProjectUnit.Thumbnail(reader)

  companion object {
    @JvmField
    val instance: ThumbnailReader = ThumbnailReader()
  }
}
