/*
 * Navigation argument type that stores Serializable values in a Bundle and compares equal by the
 * wrapped class.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavType
import java.io.Serializable

/**
 * NavType for [Serializable] types.
 */
public open class SerializableNavType<D : Serializable>(
    private val type: Class<D>
) : NavType<D>(isNullableAllowed = true) {

    init {
        // Checks at construction, throwing IllegalArgumentException, in case an unchecked or raw
        // Class slips past the generic bound.
        require(Serializable::class.java.isAssignableFrom(type)) {
            "$type does not implement Serializable."
        }
    }

    override fun put(bundle: Bundle, key: String, value: D) {
        bundle.putSerializable(key, type.cast(value))
    }

    /**
     * A key holding a value of another type yields null instead of a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(bundle: Bundle, key: String): D? = bundle[key] as? D

    override fun parseValue(value: String) : D {
        // A value cannot be built from text, so any string default fails here.
        throw UnsupportedOperationException("Serializables don't support default values.")
    }

    override val name: String get() = type.name

    /**
     * Two instances match when they wrap the same class, consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SerializableNavType<*>) {
            return false
        }

        return type == other.type
    }

    override fun hashCode(): Int = type.hashCode()
}
