/*
 * Picks the pipeline runner for one execution. It uses the plain SuspendFunctionGun unless
 * debugging is switched on, either globally through PipelineDebug or for this call through
 * debugMode.
 */
package unnamed

import io.ktor.util.pipeline.SuspendFunctionGun
import kotlin.coroutines.CoroutineContext

internal fun <TSubject : Any, TContext : Any> createPipeline(
    context: TContext,
    interceptors: List<suspend PipelineContextBase<TSubject, TContext>.(TSubject) -> Unit>,
    subject: TSubject,
    coroutineContext: CoroutineContext,
    debugMode: Boolean
): PipelineContextBase<TSubject, TContext> {
    return if (!PipelineDebug.isEnabled && !debugMode) {
        SuspendFunctionGun<TSubject, TContext>(subject, context, interceptors)
    } else {
        // Only the debug variant receives coroutineContext.
        DebugPipeline<TSubject, TContext>(
            context,
            interceptors,
            subject,
            coroutineContext
        )
    }
}
