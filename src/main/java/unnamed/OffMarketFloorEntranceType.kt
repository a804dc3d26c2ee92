/*
 * Holds a single ObjectType for the named GraphQL type, built once in the companion object, so
 * every getType() call returns the same instance.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class OffMarketFloorEntranceType {
    public companion object {
        private val TYPE = ObjectType.Builder("OffMarketApartmentBuildingFloorEntrance").build()
        public fun getType(): ObjectType = TYPE
    }
}
