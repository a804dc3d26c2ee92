package se.torlenor.android.myhome.ui.update

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.domain.dtos.HomeCondition
import se.torlenor.android.myhome.ui.MyHomeConstructionYearError
import se.torlenor.android.myhome.ui.MyHomeLandAreaError
import se.torlenor.android.myhome.ui.MyHomeSupplementalAreaError
import java.util.Optional

/**
 * Holds one shared composable lambda that renders MyHomeOptionalFieldsHouse with year 2023, three
 * empty text values, no errors and a partly empty condition.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$MyHomeOptionalFieldsHouseKt` {
    /**
     * The key 224496784 must match the one passed to traceEventStart. The body is skipped only
     * when the low two bits of changed equal 2 and the composer allows skipping.
     */
    private var `lambda$224496784`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(224496784, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(224496784, changed, -1, "se.torlenor.android.myhome.ui.update.ComposableSingletons\$MyHomeOptionalFieldsHouseKt.lambda\$224496784.<anonymous> (MyHomeOptionalFieldsHouse.kt:146)")
                }
                // Each empty Optional means no error is passed for that field.
                val supplementalAreaError: Optional<MyHomeSupplementalAreaError> = Optional.empty()
                val landAreaError: Optional<MyHomeLandAreaError> = Optional.empty()
                val constructionYearError: Optional<MyHomeConstructionYearError> = Optional.empty()
                // The first condition value is null and the other two are 2 and 3, so the layout
                // is shown with one value absent.
                val condition = HomeCondition(null, 2.0f, 3.0f)
                // No-op callbacks, remembered across recompositions
                var rememberedSupplementalAreaChange = composer.rememberedValue()
                // rememberedValue reads slots in call order. Six callbacks are remembered here, so
                // adding, removing or reordering one shifts which stored lambda every later read
                // returns.
                if (rememberedSupplementalAreaChange === Composer.Empty) {
                    // This is created once. The same instance comes back on each recomposition, so
                    // this argument never looks changed.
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
                MyHomeOptionalFieldsHouse(
                    2023, "", "", "", supplementalAreaError, landAreaError, constructionYearError,
                    onSupplementalAreaChange, onLandAreaChange, onConstructionYearChange, condition,
                    onFirstConditionChange, onSecondConditionChange,
                    rememberedThirdConditionChange as Function1<Float, Unit>, composer, 918556086, 3504
                )
                // This pairs with traceEventStart above. Both are guarded by the same check, so an
                // end is never emitted without a start.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping keeps what this group produced last time, and no callbacks are rebuilt.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Every call returns the same stored lambda.
     */
    fun `getLambda$224496784$feature_myhome`(): Function2<Composer, Int, Unit> {
        return `lambda$224496784`
    }
}
