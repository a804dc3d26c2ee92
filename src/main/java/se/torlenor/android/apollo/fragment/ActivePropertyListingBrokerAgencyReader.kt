/*
 * A stateless function object that builds a BrokerAgency1, not a plain BrokerAgency, from the
 * ResponseReader via its constructor.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object ActivePropertyListingBrokerAgencyReader : (ResponseReader) -> GraphPropertyListingItemLarge.BrokerAgency1 {
  public override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.BrokerAgency1 =
      GraphPropertyListingItemLarge.BrokerAgency1(reader)
}
