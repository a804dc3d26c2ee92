package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state, so the one shared instance below serves every read.
 */
class BrokerAgencyReader : Function1<ResponseReader, GraphSoldPropertyListing.BrokerAgency> {
    override fun invoke(reader: ResponseReader): GraphSoldPropertyListing.BrokerAgency =
        GraphSoldPropertyListing.BrokerAgency(reader)
    companion object {
        val instance = BrokerAgencyReader()
    }
}
