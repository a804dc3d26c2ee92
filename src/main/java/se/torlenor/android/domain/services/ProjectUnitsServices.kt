/*
 * Declares the contract for loading a project's regular units a page at a time by offset and
 * limit, as a suspending call.
 */
package se.torlenor.android.domain.services

import se.torlenor.android.domain.models.ProjectRegularUnitItem

interface ProjectUnitsServices {
  suspend fun loadMoreRegularUnits(
    propertyId: String,
    offset: Int,
    limit: Int,
    isClassicProject: Boolean
  ): List<ProjectRegularUnitItem>
}
