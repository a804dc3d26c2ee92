package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetProjectUnitDetailsQuery.ActiveLiveStream

/**
 * Adapts ActiveLiveStream.invoke to Apollo's ResponseFieldMapper; all parsing stays in
 * ActiveLiveStream.
 */
class ActiveLiveStreamMapper : ResponseFieldMapper<ActiveLiveStream> {
  override fun map(responseReader: ResponseReader): ActiveLiveStream? =
      ActiveLiveStream.invoke(responseReader)
}
