/*
 * Lists the three collection roles, each with the lowercase string value it maps to.
 */
package se.torlenor.android.domain.models

enum class ListingCollectionRole(
    val value: String,
) {
    OWNER("owner"),
    EDITOR("editor"),
    GUEST("guest"),
}
