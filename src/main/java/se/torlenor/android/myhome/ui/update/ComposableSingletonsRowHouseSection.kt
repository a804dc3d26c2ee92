/*
 * Holds two shared composable lambdas that draw RowHouseSection with Ownership selected and a
 * callback that ignores the new choice. The two lambdas are identical except for the Boolean third
 * argument, true in the first and false in the second. Each one is created once, when the object
 * is first initialized, and has its own getter. Each run checks whether it may skip, optionally
 * records a trace section, and takes its callback from a remembered slot so the section receives
 * the same object on every recomposition.
 */
package se.torlenor.android.myhome.ui.update

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.ListingOwnershipType

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$RowHouseSectionKt` {
    /**
     * The key -1870082636 also serves as this lambda's trace id. No shown code reassigns this
     * field.
     */
    private var `_lambda$_1870082636`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1870082636, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1870082636, changed, -1, "se.torlenor.android.myhome.ui.update.ComposableSingletons\$RowHouseSectionKt.lambda\$-1870082636.<anonymous> (RowHouseSection.kt:89)")
                }
                val ownershipType = ListingOwnershipType.Ownership
                // No-op callback, remembered across recompositions
                var rememberedOwnershipTypeChange = composer.rememberedValue()
                if (rememberedOwnershipTypeChange === Composer.Empty) {
                    rememberedOwnershipTypeChange = { _: ListingOwnershipType -> }
                    composer.updateRememberedValue(rememberedOwnershipTypeChange)
                }
                // Passes true as the third argument, which is the only difference from the second
                // lambda.
                RowHouseSection(
                    ownershipType, rememberedOwnershipTypeChange as Function1<ListingOwnershipType, Unit>,
                    true, composer, 432
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Keyed 625568624, and otherwise built the same way as the first lambda.
     */
    private var `lambda$625568624`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(625568624, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(625568624, changed, -1, "se.torlenor.android.myhome.ui.update.ComposableSingletons\$RowHouseSectionKt.lambda\$625568624.<anonymous> (RowHouseSection.kt:101)")
                }
                val ownershipType = ListingOwnershipType.Ownership
                // No-op callback, remembered across recompositions
                var rememberedOwnershipTypeChange = composer.rememberedValue()
                if (rememberedOwnershipTypeChange === Composer.Empty) {
                    rememberedOwnershipTypeChange = { _: ListingOwnershipType -> }
                    composer.updateRememberedValue(rememberedOwnershipTypeChange)
                }
                // Passes false here, where the first lambda passes true.
                RowHouseSection(
                    ownershipType, rememberedOwnershipTypeChange as Function1<ListingOwnershipType, Unit>,
                    false, composer, 432
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Returns the stored instance of the lambda that passes true.
     */
    fun `getLambda$_1870082636$feature_myhome`(): Function2<Composer, Int, Unit> {
        return `_lambda$_1870082636`
    }

    /**
     * Returns the stored instance of the lambda that passes false.
     */
    fun `getLambda$625568624$feature_myhome`(): Function2<Composer, Int, Unit> {
        return `lambda$625568624`
    }
}
