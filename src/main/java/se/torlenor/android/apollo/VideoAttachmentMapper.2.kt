package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a VideoAttachment by handing the current reader straight to its constructor.
 */
class VideoAttachmentMapper :
    ResponseFieldMapper<GetClassicProjectByIdQuery.VideoAttachment>
{
    override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.VideoAttachment {
       return GetClassicProjectByIdQuery.VideoAttachment(responseReader)
    }
}
