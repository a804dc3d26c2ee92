package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds VideoAttachment.Fragments rather than VideoAttachment, so keep the two mappers apart.
 */
class VideoAttachmentFragmentsResponseFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      GetProjectUnitDetailsQuery.VideoAttachment.Fragments.invoke(responseReader)
}
