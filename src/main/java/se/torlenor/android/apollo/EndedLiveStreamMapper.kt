package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts EndedLiveStream.invoke to ResponseFieldMapper and adds no checks of its own.
 */
class EndedLiveStreamMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.EndedLiveStream> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.EndedLiveStream {
        return GetProjectUnitDetailsQuery.EndedLiveStream.invoke(responseReader)
    }
}
