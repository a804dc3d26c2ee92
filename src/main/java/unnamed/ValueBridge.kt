/*
 * Exposes static, Java-callable lookups by key for string, int, long and boolean values, plus a
 * default int. Each function passes its arguments unchanged to upn or vpn and returns their
 * result.
 */
package unnamed

object ValueBridge {
    @JvmStatic
    fun stringValue(key: String): String? = upn.b(key)

    @JvmStatic
    fun intValue(key: String, defaultValue: Int, lowerBound: Int, upperBound: Int): Int =
        vpn.a(key, defaultValue, lowerBound, upperBound)

    @JvmStatic
    fun longValue(key: String, defaultValue: Long, lowerBound: Long, upperBound: Long): Long =
        vpn.b(key, defaultValue, lowerBound, upperBound)

    @JvmStatic
    fun booleanValue(key: String, defaultValue: Boolean): Boolean = vpn.d(key, defaultValue)

    @JvmStatic
    fun stringValueWith(key: String, defaultValue: String): String = vpn.c(key, defaultValue)

    @JvmStatic
    fun defaultIntValue(): Int = upn.a()
}
