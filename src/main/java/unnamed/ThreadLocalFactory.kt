/*
 * Returns a new ThreadLocal whose initial value is null in every thread.
 */
package unnamed

internal fun <T : Any> createThreadLocal(name: BracketedSymbol): ThreadLocal<T> = ThreadLocal()
