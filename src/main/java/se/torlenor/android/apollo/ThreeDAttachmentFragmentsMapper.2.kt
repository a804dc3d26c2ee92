package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds the Fragments holder of ThreeDAttachment, passing the reader through unchanged.
 */
class ThreeDAttachmentFragmentsMapper :
    ResponseFieldMapper<GetClassicProjectByIdQuery.ThreeDAttachment.Fragments>
{
    override fun map(responseReader: ResponseReader): GetClassicProjectByIdQuery.ThreeDAttachment.Fragments {
       return GetClassicProjectByIdQuery.ThreeDAttachment.Fragments(responseReader)
    }
}
