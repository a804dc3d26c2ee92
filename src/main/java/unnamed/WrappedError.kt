/*
 * An Error subclass that passes a nullable message and cause to Error unchanged and adds nothing
 * else.
 */
package unnamed

internal class WrappedError(message: String?, cause: Throwable?) : Error(message, cause)
