package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetActivePropertyQuery.ActiveLiveStream
import se.torlenor.android.apollo.GetActivePropertyQuery.ActiveLiveStream.Fragments

/**
 * Fragments resolves through the import to ActiveLiveStream.Fragments, which matches the type
 * parameter this override requires.
 */
class ActiveLiveStreamFragmentsMapper : ResponseFieldMapper<ActiveLiveStream.Fragments> {
    override fun map(responseReader: ResponseReader): Fragments {
        return Fragments.invoke(responseReader)
    }

}
