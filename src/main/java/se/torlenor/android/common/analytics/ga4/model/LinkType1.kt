/*
 * Link types like LinkType, but with MENU_ITEM and without UPGRADED_TILE or LINK.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class LinkType1(val value: String) {
    BUTTON("button"),
    TEXT("text"),
    TILE("tile"),
    BANNER("banner"),
    CARD("card"),
    MENU_ITEM("menu_item")
}
