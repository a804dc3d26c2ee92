/*
 * Impression types with lowercase string values; several strings, such as card and carousel, also
 * appear in ItemType.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class ItemImpressionType(val value: String) {
    SECTION("section"),
    MODAL("modal"),
    CARD("card"),
    ICON("icon"),
    LISTING_CARD("listing_card"),
    AREA("area"),
    TOOLTIP("tooltip"),
    BOTTOM_SHEET("bottom_sheet"),
    CAROUSEL("carousel")
}
