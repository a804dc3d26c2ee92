package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The result is untyped, so callers cast it to Thumbnail.Fragments before reading it.
 */
class ThumbnailFragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      GraphProjectUnit.Thumbnail.Fragments(responseReader)
}
