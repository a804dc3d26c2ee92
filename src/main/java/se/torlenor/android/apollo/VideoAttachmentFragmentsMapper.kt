package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes the VideoAttachment Fragments constructor as a mapper; the reader passes through.
 */
internal class VideoAttachmentFragmentsMapper :
    ResponseFieldMapper<GetActivePropertyQuery.VideoAttachment.Fragments> {
  override
      fun map(responseReader: ResponseReader): GetActivePropertyQuery.VideoAttachment.Fragments = GetActivePropertyQuery.VideoAttachment.Fragments(responseReader)
}
