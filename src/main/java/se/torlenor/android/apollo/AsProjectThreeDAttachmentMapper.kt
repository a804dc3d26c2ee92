package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/** A threeDAttachment mapper implementation. */
class AsProjectThreeDAttachmentMapper : Function1<ResponseReader, GetClassicProjectByIdQuery.ThreeDAttachment> {
  override fun invoke(responseReader: ResponseReader): GetClassicProjectByIdQuery.ThreeDAttachment =
      GetClassicProjectByIdQuery.ThreeDAttachment.invoke(responseReader)

  companion object {
    // Created eagerly with the companion; the class holds no fields, so one instance serves every
    // read.
    private val instance: AsProjectThreeDAttachmentMapper = AsProjectThreeDAttachmentMapper()

    fun instance(): AsProjectThreeDAttachmentMapper = instance
  }
}
