/*
 * Holds a total count together with a list of Property units.
 */
package se.torlenor.android.core.models

@Deprecated("Use Domain models or Apollo models")
data class Project(
    val total: Int,
    val units: List<Property>
)
