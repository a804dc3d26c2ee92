package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Returns Any, so callers cast the result to VideoAttachment.
 */
class VideoAttachmentResponseFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = GetProjectUnitDetailsQuery.VideoAttachment.invoke(responseReader)
}
