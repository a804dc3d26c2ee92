package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps BrokerAgency1 fragments, and the Any result needs an explicit cast.
 */
object BrokerAgency1FragmentsMapper: ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return GetActivePropertyQuery.BrokerAgency1.Fragments.invoke(responseReader)
    }
}
