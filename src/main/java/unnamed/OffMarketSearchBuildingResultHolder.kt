package unnamed

import com.apollographql.apollo.api.UnionType

public class OffMarketSearchBuildingResultHolder {
    /**
     * type lists the name first, then the three types given to UnionType.
     */
    public companion object {
      /**
       * Type for OffMarketSearchBuildingResult
       */
      public val type: UnionType = UnionType(
        "OffMarketSearchBuildingResult",
        OffMarketBuildingQueryConstants.offMarketApartmentBuildingType,
        OffMarketHouseBuildingType.type,
        OffMarketSearchErrorTypes.offMarketSearchBuildingNotFound,
      )
    }
}
