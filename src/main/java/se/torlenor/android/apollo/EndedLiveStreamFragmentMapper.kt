package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Fragment mapper for EndedLiveStream; reading rules live in EndedLiveStream.Fragments.invoke, not
 * here.
 */
class EndedLiveStreamFragmentMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.EndedLiveStream.Fragments> {
    override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.EndedLiveStream.Fragments {
        return GetProjectUnitDetailsQuery.EndedLiveStream.Fragments.invoke(responseReader)
    }
}
