/*
 * Exposes one shared GraphQL object type named OffMarketMeasurement.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class OffMarketMeasurementTypes {
    companion object {
        val offMarketMeasurementType: ObjectType = ObjectType.Builder("OffMarketMeasurement").build()
    }
}
