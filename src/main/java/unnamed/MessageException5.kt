/*
 * A BaseRuntimeException that carries only a message and no cause.
 */
package unnamed

class MessageException5(message: String) : BaseRuntimeException(message)
