/*
 * Returns a fresh ValueWrapper for the given HomeOptionalField on every call, with no shared
 * state.
 */
package unnamed

import se.torlenor.android.corehome.domain.model.HomeOptionalField

object HomeOptionalFieldFactory {

    /**
     * The cast is unchecked, so T must match the wrapper chosen for the field; a mismatch surfaces
     * only later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> create(field: HomeOptionalField): ValueWrapper<T> {
        return when (field) {
            HomeOptionalField.ROOMS -> TotalRoomsValidator() as ValueWrapper<T>
            HomeOptionalField.SUPPLEMENTAL_AREA -> RangeValidator() as ValueWrapper<T>
            HomeOptionalField.LAND_AREA -> OptionalFieldsLandAreaValidator() as ValueWrapper<T>
            HomeOptionalField.MONTHLY_FEE -> MonthlyFeeValidator() as ValueWrapper<T>
            HomeOptionalField.CONSTRUCTION_YEAR -> ConstructionYearValidator() as ValueWrapper<T>
            // All three condition fields share one wrapper type.
            HomeOptionalField.KITCHEN_CONDITION,
            HomeOptionalField.BATHROOM_CONDITION,
            HomeOptionalField.OTHER_ROOMS_CONDITION -> AlwaysValidValidator() as ValueWrapper<T>
        }
    }
}
