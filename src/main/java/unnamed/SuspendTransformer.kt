/*
 * Sealed suspending mapping from T to R, called like a function.
 */
package unnamed

sealed class SuspendTransformer<T, R> {
    abstract suspend operator fun invoke(value: T): R
}
