package unnamed

import java.lang.ref.SoftReference

class SoftClassValue<V: Any>(
    private val compute: (Class<*>) -> V,
) : ClassValue<SoftReference<V>>() {
    override fun computeValue(type: Class<*>): SoftReference<V> {
        // Values are held softly; once collected, the cached reference stays and returns null.
        return SoftReference(compute(type))
    }

    // New instance with the same compute function and no cached values
    fun cleared(): SoftClassValue<V> {
        return SoftClassValue(compute)
    }
}
