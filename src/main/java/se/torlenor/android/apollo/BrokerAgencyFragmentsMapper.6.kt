package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps BrokerAgency's Fragments; how the reader is consumed is decided inside Fragments.invoke.
 */
object BrokerAgencyFragmentsMapper : ResponseFieldMapper<GetSoldPropertyQuery.BrokerAgency.Fragments> {
    override fun map(responseReader: ResponseReader): GetSoldPropertyQuery.BrokerAgency.Fragments {
        return GetSoldPropertyQuery.BrokerAgency.Fragments.invoke(
  responseReader)
    }
}
