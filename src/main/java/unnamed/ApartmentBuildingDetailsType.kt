/*
 * Holds a GraphQL object type descriptor named OffMarketDetailsApartmentBuildingDetails, built
 * once.
 */
package unnamed

class ApartmentBuildingDetailsType {
    companion object {
        val type = com.apollographql.apollo.api.ObjectType.Builder("OffMarketDetailsApartmentBuildingDetails").build()
    }
}
