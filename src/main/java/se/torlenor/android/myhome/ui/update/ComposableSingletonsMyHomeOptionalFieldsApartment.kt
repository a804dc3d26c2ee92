/*
 * Holds one shared composable lambda that draws MyHomeOptionalFieldsApartment with fixed sample
 * inputs: year 2023, two empty text values, no validation errors, a three-value HomeCondition and
 * callbacks that ignore their input. The lambda is built once, when the object is first
 * initialized, and the getter hands out that same instance to every caller. Each run of the lambda
 * first decides whether it may skip. It then wraps its work in optional trace events and takes its
 * five callbacks from the composer's remembered slots, so they stay identical across
 * recompositions.
 */
package se.torlenor.android.myhome.ui.update

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import se.torlenor.android.domain.dtos.HomeCondition
import se.torlenor.android.myhome.ui.MyHomeConstructionYearError
import se.torlenor.android.myhome.ui.MyHomeMonthlyFeeError
import java.util.Optional

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$MyHomeOptionalFieldsApartmentKt` {
    /**
     * The key 824979024 passed to composableLambdaInstance is also the id reported to
     * traceEventStart below. No shown code reassigns this field.
     */
    private var `lambda$824979024`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(824979024, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Tracing happens only while a trace is being recorded, and this start must be
                // matched by the traceEventEnd call further down in the same branch.
                if (isTraceInProgress()) {
                    traceEventStart(824979024, changed, -1, "se.torlenor.android.myhome.ui.update.ComposableSingletons\$MyHomeOptionalFieldsApartmentKt.lambda\$824979024.<anonymous> (MyHomeOptionalFieldsApartment.kt:127)")
                }
                // Both errors are Optional.empty(), so the fields are drawn without any error
                // state.
                val constructionYearError: Optional<MyHomeConstructionYearError> = Optional.empty()
                val monthlyFeeError: Optional<MyHomeMonthlyFeeError> = Optional.empty()
                // The three floats line up with the three Float callbacks passed after the
                // condition.
                val condition = HomeCondition(1.0f, 2.0f, 4.0f)
                // No-op callbacks, remembered across recompositions
                var rememberedConstructionYearChange = composer.rememberedValue()
                // On the first composition the slot still holds Composer.Empty, so a new no-op is
                // stored. Later compositions get that same object back.
                if (rememberedConstructionYearChange === Composer.Empty) {
                    rememberedConstructionYearChange = { _: String -> }
                    composer.updateRememberedValue(rememberedConstructionYearChange)
                }
                // The slot value comes back untyped, and this unchecked cast, allowed by the
                // object-level suppression, restores the function type.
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
                // Arguments are positional: year, two strings, two errors, two String callbacks,
                // the condition, three Float callbacks, then the composer and two Int values
                // passed through unchanged.
                MyHomeOptionalFieldsApartment(
                    2023, "", "", constructionYearError, monthlyFeeError, onConstructionYearChange, onMonthlyFeeChange,
                    condition, onFirstConditionChange, onSecondConditionChange,
                    rememberedThirdConditionChange as Function1<Float, Unit>, composer, 907739574, 6
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When execution is skipped, the composer moves past this group and keeps what it
                // produced last time.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Returns the single stored instance, so repeated calls share one lambda.
     */
    fun `getLambda$824979024$feature_myhome`(): Function2<Composer, Int, Unit> {
        return `lambda$824979024`
    }
}
