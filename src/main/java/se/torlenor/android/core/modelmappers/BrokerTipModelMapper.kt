/*
 * Converts network broker-tip DTOs into core BrokerTip models and hands each embedded property
 * listing to PropertySearchResultModelMapper. The public list overload turns a null list into an
 * empty one and drops null entries. It then maps each remaining tip through the private
 * single-item overload, keeping input order.
 */
package se.torlenor.android.core.modelmappers

import javax.inject.Inject
import javax.inject.Singleton

import se.torlenor.android.core.models.BrokerTip

@Deprecated("Use Domain models or Apollo models")
@Singleton
class BrokerTipModelMapper @Inject constructor(
    private val propertySearchResultModelMapper: PropertySearchResultModelMapper
) {

    private fun map(brokerTipDto: se.torlenor.android.core.network.dtos.BrokerTip): BrokerTip =
        BrokerTip(
            id = brokerTipDto.id,
            title = brokerTipDto.title,
            propertyId = brokerTipDto.propertyListing.id.toInt(),
            property = propertySearchResultModelMapper.mapItem(brokerTipDto.propertyListing),
            imageUrls = brokerTipDto.imageUrls,
            brokerLogoUrl = brokerTipDto.brokerLogo?.url
        )

    fun map(brokerTips: List<se.torlenor.android.core.network.dtos.BrokerTip>?): List<BrokerTip> =
        brokerTips?.filterNotNull()?.map { map(it) } ?: emptyList()
}
