/*
 * Exposes a companion ObjectType built for the GraphQL type OffMarketHouseBuilding.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class OffMarketHouseBuildingType {
  companion object {
    val type: ObjectType = ObjectType.Builder("OffMarketHouseBuilding").build()
  }
}
