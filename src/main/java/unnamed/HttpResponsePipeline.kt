package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelinePhase

/**
 * Response pipeline with [ResponseSubject] as subject and [HttpClientCall] as context.
 */
class HttpResponsePipeline(override val developmentMode: Boolean = true) :
    Pipeline<ResponseSubject, HttpClientCall>(
    ReceivePhase, ParsePhase, TransformPhase, StatePhase, AfterPhase
) {
    /**
     * Phases run in the order passed to the constructor: Receive, Parse, Transform, State, After.
     * An interceptor in an earlier phase sees the subject before any later phase handles it.
     */
    companion object {
        /**
         * The receive phase is executed at the beginning of the [HttpResponsePipeline].
         */
        val ReceivePhase: PipelinePhase = PipelinePhase("Receive")

        /**
         * Parse phase is executed after 'Receive' phase.
         */
        val ParsePhase: PipelinePhase = PipelinePhase("Parse")

        /**
         * Transform phase executed between [ParsePhase] and [StatePhase].
         */
        val TransformPhase: PipelinePhase = PipelinePhase("Transform")

        /**
         * State phase is executed after [TransformPhase].
         */
        val StatePhase: PipelinePhase = PipelinePhase("State")

        /**
         * The last phase of the pipeline, executed after [StatePhase].
         */
        val AfterPhase: PipelinePhase = PipelinePhase("After")
    }
}
