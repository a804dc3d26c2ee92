package unnamed

public class OffMarketSearchBuildingResultHolder {
    /**
     * type lists the name first, then the three types given to CompiledObjectType.
     */
    public companion object {
      /**
       * Type for OffMarketSearchBuildingResult
       */
      public val type: CompiledObjectType = CompiledObjectType(
        "OffMarketSearchBuildingResult",
        OffMarketBuildingQueryConstants.offMarketApartmentBuildingType,
        OffMarketHouseBuildingType.type,
        OffMarketSearchErrorTypes.offMarketSearchBuildingNotFound,
      )
    }
}
