/*
 * Processes AbstractHttpResponse values through three phases, run in the order Before, State,
 * After as passed to Pipeline; developmentMode defaults to true.
 */
package unnamed

import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelinePhase

/**
 * [Pipeline] for [AbstractHttpResponse] processing.
 */
class ResponsePipeline(override val developmentMode: Boolean = true) :
    Pipeline<AbstractHttpResponse, Unit>(BEFORE, STATE, AFTER) {

    companion object {
        val BEFORE = PipelinePhase("Before")

        val STATE = PipelinePhase("State")

        val AFTER = PipelinePhase("After")
    }
}
