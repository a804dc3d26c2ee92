package unnamed

import com.apollographql.apollo.api.n

class OffMarketHouseBuildingType {
  companion object {
    /**
     * This is built once, when the companion is first used, and shared by every caller.
     */
    val type: n = n.a("OffMarketHouseBuilding").a()
  }
}
