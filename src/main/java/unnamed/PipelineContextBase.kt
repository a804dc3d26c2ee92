/*
 * Declares the pipeline context API. It is a coroutine scope that carries a fixed context and a
 * mutable subject, with operations to run, continue, replace the subject and finish.
 */
package unnamed

import io.ktor.utils.io.KtorDsl
import kotlinx.coroutines.CoroutineScope

@KtorDsl
public abstract class PipelineContextBase<TSubject : Any, out TContext : Any>(val context: TContext) :
    CoroutineScope {
    internal abstract suspend fun execute(initial: TSubject): TSubject
    public abstract suspend fun proceedWith(subject: TSubject): TSubject
    public abstract suspend fun proceed(): TSubject
    public abstract var subject: TSubject
    public abstract fun finish()
}
