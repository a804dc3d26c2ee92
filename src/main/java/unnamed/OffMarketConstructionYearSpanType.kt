/*
 * Exposes one shared GraphQL object type named OffMarketConstructionYearSpan, built without fields
 * or interfaces.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class OffMarketConstructionYearSpanType {
    companion object Companion {
        val type: ObjectType = ObjectType.Builder("OffMarketConstructionYearSpan").build()
    }
}
