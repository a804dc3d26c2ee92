/*
 * Contract for watching subclasses of a class, returning a `CancellableValue`.
 */
package unnamed

interface ClassObserver {
    fun observeSubclasses(clazz: Class<*>, handler: CacheEntry): CancellableValue<Class<*>>
}
