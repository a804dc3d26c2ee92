/*
 * Menu state for one property: identity, status flags, link and title; only isSaved is mutable.
 */
package se.torlenor.android.v2.sections.menu

data class PropertyDetailsMenuItems(
    val id: String = "",
    var isSaved: Boolean = false,
    val isDeleted: Boolean = false,
    val isDeactivated: Boolean = false,
    val torlenorUrl: String = "",
    val title: String = "",
)
