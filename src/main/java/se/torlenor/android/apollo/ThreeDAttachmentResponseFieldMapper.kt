package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Returns Any; callers cast it to ThreeDAttachment, whose invoke does the reading.
 */
class ThreeDAttachmentResponseFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = GetProjectUnitDetailsQuery.ThreeDAttachment.invoke(responseReader)
}
