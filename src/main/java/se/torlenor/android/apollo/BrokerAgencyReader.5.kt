package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton, so one shared instance can serve every BrokerAgency read.
 */
object BrokerAgencyReader : (ResponseReader) -> GetProjectUnitDetailsQuery.BrokerAgency {
    override fun invoke(reader: ResponseReader) =
        GetProjectUnitDetailsQuery.BrokerAgency(reader)
}
