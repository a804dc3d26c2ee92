package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.BrokerAgency

/**
 * Function form of BrokerAgency.invoke, passable as a reader callback.
 */
public object BrokerAgencyReader : Function1<ResponseReader, BrokerAgency> {
  public override fun invoke(reader: ResponseReader): BrokerAgency = BrokerAgency.invoke(reader)
}
