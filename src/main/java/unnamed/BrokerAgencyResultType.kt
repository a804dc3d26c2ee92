/*
 * Exposes the GraphQL object type descriptor for BrokerAgencyResult through a companion property.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class BrokerAgencyResultType {
    companion object {
        val brokerAgencyResultType = ObjectType.Builder("BrokerAgencyResult").build()
    }
}
