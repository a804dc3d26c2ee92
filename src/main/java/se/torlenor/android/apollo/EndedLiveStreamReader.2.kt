package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * EndedLiveStreamListReader reuses this object, so changes here affect list entries too.
 */
object EndedLiveStreamReader : (ResponseReader) -> GetProjectUnitDetailsQuery.EndedLiveStream {
    override fun invoke(reader: ResponseReader) =
        GetProjectUnitDetailsQuery.EndedLiveStream(reader)
}
