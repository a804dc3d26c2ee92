package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a ThreeDAttachment by handing the current reader straight to its constructor.
 */
class ThreeDAttachmentMapper :
    ResponseFieldMapper<GetClassicProjectByIdQuery.ThreeDAttachment>
{
    override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.ThreeDAttachment {
       return GetClassicProjectByIdQuery.ThreeDAttachment(responseReader)
    }
}
