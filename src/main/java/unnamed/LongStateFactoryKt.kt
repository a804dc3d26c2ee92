/*
 * Wraps Compose's mutableLongStateOf to create a long state that holds the given value.
 */
package unnamed

fun longStateOf(value: Long): MutableLongValue {
    return androidx.compose.runtime.mutableLongStateOf(value)
}
