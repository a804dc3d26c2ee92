/*
 * Holds one shared composable lambda that draws MyHomeOptionalFieldsRowHouse with fixed sample
 * inputs: year 2023, tenant ownership, four empty text values, four empty errors, a three-value
 * HomeCondition and seven callbacks that ignore their input. The lambda is created once, when the
 * object is first initialized, and the getter returns that same instance. On each run it checks
 * whether it may skip and optionally records a trace section. It then pulls each no-op callback
 * from a remembered slot, so recompositions pass identical callback objects to the row-house
 * fields.
 */
package se.torlenor.android.myhome.ui.update

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.domain.dtos.HomeCondition
import se.torlenor.android.myhome.ui.MyHomeConstructionYearError
import se.torlenor.android.myhome.ui.MyHomeLandAreaError
import se.torlenor.android.myhome.ui.MyHomeMonthlyFeeError
import se.torlenor.android.myhome.ui.MyHomeSupplementalAreaError
import unnamed.ListingOwnershipType
import java.util.Optional

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$MyHomeOptionalFieldsRowHouseKt` {
    /**
     * The key -653093622 given to composableLambdaInstance also serves as the trace id below. No
     * shown code reassigns this field.
     */
    private var `_lambda$_653093622`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-653093622, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The start and end of the trace event sit inside the same executing branch, so
                // they always pair up.
                if (isTraceInProgress()) {
                    traceEventStart(-653093622, changed, -1, "se.torlenor.android.myhome.ui.update.ComposableSingletons\$MyHomeOptionalFieldsRowHouseKt.lambda\$-653093622.<anonymous> (MyHomeOptionalFieldsRowHouse.kt:176)")
                }
                // TenantOwnership is the ownership type the row-house fields are drawn for here.
                val ownershipType = ListingOwnershipType.TenantOwnership
                // All four errors are empty, so no field shows an error.
                val supplementalAreaError: Optional<MyHomeSupplementalAreaError> = Optional.empty()
                val landAreaError: Optional<MyHomeLandAreaError> = Optional.empty()
                val constructionYearError: Optional<MyHomeConstructionYearError> = Optional.empty()
                val monthlyFeeError: Optional<MyHomeMonthlyFeeError> = Optional.empty()
                // The three floats match the three Float callbacks that follow the condition in
                // the call.
                val condition = HomeCondition(2.0f, 4.0f, 5.0f)
                // No-op callbacks, remembered across recompositions
                var rememberedSupplementalAreaChange = composer.rememberedValue()
                // Composer.Empty appears only before anything has been stored in this slot. The
                // no-op is created then and reused afterward.
                if (rememberedSupplementalAreaChange === Composer.Empty) {
                    rememberedSupplementalAreaChange = { _: String -> }
                    composer.updateRememberedValue(rememberedSupplementalAreaChange)
                }
                // Unchecked cast from the untyped slot value, allowed by the suppression on the
                // object.
                val onSupplementalAreaChange = rememberedSupplementalAreaChange as Function1<String, Unit>
                var rememberedLandAreaChange = composer.rememberedValue()
                if (rememberedLandAreaChange === Composer.Empty) {
                    rememberedLandAreaChange = { _: String -> }
                    composer.updateRememberedValue(rememberedLandAreaChange)
                }
                val onLandAreaChange = rememberedLandAreaChange as Function1<String, Unit>
                var rememberedConstructionYearChange = composer.rememberedValue()
                if (rememberedConstructionYearChange === Composer.Empty) {
                    rememberedConstructionYearChange = { _: String -> }
                    composer.updateRememberedValue(rememberedConstructionYearChange)
                }
                val onConstructionYearChange = rememberedConstructionYearChange as Function1<String, Unit>
                var rememberedMonthlyFeeChange = composer.rememberedValue()
                if (rememberedMonthlyFeeChange === Composer.Empty) {
                    rememberedMonthlyFeeChange = { _: String -> }
                    composer.updateRememberedValue(rememberedMonthlyFeeChange)
                }
                val onMonthlyFeeChange = rememberedMonthlyFeeChange as Function1<String, Unit>
                var rememberedFirstConditionChange = composer.rememberedValue()
                if (rememberedFirstConditionChange === Composer.Empty) {
                    rememberedFirstConditionChange = { _: Float -> }
                    composer.updateRememberedValue(rememberedFirstConditionChange)
                }
                val onFirstConditionChange = rememberedFirstConditionChange as Function1<Float, Unit>
                var rememberedSecondConditionChange = composer.rememberedValue()
                if (rememberedSecondConditionChange === Composer.Empty) {
                    rememberedSecondConditionChange = { _: Float -> }
                    composer.updateRememberedValue(rememberedSecondConditionChange)
                }
                val onSecondConditionChange = rememberedSecondConditionChange as Function1<Float, Unit>
                var rememberedThirdConditionChange = composer.rememberedValue()
                if (rememberedThirdConditionChange === Composer.Empty) {
                    rememberedThirdConditionChange = { _: Float -> }
                    composer.updateRememberedValue(rememberedThirdConditionChange)
                }
                // Positional order: year, ownership, four strings, four errors, four String
                // callbacks, the condition, three Float callbacks, then the composer and two Int
                // values passed as given.
                MyHomeOptionalFieldsRowHouse(
                    2023, ownershipType, "", "", "", "", supplementalAreaError, landAreaError,
                    constructionYearError, monthlyFeeError, onSupplementalAreaChange, onLandAreaChange,
                    onConstructionYearChange, onMonthlyFeeChange, condition, onFirstConditionChange,
                    onSecondConditionChange, rememberedThirdConditionChange as Function1<Float, Unit>,
                    composer, 224646, 14355894
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // A skipped run leaves the earlier output of this group in place.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Every call returns the same stored lambda.
     */
    fun `getLambda$_653093622$feature_myhome`(): Function2<Composer, Int, Unit> {
        return `_lambda$_653093622`
    }
}
