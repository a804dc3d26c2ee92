package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Argument and type definitions for the OffMarketApartmentBuilding schema type.
 */
class OffMarketBuildingQueryConstants {
    companion object {
        /**
         * These names must match the schema's argument and type names exactly.
         */
        val LIMIT_ARG: ArgumentDefinition = ArgumentDefinition.Builder("limit").build()
        val OFFSET_ARG: ArgumentDefinition = ArgumentDefinition.Builder("offset").build()
        val OFF_MARKET_APARTMENT_BUILDING_TYPE: ObjectType = ObjectType.Builder("OffMarketApartmentBuilding").build()
    }
}
