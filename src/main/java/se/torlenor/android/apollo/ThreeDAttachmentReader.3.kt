package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps ThreeDAttachment.invoke as a function value taking a ResponseReader.
 */
object ThreeDAttachmentReader : Function1<ResponseReader, GetProProjectByIdQuery.ThreeDAttachment> {
    override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.ThreeDAttachment = GetProProjectByIdQuery.ThreeDAttachment.invoke(reader)
}
