/*
 * Models one sold property listing and implements IPropertyListItem, so it can be used wherever
 * that interface is expected.
 */
package se.torlenor.android.domain.models

import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.core.network.dtos.Label

data class SoldListingItem(
    override val id : String = "",
    val address: String? = null,
    val sellingPrice: String? = null,
    val location: String? = null,
    val squareMeterPrice: String? = null,
    val livingArea: Float? = null,
    val landArea: Float? = null,
    val supplementalArea: Float? = null,
    val numberOfRooms: Float? = null,
    val soldAt: Double? = null,
    val brokerAgencyName: String? = null,
    val torlenorUrl: String? = null,
    val priceChangePercent: String? = null,
    val labels: List<Label>? = null,
    val brokerAgencyLogoUrl: String? = null,
    val formattedFee : String? = null,
    val housingFormEnum: HousingFormEnum? = null
) : IPropertyListItem
