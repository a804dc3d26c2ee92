package se.torlenor.android.intentexplore.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import se.torlenor.android.domain.dtos.HousingFormGroup

/**
 * Cached composable lambda that renders [HousingTypePage] with all housing types and two selected.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$HousingTypePageKt` {
    /**
     * Fixed key and untracked block; nothing outside is captured, so there is no state to follow.
     */
    internal val `lambda$-1310499269`: @Composable () -> Unit =
        composableLambdaInstance(
            key = -1310499269,
            tracked = false,
            block = @Composable {
                // All five groups are passed as groups, which here supplies the full
                // list shown.
                val selectedHousingTypes = listOf<HousingFormGroup>(HousingFormGroup.HOUSES,
                                                                     HousingFormGroup.APARTMENTS,
                                                                     HousingFormGroup.ROW_HOUSES,
                                                                     HousingFormGroup.VACATION_HOMES,
                                                                     HousingFormGroup.HOMESTEADS)
                // Both selected groups appear in the list above, so two entries render as checked.
                val selected =
                    setOf<HousingFormGroup>(HousingFormGroup.APARTMENTS, HousingFormGroup.ROW_HOUSES)
                // onGroupClick is a no-op, so the checked set stays fixed.
                HousingTypePage(
                    groups = selectedHousingTypes,
                    selected = selected,
                    onGroupClick = {
                    }
                )
            }
        ) as @Composable () -> Unit
}
