/*
 * Wraps GraphShowingLiveStream.invoke as a function object that takes a ResponseReader, shared
 * through one companion instance.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphShowingLiveStream

class ActiveLiveStreamFragmentReader :
    (ResponseReader) -> GraphShowingLiveStream {
  override fun invoke(reader: ResponseReader): GraphShowingLiveStream =
      GraphShowingLiveStream.invoke(reader)

  companion object {
    // @JvmStatic lets Java callers reach instance as a static getter.
    @JvmStatic
    val instance: ActiveLiveStreamFragmentReader = ActiveLiveStreamFragmentReader()
  }
}
