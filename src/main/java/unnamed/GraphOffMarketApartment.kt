/*
 * Holds one Apollo fragment's data for an off-market apartment, as flat fields plus small nested
 * objects that each carry their own GraphQL __typename. Living area and room count may be null,
 * while housing form and tenure are always present; tenure keeps both a display name and an enum
 * symbol.
 */
package unnamed

import se.torlenor.android.apollo.type.TenureEnum

data class GraphOffMarketApartment(
    val __typename: String,
    val apartmentNumber: String,
    val housingForm: HousingForm,
    val id: String,
    val livingArea: LivingArea?,
    val normalizedAddress: String,
    val numberOfRooms: NumberOfRooms?,
    val tenure: Tenure
) : com.apollographql.apollo.api.Fragment.Data {

    data class HousingForm(
        val __typename: String,
        val graphHousingForm: GraphHousingForm
    )

    data class LivingArea(
        val __typename: String,
        val formatted: String,
    )

    data class NumberOfRooms(
        val __typename: String,
        val formatted: String,
    )

    data class Tenure(
        val __typename: String,
        val name: String,
        val symbol: TenureEnum,
    )
}
