/*
 * Wraps GraphShowingLiveStream.invoke as a Function1, so reading that fragment from a
 * ResponseReader can be passed around as a plain function.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphShowingLiveStream

class ShowingLiveStreamFragmentReader : Function1<ResponseReader, GraphShowingLiveStream> {
  override fun invoke(reader: ResponseReader): GraphShowingLiveStream =
      GraphShowingLiveStream.invoke(reader)

  companion object {
    // Holds no state, so one shared object can serve all callers.
    val instance: ShowingLiveStreamFragmentReader = ShowingLiveStreamFragmentReader()
  }
}
