/*
 * Exposes the BrokerCustomization constructor as a function value that takes a ResponseReader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class BrokerCustomizationReader : Function1<ResponseReader, GraphSoldPropertyListing.BrokerCustomization> {
    override fun invoke(reader: ResponseReader): GraphSoldPropertyListing.BrokerCustomization =
        GraphSoldPropertyListing.BrokerCustomization(reader)
    companion object {
        // The class keeps no state, so this one instance can be reused instead of creating new
        // readers.
        val instance = BrokerCustomizationReader()
    }
}
