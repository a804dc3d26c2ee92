/*
 * Holds Apollo compiled metadata: an argument definition named options and the object type for
 * off-market house details.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class OffMarketDetailsFields {
    companion object {
        val OPTIONS: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("options").build()

        val OFF_MARKET_DETAILS_HOUSE: ObjectType = ObjectType.Builder("OffMarketDetailsHouse").build()
    }
}
