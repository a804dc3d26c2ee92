/*
 * Holds a property's nullable title and description, which have no defaults, plus a
 * new-construction flag defaulting to false.
 */
package se.torlenor.android.domain.models

data class PropertyDescription (
        val isNewConstructionProject: Boolean = false,
        val title: String?,
        val description: String?
)
