/*
 * Removes saved state by key and provides a keyed scope around composable content.
 */
package unnamed

interface SaveableStateRegistry {

    fun removeState(key: Any)

    fun SaveableStateProvider(
        key: Any,
        content: Function2<in androidx.compose.runtime.Composer, in Int, Unit?>,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    )
}
