/*
 * Holds the display data for one unit in a project listing; only id is non-null, defaulting to an
 * empty string, and the housing form uses the Apollo enum.
 */
package se.torlenor.android.domain.models

import se.torlenor.android.apollo.type.HousingFormEnum

data class ProjectRegularUnitItem(
        val id: String = "",
        val imageUrl: String? = null,
        val roomInfo: String? = null,
        val livingAreaInfo: String? = null,
        val priceInfo: String? = null,
        val housingFormEnum: HousingFormEnum? = null,
        val listingBrokerUrl: String? = null
)
