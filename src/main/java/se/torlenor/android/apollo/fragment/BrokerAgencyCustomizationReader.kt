/*
 * Turns BrokerCustomization.invoke into a function that builds that type from an Apollo
 * ResponseReader; the companion READER is one shared instance, and the class keeps no state.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class BrokerAgencyCustomizationReader : Function1<ResponseReader, GraphPropertyListingItemLarge.BrokerCustomization> {
  override fun invoke(responseReader: ResponseReader): GraphPropertyListingItemLarge.BrokerCustomization =
      GraphPropertyListingItemLarge.BrokerCustomization.invoke(responseReader)

  companion object {
    val READER = BrokerAgencyCustomizationReader()
  }
}
