/*
 * Holds two Compose preview lambdas, each drawing BrokerAgencyPresentation from a sample
 * PartnerStatus: one uses the Logo sample and the other uses the Name sample. Each lambda is
 * created once by composableLambdaInstance with its own integer key, and the getters return
 * whatever the field currently holds. Inside a lambda, Compose may skip the body. Otherwise the
 * drawing call runs inside a trace section that is opened and closed only while tracing is active.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import se.torlenor.android.myhome.ui.details.sections.recommendedbrokers.BrokerAgencyPresentation

object BrokerAgencyPresentationSingletons {
    @JvmField
    var previewDefault: BinaryFunction<Composer, Int, Unit> = composableLambdaInstance(1134059387, false) { composer: Composer, changed: Int ->
        when (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            true -> {
                if (isTraceInProgress()) {
                    traceEventStart(1134059387, changed, -1, "se.torlenor.android.myhome.ui.details.sections.recommendedbrokers.ComposableSingletons\$BrokerAgencyPresentationKt.lambda\$1134059387.<anonymous> (BrokerAgencyPresentation.kt:106)")
                }
                BrokerAgencyPresentation(PartnerStatus.Logo.sample.toPresentation(), null, composer, PartnerStatus.Logo.stableFlags, 2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            else -> composer.skipToGroupEnd()
        }
    } as BinaryFunction<Composer, Int, Unit>

    /**
     * Same shape as previewDefault, but with its own key and the Name sample's presentation and
     * stable flags.
     */
    @JvmField
    var previewAlternate: BinaryFunction<Composer, Int, Unit> = composableLambdaInstance(703011931, false) { composer: Composer, changed: Int ->
        when (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            true -> {
                if (isTraceInProgress()) {
                    traceEventStart(703011931, changed, -1, "se.torlenor.android.myhome.ui.details.sections.recommendedbrokers.ComposableSingletons\$BrokerAgencyPresentationKt.lambda\$703011931.<anonymous> (BrokerAgencyPresentation.kt:116)")
                }
                BrokerAgencyPresentation(PartnerStatus.Name.sample.toPresentation(), null, composer, PartnerStatus.Name.stableFlags, 2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            else -> composer.skipToGroupEnd()
        }
    } as BinaryFunction<Composer, Int, Unit>

    fun getDefaultPreview(): BinaryFunction<Composer, Int, Unit> {
        return previewDefault
    }

    fun getAlternatePreview(): BinaryFunction<Composer, Int, Unit> {
        return previewAlternate
    }
}
