/*
 * Immutable state for a project's unit list: the unit items, filters, a total count, the listing
 * id, and whether a register-interest promotion with an optional link applies.
 */
package unnamed

data class ProjectUnitListDataState(
    val items: kotlinx.collections.immutable.ImmutableList<RegularUnitItem>,
    val filters: kotlinx.collections.immutable.ImmutableList<ProjectUnitFilter>,
    val totalItems: Int,
    val listingId: String,
    val hasRegisterInterestPromotion: Boolean,
    val registerInterestPromotionUrl: String?,
)
