package se.torlenor.android.apollo

// Reads one list item as an EndedLiveStream object.
object EndedLiveStreamListReader : (com.apollographql.apollo.api.internal.ResponseReader.ListItemReader) -> GetActivePropertyQuery.EndedLiveStream {
    /**
     * Each list element is a nested object, so parsing goes through EndedLiveStreamReader.
     */
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader): GetActivePropertyQuery.EndedLiveStream {
        return reader.readObject(EndedLiveStreamReader)
    }
}
