/*
 * Display-ready screen model: Loading, or Loaded with preformatted strings, tags, timeline rows
 * and similar-sale cards; unlike PropertyDetailState it holds no SaleEvent objects.
 */
package se.torlenor.soldpropertytimeline.ui

import kotlinx.collections.immutable.ImmutableList
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.icons.IconType

sealed interface ScreenState {
    data object Loading : ScreenState

    /**
     * Timeline rows; Empty has no fields, so every Empty equals every other, while Event rows
     * compare by title, subtitle and tag.
     */
    sealed interface TimelineItem {
        data class Event(
            val title: String,
            val subtitle: String?,
            val tag: NestDisplayTagParams
        ) : TimelineItem

        data object Empty : TimelineItem
    }

    data class Loaded(
        val title: String,
        val subtitle: String,
        val housingFormGroup: HousingFormGroup,
        val infoTags: ImmutableList<InfoTag>,
        val timeline: ImmutableList<TimelineItem>,
        val similarSoldItems: ImmutableList<SimilarSaleItem>,
        val buildingHistoryItems: ImmutableList<SimilarSaleItem>,
    ) : ScreenState

    data class InfoTag(
        val label: String,
        val icon: IconType?
    )

    /**
     * Cards for both similarSoldItems and buildingHistoryItems; images and brokerContact may be
     * null, other fields are always set.
     */
    data class SimilarSaleItem(
        val label: String,
        val title: String,
        val subtitle: String,
        val trailingText: String,
        val infoItems: ImmutableList<InfoItem>,
        val images: ImmutableList<Image>?,
        val brokerContact: BrokerContact?,
    ) {
        data class InfoItem(
            val iconType: IconType,
            val leadingLabel: String,
            val trailingLabel: String
        )
    }

    /**
     * Only title is required; subtitle, image URL and both ids may each be null.
     */
    data class BrokerContact(
        val title: String,
        val subtitle: String?,
        val imageUrl: String?,
        val brokerId: String?,
        val agencyId: String?
    )
}
