/*
 * Groups a property's unit items; total is stored on its own, not taken from list size.
 */
package se.torlenor.android.domain.models

data class ProjectRegularUnits (
    val propertyId: String = "",
    val total: Int = 0,
    val list: List<ProjectRegularUnitItem> = emptyList(),
    val isClassicProject: Boolean = false
)
