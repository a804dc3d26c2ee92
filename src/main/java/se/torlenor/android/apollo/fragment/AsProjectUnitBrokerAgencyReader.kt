/*
 * Builds a GraphPropertyListingItemLarge.BrokerAgency2 from a ResponseReader by delegating to that
 * type's companion invoke; having no fields, it is exposed as the single shared READER.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectUnitBrokerAgencyReader : (ResponseReader) -> GraphPropertyListingItemLarge.BrokerAgency2 {
    override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.BrokerAgency2 = GraphPropertyListingItemLarge.BrokerAgency2.invoke(reader)

    companion object {
        val READER: AsProjectUnitBrokerAgencyReader = AsProjectUnitBrokerAgencyReader()
    }
}
