/*
 * Serializable location whose id, full name and type are all required strings.
 */
package se.torlenor.android.core.models

import kotlinx.serialization.Serializable

@Serializable
data class Location(
    val id: String,
    val fullName: String,
    val type: String,
)
