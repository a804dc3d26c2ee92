package unnamed

import kotlinx.coroutines.internal.createConstructor

/**
 * A [ThrowableMapper] that caches, per exception class, the constructor representation
 * produced by [createConstructor].
 */
@OptIn(ExperimentalStdlibApi::class)
object ThrowableConstructorCache : ThrowableMapper() {
    /**
     * Map of class (javaClass) to its respective constructor representation.
     */
    private val constructorCache = object : ClassValue<Transformer<Throwable, Throwable>>() {
        // ClassValue runs this once per exception class and then returns the stored result.
        override fun computeValue(type: Class<*>): Transformer<Throwable, Throwable> = createConstructor(type)
    }

    override fun get(key: Class<out Throwable>): Transformer<Throwable, Throwable>? {
        // Every lookup for the same class reuses that first result.
        return constructorCache.get(key)
    }
}
