package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A field mapper for reading objects.
 */
class VideoAttachmentFragmentsFieldMapper : ResponseFieldMapper<Any> {
  /**
   * Delegates to Fragments.Reader on every call; the result needs a cast.
   */
  override fun map(responseReader: ResponseReader): Any =
      GetProProjectByIdQuery.VideoAttachment.Fragments.Reader.invoke(responseReader)
}
