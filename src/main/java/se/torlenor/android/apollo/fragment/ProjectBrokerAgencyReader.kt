/*
 * Builds a BrokerAgency3 by delegating to BrokerAgency3.invoke, as a function value that can be
 * passed wherever a reader callback is expected.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.BrokerAgency3

object ProjectBrokerAgencyReader : Function1<ResponseReader, BrokerAgency3> {
  override fun invoke(reader: ResponseReader): BrokerAgency3 = BrokerAgency3.invoke(reader)
}
