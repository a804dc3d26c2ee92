package se.torlenor.android.apollo

/**
 * EndedLiveStreamListReader reuses this object for each list element.
 */
object EndedLiveStreamReader : (com.apollographql.apollo.api.internal.ResponseReader) -> GetActivePropertyQuery.EndedLiveStream {
    override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetActivePropertyQuery.EndedLiveStream {
        return GetActivePropertyQuery.EndedLiveStream.invoke(reader)
    }
}
