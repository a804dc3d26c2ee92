/*
 * Defines a logging contract with a changeable level; tag and throwable default to null, so
 * callers may omit them.
 */
package unnamed

import io.customer.sdk.core.util.CioLogLevel

public interface Logger11 {
    public val logLevel: CioLogLevel
    public fun debug(message: String, tag: String? = null)
    public fun info(message: String, tag: String? = null)
    public fun error(message: String, tag: String? = null, throwable: Throwable? = null)
    public fun setLogLevel(logLevel: CioLogLevel)
}
