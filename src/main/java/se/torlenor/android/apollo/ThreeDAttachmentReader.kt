package se.torlenor.android.apollo

/**
 * Passable wherever a reader function is needed; ThreeDAttachment does the parsing.
 */
object ThreeDAttachmentReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.ThreeDAttachment {
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.ThreeDAttachment {
        return GetActivePropertyQuery.ThreeDAttachment.invoke(reader)
    }
}
