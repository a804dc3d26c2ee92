/*
 * Keeps one shared GraphQL object type descriptor named BrokerResults.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class BrokerResultsHolder {
    companion object {
        val brokerResultsType = ObjectType.Builder("BrokerResults").build()
    }
}
