package unnamed

/**
 * One page of a project's regular units: total is how many the project has, items the units of
 * this page.
 */
data class RegularUnitsResult(
    val total: Int,
    val items: List<RegularUnitItem>,
)
