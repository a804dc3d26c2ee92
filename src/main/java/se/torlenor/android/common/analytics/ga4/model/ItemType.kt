/*
 * Item types as lowercase snake_case strings in value; the set overlaps LinkType1 and
 * ItemImpressionType, whose constants share several of these strings.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class ItemType(val value: String) {
    BUTTON("button"),
    TEXT("text"),
    TILE("tile"),
    BANNER("banner"),
    CARD("card"),
    MENU_ITEM("menu_item"),
    TAB("tab"),
    ICON("icon"),
    ACCORDION("accordion"),
    TOGGLE("toggle"),
    IMAGE("image"),
    AREA("area"),
    RADIO_BUTTON("radio_button"),
    CAROUSEL("carousel"),
    SECTION("section"),
    BOTTOM_SHEET("bottom_sheet")
}
