package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * BrokerAgency1 differs from BrokerAgency, so casting to the wrong one fails at runtime.
 */
object BrokerAgency1CompanionMapper: ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return GetActivePropertyQuery.BrokerAgency1.invoke(responseReader)
    }
}
