/*
 * Delegated state with a coroutine context; awaitDispose, typed Nothing, never returns normally.
 */
package unnamed

public interface DisposableFlow<T> : DelegatedState<T>, HasCoroutineContext {
  public abstract suspend fun awaitDispose(onDispose: () -> Unit): Nothing
}
