/*
 * Holds the GraphQL object type descriptor named OffMarketApartmentBuildingFloors, built once in
 * the companion.
 */
package unnamed

class OffMarketApartmentBuildingFloorsType {
  companion object {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("OffMarketApartmentBuildingFloors").build()
  }
}
