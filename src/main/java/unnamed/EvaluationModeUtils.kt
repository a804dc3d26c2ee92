/*
 * Returns true only when d() maps evaluationMode to "local". A null receiver or a null d() gives
 * false.
 */
package unnamed

import com.amplitude.experiment.evaluation.f

fun f?.isLocalEvaluation(): Boolean {
    return this?.d()?.get("evaluationMode") == "local"
}
