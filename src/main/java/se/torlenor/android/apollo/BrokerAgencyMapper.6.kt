package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps BrokerAgency's companion invoke as a ResponseFieldMapper; this object keeps no state.
 */
object BrokerAgencyMapper : ResponseFieldMapper<GetSoldPropertyQuery.BrokerAgency> {
    override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.BrokerAgency {
        return GetSoldPropertyQuery.BrokerAgency.invoke(
  responseReader)
    }
}
