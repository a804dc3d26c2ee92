package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds the Fragments holder of VideoAttachment, passing the reader through unchanged.
 */
class VideoAttachmentFragmentsMapper :
    ResponseFieldMapper<GetClassicProjectByIdQuery.VideoAttachment.Fragments>
{
    override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.VideoAttachment.Fragments {
       return GetClassicProjectByIdQuery.VideoAttachment.Fragments(responseReader)
    }
}
