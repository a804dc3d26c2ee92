/*
 * IllegalArgumentException subtype with message, message-plus-cause and cause-only constructors.
 * The empty companion object gives extension functions a place to attach.
 */
package unnamed

class ValidationException : IllegalArgumentException {

    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)

    companion object
}
