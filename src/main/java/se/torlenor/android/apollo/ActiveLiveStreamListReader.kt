package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetProjectUnitDetailsQuery.ActiveLiveStream

class ActiveLiveStreamListReader :
    (ResponseReader.ListItemReader) -> ActiveLiveStream {
  /**
   * Each list element is read as a nested object through the shared single-item reader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): ActiveLiveStream =
      reader.readObject(ActiveLiveStreamReader.instance)

  companion object {
    @JvmStatic
    val listInstance: ActiveLiveStreamListReader = ActiveLiveStreamListReader()
  }
}
