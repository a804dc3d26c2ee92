package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetActivePropertyQuery.ActiveLiveStream

/**
 * Adapts ActiveLiveStream.invoke to ResponseFieldMapper and holds no state, so any instance works
 * as well as another.
 */
class ActiveLiveStreamMapper : ResponseFieldMapper<ActiveLiveStream> {
    override fun map(responseReader: ResponseReader): ActiveLiveStream {
        return ActiveLiveStream.invoke(responseReader)
    }

}
