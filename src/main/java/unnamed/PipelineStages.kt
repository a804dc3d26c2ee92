/*
 * Ktor pipeline over HttpRequestBuilder whose phases run in the order Before, State, Monitoring,
 * Engine, Receive. The companion exposes every phase except Before to interceptors.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelinePhase

public class PipelineStages(
    override val developmentMode: Boolean = true,
) : Pipeline<Any, HttpRequestBuilder>(Before, State, Monitoring, Engine, Receive) {

    /**
     * Shortcuts for [PipelineStages] phases.
     */
    public companion object {
        /**
         * Before has no public accessor, so code outside the companion cannot name this phase
         * through it.
         */
        private val Before = PipelinePhase("Before")
        private val State = PipelinePhase("State")
        private val Monitoring = PipelinePhase("Monitoring")
        private val Engine = PipelinePhase("Engine")
        private val Receive = PipelinePhase("Receive")

        /** State */
        public val state: PipelinePhase get() = State

        /** Monitoring */
        public val monitoring: PipelinePhase get() = Monitoring

        /** Engine */
        public val engine: PipelinePhase get() = Engine

        /** Receive */
        public val receive: PipelinePhase get() = Receive
    }
}
