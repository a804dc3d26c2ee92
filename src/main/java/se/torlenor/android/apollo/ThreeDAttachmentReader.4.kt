package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetProjectUnitDetailsQuery.ThreeDAttachment

/**
 * Implements the function type directly so the parser can be passed without a lambda.
 */
class ThreeDAttachmentReader : (ResponseReader) -> ThreeDAttachment {
  override fun invoke(reader: ResponseReader): ThreeDAttachment = ThreeDAttachment.invoke(reader)

  companion object {
    @JvmStatic
    val instance: ThreeDAttachmentReader = ThreeDAttachmentReader()
  }
}
