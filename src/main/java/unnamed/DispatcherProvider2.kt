/*
 * Holds one coroutine dispatcher, created once by createDispatcher at initialization.
 */
package unnamed

val dispatcher: kotlinx.coroutines.CoroutineDispatcher = createDispatcher()
