package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the VideoAttachment constructor to ResponseFieldMapper; all field reading happens there.
 */
internal class VideoAttachmentMapper : ResponseFieldMapper<GetActivePropertyQuery.VideoAttachment> {
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.VideoAttachment =
      GetActivePropertyQuery.VideoAttachment(responseReader)
}
