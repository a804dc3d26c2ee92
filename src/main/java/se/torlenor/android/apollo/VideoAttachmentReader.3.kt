package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps VideoAttachment.invoke as a function value taking a ResponseReader.
 */
object VideoAttachmentReader : Function1<ResponseReader, GetProProjectByIdQuery.VideoAttachment> {
    override fun invoke(reader: ResponseReader): GetProProjectByIdQuery.VideoAttachment = GetProProjectByIdQuery.VideoAttachment.invoke(reader)
}
