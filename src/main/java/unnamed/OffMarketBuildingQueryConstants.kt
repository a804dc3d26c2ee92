/*
 * Apollo definitions for the limit and offset arguments and the OffMarketApartmentBuilding object
 * type.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Argument and type definitions for the OffMarketApartmentBuilding schema type.
 */
class OffMarketBuildingQueryConstants {
    companion object {
        /**
         * Each definition is built once, when the companion is first initialised, and then shared.
         */
        val limitArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()
        val offsetArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("offset").build()
        val offMarketApartmentBuildingType: ObjectType = ObjectType.Builder("OffMarketApartmentBuilding").build()
    }
}
