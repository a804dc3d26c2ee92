/*
 * Holds the link and title used when sharing a property.
 */
package se.torlenor.android.v2.sections.menu

data class SharePropertyDetails(
    val torlenorUrl: String,
    val title: String,
)
