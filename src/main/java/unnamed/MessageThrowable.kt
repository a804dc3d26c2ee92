/*
 * A Throwable that carries only a required message and no cause.
 */
package unnamed

public class MessageThrowable(
    message: String,
) : Throwable(message)
