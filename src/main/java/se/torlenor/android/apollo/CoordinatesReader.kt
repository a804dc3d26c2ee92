package se.torlenor.android.apollo

/**
 * Passable wherever a reader function is needed; Coordinates does the parsing.
 */
object CoordinatesReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.Coordinates {
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.Coordinates {
        return GetActivePropertyQuery.Coordinates.invoke(reader)
    }
}
