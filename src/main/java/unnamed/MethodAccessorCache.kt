/*
 * Looks up getType and getAccessor on an object's class by reflection and caches the pair. It then
 * invokes them on each object passed in to return that object's Method or Class.
 */
package unnamed

import java.lang.reflect.Method

/**
 * Static cache for the reflective getType/getAccessor lookups.
 */
object MethodAccessorCache {
    // Looked up once from the first object's class and reused for all later calls.
    private var cache: AccessorMethods? = null

    class AccessorMethods(
        val typeMethod: Method?,
        val accessorMethod: Method?
    )

    /**
     * Looks both methods up on the runtime class. If either is missing, NoSuchMethodException
     * yields a pair with both null, never a partial one.
     */
    fun createAccessors(eventChannel: Any): AccessorMethods {
        return try {
            val eventClass = eventChannel::class.java
            val typeMethod = eventClass.getMethod("getType")
            val accessorMethod = eventClass.getMethod("getAccessor")
            AccessorMethods(typeMethod, accessorMethod)
        } catch (e: NoSuchMethodException) {
            AccessorMethods(null, null)
        }
    }

    /**
     * The single slot is filled on the first call and then returned for any argument, even one of
     * another class; a null pair is cached just the same.
     */
    fun getCachedAccessors(eventChannel: Any): AccessorMethods =
        cache ?: createAccessors(eventChannel).also { cache = it }

    fun resolveAccessor(eventChannel: Any): Method? {
        val accessors = getCachedAccessors(eventChannel)
        val accessorMethod = accessors.accessorMethod ?: return null
        // Throws ClassCastException if getAccessor returns a value that is not a Method, and
        // passes on any exception that invoke raises.
        return accessorMethod.invoke(eventChannel) as Method
    }

    fun resolveType(eventChannel: Any): Class<*>? {
        val accessors = getCachedAccessors(eventChannel)
        val typeMethod = accessors.typeMethod ?: return null
        return typeMethod.invoke(eventChannel) as Class<*>
    }
}
