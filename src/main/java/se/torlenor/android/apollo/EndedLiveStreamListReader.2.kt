package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object EndedLiveStreamListReader : (ResponseReader.ListItemReader) -> GetProjectUnitDetailsQuery.EndedLiveStream {
    /**
     * Each list element is read as an object through EndedLiveStreamReader, keeping list and
     * single entries consistent.
     */
    override fun invoke(reader: ResponseReader.ListItemReader) =
        reader.readObject(EndedLiveStreamReader)
}
