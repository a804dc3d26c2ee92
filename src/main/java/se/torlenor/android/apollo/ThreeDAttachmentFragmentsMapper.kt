package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes the ThreeDAttachment Fragments constructor as a mapper; the reader passes through
 * unchanged.
 */
internal class ThreeDAttachmentFragmentsMapper :
    ResponseFieldMapper<GetActivePropertyQuery.ThreeDAttachment.Fragments> {
  override
      fun map(responseReader: ResponseReader): GetActivePropertyQuery.ThreeDAttachment.Fragments = GetActivePropertyQuery.ThreeDAttachment.Fragments(responseReader)
}
