/*
 * Exposes a targetValue plus a suspending fetchValue call.
 */
package unnamed

interface TargetValueSource {
    val targetValue: TargetValue

    suspend fun fetchValue()
}
