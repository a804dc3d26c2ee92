/*
 * Link types as lowercase strings in value; UPGRADED_TILE and LINK are absent from LinkType1.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class LinkType(val value: String) {
    BUTTON("button"),
    TEXT("text"),
    CARD("card"),
    TILE("tile"),
    UPGRADED_TILE("upgraded_tile"),
    LINK("link"),
    BANNER("banner")
}
