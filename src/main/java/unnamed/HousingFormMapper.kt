/*
 * Maps each housing form subset to its broader group, sending UNKNOWN to OTHERS.
 */
package unnamed

import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.HousingFormSubset

fun HousingFormSubset.toFormGroup(): HousingFormGroup {
    // The when is exhaustive over the enum, so a new subset entry must get a mapping here or the
    // code will not compile.
    return when (this) {
        HousingFormSubset.APARTMENT -> HousingFormGroup.APARTMENTS
        HousingFormSubset.HOUSE -> HousingFormGroup.HOUSES
        HousingFormSubset.ROW_HOUSE -> HousingFormGroup.ROW_HOUSES
        HousingFormSubset.UNKNOWN -> HousingFormGroup.OTHERS
    }
}
