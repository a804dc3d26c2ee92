package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetActivePropertyQuery.ActiveLiveStream

/**
 * ActiveLiveStreamListItemReader parses every list element through this, so edits here also reach
 * list items.
 */
object ActiveLiveStreamReader : Function1<ResponseReader, ActiveLiveStream> {
    override fun invoke(reader: ResponseReader) = ActiveLiveStream.invoke(reader)
}
