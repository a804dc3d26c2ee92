package unnamed

import android.os.Bundle
import androidx.navigation.NavType

/**
 * Placeholder string [NavType] that reads nothing, stores nothing and parses every value to "null".
 */
object UnknownStringNavType : NavType<String>(isNullableAllowed = false) {
    override val name: String
        get() = "unknown"
    override fun get(bundle: Bundle, key: String): String? {
        return null
    }

    /**
     * Returns the literal text null, never a null reference, since isNullableAllowed is false.
     */
    override fun parseValue(value: String): String = "null"

    override fun put(bundle: Bundle, key: String, value: String) {
        // No op
    }
}
