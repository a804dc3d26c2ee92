package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to BrokerAgency4.invoke and holds no state, so one shared instance serves every read.
 */
public object BrokerAgencyReader : Function1<ResponseReader, GraphPropertyListingItemLarge.BrokerAgency4> {
    override operator fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.BrokerAgency4 =
        GraphPropertyListingItemLarge.BrokerAgency4.invoke(reader)}
