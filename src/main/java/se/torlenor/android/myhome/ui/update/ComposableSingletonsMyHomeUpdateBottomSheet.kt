/*
 * Holds one shared composable lambda that draws MyHomeUpdateBottomSheetContent for a house with
 * empty inputs. It passes year 2023, a null argument, six empty strings, six empty errors, an
 * all-null HomeCondition and nine callbacks that ignore their input. The lambda is created once,
 * when the object is first initialized, and the getter always returns that instance. When it runs,
 * it first asks the composer whether it may skip and brackets its work with trace events if
 * tracing is active. It then fetches each callback from a remembered slot in a fixed order, so the
 * bottom sheet receives the same callback objects on every recomposition.
 */
package se.torlenor.android.myhome.ui.update

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.domain.dtos.HomeCondition
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.myhome.ui.MyHomeConstructionYearError
import se.torlenor.android.myhome.ui.MyHomeLandAreaError
import se.torlenor.android.myhome.ui.MyHomeMonthlyFeeError
import se.torlenor.android.myhome.ui.MyHomeSupplementalAreaError
import se.torlenor.android.myhome.ui.MyHomeTotalAreaError
import se.torlenor.android.myhome.ui.MyHomeTotalRoomsError
import java.util.Optional

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$MyHomeUpdateBottomSheetKt` {
    /**
     * The key -1953554167 passed to composableLambdaInstance is reused as the trace id. No shown
     * code reassigns this field.
     */
    private var `_lambda$_1953554167`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1953554167, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // traceEventStart runs only during an active trace, and it is paired with
                // traceEventEnd at the end of this branch.
                if (isTraceInProgress()) {
                    traceEventStart(-1953554167, changed, -1, "se.torlenor.android.myhome.ui.update.ComposableSingletons\$MyHomeUpdateBottomSheetKt.lambda\$-1953554167.<anonymous> (MyHomeUpdateBottomSheet.kt:268)")
                }
                // HOUSE is the housing form the sheet content is drawn for.
                val housingForm = HousingFormEnum.HOUSE
                // Six error values, one per text input, are all empty, so no input shows a
                // validation error.
                val totalRoomsError: Optional<MyHomeTotalRoomsError> = Optional.empty()
                val totalAreaError: Optional<MyHomeTotalAreaError> = Optional.empty()
                val supplementalAreaError: Optional<MyHomeSupplementalAreaError> = Optional.empty()
                val landAreaError: Optional<MyHomeLandAreaError> = Optional.empty()
                val constructionYearError: Optional<MyHomeConstructionYearError> = Optional.empty()
                val monthlyFeeError: Optional<MyHomeMonthlyFeeError> = Optional.empty()
                // No-op callbacks, remembered across recompositions
                var rememberedTotalRoomsChange = composer.rememberedValue()
                // The slot holds Composer.Empty only on first use. The no-op is stored then and
                // returned unchanged on later passes.
                if (rememberedTotalRoomsChange === Composer.Empty) {
                    rememberedTotalRoomsChange = { _: String -> }
                    composer.updateRememberedValue(rememberedTotalRoomsChange)
                }
                // Unchecked cast from the untyped slot value, allowed by the suppression on the
                // object.
                val onTotalRoomsChange = rememberedTotalRoomsChange as Function1<String, Unit>
                var rememberedTotalAreaChange = composer.rememberedValue()
                if (rememberedTotalAreaChange === Composer.Empty) {
                    rememberedTotalAreaChange = { _: String -> }
                    composer.updateRememberedValue(rememberedTotalAreaChange)
                }
                val onTotalAreaChange = rememberedTotalAreaChange as Function1<String, Unit>
                var rememberedSupplementalAreaChange = composer.rememberedValue()
                if (rememberedSupplementalAreaChange === Composer.Empty) {
                    rememberedSupplementalAreaChange = { _: String -> }
                    composer.updateRememberedValue(rememberedSupplementalAreaChange)
                }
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
                // Every condition value is null, which draws the condition inputs with nothing
                // set. Building the condition here touches no remembered slot, so the slot order
                // is unaffected.
                val condition = HomeCondition(null, null, null)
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
                // Positional order: year, housing form, a null argument, six strings, six errors,
                // six String callbacks, the condition, three Float callbacks, then the composer
                // and three Int values passed as given.
                MyHomeUpdateBottomSheetContent(
                    2023, housingForm, null, "", "", "", "", "", "", totalRoomsError,
                    totalAreaError, supplementalAreaError, landAreaError, constructionYearError, monthlyFeeError,
                    onTotalRoomsChange, onTotalAreaChange, onSupplementalAreaChange, onLandAreaChange,
                    onConstructionYearChange, onMonthlyFeeChange, condition, onFirstConditionChange,
                    onSecondConditionChange, rememberedThirdConditionChange as Function1<Float, Unit>,
                    composer, 115043766, 920322048, 28038
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping keeps whatever this group drew on its last run.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Returns the single stored instance, shared by all callers.
     */
    fun `getLambda$_1953554167$feature_myhome`(): Function2<Composer, Int, Unit> {
        return `_lambda$_1953554167`
    }
}
