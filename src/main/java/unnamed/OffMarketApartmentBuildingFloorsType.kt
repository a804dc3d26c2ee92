package unnamed

class OffMarketApartmentBuildingFloorsType {
  companion object {
    /**
     * Initialized once, on first access to the companion object.
     */
    public val type: com.apollographql.apollo.api.n = com.apollographql.apollo.api.n.a("OffMarketApartmentBuildingFloors").a()
  }
}
