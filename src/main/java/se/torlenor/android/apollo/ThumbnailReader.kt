package se.torlenor.android.apollo

/**
 * Passable wherever a reader function is needed; Thumbnail does the parsing.
 */
object ThumbnailReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.Thumbnail {
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.Thumbnail {
        return GetActivePropertyQuery.Thumbnail.invoke(reader)
    }
}
