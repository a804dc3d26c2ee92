package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Returns Any to fit ResponseFieldMapper<Any>, so cast it to GraphProjectUnit.Thumbnail.
 */
class ThumbnailMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      GraphProjectUnit.Thumbnail(responseReader)
}
