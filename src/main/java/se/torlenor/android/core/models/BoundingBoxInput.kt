/*
 * Serializable rectangle given by four Double edges: south, west, north and east bounds.
 */
package se.torlenor.android.core.models

import kotlinx.serialization.Serializable

@Serializable
data class BoundingBoxInput(
    val south: Double,
    val west: Double,
    val north: Double,
    val east: Double,
)
