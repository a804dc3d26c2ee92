/*
 * Holds a GraphQL object type named OffMarketDetailsNotFound, built once in the companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class OffMarketErrors {
    companion object {
        val notFoundError: ObjectType = ObjectType.Builder(name = "OffMarketDetailsNotFound").build()
    }
}
