package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A field mapper for reading objects.
 */
class ThreeDAttachmentFragmentsFieldMapper : ResponseFieldMapper<Any> {
  /**
   * Delegates to Fragments.Reader on every call; nothing is cached, and the result needs a cast.
   */
  override fun map(responseReader: ResponseReader): Any =
      GetProProjectByIdQuery.ThreeDAttachment.Fragments.Reader.invoke(responseReader)
}
