package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetProjectUnitDetailsQuery.ActiveLiveStream

class ActiveLiveStreamReader : (ResponseReader) -> ActiveLiveStream {
  override fun invoke(reader: ResponseReader): ActiveLiveStream = ActiveLiveStream.invoke(reader)

  /**
   * Holds no state, so one instance is shared, including by the list reader.
   */
  companion object {
    @JvmStatic
    val instance: ActiveLiveStreamReader = ActiveLiveStreamReader()
  }
}
