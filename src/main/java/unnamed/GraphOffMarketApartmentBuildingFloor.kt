/*
 * Fragment data for one building floor: its level and its entrances, each pairing a formatted
 * placement with nested off-market apartment data.
 */
package unnamed

data class GraphOffMarketApartmentBuildingFloor (
    val __typename: String,
    val entrances: List<Entrance>,
    val level: Int
) : com.apollographql.apollo.api.Fragment.Data {

    data class Entrance (
        val __typename: String,
        val apartment: Apartment,
        val formattedPlacement: String
    )

    data class Apartment (
        val __typename: String,
        val graphOffMarketApartment: GraphOffMarketApartment
    )
}
