package se.torlenor.android.apollo

/**
 * Passable wherever a reader function is needed; VideoAttachment does the parsing.
 */
object VideoAttachmentReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.VideoAttachment {
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.VideoAttachment {
        return GetActivePropertyQuery.VideoAttachment.invoke(reader)
    }
}
