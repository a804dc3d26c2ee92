/*
 * Runs a pipeline interceptor with the given context as its receiver and the subject as its
 * argument.
 */
package unnamed
import io.ktor.util.pipeline.PipelineContext

internal suspend fun <TSubject : Any, TContext : Any> intercept(
    interceptor: suspend PipelineContext<TSubject, TContext>.(TSubject) -> Unit,
    context: PipelineContext<TSubject, TContext>,
    subject: TSubject,
): Unit = interceptor(context, subject)
