/*
 * Pairs a class with a set of interfaces; as a data class, equality and hashing cover both.
 */
package unnamed

public data class CacheKey(
    val clazz: Class<*>,
    val interfaces: Set<Class<*>>
)
