package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A field mapper for reading objects.
 */
class ThreeDAttachmentFieldMapper : ResponseFieldMapper<Any> {
  /**
   * Goes through the nested Reader; callers must cast the Any result.
   */
  override fun map(responseReader: ResponseReader): Any =
      GetProProjectByIdQuery.ThreeDAttachment.Reader.invoke(responseReader)
}
