package se.torlenor.android.followhome.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.ApartmentPickerScreen
import unnamed.Building

/**
 * Holds one lambda instance, created once and shared by every caller.
 */
object `ComposableSingletons$FollowHomeApartmentPickerScreenKt` {
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$-1411320660`: (Composer, Int) -> Unit =
        composableLambdaInstance(-1411320660, false, ::composeApartmentPicker) as (Composer, Int) -> Unit

    @JvmStatic
    fun composeApartmentPicker(
        composer: Composer,
        changed: Int
    ) {
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping; then the earlier output is kept.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Trace start and end are gated on the same check so every started trace event is
            // ended.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1411320660,
                    changed,
                    -1,
                    "se.torlenor.android.followhome.ui.ComposableSingletons\$FollowHomeApartmentPickerScreenKt.lambda\$-1411320660.<anonymous> (FollowHomeApartmentPickerScreen.kt:31)"
                )
            }
            val building = Building.sample
            // Callbacks are remembered so they keep their identity across recompositions
            var selectApartment = composer.rememberedValue()
            // Composer.Empty marks a slot never filled, so each no-op lambda is made only on first
            // composition.
            if (selectApartment == Composer.Empty) {
                selectApartment = { _: String, _: Int -> }
                composer.updateRememberedValue(selectApartment)
            }
            var onNavigateUp = composer.rememberedValue()
            if (onNavigateUp == Composer.Empty) {
                onNavigateUp = { }
                composer.updateRememberedValue(onNavigateUp)
            }
            @Suppress("UNCHECKED_CAST")
            ApartmentPickerScreen(
                building = building,
                selectApartment = selectApartment as (String, Int) -> Unit,
                onNavigateUp = onNavigateUp as () -> Unit,
                composer = composer,
                changed = 432
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
