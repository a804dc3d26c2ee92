/*
 * Turns BrokerCustomization5.invoke into a function that builds that type from an Apollo
 * ResponseReader; the companion READER is one shared instance, and the class keeps no state.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class BrokerAgency5CustomizationReader : Function1<ResponseReader, GraphPropertyListingItemLarge.BrokerCustomization5> {
  override fun invoke(responseReader: ResponseReader): GraphPropertyListingItemLarge.BrokerCustomization5 =
      GraphPropertyListingItemLarge.BrokerCustomization5.invoke(responseReader)

  companion object {
    val READER = BrokerAgency5CustomizationReader()
  }
}
