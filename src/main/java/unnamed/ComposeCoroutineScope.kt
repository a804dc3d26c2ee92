/*
 * Singleton that passes the fixed name "Compose:coroutineScope" to NameHolder.
 */
package unnamed

internal object ComposeCoroutineScope : NameHolder("Compose:coroutineScope")
