/*
 * Computes a value once, from the parameter of the first evaluate call, and returns that cached
 * value on every later call, ignoring later parameters. Double-checked locking on a volatile field
 * lets the initializer run only once across threads, and the initializer is then released.
 */
package unnamed

/**
 * A class similar to Kotlin's Lazy but taking a parameter.
 */
class ParameterizedLazy<P, T>(initializer: (P) -> T) {

    private var initializer: ((P) -> T)? = initializer
    @Volatile
    private var value: Any? = EmptyObject

    fun evaluate(parameter: P): T {
        if (value !== EmptyObject) {
            @Suppress("UNCHECKED_CAST")
            return value as T
        }

        return synchronized(this) {
            val evaluation = value
            if (evaluation !== EmptyObject) {
                @Suppress("UNCHECKED_CAST")
                evaluation as T
            } else {
                val initialized = initializer!!(parameter)
                value = initialized
                initializer = null

                initialized
            }
        }
    }
}
