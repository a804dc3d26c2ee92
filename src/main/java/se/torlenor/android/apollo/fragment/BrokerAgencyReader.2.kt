package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.BrokerAgency5

/**
 * Wraps BrokerAgency5.invoke so it can be passed as a function value.
 */
object BrokerAgencyReader : Function1<ResponseReader, BrokerAgency5> {
  override fun invoke(reader: ResponseReader): BrokerAgency5 = BrokerAgency5.invoke(reader)
}
