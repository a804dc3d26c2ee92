/*
 * Builds the analytics event sent when a listing card or map marker is clicked. The constructor
 * values are fixed, and name is derived from isMarkerClick. addBundleParameters turns the fields
 * into a new Bundle on each call. Optional fields add their key only when present, while card
 * context, state, status, package type, id and type are always written.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Bundle
import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage

data class ListingClickEvent(
    val searchMapFormat: SearchMapFormat? = null,
    val mapLevel: Int? = null,
    val mapPin: SearchMapMarker? = null,
    val isMarkerClick: Boolean = false,
    val cardContext: ListingCardContext,
    val state: ListingState,
    val status: ListingStatus,
    val packageType: String?,
    val designLevel: Int? = null,
    val id: String,
    val promoType: PromoType?,
    val type: ListingPage.Type,
    val position: Int?,
    val recommendation: Recommendation?,
    val soldId: String? = null,
    override val page: Page,
) : AnalyticsEvent {

    /**
     * Computed once at construction: isMarkerClick = true gives "marker_click", otherwise
     * "listing_click".
     */
    override val name: String = if (isMarkerClick) "marker_click" else "listing_click"

    sealed class Recommendation {
        data class HasRecommendation(val content: String) : Recommendation()
        data object HasNoRecommendation : Recommendation()
    }

    enum class PromoType(val value: String) {
        TOP_LISTING("top_listing"),
        BROKER_TIP("broker_tip"),
    }

    override fun addBundleParameters(): Bundle {
        return Bundle().apply {
            // Skipped when either the format or its value is null.
            searchMapFormat?.value?.let {
                putStringWithGA4Limit("search_map_format", it)
            }

            mapPin?.value?.let {
                putStringWithGA4Limit("search_map_pin", it)
            }

            mapLevel?.let {
                putInt("search_map_level", it)
            }

            putStringWithGA4Limit("listing_card_context", cardContext.value)
            putStringWithGA4Limit("listing_state", state.value)
            putStringWithGA4Limit("listing_status", status.value)
            // A null package type is written as "not_selected", so this key is always present.
            putStringWithGA4Limit("listing_package_type", packageType ?: "not_selected")

            designLevel?.let {
                // Sent as text, unlike map level and position, which are stored as Int; a level of
                // 3 becomes "3".
                putStringWithGA4Limit("listing_card_design_level", it.toString())
            }

            putStringWithGA4Limit("listing_id", id)

            promoType?.value?.let {
                putStringWithGA4Limit("listing_promo_type", it)
            }

            putStringWithGA4Limit("listing_type", type.value)

            position?.let {
                putInt("listing_position", it)
            }

            // A null recommendation writes neither key; HasNoRecommendation writes only a 0 flag,
            // and HasRecommendation writes 1 plus its content.
            when (recommendation) {
                is Recommendation.HasRecommendation -> {
                    putInt("listing_recommendation", 1)
                    putStringWithGA4Limit("recommendation_content", recommendation.content)
                }

                Recommendation.HasNoRecommendation -> {
                    putInt("listing_recommendation", 0)
                }

                null -> {}
            }

            soldId?.let {
                putStringWithGA4Limit("sale_id", it)
            }
        }
    }
}
