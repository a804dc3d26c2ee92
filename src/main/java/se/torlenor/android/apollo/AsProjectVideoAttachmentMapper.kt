package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/** A videoAttachment mapper implementation. */
class AsProjectVideoAttachmentMapper : Function1<ResponseReader, GetClassicProjectByIdQuery.VideoAttachment> {
  /**
   * A plain Function1 rather than a ResponseFieldMapper, so it can be passed wherever a function
   * value is expected.
   */
  override fun invoke(responseReader: ResponseReader): GetClassicProjectByIdQuery.VideoAttachment =
      GetClassicProjectByIdQuery.VideoAttachment.invoke(responseReader)

  companion object {
    private val instance: AsProjectVideoAttachmentMapper = AsProjectVideoAttachmentMapper()

    fun instance(): AsProjectVideoAttachmentMapper = instance
  }
}
