/*
 * Reads and sets a noCache flag stored as NoCacheContext in an execution context; when the flag is
 * absent, it reads as false.
 */
package unnamed

fun ExecutionRequest.noCache(): Boolean {
  return executionContext[NoCacheContext]?.noCache ?: false
}

fun <T> ExecutionContextAware<T>.withNoCache(noCache: Boolean): T {
  if (noCache) {
    addExecutionContext(BooleanContextElement(false))
  }
  return addExecutionContext(NoCacheContext(noCache))
}
