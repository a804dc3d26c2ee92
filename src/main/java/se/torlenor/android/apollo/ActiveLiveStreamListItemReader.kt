package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetActivePropertyQuery.ActiveLiveStream

/**
 * Reads one list element as a nested object through ActiveLiveStreamReader.
 */
object ActiveLiveStreamListItemReader : Function1<ResponseReader.ListItemReader, ActiveLiveStream> {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ActiveLiveStreamReader)
}
