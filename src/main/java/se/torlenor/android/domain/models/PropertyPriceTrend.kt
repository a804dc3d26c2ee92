/*
 * Groups a property's price trend with its asking and square-meter prices, housing form, and
 * upcoming and project flags.
 */
package se.torlenor.android.domain.models

import se.torlenor.android.apollo.fragment.GraphMoney
import se.torlenor.android.apollo.fragment.GraphPriceTrend
import se.torlenor.android.apollo.type.HousingFormEnum

/**
 * Every field has a default, with housing form falling back to UNKNOWN__, so it can be built
 * empty.
 */
data class PropertyPriceTrend(
    val priceTrend: GraphPriceTrend? = null,
    val propertyId: String = "",
    val housingFormEnum: HousingFormEnum = HousingFormEnum.UNKNOWN__,
    val askingPrice: GraphMoney? = null,
    val squareMeterPrice: GraphMoney? = null,
    val isUpcoming: Boolean = false,
    val isProject: Boolean = false,
)
