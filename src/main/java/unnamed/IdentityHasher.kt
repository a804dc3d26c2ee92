package unnamed

/**
 * Provides the identity hashcode of the [instance]
 *
 * @param instance the object to hash
 * @return the identity hashcode of the [instance]
 */
public inline fun identityHash(instance: Any): Int = System.identityHashCode(instance)
