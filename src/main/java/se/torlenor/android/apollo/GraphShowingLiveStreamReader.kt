/*
 * Lets GraphShowingLiveStream parsing be passed as a value by forwarding each ResponseReader to
 * the fragment's invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphShowingLiveStream

object GraphShowingLiveStreamReader : Function1<ResponseReader, GraphShowingLiveStream> {
    override fun invoke(reader: ResponseReader) = GraphShowingLiveStream.invoke(reader)
}
