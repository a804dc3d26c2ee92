package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton, so one shared instance can serve every VideoAttachment read.
 */
object VideoAttachmentReader : (ResponseReader) -> GetProjectUnitDetailsQuery.VideoAttachment {
    override fun invoke(reader: ResponseReader) =
        GetProjectUnitDetailsQuery.VideoAttachment(reader)
}
