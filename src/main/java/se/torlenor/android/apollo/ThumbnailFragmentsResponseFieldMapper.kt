package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds Thumbnail.Fragments; the plain Thumbnail mapper returns a different type.
 */
class ThumbnailFragmentsResponseFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      GetProjectUnitDetailsQuery.Thumbnail.Fragments.invoke(responseReader)
}
