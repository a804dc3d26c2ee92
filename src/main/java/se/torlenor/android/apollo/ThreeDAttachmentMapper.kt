package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the ThreeDAttachment constructor to ResponseFieldMapper; all field reading happens there.
 */
internal class ThreeDAttachmentMapper : ResponseFieldMapper<GetActivePropertyQuery.ThreeDAttachment> {
  override fun map(responseReader: ResponseReader): GetActivePropertyQuery.ThreeDAttachment =
      GetActivePropertyQuery.ThreeDAttachment(responseReader)
}
